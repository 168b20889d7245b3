package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.channels.ServerSocketChannel;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Stands for the chat socket of the commutator. The backend's "chat/" path sends the app's socket
 * (ws …/chat/mensajes?id360=…) on to a WebSocket server beside it (Java-WebSocket), where
 * each connection is a participant. Each message is kept, handed back to its sender as the
 * acknowledgement and delivered to the other participants of its room (CommuteBackend) that are
 * connected (once: a message sent again is only acknowledged again); a request to the commutator
 * (peticion__conmutador 1) goes to the room's admins only.
 * Files sent to a room through the messenger service reach all its connected participants.
 * The same server serves the backend's other socket paths ({@link SocketPath}): the remote support
 * status socket (SupportBackend) and the activations' notifications socket (ActivationsBackend).
 */
public final class ChatSocketBackend implements AutoCloseable {
    private final CommuteBackend commute;
    private final SocketServer server;
    /** The other socket paths served here, each with its sockets. */
    final Map<String, SocketPath> paths;
    /** The open sockets of each connected id360. */
    private final Map<String, List<WebSocket>> connected = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    /** The sender and local id of each message received. */
    private final Set<String> received = new HashSet<>();

    ChatSocketBackend(Backend360 backend) {
        commute = backend.commute;
        paths = Map.of("/soporte/estatus", backend.support.sockets, "/platform/SocketNotifications", backend.activations.sockets);
        try {
            ServerSocketChannel channel = ServerSocketChannel.open();
            channel.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            server = new SocketServer(channel);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.start();
    }

    /** Answers a request to the backend's chat path with the same path on the socket server. */
    void redirect(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + server.getPort() + exchange.getRequestURI());
        exchange.sendResponseHeaders(307, -1);
        exchange.close();
    }

    /** The messages received so far, in order. */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /** Drops the connections of a participant, as a network failure would. */
    public synchronized void disconnect(String id360) {
        new ArrayList<>(connected.getOrDefault(id360, List.of())).forEach(socket -> socket.closeConnection(CloseFrame.ABNORMAL_CLOSE, "caída"));
    }

    /** A file sent by id360 to a room through the messenger service: a message of the room for everyone in it. */
    synchronized void deliverFile(String id360, String idRoom, String url, String extension) {
        JsonObject file = new JsonObject();
        file.addProperty("url", url);
        file.addProperty("nombre", url.substring(url.lastIndexOf('/') + 1));
        file.addProperty("extension", extension);
        JsonArray files = new JsonArray();
        files.add(file);
        JsonObject message = new JsonObject();
        message.addProperty("id360", id360);
        message.addProperty("id_sala", idRoom);
        message.addProperty("data", url);
        message.addProperty("extension", extension);
        message.add("data_archivos", files);
        message.addProperty("fecha_envio", LocalDate.now().toString());
        message.addProperty("hora_envio", LocalTime.now().withNano(0).toString());
        messages.add(message);
        deliver(message, idRoom, null, false);
    }

    /** A message sent again (same sender and local id, as after a reconnection) is only acknowledged again. */
    private synchronized void receive(String id360, WebSocket from, JsonObject message) {
        String idLocal = text(message, "id_movil_android");
        from.send(message.toString());
        if (!idLocal.isEmpty() && !received.add(id360 + "/" + idLocal))
            return;
        messages.add(message);
        JsonElement request = message.get("peticion__conmutador");
        deliver(message, text(message, "id_sala"), id360, request != null && request.getAsInt() == 1);
    }

    private void deliver(JsonObject message, String idRoom, String sender, boolean adminsOnly) {
        CommuteBackend.Room room = commute.getRoom(idRoom);
        if (room == null)
            return;
        room.participants.forEach((participant, admin) -> {
            if (!participant.equals(sender) && (admin || !adminsOnly))
                connected.getOrDefault(participant, List.of()).forEach(socket -> socket.send(message.toString()));
        });
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @Override
    public void close() {
        try {
            server.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A socket path served beside the chat's: the open sockets of each user. */
    public static class SocketPath {
        private final Map<String, List<WebSocket>> users = new HashMap<>();

        /** A socket opened with the id360 of its address ("" without one): kept as one of that user's. */
        void open(WebSocket socket, String id360) {
            if (!id360.isEmpty())
                keep(id360, socket);
        }

        /** A text the socket sent. */
        void receive(WebSocket socket, String text) {
        }

        final synchronized void keep(String id360, WebSocket socket) {
            users.computeIfAbsent(id360, key -> new ArrayList<>()).add(socket);
        }

        /** Sends the text to the user's sockets that are still open. */
        final synchronized void send(String id360, String text) {
            List<WebSocket> sockets = users.getOrDefault(id360, new ArrayList<>());
            sockets.removeIf(socket -> !socket.isOpen());
            sockets.forEach(socket -> socket.send(text));
        }

        /** Whether the user has a socket open here. */
        public synchronized boolean connected(String id360) {
            return users.getOrDefault(id360, List.of()).stream().anyMatch(WebSocket::isOpen);
        }
    }

    /** The socket server; each connection is a participant, named by the id360 of its address, or a socket of another path. */
    private final class SocketServer extends WebSocketServer {
        SocketServer(ServerSocketChannel channel) {
            super(channel);
        }

        @Override
        public void onOpen(WebSocket socket, ClientHandshake handshake) {
            URI address = URI.create(handshake.getResourceDescriptor());
            String query = address.getQuery();
            String id360 = query == null ? "" : query.replaceFirst("^.*id360=([^&]*).*$", "$1");
            SocketPath path = paths.get(address.getPath());
            if (path != null) {
                socket.setAttachment(path);
                path.open(socket, id360);
                return;
            }
            socket.setAttachment(id360);
            synchronized (ChatSocketBackend.this) {
                connected.computeIfAbsent(id360, key -> new ArrayList<>()).add(socket);
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (socket.getAttachment() instanceof SocketPath)
                socket.<SocketPath>getAttachment().receive(socket, text);
            else
                receive(socket.getAttachment(), socket, JsonParser.parseString(text).getAsJsonObject());
        }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
            synchronized (ChatSocketBackend.this) {
                connected.getOrDefault(socket.getAttachment(), new ArrayList<>()).remove(socket);
            }
        }

        @Override
        public void onError(WebSocket socket, Exception ex) {
        }

        @Override
        public void onStart() {
        }
    }
}
