// Stands in for the app's server (see LocalBackend): one request as the handlers read it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Method, path, query and form parameters, headers and the JSON body of a request. param() looks a name up in the
 * query, then the form, then the top level of a JSON body, so a handler reads GET and POST callers alike.
 */
public final class Request {

    public final String method;
    public final String path;
    public final String bodyText;
    /** The body as sent (uploads). */
    public final byte[] bodyBytes;
    /** The body parsed as JSON, or null when it is not JSON. */
    public final JsonElement body;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final HttpExchange exchange;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        query = parseForm(exchange.getRequestURI().getRawQuery());
        bodyBytes = read(exchange.getRequestBody());
        bodyText = new String(bodyBytes, StandardCharsets.UTF_8);
        String type = header("Content-Type");
        Map<String, String> fields = new HashMap<>();
        try {
            fields = type != null && type.contains("x-www-form-urlencoded") ? parseForm(bodyText) : fields;
        } catch (IllegalArgumentException e) {
            // a body labelled a form that is none (Bugly sends its gzip'd reports so) has no form fields
        }
        form = fields;
        String trimmed = bodyText.trim();
        body = trimmed.startsWith("{") || trimmed.startsWith("[") ? JsonParser.parseString(trimmed) : null;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The JSON body's object, or an empty one. */
    public JsonObject bodyObject() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The first of these names that the request carries, as text; null when none. */
    public String param(String... names) {
        for (String name : names) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            JsonElement value = bodyObject().get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        return null;
    }

    public int intParam(int defaultValue, String... names) {
        String value = param(names);
        try {
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The user of the session token the request carries (X-Auth-Token or token header); null when none. */
    public String userId() {
        String token = header("X-Auth-Token");
        if (token == null || token.isEmpty()) {
            token = header("token");
        }
        return Store.userOf(token);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }
}
