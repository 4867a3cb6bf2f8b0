/*
 * Stand-in for the app's backend (the real one cannot be had here): all of the server's data,
 * kept in memory. A plain holder: the server runs every handler while holding this object's
 * monitor (synchronized (store)), so handlers need no locking of their own; tests that change it
 * from another thread should synchronize on it too.
 *
 * Other areas keep their data in a class of their own, got with area(TheirData.class,
 * TheirData::new), so they never need to edit this file.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class Store {

    /** A dealer account. */
    public static final class Member {
        public String id;
        public String phone;
        public String password;
        /** The token of the last login; null before the first login. */
        public String token;
        public String dealerName;
        /** What registration sends as userName (the phone). */
        public String userName;
        public String contactPerson;
        public String contactMethod;
        /** "1" = man, "0" = woman, as the app sends it. */
        public String sex;
        public String provinceId;
        public String cityId;
        public String province;
        public String city;
        public String address;
        public String avatar;
        public String advanceRate;
        public String pinancingRate;
        /** Registration time, ms. */
        public long createTime;
        /** End of the paid membership, ms; 0 = never paid. */
        public long expireTime;

        /** "会员" while expireTime lies ahead, else "非会员". */
        public String memberLevel() {
            return expireTime > System.currentTimeMillis() ? "会员" : "非会员";
        }
    }

    /** A verification code made by account/sendveri. */
    public static final class VeriCode {
        public String phone;
        public String status;
        public String code;
        public long createTime;
    }

    /** A file uploaded through upload/uploadFile, served at files/NAME. */
    public static final class StoredFile {
        public String name;
        public String contentType;
        public byte[] bytes;
        public String memberId;
        public long createTime;
    }

    /** A push message for a member (pushmsginfo/getPushmsgInfoList). */
    public static final class Message {
        public String id;
        public String memberId;
        public String title;
        public boolean read;
        public long createTime;
    }

    /** A WeChat prepay order made by wxpay/pay. No payment ever arrives for it. */
    public static final class PrepayOrder {
        public String outTradeNo;
        public String memberId;
        public int months;
        /** Price in fen. */
        public int totalFee;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        public String sign;
        public long createTime;
    }

    /** Members by id, in creation order. */
    public final Map<String, Member> members = new LinkedHashMap<>();
    /** Latest code per phone + "|" + status. */
    public final Map<String, VeriCode> codes = new HashMap<>();
    /** Uploaded (and built-in) files by name. */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** All push messages, oldest first. */
    public final List<Message> messages = new ArrayList<>();
    public final List<PrepayOrder> prepayOrders = new ArrayList<>();

    private final Map<String, Long> sequences = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();

    /** The data object of an area, made with make on first use. */
    public synchronized <T> T area(Class<T> type, Supplier<T> make) {
        return type.cast(areas.computeIfAbsent(type, k -> make.get()));
    }

    /** The next number of a named sequence: 1, 2, 3... (one sequence per name). */
    public synchronized long nextId(String sequence) {
        long n = sequences.getOrDefault(sequence, 0L) + 1;
        sequences.put(sequence, n);
        return n;
    }

    public synchronized Member member(String id) {
        return id == null ? null : members.get(id);
    }

    public synchronized Member memberByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Member m : members.values()) {
            if (phone.equals(m.phone)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member memberByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Member m : members.values()) {
            if (token.equals(m.token)) {
                return m;
            }
        }
        return null;
    }

    /** Adds an unread message for a member (called e.g. when an order changes state). */
    public synchronized Message addMessage(String memberId, String text) {
        Message msg = new Message();
        msg.id = String.valueOf(nextId("message"));
        msg.memberId = memberId;
        msg.title = text;
        msg.createTime = System.currentTimeMillis();
        messages.add(msg);
        return msg;
    }

    /** "yyyy-MM-dd HH:mm:ss" of a time in ms. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
