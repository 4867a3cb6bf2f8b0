/*
 * Stand-in for the app's backend (the real one cannot be had here): the version check,
 * mdversion/verification. The server's current version is the stub.version setting; its update
 * file is served at files/update.apk.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VersionRoutes {

    static final String UPDATE_FILE = "update.apk";
    static final int UPDATE_SIZE = 1536 * 1024;

    private VersionRoutes() {
    }

    public static void register(Router r, Store s, String serverVersion) {
        Store.StoredFile apk = new Store.StoredFile();
        apk.name = UPDATE_FILE;
        apk.contentType = "application/vnd.android.package-archive";
        apk.bytes = Arrays.copyOf(("update package " + serverVersion + "\n").getBytes(StandardCharsets.UTF_8), UPDATE_SIZE);
        apk.createTime = System.currentTimeMillis();
        s.files.put(apk.name, apk);

        // Body RawUpdateBean {version}; headers app-name, device-type.
        r.post("mdversion/verification", req -> {
            String appVersion = req.jsonStr("version");
            boolean older = appVersion != null && !appVersion.isEmpty()
                    && compare(appVersion, serverVersion) < 0;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("updateFlag", older ? "IsTrue" : "IsFalse");
            data.put("version_code", serverVersion);
            data.put("url", older ? req.baseUrl() + "files/" + UPDATE_FILE : "");
            return Reply.ok(data);
        });
    }

    /** Compares dotted versions number by number ("1.10" > "1.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] pa = a.trim().split("[.\\-_ ]");
        String[] pb = b.trim().split("[.\\-_ ]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
