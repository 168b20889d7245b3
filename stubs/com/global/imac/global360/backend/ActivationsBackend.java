package com.global.imac.global360.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the activations service of the activaciones client: activation requests per SOT, held
 * in memory. A SOT has at most one request. It starts PENDING; the supervisor's back office (not
 * part of the app; {@link #supervise} stands for it) moves it on and may leave a template message.
 * The technician confirms a SERVED request once, and sends observations on a SERVED or OBSERVED
 * one, which puts it back to PENDING.
 */
public final class ActivationsBackend {

    public static final class Request {
        public final int id;
        public final String idSot;
        public final JsonObject data;
        public final List<String> observations = new ArrayList<>();
        public final List<String> templates = new ArrayList<>();
        public String state = "PENDING";
        public boolean confirmed;

        Request(int id, String idSot, JsonObject data) {
            this.id = id;
            this.idSot = idSot;
            this.data = data;
        }
    }

    private final Map<String, Request> requests = new HashMap<>();
    private final JsonArray typeClients = new JsonArray();
    private int lastId;

    ActivationsBackend(Backend360 backend) {
        backend.route("GET", "activaciones/tipos-cliente", (path, body) -> typeClients());
        backend.route("POST", "activaciones/solicitudes", (path, body) -> init(body));
        backend.route("GET", "activaciones/solicitudes/([^/]+)", (path, body) -> report(path.group(1)));
        backend.route("GET", "activaciones/solicitudes/([^/]+)/detalle", (path, body) -> detail(path.group(1)));
        backend.route("POST", "activaciones/solicitudes/([^/]+)/confirmacion", (path, body) -> confirm(path.group(1)));
        backend.route("POST", "activaciones/solicitudes/([^/]+)/observaciones", (path, body) -> observe(path.group(1), body));
    }

    public synchronized Request request(String idSot) {
        return requests.get(idSot);
    }

    /** The supervisor's answer: IN_ATTENTION, SERVED, OBSERVED or DENIED, and an optional template. */
    public synchronized void supervise(String idSot, String state, String template) {
        Request request = requests.get(idSot);
        request.state = state;
        if (template != null) {
            request.templates.add(template);
        }
    }

    /** Adds a client type and its work types to the catalog, as the back office keeps it. */
    public synchronized void addTypeClient(int id, String name, Map<Integer, String> typesWorks) {
        JsonObject typeClient = new JsonObject();
        typeClient.addProperty("id", id);
        typeClient.addProperty("name", name);
        JsonArray works = new JsonArray();
        typesWorks.forEach((idWork, nameWork) -> {
            JsonObject work = new JsonObject();
            work.addProperty("id", idWork);
            work.addProperty("name", nameWork);
            works.add(work);
        });
        typeClient.add("typesWorks", works);
        typeClients.add(typeClient);
    }

    private synchronized JsonArray typeClients() {
        return typeClients.deepCopy();
    }

    private synchronized JsonObject init(JsonObject body) {
        String idSot = Backend360.text(body, "idSot");
        if (requests.containsKey(idSot)) {
            return refused("La SOT " + idSot + " ya tiene una solicitud");
        }
        Request request = new Request(++lastId, idSot, body);
        requests.put(idSot, request);
        JsonObject answer = Backend360.answer(true, "message", "Solicitud registrada");
        answer.addProperty("data", request.id);
        return answer;
    }

    private synchronized JsonObject report(String idSot) {
        Request request = requests.get(idSot);
        if (request == null) {
            return missing(idSot);
        }
        JsonObject data = new JsonObject();
        data.addProperty("idSot", idSot);
        data.addProperty("idRequest", request.id);
        data.add("idTypeWork", request.data.get("idTypeWork"));
        data.add("nameClient", request.data.get("nameClient"));
        data.addProperty("observations", request.observations.size());
        JsonObject answer = Backend360.answer(true, "message", "Solicitud " + request.id);
        answer.add("data", data);
        return answer;
    }

    private synchronized JsonObject detail(String idSot) {
        Request request = requests.get(idSot);
        if (request == null) {
            return missing(idSot);
        }
        JsonObject data = new JsonObject();
        data.addProperty("idSot", idSot);
        data.addProperty("state", request.state);
        data.add("templates", new Gson().toJsonTree(request.templates));
        JsonObject answer = Backend360.answer(true, "message", "Solicitud " + request.id);
        answer.add("data", data);
        return answer;
    }

    private synchronized JsonObject confirm(String idSot) {
        Request request = requests.get(idSot);
        if (request == null) {
            return missing(idSot);
        }
        if (request.confirmed) {
            return refused("La activación de la SOT " + idSot + " ya fue confirmada");
        }
        if (!request.state.equals("SERVED")) {
            return refused("La solicitud de la SOT " + idSot + " está " + request.state + " y no se puede confirmar");
        }
        request.confirmed = true;
        return Backend360.answer(true, "message", "Activación confirmada");
    }

    private synchronized JsonObject observe(String idSot, JsonObject body) {
        Request request = requests.get(idSot);
        if (request == null) {
            return missing(idSot);
        }
        if (request.confirmed) {
            return refused("La activación de la SOT " + idSot + " ya fue confirmada");
        }
        if (!request.state.equals("SERVED") && !request.state.equals("OBSERVED")) {
            return refused("La solicitud de la SOT " + idSot + " está " + request.state + " y no se puede reenviar");
        }
        request.observations.add(Backend360.text(body, "observations"));
        request.state = "PENDING";
        return Backend360.answer(true, "message", "Activación reenviada");
    }

    private static JsonObject missing(String idSot) {
        return refused("La SOT " + idSot + " no tiene solicitud de activación");
    }

    private static JsonObject refused(String message) {
        return Backend360.answer(false, "message", message);
    }
}
