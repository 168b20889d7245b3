package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the activations service of the activaciones client: activation requests per SOT, held
 * in memory. A SOT has at most one request. It starts PENDING; the supervisor's back office (not
 * part of the app; {@link #supervise} stands for it) moves it on. The technician confirms a SERVED
 * request, and sends observations on a SERVED or OBSERVED one, which puts it back to PENDING.
 */
public final class ActivationsBackend {

    public static final class Request {
        public final int id;
        public final String idSot;
        public final JsonObject data;
        public final List<String> observations = new ArrayList<>();
        public String state = "PENDING";

        Request(int id, String idSot, JsonObject data) {
            this.id = id;
            this.idSot = idSot;
            this.data = data;
        }
    }

    private final Map<String, Request> requests = new HashMap<>();
    private int lastId;

    ActivationsBackend(Backend360 backend) {
        backend.route("POST", "activaciones/solicitudes", (path, body) -> init(body));
        backend.route("POST", "activaciones/solicitudes/([^/]+)/confirmacion", (path, body) -> confirm(path.group(1)));
        backend.route("POST", "activaciones/solicitudes/([^/]+)/observaciones", (path, body) -> observe(path.group(1), body));
    }

    public synchronized Request request(String idSot) {
        return requests.get(idSot);
    }

    /** The supervisor's answer to a request: IN_ATTENTION, SERVED, OBSERVED or DENIED. */
    public synchronized void supervise(String idSot, String state) {
        requests.get(idSot).state = state;
    }

    private synchronized JsonObject init(JsonObject body) {
        String idSot = Backend360.text(body, "idSot");
        if (requests.containsKey(idSot)) {
            return Backend360.failure("La SOT " + idSot + " ya tiene una solicitud");
        }
        Request request = new Request(++lastId, idSot, body);
        requests.put(idSot, request);
        JsonObject answer = Backend360.answer(true, "Solicitud registrada");
        answer.addProperty("data", request.id);
        return answer;
    }

    private synchronized JsonObject confirm(String idSot) {
        Request request = requests.get(idSot);
        if (request == null) {
            return Backend360.failure("La SOT " + idSot + " no tiene solicitud de activación");
        }
        if (!request.state.equals("SERVED")) {
            return Backend360.failure("La solicitud de la SOT " + idSot + " está " + request.state + " y no se puede confirmar");
        }
        request.state = "CONFIRMED";
        return Backend360.answer(true, "Activación confirmada");
    }

    private synchronized JsonObject observe(String idSot, JsonObject body) {
        Request request = requests.get(idSot);
        if (request == null) {
            return Backend360.failure("La SOT " + idSot + " no tiene solicitud de activación");
        }
        if (!request.state.equals("SERVED") && !request.state.equals("OBSERVED")) {
            return Backend360.failure("La solicitud de la SOT " + idSot + " está " + request.state + " y no se puede reenviar");
        }
        request.observations.add(Backend360.text(body, "observations"));
        request.state = "PENDING";
        return Backend360.answer(true, "Activación reenviada");
    }
}
