package stub.document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement of the SDK's document processing service (the ID endpoint), which can't be had
 * here: a loopback HTTP server keeping instances in memory. It stores what is sent (instance
 * options, the image of each side, a barcode text) and answers from that: a classification
 * listing the stored sides, and a result with the stored images and the fields read from the
 * barcode text (lines of a three-letter element id followed by its value). It reads no printed
 * text and authenticates nothing, so the result code is 0 (unknown).
 *
 * Paths under /AssureIDService/Document: POST Instance; POST or PUT {id}/Image?side=&light=;
 * GET {id}/Image?side=; GET {id}/Classification; POST {id}/Barcode; GET {id}; DELETE {id}.
 */
public class DocumentServer implements AutoCloseable {

    private static final String ROOT = "/AssureIDService/Document/";
    private static final Pattern ELEMENT = Pattern.compile("([A-Z]{3})(.+)");

    private static class Instance {
        final JSONObject options;
        final Map<Integer, byte[]> images = new TreeMap<>();
        String barcode = null;

        Instance(JSONObject options) {
            this.options = options;
        }
    }

    private final Map<String, Instance> instances = new ConcurrentHashMap<>();
    private final HttpServer server;

    public DocumentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(ROOT, this::handle);
        server.start();
    }

    /** Base URL, to be given as the ID endpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().substring(ROOT.length()).split("/");
            byte[] body = readAll(exchange.getRequestBody());
            if (path.length == 1 && path[0].equals("Instance") && method.equals("POST")) {
                String id = UUID.randomUUID().toString();
                instances.put(id, new Instance(new JSONObject(new String(body, StandardCharsets.UTF_8))));
                send(exchange, 201, JSONObject.quote(id));
                return;
            }
            Instance instance = instances.get(path[0]);
            if (instance == null) {
                send(exchange, 404, "No such instance");
                return;
            }
            String part = path.length > 1 ? path[1] : "";
            synchronized (instance) {
                if (part.isEmpty() && method.equals("GET")) {
                    send(exchange, 200, result(path[0], instance, exchange.getRequestURI()).toString());
                } else if (part.isEmpty() && method.equals("DELETE")) {
                    instances.remove(path[0]);
                    send(exchange, 204, null);
                } else if (part.equals("Image") && method.equals("GET")) {
                    byte[] image = instance.images.get(query(exchange.getRequestURI(), "side"));
                    sendBytes(exchange, image == null ? 404 : 200, image);
                } else if (part.equals("Image")) {
                    upload(exchange, instance, method, body);
                } else if (part.equals("Barcode") && method.equals("POST") && body.length > 0) {
                    instance.barcode = new String(body, StandardCharsets.UTF_8);
                    send(exchange, 201, null);
                } else if (part.equals("Classification") && method.equals("GET")) {
                    JSONObject classification = classification(instance);
                    send(exchange, classification == null ? 404 : 200,
                            classification == null ? "Could not classify document" : classification.toString());
                } else {
                    send(exchange, 400, "Bad request");
                }
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    /** A new side is POSTed, a stored one replaced by PUT; the body must be a JPEG. */
    private void upload(HttpExchange exchange, Instance instance, String method, byte[] body) throws IOException {
        // Only the side parameter is read here and the light parameter is ignored, so each side
        // holds a single image whatever light it was sent with, and it is always reported with
        // Light 0; the service this imitates keeps a separate image for each side and light.
        int side = query(exchange.getRequestURI(), "side");
        boolean stored = instance.images.containsKey(side);
        boolean jpeg = body.length > 2 && (body[0] & 0xff) == 0xff && (body[1] & 0xff) == 0xd8;
        if (side < 0 || side > 1 || !jpeg) {
            send(exchange, 400, "Not an image");
        } else if (method.equals("POST") && stored) {
            send(exchange, 409, "Side already uploaded");
        } else if (method.equals("PUT") && !stored) {
            send(exchange, 404, "Side not uploaded");
        } else if (method.equals("POST") || method.equals("PUT")) {
            instance.images.put(side, body);
            send(exchange, 201, null);
        } else {
            send(exchange, 400, "Bad request");
        }
    }

    private static JSONObject classification(Instance instance) throws JSONException {
        if (!instance.images.containsKey(0)) {
            return null;
        }
        JSONArray supported = new JSONArray();
        for (Integer side : instance.images.keySet()) {
            supported.put(new JSONObject().put("Light", 0).put("Side", side));
        }
        JSONObject type = new JSONObject()
                .put("CountryCode", instance.options.opt("CountryCode"))
                .put("SupportedImages", supported);
        return new JSONObject()
                .put("Mode", instance.options.optInt("ClassificationMode"))
                .put("OrientationChanged", false)
                .put("PresentationChanged", false)
                .put("Type", type);
    }

    private JSONObject result(String id, Instance instance, URI uri) throws JSONException {
        JSONObject result = new JSONObject()
                .put("InstanceId", id)
                .put("AuthenticationSensitivity", instance.options.opt("AuthenticationSensitivity"))
                .put("TamperSensitivity", instance.options.opt("TamperSensitivity"))
                .put("ProcessMode", instance.options.opt("ProcessMode"))
                .put("Result", 0);
        JSONObject classification = classification(instance);
        if (classification != null) {
            result.put("Classification", classification);
        }
        JSONArray images = new JSONArray();
        for (Map.Entry<Integer, byte[]> image : instance.images.entrySet()) {
            images.put(new JSONObject()
                    .put("Side", image.getKey())
                    .put("Light", 0)
                    .put("MimeType", "image/jpeg")
                    .put("Uri", url() + ROOT + id + "/Image?side=" + image.getKey()));
            result.put(image.getKey() == 0 ? "FrontImage" : "BackImage", Base64.getEncoder().encodeToString(image.getValue()));
        }
        result.put("Images", images);
        JSONArray fields = new JSONArray();
        if (instance.barcode != null) {
            for (String line : instance.barcode.split("[\\r\\n]+")) {
                Matcher element = ELEMENT.matcher(line.trim());
                if (element.matches()) {
                    fields.put(new JSONObject()
                            .put("Key", element.group(1))
                            .put("Name", element.group(1))
                            .put("Value", element.group(2).trim())
                            .put("Type", "string"));
                }
            }
        }
        result.put("Fields", fields).put("DataFields", fields);
        return result;
    }

    private static int query(URI uri, String name) {
        String query = uri.getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return Integer.parseInt(pair.substring(name.length() + 1));
                }
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        if (text != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        sendBytes(exchange, code, text == null ? null : text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] body) throws IOException {
        if (body == null || code == 204) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
