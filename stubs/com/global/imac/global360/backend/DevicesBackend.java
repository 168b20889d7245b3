package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the platform's device registry: each account's device as last registered (push
 * token, system, model, active flag), held in memory.
 */
public final class DevicesBackend {
    private final Map<String, JsonObject> devices = new HashMap<>();
    private int registrations;

    DevicesBackend(Backend360 backend) {
        backend.route("POST", "plataforma/dispositivos/registro", (path, body) -> register(body));
    }

    /** The push token last registered for the account; null when none was. */
    public synchronized String token(String id360) {
        JsonObject device = devices.get(id360);
        return device == null || !device.has("firebase_token") ? null : device.get("firebase_token").getAsString();
    }

    /** How many registrations were received. */
    public synchronized int registrations() {
        return registrations;
    }

    private synchronized JsonObject register(JsonObject body) {
        String id360 = Backend360.text(body, "id360");
        JsonObject device = devices.computeIfAbsent(id360, key -> new JsonObject());
        body.entrySet().forEach(entry -> device.add(entry.getKey(), entry.getValue()));
        registrations++;
        return Backend360.answer(true, "mensaje", "Dispositivo registrado");
    }
}
