package managerserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK's manager API server (com.valvitix.sdk.commons.io.ManagerApiService), which
 * can't be had here: a small HTTP server on the loopback address with in-memory state. It issues
 * OAuth password-grant tokens to registered clients (HTTP Basic client:secret) for registered
 * users, and checks tokens it issued (answering their jti). Unknown clients get 401, bad grants
 * 400, with an OAuth error body. It keeps the validation of each finished process (published with
 * publishValidation) and serves it, and its detail, to requests bearing a token it issued (401
 * otherwise, 404 for an unknown requisition), and opens a FaceTec session (a new session token)
 * for such requests. It records the events each process reports; a proof of life
 * (PROOF_LIFE_CORRECT) scores 1 when its face capture is a readable image, any other event 0.
 * It analyzes and checks captured identity documents (see analyzeDocument; a check passes when
 * every visible field has a value). It refuses every licence request (403).
 * Point the SDK at getBaseUrl().
 */
public class ManagerServer implements Closeable {

    private final HttpServer server;
    private final Map<String, String> clients = new ConcurrentHashMap<>();
    private final Map<String, String> users = new ConcurrentHashMap<>();
    /** access token → jti */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** process id → events reported, in order */
    private final Map<String, java.util.List<String>> events = new ConcurrentHashMap<>();
    /** requisition id → validation data */
    private final Map<String, JsonObject> validations = new ConcurrentHashMap<>();

    public ManagerServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oauth/token", this::token);
        server.createContext("/oauth/check_token", this::checkToken);
        server.createContext("/validations/", this::validation);
        server.createContext("/facetec/session-token", this::faceTecSession);
        server.createContext("/processes/", this::event);
        // There is no licence to hand out here: every licence request is refused.
        server.createContext("/licenses/", exchange -> send(exchange, 403, error("licence_refused")));
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void registerClient(String client, String secret) {
        clients.put(client, secret);
    }

    public void registerUser(String username, String password) {
        users.put(username, password);
    }

    public void publishValidation(String requisitionId, JsonObject data) {
        validations.put(requisitionId, data);
    }

