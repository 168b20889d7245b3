package com.global.imac.global360.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the messenger service of the company platform: the messages sent to each chat
 * (a chat is the recipient's id360, or a chat room: its files also reach the room's chat socket),
 * held in memory.
 */
public final class MessengerBackend {
    /** Recipient's id360, then the messages sent to it in order. */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private final Backend360 backend;

    MessengerBackend(Backend360 backend) {
        this.backend = backend;
        backend.route("POST", "empresa360/mensajes/enviar", (path, body) -> send(body));
    }

    /** The messages sent to a chat. */
    public synchronized List<JsonObject> messagesTo(String id360Chat) {
        return new ArrayList<>(messages.getOrDefault(id360Chat, List.of()));
    }

    /** A message needs its sender, its chat and a content. */
    private synchronized JsonObject send(JsonObject body) {
        JsonObject answer = new JsonObject();
        String from = text(body.get("id360"));
        String to = text(body.get("id360_chat"));
        if (from.isEmpty() || to.isEmpty() || text(body.get("mensaje")).isEmpty()) {
            answer.addProperty("success", false);
            answer.addProperty("mensaje", "El mensaje necesita remitente, chat y contenido");
            return answer;
        }
        messages.computeIfAbsent(to, key -> new ArrayList<>()).add(body.deepCopy());
        backend.chat.deliverFile(from, to, text(body.get("mensaje")), text(body.get("formato")));
        answer.addProperty("success", true);
        answer.addProperty("mensaje", "Mensaje enviado");
        return answer;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
