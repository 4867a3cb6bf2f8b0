/*
 * Stand-in for the app's backend (the real one cannot be had here): the "mine" area. Profile
 * changes (account/saveAvatar, saveSex, saveContactPerson, saveRate), the message list
 * (pushmsginfo/getPushmsgInfoList) and WeChat prepay orders (wxpay/pay). WeChat cannot be
 * reached from here, so a prepay order is only recorded: no payment ever arrives and the member
 * stays unpaid.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MineRoutes {

    /** The app id the app itself registers with (PayActivity); the app has no real one. */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private MineRoutes() {
    }

    public static void register(Router r, Store s) {
        // Headers access-token; query id, avatar. Answers LoadFileBean.
        r.post("account/saveAvatar", req -> {
            Store.Member m = req.requireToken(s, req.query("id"));
            String avatar = req.query("avatar");
            if (avatar == null || avatar.isEmpty()) {
                return Reply.fail(2, "头像地址不能为空");
            }
            m.avatar = avatar;
            Map<String, Object> reply = Reply.envelope(0, "头像修改成功");
            reply.put("show_url", avatar);
            return reply;
        });

        // Query id, sex "1" (man) or "0" (woman). Answers BaseBean.
        r.post("account/saveSex", req -> {
            Store.Member m = req.requireToken(s, req.query("id"));
            String sex = req.query("sex");
            if (!"1".equals(sex) && !"0".equals(sex)) {
                return Reply.fail(2, "性别无效");
            }
            m.sex = sex;
            return Reply.envelope(0, "修改成功");
        });

        // Query id, contactPerson. Answers BaseBean.
        r.post("account/saveContactPerson", req -> {
            Store.Member m = req.requireToken(s, req.query("id"));
            String name = req.query("contactPerson");
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail(2, "姓名不能为空");
            }
            m.contactPerson = name.trim();
            return Reply.envelope(0, "修改成功");
        });

        // Query id, advanceRate, pinancingRate (numbers as text). Answers BaseBean.
        r.post("account/saveRate", req -> {
            Store.Member m = req.requireToken(s, req.query("id"));
            String advance = req.query("advanceRate");
            String financing = req.query("pinancingRate");
            if (!isNumber(advance) || !isNumber(financing)) {
                return Reply.fail(2, "请输入正确的利率");
            }
            m.advanceRate = advance.trim();
            m.pinancingRate = financing.trim();
            return Reply.envelope(0, "修改成功");
        });

        // Query userId, pageSize, currPage (from 1); no token header. Newest first.
        // Answers MessageListBean {code, data: [{id, title, read_status, createTime}]}.
        r.get("pushmsginfo/getPushmsgInfoList", req -> {
            Store.Member m = req.requireMember(s, req.query("userId"));
            List<Store.Message> mine = new ArrayList<>();
            for (int i = s.messages.size() - 1; i >= 0; i--) {
                Store.Message msg = s.messages.get(i);
                if (m.id.equals(msg.memberId)) {
                    mine.add(msg);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Message msg : req.page(mine)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", msg.id);
                row.put("title", msg.title);
                row.put("read_status", msg.read ? "true" : "false");
                row.put("createTime", Store.formatTime(msg.createTime));
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        // Query memberId, purchaseTime (months: "3", "6" or "12"); no token header. Records a
        // prepay order and answers WXPayBean with WeChat's app-pay fields for it.
        r.get("wxpay/pay", req -> {
            Store.Member m = req.requireMember(s, req.query("memberId"));
            int months = req.queryInt("purchaseTime", 0);
            int yuan;
            switch (months) {
                case 3: yuan = 109; break;
                case 6: yuan = 199; break;
                case 12: yuan = 365; break;
                default: return Reply.fail(2, "购买时长无效");
            }
            Store.PrepayOrder o = new Store.PrepayOrder();
            o.createTime = System.currentTimeMillis();
            o.outTradeNo = "XC" + o.createTime + s.nextId("prepay");
            o.memberId = m.id;
            o.months = months;
            o.totalFee = yuan * 100;
            o.prepayId = "wx" + md5(o.outTradeNo + "|" + o.memberId + "|" + o.totalFee).substring(0, 28);
            o.nonceStr = md5(o.outTradeNo + "|" + o.createTime).substring(0, 32);
            o.timeStamp = String.valueOf(o.createTime / 1000);
            Map<String, String> fields = new TreeMap<>();
            fields.put("appid", WX_APP_ID);
            fields.put("partnerid", ""); // no merchant account here
            fields.put("prepayid", o.prepayId);
            fields.put("noncestr", o.nonceStr);
            fields.put("timestamp", o.timeStamp);
            fields.put("package", "Sign=WXPay");
            o.sign = sign(fields);
            s.prepayOrders.add(o);
            Map<String, Object> data = new LinkedHashMap<>(fields);
            data.put("sign", o.sign);
            return Reply.ok(data);
        });
    }

    /**
     * MD5 of the sorted non-empty key=value pairs joined with &, upper case: WeChat's form, but
     * without a merchant key, since there is none here.
     */
    static String sign(Map<String, String> sortedFields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sortedFields.entrySet()) {
            if (!e.getValue().isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return md5(sb.toString()).toUpperCase();
    }

    static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isNumber(String s) {
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
