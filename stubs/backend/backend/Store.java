// Stands in for the app's server (see LocalBackend): its data, loaded from stubs/backend/data and then kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * list("orders") is the content of data/orders.json, read on first use; handlers change it in place, so what a
 * request creates or changes is there for the next one until the process ends (the files are never written).
 * "${base}" in a data file stands for the server's own base URL. Also the login sessions and new ids.
 */
public final class Store {

    /** The data set, relative to the project directory (the working directory of the tests and of the start). */
    public static final Path DATA = Paths.get("stubs", "backend", "data");

    static String baseUrl = LocalBackend.DEFAULT_URL;
    private static final Map<String, JsonElement> LOADED = new HashMap<>();
    private static final Map<String, String> SESSIONS = new HashMap<>();
    private static long lastId = System.currentTimeMillis();

    private Store() {
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** The array of data/NAME.json (an empty one when there is no such file). */
    public static JsonArray list(String name) {
        return load(name, new JsonArray()).getAsJsonArray();
    }

    /** The object of data/NAME.json (an empty one when there is no such file). */
    public static JsonObject object(String name) {
        return load(name, new JsonObject()).getAsJsonObject();
    }

    private static JsonElement load(String name, JsonElement empty) {
        JsonElement data = LOADED.get(name);
        if (data == null) {
            Path file = DATA.resolve(name + ".json");
            try {
                data = Files.exists(file)
                        ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${base}", baseUrl))
                        : empty;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            LOADED.put(name, data);
        }
        return data;
    }

    /** A new numeric id, unique in this process. */
    public static String newId() {
        return String.valueOf(++lastId);
    }

    /** Opens a session for the user and returns its token. */
    public static String newSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, userId);
        return token;
    }

    public static void endSession(String token) {
        SESSIONS.remove(token);
    }

    /** The user of a session token; null for none or an unknown one. */
    public static String userOf(String token) {
        return token == null ? null : SESSIONS.get(token);
    }
}