    private boolean isAuthorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.toLowerCase().startsWith("bearer ") || !tokens.containsKey(header.substring(7))) {
            send(exchange, 401, error("unauthorized"));
            return false;
        }
        return true;
    }

    public java.util.List<String> getEvents(String processId) {
        return events.getOrDefault(processId, java.util.Collections.emptyList());
    }

    private void event(HttpExchange exchange) throws IOException {
        if (!isAuthorized(exchange)) {
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring("/processes/".length()).split("/");
        String processId = path[0];
        JsonObject request = com.google.gson.JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (path.length > 1 && "document-analysis".equals(path[1])) {
            analyzeDocument(exchange, request);
            return;
        }
        if (path.length > 1 && "id-validation".equals(path[1])) {
            JsonObject body = new JsonObject();
            body.addProperty("success", !fieldValues(request).containsValue(""));
            send(exchange, 200, body);
            return;
        }
        String event = request.get("event").getAsString();
        events.computeIfAbsent(processId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(event);
        int score = 0;
        if ("PROOF_LIFE_CORRECT".equals(event) && request.has("faceCapture")) {
            byte[] image = Base64.getDecoder().decode(request.get("faceCapture").getAsString());
            score = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image)) != null ? 1 : 0;
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("score", score);
        send(exchange, 200, body);
    }

    /**
     * No document classifier or OCR here: the analysis reads back the document fields the device
     * read (under the API's attribute keys), takes a "pdf417" field as the document's barcode,
     * and finds the ID valid when its document number is the process's ID number.
     */
    private void analyzeDocument(HttpExchange exchange, JsonObject request) throws IOException {
        Map<String, String> values = fieldValues(request.getAsJsonObject("identityDocument"));
        String[][] keys = {{"NAMES", "nombre"}, {"SURNAME", "apellidoPaterno"}, {"DOC_NUMBER", "cedula"},
                {"BIRTH_DATE", "fechaNacimiento"}, {"BIRTH_PLACE", "lugarNacimiento"},
                {"EXP_DATE", "fechaExpedicion"}, {"EXP_PLACE", "lugarExpedicion"}};
        com.google.gson.JsonArray attrs = new com.google.gson.JsonArray();
        for (String[] key : keys) {
            if (values.containsKey(key[1])) {
                JsonObject attr = new JsonObject();
                attr.addProperty("key", key[0]);
                attr.addProperty("value", values.get(key[1]));
                attrs.add(attr);
            }
        }
        JsonObject type = new JsonObject();
        type.addProperty("key", "TYPE_DOC");
        type.addProperty("value", request.getAsJsonObject("identityDocument").get("type").getAsString());
        attrs.add(type);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("validId", request.has("idNumber") && !request.get("idNumber").isJsonNull()
                && request.get("idNumber").getAsString().equals(values.get("cedula")));
        body.add("ocrResponseAttrs", attrs);
        if (values.containsKey("pdf417")) {
            JsonObject barcode = new JsonObject();
            barcode.addProperty("text", values.get("pdf417"));
            com.google.gson.JsonArray barcodes = new com.google.gson.JsonArray();
            barcodes.add(barcode);
            JsonObject secure = new JsonObject();
            secure.add("barcodes", barcodes);
            body.addProperty("rawSecureCode", secure.toString());
        }
        send(exchange, 200, body);
    }

    /** The values of a document's visible fields, by field name ("" for a field without value). */
    private static Map<String, String> fieldValues(JsonObject document) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : document.getAsJsonObject("fields").entrySet()) {
            JsonObject field = e.getValue().getAsJsonObject();
            if (field.has("hidden") && field.get("hidden").getAsBoolean()) {
                continue;
            }
            values.put(e.getKey(), field.has("value") ? field.get("value").getAsString() : "");
        }
        return values;
    }

    private void faceTecSession(HttpExchange exchange) throws IOException {
        if (!isAuthorized(exchange)) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("sessionToken", UUID.randomUUID().toString());
        send(exchange, 200, body);
    }

    private void validation(HttpExchange exchange) throws IOException {
        if (!isAuthorized(exchange)) {
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring("/validations/".length()).split("/");
        JsonObject data = validations.get(path[0]);
        if (data == null) {
            send(exchange, 404, error("not_found"));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        if (path.length > 1 && "detail".equals(path[1])) {
            body.addProperty("message", data.has("status") ? data.get("status").getAsString() : null);
        } else {
            body.add("data", data);
        }
        send(exchange, 200, body);
    }

    private void token(HttpExchange exchange) throws IOException {
        if (!isClient(exchange)) {
            send(exchange, 401, error("invalid_client"));
            return;
        }
        Map<String, String> form = form(exchange);
        String password = users.get(String.valueOf(form.get("username")));
        if (!"password".equals(form.get("grant_type")) || password == null || !password.equals(form.get("password"))) {
            send(exchange, 400, error("invalid_grant"));
            return;
        }
        String accessToken = UUID.randomUUID().toString();
        tokens.put(accessToken, UUID.randomUUID().toString());
        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        body.addProperty("refresh_token", UUID.randomUUID().toString());
        body.addProperty("token_type", "bearer");
        send(exchange, 200, body);
    }

    private void checkToken(HttpExchange exchange) throws IOException {
        if (!isClient(exchange)) {
            send(exchange, 401, error("invalid_client"));
            return;
        }
        String jti = tokens.get(String.valueOf(form(exchange).get("token")));
        if (jti == null) {
            send(exchange, 400, error("invalid_token"));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("jti", jti);
        send(exchange, 200, body);
    }

    private boolean isClient(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return pair.length == 2 && pair[1].equals(clients.get(pair[0]));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject error(String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
