package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the services that take the route points the app saves during a workday: the
 * working-day service of the reports client (by employee) and the company service (by 360
 * account), held in memory. A point already received (same date and time) is not added again.
 */
public final class RoutesBackend {
    /** Each employee's or account's points, in the order received. */
    private final Map<String, List<JsonObject>> routes = new HashMap<>();

    RoutesBackend(Backend360 backend) {
        backend.route("POST", "reportes/jornada/rutas/([^/]+)", (path, body) -> receive(path.group(1), body));
        backend.route("POST", "empresa360/rutas/([^/]+)", (path, body) -> receive(path.group(1), body));
    }

    private synchronized JsonObject receive(String id, JsonObject body) {
        if (!body.has("rutas") || !body.get("rutas").isJsonArray()) {
            throw new Backend360.HttpError(400, "Faltan rutas");
        }
        JsonArray points = body.getAsJsonArray("rutas");
        for (JsonElement element : points) {
            JsonObject point = element.getAsJsonObject();
            for (String field : new String[]{"latitud", "longitud", "fecha", "hora"}) {
                Backend360.text(point, field);
            }
        }
        List<JsonObject> route = routes.computeIfAbsent(id, key -> new ArrayList<>());
        for (JsonElement element : points) {
            JsonObject point = element.getAsJsonObject();
            if (route.stream().noneMatch(saved -> saved.get("fecha").equals(point.get("fecha"))
                    && saved.get("hora").equals(point.get("hora")))) {
                route.add(point);
            }
        }
        return Backend360.answer(true, "mensaje", points.size() + " puntos recibidos");
    }

    /** The points received for an employee or account, each as "latitud,longitud". */
    public synchronized List<String> route(String id) {
        List<String> points = new ArrayList<>();
        for (JsonObject point : routes.getOrDefault(id, new ArrayList<>())) {
            points.add(point.get("latitud").getAsString() + "," + point.get("longitud").getAsString());
        }
        return points;
    }
}
