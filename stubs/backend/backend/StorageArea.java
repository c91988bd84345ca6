// Stands in for the object storage the app uploads to through OssHelper (Aliyun OSS: chat images and files):
// the platform's temporary keys (sts) and the buckets of each environment at the one endpoint, path style. An
// uploaded object is kept in a temporary folder and served back at the same address. An upload that names a server
// callback (x-oss-callback) is reported to the platform, which answers with the file's record; an avatar upload (its
// fileuid the user's fileId) becomes the user's avatar. The platform's delete (deleteSingle) removes an object by its
// key (ossKey) or by the id of its file record.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StorageArea {

    /** OssConstants.getHostplatform(): the app's base URL + "/tac-external-platform-server/oss/". */
    static final String PLATFORM = "/tac-external-platform-server/oss/";
    /** CpsConstant's bucket of each environment. */
    private static final String[] BUCKETS = {"crisps-dev", "crisps-test", "crisps-pre", "crisps-release"};

    private static Path folder;
    /** The id of each file record the upload callback made -> the object's bucket/key. */
    private static final Map<String, String> RECORDS = new ConcurrentHashMap<>();

    private StorageArea() {
    }

    static void register() {
        LocalBackend.on(PLATFORM + "sts", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("StatusCode", 200);
            data.addProperty("AccessKeyId", "STS.local");
            data.addProperty("AccessKeySecret", "local-secret");
            data.addProperty("SecurityToken", "local-token");
            data.addProperty("Expiration", "2099-01-01T00:00:00Z");
            return Reply.ok(data);
        });
        LocalBackend.on(PLATFORM + "deleteSingle", StorageArea::delete);
        for (String bucket : BUCKETS) {
            LocalBackend.onPrefix("/" + bucket + "/", StorageArea::object);
        }
    }

    /** PUT keeps the object under its bucket and key; any other method reads it. */
    private static synchronized Reply object(Request r) throws Exception {
        if (folder == null) {
            folder = Files.createTempDirectory("backend-oss");
        }
        Path file = folder.resolve(r.path.substring(1)).normalize();
        if (!file.startsWith(folder)) {
            return Reply.fail(400, "非法的对象名");
        }
        if ("PUT".equals(r.method)) {
            Files.createDirectories(file.getParent());
            Files.write(file, r.bodyBytes);
            String callback = r.header("x-oss-callback");
            if (callback != null) {
                JsonObject param = JsonParser.parseString(new String(Base64.getDecoder().decode(callback),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                return callback(JsonParser.parseString(param.get("callbackBody").getAsString()).getAsJsonObject(),
                        r.path.substring(1));
            }
            return Reply.ok(null);
        }
        if (!Files.isRegularFile(file)) {
            return Reply.fail(404, "对象不存在").status(404);
        }
        return Reply.file(file, r.header("Range"));
    }

    /**
     * The platform's upload callback (OssConstants.getDefaultServerCallbackUrl), as the storage makes it after the
     * upload: the file's record ({"mFileItem":{"id":fileuid...}}, as OssHelper reads it). The
     * user whose avatar file id is the fileuid gets the object's address as the avatar.
     */
    private static Reply callback(JsonObject body, String object) {
        String url = Store.baseUrl() + "/" + object;
        String fileId = Query.text(body, "fileuid");
        if (fileId != null && !fileId.isEmpty()) {
            RECORDS.put(fileId, object);
        }
        JsonObject user = fileId == null || fileId.isEmpty() ? null : Query.find(Store.list("users"), "fileId", fileId);
        if (user != null) {
            user.addProperty("url", url);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", fileId);
        item.addProperty("filename", Query.text(body, "filename"));
        item.addProperty("url", url);
        JsonObject result = new JsonObject();
        result.add("mFileItem", item);
        return Reply.json(result);
    }

    /**
     * The platform's delete (OssControllerHelper.delete: a JSON body with ossKey, or the record's id): the object is
     * removed from its bucket; the answer's data is the key removed. An unknown key or id is refused.
     */
    private static synchronized Reply delete(Request r) throws Exception {
        String key = r.param("ossKey");
        String id = r.param("id");
        String object = null;
        if (key != null && !key.isEmpty() && folder != null) {
            for (String bucket : BUCKETS) {
                if (Files.isRegularFile(folder.resolve(bucket).resolve(key).normalize())) {
                    object = bucket + "/" + key;
                }
            }
        } else if (id != null && !id.isEmpty()) {
            object = RECORDS.get(id);
        }
        Path file = object == null ? null : folder.resolve(object).normalize();
        if (file == null || !file.startsWith(folder) || !Files.isRegularFile(file)) {
            return Reply.fail(404, "文件不存在");
        }
        Files.delete(file);
        RECORDS.values().remove(object);
        return Reply.ok(object.substring(object.indexOf('/') + 1));
    }
}
