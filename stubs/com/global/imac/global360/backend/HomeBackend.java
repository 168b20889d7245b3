package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands for the platform's home service: the home screen's buttons, grouped in segments and
 * categories, and the closing of user sessions, held in memory.
 */
public final class HomeBackend {
    /** Segment name, then category name, then the buttons (id to name) in the order added. */
    private final Map<String, Map<String, Map<String, String>>> segments = new LinkedHashMap<>();
    private final Set<String> closedSessions = new HashSet<>();

    HomeBackend(Backend360 backend) {
        backend.route("GET", "plataforma/home/botones", (path, body) -> buttons());
        backend.route("POST", "plataforma/sesion/cierre", (path, body) -> closeSession(body));
    }

    /** Adds a home button, as the platform's configuration that this backend doesn't serve would. */
    public synchronized void addButton(String segment, String category, String id, String name) {
        segments.computeIfAbsent(segment, s -> new LinkedHashMap<>())
                .computeIfAbsent(category, c -> new LinkedHashMap<>())
                .put(id, name);
    }

    public synchronized boolean isSessionClosed(String sessionId) {
        return closedSessions.contains(sessionId);
    }

    private synchronized JsonArray buttons() {
        JsonArray answer = new JsonArray();
        segments.forEach((segmentName, categories) -> {
            JsonArray categoryList = new JsonArray();
            categories.forEach((categoryName, buttons) -> {
                JsonArray buttonList = new JsonArray();
                buttons.forEach((id, name) -> {
                    JsonObject button = new JsonObject();
                    button.addProperty("id", id);
                    button.addProperty("nombre", name);
                    buttonList.add(button);
                });
                JsonObject category = new JsonObject();
                category.addProperty("nombre", categoryName);
                category.add("botones", buttonList);
                categoryList.add(category);
            });
            JsonObject segment = new JsonObject();
            segment.addProperty("nombre", segmentName);
            segment.add("categorias", categoryList);
            answer.add(segment);
        });
        return answer;
    }

    private synchronized JsonObject closeSession(JsonObject body) {
        String sessionId = Backend360.text(body, "id_sesion");
        Backend360.text(body, "id360");
        if (!closedSessions.add(sessionId)) {
            return Backend360.answer(false, "mensaje", "La sesión ya estaba cerrada");
        }
        return Backend360.answer(true, "mensaje", "Sesión cerrada");
    }
}
