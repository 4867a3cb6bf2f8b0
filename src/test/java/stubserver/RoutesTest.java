package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** Routes tests: a stub server of their own, called over HTTP as the app calls it. */
public abstract class RoutesTest {

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    protected StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Stores a member with this id and access token (null: none). */
    protected Store.Member member(String id, String token) {
        Store.Member m = new Store.Member();
        m.id = id;
        m.token = token;
        server.store().members.put(id, m);
        return m;
    }

    /** Sends method path, with json as its body and the access-token header when not null; returns the reply. */
    protected JsonObject send(String method, String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json;charset=UTF-8");
        if (token != null) {
            b.header("access-token", token);
        }
        return JsonParser.parseString(HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** path?memberId=1 with params (name, value pairs) added, url-encoded. */
    protected static String query(String path, String... params) {
        StringBuilder q = new StringBuilder(path + "?memberId=1");
        for (int i = 0; i < params.length; i += 2) {
            q.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return q.toString();
    }
}
