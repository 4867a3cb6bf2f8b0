/*
 * Stand-in for the app's backend (the real one cannot be had here): accounts. Verification codes
 * (account/sendveri; no SMS gateway here, so the code is written to the server's log),
 * registration (userMember/applyPutMember), login (login/user), password reset
 * (account/forgetpassword) and member data (login/getmemberdata).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The app's own area file (JsonUtils.AREA_ASSET), so the ids its picker sends are the ones
     * named here; relative to the project folder, where Maven runs the server and the tests.
     */
    private static final Path APP_AREAS = Paths.get("src", "main", "assets", "province.json");

    private AccountRoutes() {
    }

    public static void register(Router r, Store s) {
        Map<String, String> areaNames = loadAreaNames();

        // Query phone, status ("1" = registration, "0" = password reset). Answers SendCodeBean
        // {code, message}: the code goes only to the phone (here the log) and comes back with the
        // registration or reset; on failure veri holds the message, which the app shows.
        r.post("account/sendveri", req -> {
            String phone = req.query("phone");
            String status = req.query("status", "");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return codeReply(2, "请输入正确手机号");
            }
            boolean registered = s.memberByPhone(phone) != null;
            if ("1".equals(status) && registered) {
                return codeReply(2, "该手机号已注册");
            }
            if ("0".equals(status) && !registered) {
                return codeReply(2, "该手机号未注册");
            }
            Store.VeriCode vc = new Store.VeriCode();
            vc.phone = phone;
            vc.status = status;
            vc.code = String.format("%06d", RANDOM.nextInt(1_000_000));
            vc.createTime = System.currentTimeMillis();
            s.codes.put(phone + "|" + status, vc);
            System.out.println("SMS to " + phone + ": " + vc.code);
            return Reply.envelope(0, "验证码已发送");
        });

        // Body RawRegistBean, with veri the code sent for registration. Answers LoginDataBean with
        // the new member (not logged in: no token).
        r.post("userMember/applyPutMember", req -> {
            String phone = req.jsonStr("contactMethod");
            if (phone == null || phone.isEmpty()) {
                phone = req.jsonStr("userName");
            }
            String password = req.jsonStr("password");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.fail(2, "请输入正确手机号");
            }
            if (password == null || password.isEmpty()) {
                return Reply.fail(2, "密码不能为空");
            }
            if (s.memberByPhone(phone) != null) {
                return Reply.fail(2, "该手机号已注册");
            }
            if (!useCode(s, phone, "1", req.jsonStr("veri"))) {
                return Reply.fail(2, "验证码错误");
            }
            Store.Member m = new Store.Member();
            m.id = String.valueOf(s.nextId("member"));
            m.phone = phone;
            m.password = password;
            m.userName = orEmpty(req.jsonStr("userName"));
            m.contactPerson = orEmpty(req.jsonStr("contactPerson"));
            m.contactMethod = phone;
            m.dealerName = orEmpty(req.jsonStr("dealerName"));
            m.sex = "0".equals(req.jsonStr("sex")) ? "0" : "1";
            m.provinceId = orEmpty(req.jsonStr("provinceId"));
            m.cityId = orEmpty(req.jsonStr("cityId"));
            m.province = areaNames.getOrDefault(m.provinceId, "");
            m.city = areaNames.getOrDefault(m.cityId, "");
            m.address = orEmpty(req.jsonStr("address"));
            m.advanceRate = "";
            m.pinancingRate = "";
            m.createTime = System.currentTimeMillis();
            m.expireTime = 0;
            s.members.put(m.id, m);
            Map<String, Object> reply = Reply.envelope(0, "注册成功");
            reply.put("data", memberData(m, false));
            return reply;
        });

        // Body RawLoginBean {alisa, appType, phone, password}. Issues a new token (the older one
        // stops working) and answers LoginDataBean.
        r.post("login/user", req -> {
            Store.Member m = s.memberByPhone(req.jsonStr("phone"));
            if (m == null) {
                return Reply.fail(2, "该手机号未注册");
            }
            if (!m.password.equals(req.jsonStr("password"))) {
                return Reply.fail(2, "密码错误");
            }
            m.token = newToken();
            Map<String, Object> reply = Reply.envelope(0, "登录成功");
            reply.put("data", memberData(m, true));
            return reply;
        });

        // Query contactMethod (the phone); form body newpassword and veri, the code sent for the
        // reset. Answers SendCodeBean.
        r.post("account/forgetpassword", req -> {
            Store.Member m = s.memberByPhone(req.query("contactMethod"));
            String password = req.form("newpassword");
            if (m == null) {
                return codeReply(2, "该手机号未注册");
            }
            if (password == null || password.isEmpty()) {
                return codeReply(2, "密码不能为空");
            }
            if (!useCode(s, m.phone, "0", req.form("veri"))) {
                return codeReply(2, "验证码错误");
            }
            m.password = password;
            return Reply.envelope(0, "密码修改成功");
        });

        // Query id. The app sends no access-token here; one that is sent must be valid and be
        // this member's.
        r.get("login/getmemberdata", req -> {
            String id = req.query("id");
            if (req.header("access-token") != null) {
                req.requireToken(s, id);
            }
            Store.Member m = req.requireMember(s, id);
            Map<String, Object> reply = Reply.envelope(0, "success");
            reply.put("data", memberData(m, false));
            return reply;
        });
    }

    /** The member as LoginDataBean.DataBean; the token only in the login answer. */
    static Map<String, Object> memberData(Store.Member m, boolean withToken) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", m.id);
        d.put("token", withToken ? m.token : null);
        d.put("phone", m.phone);
        d.put("createTime", Store.formatTime(m.createTime));
        d.put("expireTime", m.expireTime);
        d.put("memberLevel", m.memberLevel());
        d.put("advanceRate", orEmpty(m.advanceRate));
        d.put("pinancingRate", orEmpty(m.pinancingRate));
        // The screens show userName as the person's name and edit contactPerson.
        d.put("userName", m.contactPerson != null && !m.contactPerson.isEmpty() ? m.contactPerson : orEmpty(m.userName));
        d.put("sex", "0".equals(m.sex) ? "女" : "男");
        d.put("dealerName", orEmpty(m.dealerName));
        d.put("province", orEmpty(m.province));
        d.put("city", orEmpty(m.city));
        d.put("address", orEmpty(m.address));
        d.put("avatar", m.avatar);
        return d;
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Whether veri is the code last sent to phone for status; a matching code is used up. */
    private static boolean useCode(Store s, String phone, String status, String veri) {
        Store.VeriCode vc = s.codes.get(phone + "|" + status);
        if (vc == null || !vc.code.equals(veri)) {
            return false;
        }
        s.codes.remove(phone + "|" + status);
        return true;
    }

    /** SendCodeBean failure: the app shows veri, ChangePassword shows message. */
    private static Map<String, Object> codeReply(int code, String text) {
        Map<String, Object> m = Reply.envelope(code, text);
        m.put("veri", text);
        return m;
    }

    private static String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** id → name for provinces and cities, from the app's area file. */
    private static Map<String, String> loadAreaNames() {
        Map<String, String> names = new HashMap<>();
        try (Reader in = Files.newBufferedReader(APP_AREAS, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (JsonElement pe : root.getAsJsonArray("data")) {
                JsonObject p = pe.getAsJsonObject();
                names.put(p.get("provinceId").getAsString(), p.get("provinceName").getAsString());
                for (JsonElement ce : p.getAsJsonArray("citys")) {
                    JsonObject c = ce.getAsJsonObject();
                    names.put(c.get("sid").getAsString(), c.get("name").getAsString());
                }
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("stub server: cannot read " + APP_AREAS.toAbsolutePath() + ": " + e);
        }
        return names;
    }
}
