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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class AccountRoutesTest {

    private static final String PHONE = "13500135000";
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json;charset=UTF-8");
        if (token != null) {
            b.header("access-token", token);
        }
        return JsonParser.parseString(HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject sendCode(String phone, String status) throws Exception {
        return call("POST", "account/sendveri?phone=" + phone + "&status=" + status, null, null);
    }

    /** Registers PHONE in Guangdong / Shenzhen, ids as the app's area file has them. */
    private JsonObject register() throws Exception {
        return call("POST", "userMember/applyPutMember", "{\"dealerName\":\"好车行\",\"userName\":\"" + PHONE
                + "\",\"password\":\"pass12\",\"provinceId\":\"44000000\",\"cityId\":\"44030000\",\"address\":\"深南大道1号\","
                + "\"contactPerson\":\"李四\",\"contactMethod\":\"" + PHONE + "\",\"sex\":\"1\"}", null);
    }

    private JsonObject login(String password) throws Exception {
        return call("POST", "login/user", "{\"appType\":\"android\",\"phone\":\"" + PHONE + "\",\"password\":\"" + password + "\"}", null);
    }

    @Test
    public void codesGoToNewPhonesForRegistrationAndToMembersForReset() throws Exception {
        assertEquals(2, sendCode(PHONE, "0").get("code").getAsInt());
        assertEquals(2, sendCode("12345", "1").get("code").getAsInt());
        JsonObject sent = sendCode(PHONE, "1");
        assertEquals(0, sent.get("code").getAsInt());
        assertEquals(server.store().codes.get(PHONE + "|1").code, sent.get("veri").getAsString());

        JsonObject data = register().getAsJsonObject("data");
        assertEquals("非会员", data.get("memberLevel").getAsString());
        assertEquals(0, data.get("expireTime").getAsLong());
        assertEquals("广东省", data.get("province").getAsString());
        assertEquals("深圳市", data.get("city").getAsString());
        assertEquals("该手机号已注册", register().get("message").getAsString());
        assertEquals(2, sendCode(PHONE, "1").get("code").getAsInt());
        assertEquals(0, sendCode(PHONE, "0").get("code").getAsInt());
    }

    @Test
    public void loginChecksThePasswordAndResetChangesIt() throws Exception {
        register();
        assertEquals("密码错误", login("pass13").get("message").getAsString());
        String first = login("pass12").getAsJsonObject("data").get("token").getAsString();
        String id = server.store().memberByPhone(PHONE).id;
        assertEquals(0, call("GET", "login/getmemberdata?id=" + id, null, first).get("code").getAsInt());
        String second = login("pass12").getAsJsonObject("data").get("token").getAsString();
        assertNotEquals(first, second);
        assertEquals(1, call("GET", "login/getmemberdata?id=" + id, null, first).get("code").getAsInt());

        String reset = "account/forgetpassword?contactMethod=" + PHONE + "&newpassword=";
        assertEquals(2, call("POST", reset, null, null).get("code").getAsInt());
        assertEquals(0, call("POST", reset + "new777", null, null).get("code").getAsInt());
        assertEquals(2, login("pass12").get("code").getAsInt());
        assertTrue(login("new777").get("data").isJsonObject());
    }
}
