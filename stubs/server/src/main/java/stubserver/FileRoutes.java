/*
 * Stand-in for the app's backend (the real one cannot be had here): file upload
 * (upload/uploadFile, multipart part "file") and serving of stored files at files/NAME.
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FileRoutes {

    private FileRoutes() {
    }

    public static void register(Router r, Store s) {
        // @Multipart, one part "file"; no token header. Answers LoadFileBean {code, message, show_url}.
        r.post("upload/uploadFile", req -> {
            Request.Part part = req.part("file");
            if (part == null) {
                for (Request.Part p : req.parts()) {
                    if (p.filename != null) {
                        part = p;
                        break;
                    }
                }
            }
            if (part == null || part.bytes.length == 0) {
                return Reply.fail(2, "没有上传文件");
            }
            Store.StoredFile f = new Store.StoredFile();
            f.name = s.nextId("file") + extension(part.filename);
            f.contentType = typeOf(f.name, part.contentType);
            f.bytes = part.bytes;
            f.createTime = System.currentTimeMillis();
            s.files.put(f.name, f);
            Map<String, Object> m = Reply.envelope(0, "上传成功");
            m.put("show_url", req.baseUrl() + "files/" + f.name);
            return m;
        });

        r.getPrefix("files/", req -> {
            Store.StoredFile f = s.files.get(req.path.substring("files/".length()));
            if (f == null) {
                return Reply.raw(404, "text/plain;charset=UTF-8", "not found".getBytes());
            }
            return Reply.raw(200, f.contentType, f.bytes);
        });
    }

    private static String extension(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        String ext = dot < 0 ? "" : filename.substring(dot).toLowerCase();
        return ext.matches("\\.[a-z0-9]{1,5}") ? ext : "";
    }

    private static String typeOf(String name, String sent) {
        Map<String, String> types = new LinkedHashMap<>();
        types.put(".jpg", "image/jpeg");
        types.put(".jpeg", "image/jpeg");
        types.put(".png", "image/png");
        types.put(".gif", "image/gif");
        types.put(".webp", "image/webp");
        for (Map.Entry<String, String> e : types.entrySet()) {
            if (name.endsWith(e.getKey())) {
                return e.getValue();
            }
        }
        // The app sends its file part as multipart/form-data, which is no file type.
        return sent == null || sent.startsWith("multipart/") ? "application/octet-stream" : sent;
    }
}
