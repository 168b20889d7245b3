package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the remote support service (client "soporte"): each user's support requests with
 * their chat room, advisers, status and dates, in memory. An adviser's change of a request's
 * status ({@link #changeStatus}) is sent to the user's status sockets (ws …/soporte/estatus?id360=…).
 */
public final class SupportBackend {
    private final List<JsonObject> requests = new ArrayList<>();
    /** The status sockets of each user. */
    public final ChatSocketBackend.SocketPath sockets = new ChatSocketBackend.SocketPath();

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
        request.add("asesores", names(advisers));
        requests.add(request);
    }

    /**
     * The advisers change the request's status: en_proceso is their acceptance, now; finalizada and
     * no_atendida end it. The changed request goes to its user's status sockets.
     */
    public synchronized void changeStatus(int id, String newStatus, String... advisers) {
        for (JsonObject request : requests) {
            if (request.get("id_solicitud").getAsInt() == id) {
                request.addProperty("estatus", newStatus);
                if (newStatus.equals("en_proceso")) {
                    request.addProperty("fecha_aceptacion", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    request.add("asesores", names(advisers));
                }
                sockets.send(request.get("id360").getAsString(), request.toString());
                return;
            }
        }
        throw new IllegalArgumentException("No existe la solicitud " + id);
    }

    private static JsonArray names(String... advisers) {
        JsonArray names = new JsonArray();
        for (String adviser : advisers) {
            names.add(adviser);
        }
        return names;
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
