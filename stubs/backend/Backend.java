package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the product's backend servers (API, ad server, collection server), which can't be
 * had here: one small HTTP server on a free loopback port, serving the endpoints the app calls
 * from the JSON files under stubs/backend/data/ and from state kept in memory.
 *
 * Each part of the app adds its endpoints in its own class backend.<Part>Handlers with a
 * {@code public static void register(Backend backend)}, listed in PARTS below.
 */
public final class Backend {

    /** The handler classes, one per part of the app. */
    private static final String[] PARTS = {
            "backend.StartHandlers",
            "backend.PhoneHandlers",
            "backend.CoreHandlers",
            "backend.TvAppHandlers",
            "backend.TabletHandlers",
            "backend.PlayerHandlers",
            "backend.SweepHandlers",
            "backend.MineHandlers",
            "backend.WatchPartyHandlers",
            "backend.TabletLiveHandlers",
            "backend.TabletVodHandlers",
            "backend.TabletAccountHandlers",
            "backend.TabletBuyHandlers",
    };

    /** Where the data files live, relative to the project root (the working directory). */
    public static final Path DATA = Paths.get("stubs", "backend", "data");

    public static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** A reply with its own HTTP status (such as 401), for a handler to return. */
    public static final class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** Answers one request; the returned object is sent as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One call: its path, its headers and its JSON body or multipart form (with the query parameters added). */
    public static final class Request {
        public final String path;
        public final Map<String, Object> body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, Map<String, Object> body) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            this.body = body;
        }

        public String method() {
            return exchange.getRequestMethod();
        }

        /** A query parameter, or "" when the URL has none of that name. */
        public String query(String name) {
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) {
                    return kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                }
            }
            return "";
        }

        /** Every value of a repeated query parameter (ids=a&ids=b), in order. */
        public List<String> queries(String name) {
            List<String> values = new ArrayList<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name) && kv.length > 1) {
                    values.add(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            return values;
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        public String string(String key) {
            Object value = body.get(key);
            if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return value == null ? "" : String.valueOf(value);
        }

        public int integer(String key, int fallback) {
            String value = string(key);
            try {
                return value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static String url;

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    /** Serves path (POST or GET) with handler. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts the server once; returns its base URL, also set as the system property backend.url. */
    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try {
            Backend backend = new Backend();
            for (String part : PARTS) {
                Class.forName(part).getMethod("register", Backend.class).invoke(null, backend);
            }
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", backend::serve);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("backend.url", url);
            return url;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** Runs the server on its own until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            Map<String, Object> body = text.trim().startsWith("{")
                    ? GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType())
                    : new LinkedHashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                // a multipart form's parts: a file part's bytes, a field's text
                for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                    int end = part.indexOf("\r\n\r\n");
                    java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=)?").matcher(part.substring(0, Math.max(end, 0)));
                    if (name.find()) {
                        byte[] value = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                        body.put(name.group(1), name.group(2) != null ? value : new String(value, StandardCharsets.UTF_8));
                    }
                }
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        body.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            Handler handler = routes.get(exchange.getRequestURI().getPath().replaceAll("/+", "/"));
            if (handler == null) {
                status = 404;
                result = error(404, "no such endpoint");
                System.err.println("backend stand-in: no such endpoint " + exchange.getRequestURI().getPath());
            } else {
                result = handler.handle(new Request(exchange, body));
            }
        } catch (Exception e) {
            status = 500;
            result = error(500, String.valueOf(e));
        }
        if (result instanceof Status) {
            status = ((Status) result).code;
            result = ((Status) result).body;
        }
        byte[] bytes = (result instanceof byte[] ? (byte[]) result : GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "application/octet-stream" : "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads stubs/backend/data/&lt;file&gt; as a JSON object. */
    public static Map<String, Object> data(String file) {
        try {
            String text = new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8);
            return GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + DATA.resolve(file), e);
        }
    }

    /** A successful reply: resultCode 0 plus the given fields. */
    public static Map<String, Object> ok(Map<String, Object> fields) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("resultCode", 0);
        reply.put("description", "success");
        if (fields != null) {
            reply.putAll(fields);
        }
        return reply;
    }

    public static Map<String, Object> ok() {
        return ok(null);
    }

    public static Map<String, Object> error(int code, String description) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("resultCode", code);
        reply.put("description", description);
        return reply;
    }
}
