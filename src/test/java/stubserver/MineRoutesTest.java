package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MineRoutesTest {

    private StubServer server;
    private Store.Member member;

    @Before
    public void start() {
        server = StubServer.start(0);
        member = new Store.Member();
        member.id = "5";
        member.token = "t5";
        member.sex = "1";
        server.store().members.put(member.id, member);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String pathAndQuery, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody());
        if (token != null) {
            b.header("access-token", token);
        }
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void profileChangesNeedTheMembersToken() throws Exception {
        assertEquals(1, call("POST", "account/saveSex?id=5&sex=0", "t6").get("code").getAsInt());
        assertEquals(1, call("POST", "account/saveRate?id=5&advanceRate=4&pinancingRate=6", null).get("code").getAsInt());
        synchronized (server.store()) {
            assertEquals("1", member.sex);
            assertEquals(null, member.advanceRate);
        }
        assertEquals(0, call("POST", "account/saveSex?id=5&sex=0", "t5").get("code").getAsInt());
        synchronized (server.store()) {
            assertEquals("0", member.sex);
        }
    }

    @Test
    public void payRecordsPrepayOrderButNeverPays() throws Exception {
        assertEquals(2, call("GET", "wxpay/pay?memberId=5&purchaseTime=5", null).get("code").getAsInt());
        JsonObject data = call("GET", "wxpay/pay?memberId=5&purchaseTime=6", null).getAsJsonObject("data");
        synchronized (server.store()) {
            Store.PrepayOrder order = server.store().prepayOrders.get(0);
            assertEquals(1, server.store().prepayOrders.size());
            assertEquals(19900, order.totalFee);
            assertEquals(order.prepayId, data.get("prepayid").getAsString());
            assertEquals(MineRoutes.md5("appid=YOUR_WECHAT_APP_ID&noncestr=" + order.nonceStr + "&package=Sign=WXPay&prepayid="
                    + order.prepayId + "&timestamp=" + order.timeStamp).toUpperCase(), data.get("sign").getAsString());
            assertFalse(order.paid);
            assertEquals("非会员", member.memberLevel());
        }
    }
}
