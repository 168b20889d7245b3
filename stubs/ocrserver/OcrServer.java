package ocrserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the OCR SDK's server (com.melrelix.ocr.sdk.service.RestClient), which can't be had
 * here: a small HTTP server on the loopback address. It publishes one OCR database (the bytes and
 * version given to publishDatabase), answers its version, serves the file with its db-version and
 * content-md5 (hex MD5) headers, and keeps uploaded debug packages whose checksum header matches
 * their MD5. Version and download requests must carry the PROJECT-NAME, PACKAGE-NAME and API-KEY
 * of a registered project; others are refused with 401. Point the SDK at it with the system
 * property melrelix.ocr.baseUrl = getBaseUrl().
 */
public class OcrServer implements Closeable {

    private final HttpServer server;
    private final Map<String, String> projects = new ConcurrentHashMap<>();
    private final List<byte[]> debugPackages = new CopyOnWriteArrayList<>();
    private final AtomicInteger downloads = new AtomicInteger();
    private volatile byte[] database;
    private volatile int version;

    public OcrServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/biometrics/getOcrDatabaseVersionEx", this::version);
        server.createContext("/biometrics/getOcrDatabase/sqlite", this::download);
        server.createContext("/biometrics/uploadDebugPackage", this::upload);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void registerProject(String projectName, String packageName, String apiKey) {
        projects.put(projectName, packageName + "\n" + apiKey);
    }

    public void publishDatabase(byte[] database, int version) {
        this.database = database;
        this.version = version;
    }

    public int getDownloadCount() {
        return downloads.get();
    }

    public List<byte[]> getDebugPackages() {
        return debugPackages;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void version(HttpExchange exchange) throws IOException {
        if (refused(exchange, "GET")) {
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("version", version);
        sendJson(exchange, 200, envelope(true, null, data));
    }

    private void download(HttpExchange exchange) throws IOException {
        if (refused(exchange, "GET")) {
            return;
        }
        byte[] body = database;
        downloads.incrementAndGet();
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        exchange.getResponseHeaders().add("db-version", String.valueOf(version));
        exchange.getResponseHeaders().add("content-md5", md5(body));
        send(exchange, 200, body);
    }

    private void upload(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 405, envelope(false, "Method not allowed", null));
            return;
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (!md5(body).equalsIgnoreCase(String.valueOf(exchange.getRequestHeaders().getFirst("checksum")))) {
            sendJson(exchange, 400, envelope(false, "Checksum doesn't match", null));
            return;
        }
        debugPackages.add(body);
        sendJson(exchange, 200, envelope(true, null, new JsonObject()));
    }

    /**
     * Sends the refusal and returns true when the method is wrong, the headers name no registered
     * project with that package and key, or no database has been published.
     */
    private boolean refused(HttpExchange exchange, String method) throws IOException {
        if (!method.equals(exchange.getRequestMethod())) {
            sendJson(exchange, 405, envelope(false, "Method not allowed", null));
            return true;
        }
        String project = exchange.getRequestHeaders().getFirst("PROJECT-NAME");
        String expected = project == null ? null : projects.get(project);
        String given = exchange.getRequestHeaders().getFirst("PACKAGE-NAME") + "\n" + exchange.getRequestHeaders().getFirst("API-KEY");
        if (expected == null || !expected.equals(given)) {
            sendJson(exchange, 401, envelope(false, "Invalid project, package or API key", null));
            return true;
        }
        if (database == null) {
            sendJson(exchange, 404, envelope(false, "No OCR database published", null));
            return true;
        }
        return false;
    }

    private static JsonObject envelope(boolean success, String error, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("success", success);
        json.addProperty("error", error);
        json.addProperty("code", success ? 0 : -1);
        json.add("data", data);
        return json;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        send(exchange, status, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
