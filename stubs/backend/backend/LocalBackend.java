// Stands in for the app's server (its gateway and its H5 host), which can't be had here: a small HTTP server on a local
// port that answers the endpoints the app calls from the data set in stubs/backend/data, in the envelope the app
// parses ({"code":200,"message":...,"data":...}; 200 is success, 5223 "not logged in"), and keeps in memory what the
// requests create or change.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The server: where it listens, and which handler answers which path. Each area registers its paths in a
 * register() of its own, called from registerAll().
 */
public final class LocalBackend {

    /** The system property with the server's address; CpsConstant takes the app's hosts from the same one. */
    public static final String PROPERTY = "cps.backend";
    public static final String DEFAULT_URL = "http://127.0.0.1:8765";
    /** Set while a server runs in this JVM; a system property, so every class loader of the JVM sees it. */
    private static final String RUNNING = "cps.backend.running";

    /** Answers one request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, Handler> PREFIXES = new LinkedHashMap<>();

    private LocalBackend() {
    }

    /** Answers requests for exactly this path (any method). */
    public static void on(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Answers requests for every path under this prefix that has no handler of its own. */
    public static void onPrefix(String prefix, Handler handler) {
        PREFIXES.put(prefix, handler);
    }

    private static void registerAll() {
        AppArea.register();
        HomeArea.register();
        CatalogArea.register();
        H5Pages.register();
        AnalysisArea.register();
        MpaasArea.register();
        ImArea.register();
        StorageArea.register();
        ImKitArea.register();
        LoginArea.register();
        OrderArea.register();
        TradeArea.register();
        MineArea.register();
        InviteArea.register();
        SavvyArea.register();
        LiveArea.register();
        LivePushArea.register();
    }

    /**
     * Starts the server once per JVM and returns its base URL (no trailing slash). It listens on the address of
     * the property cps.backend; when that is not set, on a free local port, which it then writes into the property.
     */
    public static synchronized String start() {
        String url = System.getProperty(PROPERTY);
        if (url != null && url.equals(System.getProperty(RUNNING))) {
            return withoutSlash(url);
        }
        try {
            HttpServer server;
            if (url == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                url = "http://127.0.0.1:" + server.getAddress().getPort();
                System.setProperty(PROPERTY, url);
            } else {
                URI uri = URI.create(url);
                server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort()), 0);
            }
            Store.baseUrl = withoutSlash(url);
            registerAll();
            server.createContext("/", LocalBackend::serve);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            // the libraries' own hosts (map, location, crash reports) reach this machine too, which refuses them
            URI local = URI.create(url);
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", local.getHost());
                System.setProperty(scheme + ".proxyPort", String.valueOf(local.getPort()));
            }
            System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
            System.setProperty(RUNNING, url);
            return Store.baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("backend: can't listen on " + url, e);
        }
    }

    private static String withoutSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The start command: listens on cps.backend (default http://127.0.0.1:8765) until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        if (System.getProperty(PROPERTY) == null) {
            System.setProperty(PROPERTY, DEFAULT_URL);
        }
        System.out.println("backend: listening on " + start());
        Thread.currentThread().join();
    }

    private static Handler find(String path) {
        Handler handler = ROUTES.get(path);
        if (handler == null) {
            for (Map.Entry<String, Handler> entry : PREFIXES.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return handler;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getPath();
        try {
            Request request = new Request(exchange);
            Handler handler = find(request.path);
            if (handler == null) {
                reply = Reply.fail(404, "接口不存在: " + request.path).status(404);
            } else {
                // One request at a time: the handlers share the in-memory data.
                synchronized (LocalBackend.class) {
                    reply = handler.handle(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器异常: " + e).status(500);
        }
        System.err.println("backend: " + exchange.getRequestMethod() + " " + path + " -> " + reply.describe());
        reply.send(exchange);
    }
}
