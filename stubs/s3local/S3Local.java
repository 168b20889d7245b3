/*
 * Unlike S3 and Cognito, all buckets, objects and identities live only in memory and are lost on
 * close. Any RuntimeException while serving becomes a plain-text 500 rather than an AWS error
 * document.
 */
package s3local;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands for Amazon S3 and the Cognito Identity service that the app's uploads use through the
 * AWS SDK: one JDK HTTP server on a free 127.0.0.1 port with in-memory state.
 * <ul>
 * <li>S3, path-style: PUT /bucket/key stores an object (plain or aws-chunked body) and answers
 * its MD5 as ETag; GET /bucket/key returns it. A bucket must have been created with
 * {@link #createBucket}; signatures are not checked.</li>
 * <li>Cognito Identity (JSON over POST, X-Amz-Target): GetId issues a fresh identity in the
 * given pool; GetCredentialsForIdentity issues fresh temporary keys for a known identity.</li>
 * </ul>
 */
public final class S3Local implements AutoCloseable {

    private static final String COGNITO_TARGET = "AWSCognitoIdentityService.";

    private final Map<String, Map<String, byte[]>> buckets = new ConcurrentHashMap<>();
    /** Identity id to its pool id. */
    private final Map<String, String> identities = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private S3Local() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts a new replacement on a free port of 127.0.0.1. */
    public static S3Local start() throws IOException {
        S3Local s3 = new S3Local();
        s3.server.start();
        return s3;
    }

    /** The endpoint URL to give the app's S3 setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Real S3 creates a bucket on PUT /bucket. Here that request gets 404 NoSuchBucket, or 400
     * once the bucket exists, so this method is the only way to make one.
     */
    public void createBucket(String name) {
        buckets.putIfAbsent(name, new ConcurrentHashMap<>());
    }

    /** The stored bytes of an object, or null. */
    public byte[] object(String bucket, String key) {
        Map<String, byte[]> objects = buckets.get(bucket);
        return objects == null ? null : objects.get(key);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            if ("POST".equals(exchange.getRequestMethod()) && target != null && target.startsWith(COGNITO_TARGET)) {
                cognito(exchange, target.substring(COGNITO_TARGET.length()));
            } else {
                s3(exchange);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            exchange.close();
        }
    }

    // ---- S3 ----

    private void s3(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int slash = path.indexOf('/', 1);
        String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        Map<String, byte[]> objects = buckets.get(bucket);
        if (objects == null) {
            s3Error(exchange, 404, "NoSuchBucket", "The specified bucket does not exist", bucket);
            return;
        }
        // Real S3 lists a bucket's objects on GET /bucket. This stub answers 400 InvalidRequest to
        // any request without a key.
        if (key.isEmpty()) {
            s3Error(exchange, 400, "InvalidRequest", "An object key is required", bucket);
            return;
        }
        switch (exchange.getRequestMethod()) {
            case "PUT": {
                byte[] body = readAll(exchange.getRequestBody());
                if (isAwsChunked(exchange)) {
                    body = decodeAwsChunked(body);
                }
                // The upload's Content-Type and x-amz-meta headers are dropped, so a GET always
                // answers application/octet-stream, unlike S3, which returns the type it was
                // given.
                objects.put(key, body);
                send(exchange, 200, null, new byte[0], "\"" + md5Hex(body) + "\"");
                return;
            }
            case "GET": {
                byte[] body = objects.get(key);
                if (body == null) {
                    s3Error(exchange, 404, "NoSuchKey", "The specified key does not exist", key);
                } else {
                    send(exchange, 200, "application/octet-stream", body, "\"" + md5Hex(body) + "\"");
                }
                return;
            }
            // HEAD, DELETE and multipart POST, which S3 serves, get 501 NotImplemented here.
            default:
                s3Error(exchange, 501, "NotImplemented", "Only PUT and GET of an object are served", key);
        }
    }

    private static boolean isAwsChunked(HttpExchange exchange) {
        String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        return (sha != null && sha.startsWith("STREAMING-"))
                || (encoding != null && encoding.contains("aws-chunked"));
    }

    /** "hex-size;chunk-signature=...\r\n" data "\r\n", repeated, ending with a chunk of size 0. */
    private static byte[] decodeAwsChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = indexOfCrlf(body, pos);
            if (lineEnd < 0) {
                throw new IllegalArgumentException("aws-chunked body without a chunk header");
            }
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int semicolon = header.indexOf(';');
            int size = Integer.parseInt(semicolon < 0 ? header.trim() : header.substring(0, semicolon).trim(), 16);
            pos = lineEnd + 2;
            // Anything after the zero-size chunk, such as trailing checksum headers, is left
            // unread, whereas S3 reads and checks them.
            if (size == 0) {
                break;
            }
            out.write(body, pos, size);
            pos += size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOfCrlf(byte[] data, int from) {
        for (int i = from; i + 1 < data.length; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n') {
                return i;
            }
        }
        return -1;
    }

    private void s3Error(HttpExchange exchange, int status, String code, String message, String resource) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><Resource>" + resource + "</Resource><RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
        send(exchange, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8), null);
    }

    // ---- Cognito Identity ----

    private void cognito(HttpExchange exchange, String operation) throws IOException {
        JsonObject request = JsonParser.parseString(
                new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        // Logins and AccountId in the request are ignored, so every call gets a new identity,
        // whereas Cognito returns the same identity for the same login.
        if ("GetId".equals(operation)) {
            String poolId = string(request, "IdentityPoolId");
            int colon = poolId == null ? -1 : poolId.indexOf(':');
            if (colon <= 0) {
                cognitoError(exchange, "InvalidParameterException", "IdentityPoolId must be region:id");
                return;
            }
            String identityId = poolId.substring(0, colon) + ":" + UUID.randomUUID();
            identities.put(identityId, poolId);
            answer.addProperty("IdentityId", identityId);
        } else if ("GetCredentialsForIdentity".equals(operation)) {
            String identityId = string(request, "IdentityId");
            if (identityId == null || !identities.containsKey(identityId)) {
                cognitoError(exchange, "ResourceNotFoundException", "Identity '" + identityId + "' not found");
                return;
            }
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "ASIA" + token(8).toUpperCase());
            credentials.addProperty("SecretKey", token(20));
            credentials.addProperty("SessionToken", token(32));
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            answer.addProperty("IdentityId", identityId);
            answer.add("Credentials", credentials);
        } else {
            cognitoError(exchange, "UnknownOperationException", operation);
            return;
        }
        send(exchange, 200, "application/x-amz-json-1.1", answer.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    private void cognitoError(HttpExchange exchange, String type, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("__type", type);
        error.addProperty("message", message);
        exchange.getResponseHeaders().set("x-amzn-ErrorType", type);
        send(exchange, 400, "application/x-amz-json-1.1", error.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private String token(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return hex(value);
    }

    // ---- HTTP ----

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body, String etag) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (etag != null) {
            exchange.getResponseHeaders().set("ETag", etag);
        }
        exchange.getResponseHeaders().set("x-amz-request-id", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
