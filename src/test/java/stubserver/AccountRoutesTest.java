package stubserver;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class AccountRoutesTest extends RoutesTest {

    private static final String PHONE = "13500135000";

    private JsonObject sendCode(String phone, String status) throws Exception {
        return send("POST", "account/sendveri?phone=" + phone + "&status=" + status, null, null);
    }

    /** Registers PHONE in Guangdong / Shenzhen, ids as the app's area file has them. */
    private JsonObject register() throws Exception {
        return send("POST", "userMember/applyPutMember", "{\"dealerName\":\"好车行\",\"userName\":\"" + PHONE
                + "\",\"password\":\"pass12\",\"provinceId\":\"44000000\",\"cityId\":\"44030000\",\"address\":\"深南大道1号\","
                + "\"contactPerson\":\"李四\",\"contactMethod\":\"" + PHONE + "\",\"sex\":\"1\"}", null);
    }

    private JsonObject login(String password) throws Exception {
        return send("POST", "login/user", "{\"appType\":\"android\",\"phone\":\"" + PHONE + "\",\"password\":\"" + password + "\"}", null);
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
        assertEquals(0, send("GET", "login/getmemberdata?id=" + id, null, first).get("code").getAsInt());
        String second = login("pass12").getAsJsonObject("data").get("token").getAsString();
        assertNotEquals(first, second);
        assertEquals(1, send("GET", "login/getmemberdata?id=" + id, null, first).get("code").getAsInt());

        String reset = "account/forgetpassword?contactMethod=" + PHONE + "&newpassword=";
        assertEquals(2, send("POST", reset, null, null).get("code").getAsInt());
        assertEquals(0, send("POST", reset + "new777", null, null).get("code").getAsInt());
        assertEquals(2, login("pass12").get("code").getAsInt());
        assertTrue(login("new777").get("data").isJsonObject());
    }
}
