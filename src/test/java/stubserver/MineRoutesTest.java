package stubserver;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MineRoutesTest extends RoutesTest {

    private Store.Member member;

    @Before
    public void addMember() {
        member = member("5", "t5");
        member.sex = "1";
    }

    @Test
    public void profileChangesNeedTheMembersToken() throws Exception {
        assertEquals(1, send("POST", "account/saveSex?id=5&sex=0", null, "t6").get("code").getAsInt());
        assertEquals(1, send("POST", "account/saveRate?id=5&advanceRate=4&pinancingRate=6", null, null).get("code").getAsInt());
        synchronized (server.store()) {
            assertEquals("1", member.sex);
            assertEquals(null, member.advanceRate);
        }
        assertEquals(0, send("POST", "account/saveSex?id=5&sex=0", null, "t5").get("code").getAsInt());
        synchronized (server.store()) {
            assertEquals("0", member.sex);
        }
    }

    @Test
    public void payRecordsPrepayOrderButNeverPays() throws Exception {
        assertEquals(2, send("GET", "wxpay/pay?memberId=5&purchaseTime=5", null, null).get("code").getAsInt());
        JsonObject data = send("GET", "wxpay/pay?memberId=5&purchaseTime=6", null, null).getAsJsonObject("data");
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
