/*
 * Stand-in for the app's backend (the real one cannot be had here): maps "METHOD path" to a
 * handler. Paths are relative to the base URL, without a leading slash, e.g. "login/user".
 */
package stubserver;

import java.util.HashMap;
import java.util.Map;

public final class Router {

    /** Returns a JSON-able object (Map, JsonElement, bean), a {@link Reply}, or throws ApiException. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();

    public void post(String path, Handler h) {
        add("POST", path, h);
    }

    public void get(String path, Handler h) {
        add("GET", path, h);
    }

    /** Handles every path that starts with prefix (e.g. "files/"), for GET. */
    public void getPrefix(String prefix, Handler h) {
        if (prefixes.putIfAbsent(prefix, h) != null) {
            throw new IllegalStateException("route registered twice: GET " + prefix + "*");
        }
    }

    private void add(String method, String path, Handler h) {
        String key = method + " " + strip(path);
        if (routes.putIfAbsent(key, h) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
    }

    Handler find(String method, String path) {
        String p = strip(path);
        Handler h = routes.get(method + " " + p);
        if (h == null && "GET".equals(method)) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (p.startsWith(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return h;
    }

    boolean knows(String path) {
        String p = strip(path);
        return routes.containsKey("GET " + p) || routes.containsKey("POST " + p);
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
