package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the remote support service (client "soporte"): each user's support requests with
 * their chat room, advisers, status and dates, in memory. The status socket is not served.
 */
public final class SupportBackend {
    private final List<JsonObject> requests = new ArrayList<>();

    SupportBackend(Backend360 backend) {
        backend.route("GET", "soporte/solicitudes/([^/]+)/(\\d{4}-\\d{2}-\\d{2})/(\\d{4}-\\d{2}-\\d{2})",
                (path, body) -> requests(path.group(1), path.group(2), path.group(3)));
    }

    /** Files a request of the user asked for at requestedAt ("yyyy-MM-dd HH:mm:ss"); status espera, en_proceso, finalizada or no_atendida. */
    public synchronized void addRequest(String id360, int id, String topic, String idRoom, String status, String requestedAt,
                                        String acceptedAt, String... advisers) {
        JsonObject request = new JsonObject();
        request.addProperty("id360", id360);
        request.addProperty("id_solicitud", id);
        request.addProperty("tema", topic);
        request.addProperty("id_sala", idRoom);
        request.addProperty("estatus", status);
        request.addProperty("fecha_solicitud", requestedAt);
        request.addProperty("fecha_aceptacion", acceptedAt);
        JsonArray names = new JsonArray();
        for (String adviser : advisers) {
            names.add(adviser);
        }
        request.add("asesores", names);
        requests.add(request);
    }

    /** The user's requests asked for from the first day to the last, both included. */
    private synchronized JsonArray requests(String id360, String firstDay, String lastDay) {
        JsonArray found = new JsonArray();
        for (JsonObject request : requests) {
            String day = request.get("fecha_solicitud").getAsString().substring(0, 10);
            if (request.get("id360").getAsString().equals(id360) && day.compareTo(firstDay) >= 0 && day.compareTo(lastDay) <= 0) {
                found.add(request);
            }
        }
        return found;
    }
}
