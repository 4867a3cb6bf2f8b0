/*
 * Stand-in for the app's backend (the real one cannot be had here): one incoming request, with
 * its query parameters, headers, JSON or form body, multipart parts and the access-token check.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Path relative to the base URL, without a leading slash, e.g. "login/user". */
    public final String path;
    private final Map<String, String> query;
    private final Headers headers;
    private final byte[] body;
    private final String baseUrl;
    private JsonObject json;
    private List<Part> parts;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body, String baseUrl) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.baseUrl = baseUrl;
    }

    /** The server's base URL, "http://localhost:PORT/", for building URLs it serves. */
    public String baseUrl() {
        return baseUrl;
    }

    // ---- query ----

    /** A URL query parameter (decoded; the first if repeated), or null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    /** A query parameter, or def when it is absent or empty. */
    public String query(String name, String def) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** A query parameter as int, or def when absent, empty or not a number. */
    public int queryInt(String name, int def) {
        return toInt(query.get(name), def);
    }

    /** A query parameter as an amount (万元, a flag or ms); absent or blank = 0. */
    public double queryAmount(String name) {
        String v = query(name, "").trim();
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiException(2, "金额格式不正确");
        }
    }

    /** The page the query asks for (currPage from 1, pageSize default 10) of a list. */
    public <T> List<T> page(List<T> list) {
        int size = Math.max(1, queryInt("pageSize", 10));
        long from = Math.min(list.size(), Math.max(0, (queryInt("currPage", 1) - 1L) * size));
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }

    // ---- headers ----

    /** A request header (case-insensitive), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    // ---- body ----

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as a JSON object; an empty object when there is no body or it is not an object. */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = bodyText().trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) {
                        json = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: leave the empty object
                }
            }
        }
        return json;
    }

    /** A JSON body field as a string (numbers and booleans as their text), or null when absent/null. */
    public String jsonStr(String name) {
        JsonElement e = json().get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON body field as trimmed text, "" when absent/null. */
    public String jsonText(String name) {
        String v = jsonStr(name);
        return v == null ? "" : v.trim();
    }

    /** A field of an application/x-www-form-urlencoded body (decoded), or null when absent. */
    public String form(String name) {
        return parseQuery(bodyText()).get(name);
    }

    // ---- multipart ----

    /** The parts of a multipart/form-data body (empty when the body is not multipart). */
    public List<Part> parts() {
        if (parts == null) {
            parts = parseMultipart(header("Content-Type"), body);
        }
        return parts;
    }

    /** The first part with that form name, or null. */
    public Part part(String name) {
        for (Part p : parts()) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    // ---- token ----

    /**
     * The member whose token is in the access-token header. Throws ApiException with
     * {@link ApiException#TOKEN_INVALID} (the app then asks to log in again) when the header is
     * missing or is not a token the server issued (a newer login replaces the older token).
     */
    public Store.Member requireToken(Store store) {
        Store.Member m = store.memberByToken(header("access-token"));
        if (m == null) {
            throw new ApiException(ApiException.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return m;
    }

    /** As {@link #requireToken(Store)}, and the token must belong to member memberId. */
    public Store.Member requireToken(Store store, String memberId) {
        Store.Member m = requireToken(store);
        if (memberId != null && !memberId.equals(m.id)) {
            throw new ApiException(ApiException.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return m;
    }

    /** The member with this id, on paths the app sends no token on; else ApiException "用户不存在". */
    public Store.Member requireMember(Store store, String id) {
        Store.Member m = store.member(id);
        if (m == null) {
            throw new ApiException(2, "用户不存在");
        }
        return m;
    }

    // ---- parsing ----

    static int toInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            m.putIfAbsent(k, v);
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static List<Part> parseMultipart(String contentType, byte[] body) {
        List<Part> out = new ArrayList<>();
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
            return out;
        }
        String boundary = attr(contentType, "boundary");
        if (boundary == null) {
            return out;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            byte[] crlf2 = {'\r', '\n', '\r', '\n'};
            int hdrEnd = indexOf(body, crlf2, start);
            if (hdrEnd >= 0 && hdrEnd <= end) {
                String head = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                String name = null;
                String filename = null;
                String type = null;
                for (String line : head.split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) {
                        continue;
                    }
                    String hn = line.substring(0, colon).trim().toLowerCase();
                    String hv = line.substring(colon + 1).trim();
                    if (hn.equals("content-disposition")) {
                        name = attr(hv, "name");
                        filename = attr(hv, "filename");
                    } else if (hn.equals("content-type")) {
                        type = hv;
                    }
                }
                int dataStart = hdrEnd + 4;
                byte[] data = new byte[Math.max(0, end - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                out.add(new Part(name, filename, type, data));
            }
            pos = next;
        }
        return out;
    }

    /** attr("form-data; name=\"file\"; filename=\"a.jpg\"", "name") = "file". */
    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
