package com.global.imac.global360.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands for the app's backend servers (every Retrofit client of NetworkModule): one small HTTP
 * server on a free loopback port with in-memory state. Each area registers its endpoints under
 * its client's path (the first path segment); every answer is computed from that state.
 */
public final class Backend360 implements AutoCloseable {

    /** An endpoint: reads the path groups and the JSON body, returns the object to answer with. */
    public interface Handler {
        Object handle(Matcher path, JsonObject body);
    }

    /** Thrown by a handler for an HTTP error answer. */
    public static final class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    public final Claro360Backend claro360 = new Claro360Backend(this);
    public final ActivationsBackend activations = new ActivationsBackend(this);
    public final PaymentBackend payments = new PaymentBackend(this);
    public final JornadaBackend jornada = new JornadaBackend(this);
    public final Empresa360Backend empresa360 = new Empresa360Backend(this);
    public final SaturatedNetworkBackend saturatedNetwork = new SaturatedNetworkBackend(this);
    public final VersionBackend versions = new VersionBackend(this);
    public final EmergencyBackend emergency = new EmergencyBackend(this);
    public final DevicesBackend devices = new DevicesBackend(this);
    public final HomeBackend home = new HomeBackend(this);
    public final CommuteBackend commute = new CommuteBackend(this);
    public final MessengerBackend messenger = new MessengerBackend(this);
    public final ChedrauiBackend chedraui = new ChedrauiBackend(this);
    public final SupportBackend support = new SupportBackend(this);
    public final ResidentialMarketBackend residentialMarket = new ResidentialMarketBackend(this);
    public final CatalogBackend catalog = new CatalogBackend(this);
    public final VaccinesBackend vaccines = new VaccinesBackend(this);
    public final SmartlaBackend smartla = new SmartlaBackend(this);
    public final RoutesBackend rutas = new RoutesBackend(this);
    public final ChatSocketBackend chat = new ChatSocketBackend(this);
    public final RiskAnalysisBackend riskAnalysis = new RiskAnalysisBackend(this);

    /** The headers of the request being answered on this thread. */
    private static final ThreadLocal<com.sun.net.httpserver.Headers> REQUEST_HEADERS = new ThreadLocal<>();

    private Backend360() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.createContext("/chat/", chat::redirect);
        chat.paths.keySet().forEach(path -> server.createContext(path, chat::redirect));
        server.setExecutor(executor);
    }

    /** Starts a new backend on a free port of 127.0.0.1. */
    public static Backend360 start() throws IOException {
        Backend360 backend = new Backend360();
        backend.server.start();
        return backend;
    }

    /** The base URL to give the app's backend setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
        chat.close();
    }

    void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (HttpError e) {
            status = e.status;
            answer = answer(false, "message", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = answer(false, "message", "Solicitud inválida: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                REQUEST_HEADERS.set(exchange.getRequestHeaders());
                return route.handler.handle(matcher, readBody(exchange.getRequestBody()));
            }
        }
        throw new HttpError(404, "No existe " + method + " /" + path);
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** An answer with the outcome and a message under the name the area's clients read. */
    static JsonObject answer(boolean success, String messageName, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("success", success);
        json.addProperty(messageName, message);
        return json;
    }

    /** A header of the request being answered; null when it has none. */
    static String header(String name) {
        return REQUEST_HEADERS.get().getFirst(name);
    }

    static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            throw new HttpError(400, "Falta " + name);
        }
        return value.getAsString();
    }
}
