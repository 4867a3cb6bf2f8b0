/*
 * Stand-in for the app's backend (the real one cannot be had here): a small HTTP server on the
 * loopback address that answers the paths of net/ApiServer from data kept in memory (Store).
 *
 * Settings (system properties, read at start):
 *   stub.port     port for main() (default 8080)
 *   stub.version  the server's current app version (default "1.0"); mdversion/verification
 *                 offers an update only to an app whose version is older.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;
    private final String version;

    private StubServer(HttpServer http, ExecutorService executor, Store store, Router router, String version) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.router = router;
        this.version = version;
    }

    /** Starts a server on the loopback address; port 0 takes any free port. */
    public static StubServer start(int port) {
        String version = System.getProperty("stub.version", "1.0");
        Store store = new Store();
        Router router = new Router();
        registerAll(router, store, version);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, executor, store, router, version);
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    /** Each area adds its routes here, one line per area. */
    private static void registerAll(Router r, Store s, String version) {
        VersionRoutes.register(r, s, version);
        AccountRoutes.register(r, s);
        FileRoutes.register(r, s);
        MineRoutes.register(r, s);
        SalesRoutes.register(r, s);
        StatsRoutes.register(r, s);
        OrderRoutes.register(r, s);
        CatalogueRoutes.register(r, s);
        StockRoutes.register(r, s);
        LegacyRoutes.register(r, s);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** The server's current app version (stub.version). */
    public String version() {
        return version;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("stub.port", 8080);
        StubServer server = start(port);
        System.out.println("stub server: " + server.baseUrl() + " (version " + server.version() + ")");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            path = java.net.URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, StandardCharsets.UTF_8);
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request req = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), body, baseUrl());
            Router.Handler h = router.find(req.method, path);
            Object result;
            int status = 200;
            if (h == null) {
                status = router.knows(path) ? 405 : 404;
                result = Reply.fail(status, "no route: " + req.method + " " + path);
            } else {
                try {
                    synchronized (store) {
                        result = h.handle(req);
                    }
                } catch (ApiException e) {
                    result = Reply.fail(e.code, e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    result = Reply.fail(500, "server error: " + e);
                }
            }
            if (result instanceof Reply) {
                Reply raw = (Reply) result;
                send(ex, raw.status, raw.contentType, raw.bytes);
            } else {
                send(ex, status, "application/json;charset=UTF-8",
                        GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
