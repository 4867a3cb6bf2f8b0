/*
 * Stand-in for the app's backend (the real one cannot be had here): builders for the app's JSON
 * envelope {"code": 0 | non-zero, "message": "...", "data": ...}, plus raw (non-JSON) replies.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {

    final int status;
    final String contentType;
    final byte[] bytes;

    private Reply(int status, String contentType, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** A raw reply (e.g. a served file). */
    public static Reply raw(int status, String contentType, byte[] bytes) {
        return new Reply(status, contentType, bytes);
    }

    /** {"code":0,"message":"success"} */
    public static Map<String, Object> ok() {
        return envelope(0, "success");
    }

    /** {"code":0,"message":"success","data":data} */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = envelope(0, "success");
        m.put("data", data);
        return m;
    }

    /** {"code":code,"message":message} */
    public static Map<String, Object> fail(int code, String message) {
        return envelope(code, message);
    }

    /** A modifiable envelope; put further keys into it as the bean needs. */
    public static Map<String, Object> envelope(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    /** A map's entries as rows {keyName: key, valueName: value}, in the map's order. */
    public static List<Map<String, Object>> rows(Map<?, ?> map, String keyName, String valueName) {
        List<Map<String, Object>> rows = new ArrayList<>();
        map.forEach((k, v) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(keyName, k);
            row.put(valueName, v);
            rows.add(row);
        });
        return rows;
    }
}
