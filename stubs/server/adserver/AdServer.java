// Stand-in for the app's ad settings server: a small HTTP server on 127.0.0.1 serving stubs/server/data.
package adserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes:
 * <ul>
 * <li>POST /Application/getAdsSettings with {"package", "publisher_id"}: the settings file as it
 * is when "package" is the settings' data.app_package, else status "0" "No data found".</li>
 * <li>POST /AP/incrementAppClick with {"app_id", "request_id"}: counts one click for request_id
 * and answers the new count.</li>
 * <li>GET /NAME: the PNG file NAME from the data folder, when the settings name it (as an
 * app_icon or app_banner); 404 otherwise.</li>
 * </ul>
 * The data folder is read relative to the working directory (Maven runs tests from the project
 * root).
 */
public final class AdServer {

    private static final Path DATA_DIR = Paths.get("stubs", "server", "data");
    private static final String JSON = "application/json";
    /**
     * Sent with HTTP 200, so a package that does not match is an ordinary answer, not an HTTP
     * error.
     */
    private static final String NO_DATA = "{\"status\":\"0\",\"message\":\"No data found\",\"data\":null}";

    private final HttpServer server;
    /**
     * The raw bytes of settings.json as read by start(), served unchanged. Edits to the file after
     * start are not seen.
     */
    private final byte[] settings;
    private final String appPackage;
    /**
     * The only file names a GET may fetch, fixed at start from the settings' icon and banner
     * fields.
     */
    private final Set<String> imageNames;
    /**
     * A concurrent map, so clicks() called from another thread sees the handler's updates, and
     * each increment is atomic.
     */
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    /**
     * Counts matched and NO_DATA answers alike. It does not count 400 or 405 answers.
     */
    private final AtomicInteger settingsAnswered = new AtomicInteger();

    private AdServer(HttpServer server, byte[] settings, String appPackage, Set<String> imageNames) {
        this.server = server;
        this.settings = settings;
        this.appPackage = appPackage;
        this.imageNames = imageNames;
    }

    /**
     * Reads the settings file, binds 127.0.0.1 on a free port and starts serving.
     *
     * @throws UncheckedIOException if the settings file cannot be read or the port cannot be bound
     */
    public static AdServer start() {
        try {
            byte[] settings = Files.readAllBytes(DATA_DIR.resolve("settings.json"));
            // A settings file without "data", "app_package" or "custom_ads_app_list" fails below
            // with a NullPointerException or a Gson exception, which the catch does not wrap.
            JsonObject data = JsonParser.parseString(new String(settings, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
            String appPackage = data.get("app_package").getAsString();
            Set<String> imageNames = new HashSet<>();
            for (JsonElement item : data.getAsJsonArray("custom_ads_app_list")) {
                addImageName(imageNames, item.getAsJsonObject().get("app_icon"));
                addImageName(imageNames, item.getAsJsonObject().get("app_banner"));
            }
            addImageName(imageNames, data.get("app_icon"));
            addImageName(imageNames, data.get("app_banner"));

            // Port 0 lets the system pick a free port, which baseUrl() reads back. Backlog 0 means
            // the system default.
            HttpServer httpServer = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            AdServer adServer = new AdServer(httpServer, settings, appPackage,
                    Collections.unmodifiableSet(imageNames));
            // One context on "/" receives every path. The routing is done in handle().
            httpServer.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    adServer.handle(exchange);
                }
            });
            // No executor is set, so requests are handled one at a time on the thread that start()
            // creates.
            httpServer.start();
            return adServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addImageName(Set<String> names, JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) {
            return;
        }
        // For example, "icon.png" is accepted, while "img/icon.png", "..\\x.png" and "icon.jpg"
        // are dropped. Values that are not JSON primitives were already skipped above.
        String name = value.getAsString();
        // Only plain file names: nothing outside the data folder can be named.
        if (name.endsWith(".png") && !name.contains("/") && !name.contains("\\")) {
            names.add(name);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        // The port is taken from the bound address, because 0 was requested.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many clicks /AP/incrementAppClick has counted for requestId; 0 if none. */
    public int clicks(String requestId) {
        Integer count = clicks.get(requestId);
        return count == null ? 0 : count;
    }

    /** How many settings requests have been answered. */
    public int settingsAnswered() {
        return settingsAnswered.get();
    }

    public void stop() {
        // Delay 0: stops at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The finally block closes the exchange on every route, also when a send or a file read
        // throws.
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            // Paths match exactly, and getPath() leaves out any query string. A GET on this path
            // answers 405, not 404, because the path is checked before the method.
            if ("/Application/getAdsSettings".equals(path)) {
                if (!"POST".equals(method)) {
                    sendJson(exchange, 405, error("Method not allowed"));
                    return;
                }
                getAdsSettings(exchange);
            } else if ("/AP/incrementAppClick".equals(path)) {
                if (!"POST".equals(method)) {
                    sendJson(exchange, 405, error("Method not allowed"));
                    return;
                }
                incrementAppClick(exchange);
            } else if ("GET".equals(method) && path.startsWith("/")
                    && imageNames.contains(path.substring(1))) {
                // The PNG is read at request time, not at start.
                send(exchange, 200, "image/png", Files.readAllBytes(DATA_DIR.resolve(path.substring(1))));
            } else {
                sendJson(exchange, 404, error("Not found"));
            }
        } finally {
            exchange.close();
        }
    }

    private void getAdsSettings(HttpExchange exchange) throws IOException {
        JsonObject body = readJsonBody(exchange);
        // A body that is not a JSON object gets 400 and is not counted in settingsAnswered.
        if (body == null) {
            sendJson(exchange, 400, error("Bad request"));
            return;
        }
        JsonElement requested = body.get("package");
        // getAsString also turns a number into its text. The package must equal app_package
        // exactly, case included.
        if (requested != null && requested.isJsonPrimitive() && appPackage.equals(requested.getAsString())) {
            send(exchange, 200, JSON, settings);
        } else {
            sendJson(exchange, 200, NO_DATA);
        }
        settingsAnswered.incrementAndGet();
    }

    private void incrementAppClick(HttpExchange exchange) throws IOException {
        JsonObject body = readJsonBody(exchange);
        // app_id is not read. Only request_id decides the answer.
        JsonElement requestIdValue = body == null ? null : body.get("request_id");
        if (requestIdValue == null || !requestIdValue.isJsonPrimitive()) {
            sendJson(exchange, 400, error("Bad request"));
            return;
        }
        String requestId = requestIdValue.getAsString();
        // merge puts 1 for a new id, else adds 1: two posts with "r1" answer counts 1, then 2.
        int count = clicks.merge(requestId, 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("request_id", requestId);
        data.addProperty("count", count);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("message", "ok");
        answer.add("data", data);
        // The answer is {"status":"1","message":"ok","data":{"request_id":..., "count":...}}.
        sendJson(exchange, 200, answer.toString());
    }

    /** The request body as a JSON object, or null when it is not one. */
    private static JsonObject readJsonBody(HttpExchange exchange) throws IOException {
        // The whole body is read before parsing. An empty body parses to JSON null, and a body
        // such as [] is valid JSON but not an object; both give null.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
        }
        try {
            JsonElement element = JsonParser.parseString(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        answer.addProperty("message", message);
        // Gson stores a null member as JsonNull, so the text shows "data":null, in the same shape
        // as NO_DATA.
        answer.add("data", null);
        return answer.toString();
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, JSON, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // The length is sent up front. An empty body would give length 0, which HttpServer takes
        // to mean a chunked response.
        exchange.sendResponseHeaders(status, body.length);
        // Closing the response stream ends the response. handle() then closes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
