// Stands in for the app's server (see LocalBackend): what a handler answers, in the envelope the app parses.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * A reply: the app's envelope {"code","message","data"} (ok, fail, notLoggedIn), an HTML page or a file. The app
 * counts code 200 as success and 5223 as "not logged in"; every other code is an error whose message it shows.
 */
public final class Reply {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private int status = 200;
    private final String contentType;
    private final byte[] bytes;
    private String contentRange;
    private final String summary;

    private Reply(String contentType, byte[] bytes, String summary) {
        this.contentType = contentType;
        this.bytes = bytes;
        this.summary = summary;
    }

    public static Reply ok(Object data) {
        return envelope(200, "操作成功", data);
    }

    public static Reply fail(int code, String message) {
        return envelope(code, message, null);
    }

    public static Reply notLoggedIn() {
        return fail(5223, "登录已失效，请重新登录");
    }

    public static Reply envelope(int code, String message, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        json.add("data", GSON.toJsonTree(data));
        return new Reply("application/json;charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8),
                "code " + code + (code == 200 ? "" : " " + message));
    }

    public static Reply json(JsonElement json) {
        return new Reply("application/json;charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "json");
    }

    public static Reply html(String page) {
        return new Reply("text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8), "html");
    }

    /**
     * A file; a "bytes=N-" range (the app's downloader resumes with one) gives the part from N on, status 206.
     */
    public static Reply file(Path file, String range) throws IOException {
        byte[] all = Files.readAllBytes(file);
        long from = 0;
        // Only the open form bytes=N- is read here, unlike OSS GetObject, which answers a closed
        // range such as bytes=0-99 with 206 and just that part; in this stub such a range gets the
        // whole file with status 200.
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            from = Long.parseLong(range.substring("bytes=".length(), range.length() - 1).trim());
        }
        if (from <= 0 || from >= all.length) {
            return new Reply("application/octet-stream", all, "file " + all.length + " bytes");
        }
        Reply part = new Reply("application/octet-stream", Arrays.copyOfRange(all, (int) from, all.length),
                "file bytes " + from + "-" + (all.length - 1));
        part.status = 206;
        part.contentRange = "bytes " + from + "-" + (all.length - 1) + "/" + all.length;
        return part;
    }

    /** A one-page PDF whose page draws the given text (ASCII) in Helvetica, e.g. a contract's document. */
    public static Reply pdf(String text) {
        String page = "BT /F1 14 Tf 72 760 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Reply("application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII), "pdf");
    }

    public Reply status(int status) {
        this.status = status;
        return this;
    }

    String describe() {
        return status + " " + summary;
    }

    void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (contentRange != null) {
            exchange.getResponseHeaders().set("Content-Range", contentRange);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }
}
