/*
 * An in-memory activations service: its constructor registers each activaciones path with
 * Backend360, and each path runs a synchronized handler that reads or changes the per-SOT request
 * map. Handlers answer through Backend360.answer, and a refusal is a false answer that carries its
 * message. The supervisor-side public methods change the same map and push a JSON message, tagged
 * with its evento name, through the sockets to the requesting user's id. Request ids come from a
 * counter that goes up by one for each accepted registration.
 */
package com.global.imac.global360.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.WebSocket;

/**
 * Stands for the activations service of the activaciones client: activation requests per SOT, held
 * in memory. A SOT has at most one request. It starts PENDING; the supervisor's back office (not
 * part of the app; {@link #supervise} stands for it) moves it on and may leave a template message.
 * The technician confirms a SERVED request once, and sends observations on a SERVED or OBSERVED
 * one, which puts it back to PENDING. The back office also keeps each SOT's catalog (technology,
 * allowed actions, device models, packages; {@link #catalog}); the technician's extension of a
 * request (plan, FAT, terminal, package and devices) is checked against it and kept.
 * The notifications socket (ws …/platform/SocketNotifications) greets each socket; the user's
 * answer (idUsuario) makes it theirs. The supervisor's answer, the management of a device of the
 * request and the start of a conversation about it in a chat room reach the requester's
 * (idUser) sockets.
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
        public JsonObject catalog;
        public JsonObject extension;

        Request(int id, String idSot, JsonObject data) {
            this.id = id;
            this.idSot = idSot;
            this.data = data;
        }
    }

    private static final String[] GROUPS = {"ont", "emta", "phones", "decoders", "repeaters"};
    private final Map<String, Request> requests = new HashMap<>();
    private final JsonArray typeClients = new JsonArray();
    private final Backend360 backend;
    private int lastId;
    /** The notifications sockets of each user that answered the greeting. */
    public final ChatSocketBackend.SocketPath sockets = new ChatSocketBackend.SocketPath() {
        @Override
        void open(WebSocket socket, String id360) {
            socket.send("{\"inicializacionSG\":true}");
        }

        @Override
        void receive(WebSocket socket, String text) {
            JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
            if (answer.has("inicializacionSG") && answer.get("inicializacionSG").getAsBoolean() && answer.has("idUsuario")) {
                keep(answer.get("idUsuario").getAsString(), socket);
            }
        }
    };

    ActivationsBackend(Backend360 backend) {
        this.backend = backend;
        backend.route("GET", "activaciones/tipos-cliente", (path, body) -> typeClients());
        backend.route("POST", "activaciones/solicitudes", (path, body) -> init(body));
        backend.route("GET", "activaciones/solicitudes/([^/]+)", (path, body) -> report(path.group(1)));
        backend.route("GET", "activaciones/solicitudes/([^/]+)/detalle", (path, body) -> detail(path.group(1)));
        backend.route("POST", "activaciones/solicitudes/([^/]+)/confirmacion", (path, body) -> confirm(path.group(1)));
        backend.route("POST", "activaciones/solicitudes/([^/]+)/observaciones", (path, body) -> observe(path.group(1), body));
        backend.route("GET", "activaciones/catalogos/([^/]+)", (path, body) -> catalogOf(path.group(1)));
        backend.route("POST", "activaciones/solicitudes/ampliacion", (path, body) -> extend(body));
    }

    public synchronized Request request(String idSot) {
        return requests.get(idSot);
    }

    /**
     * The supervisor's answer: IN_ATTENTION, SERVED, OBSERVED or DENIED, an optional template, and
     * the chat room of the request from now on (null: none).
     */
    public synchronized void supervise(String idSot, String state, String template, String idRoom) {
        Request request = requests.get(idSot);
        request.state = state;
        if (template != null) {
            request.templates.add(template);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("idSot", idSot);
        detail.addProperty("state", state);
        detail.addProperty("idSala", idRoom == null ? null : room(idRoom));
        JsonObject message = new JsonObject();
        message.add("detalleSolicitud", detail);
        tell(request, "peru___activaciones_actualizacion_solicitud", message);
    }

    /** The supervisor manages a device of the request, by its serial: managed, or else in progress. */
    public synchronized void manageDevice(String idSot, String serial, boolean managed) {
        Request request = requests.get(idSot);
        JsonObject extension = request.extension == null ? new JsonObject() : request.extension;
        boolean found = false;
        for (String group : GROUPS) {
            JsonElement devices = extension.get(group);
            for (JsonElement device : devices != null && devices.isJsonArray() ? devices.getAsJsonArray() : new JsonArray()) {
                found |= new JsonPrimitive(serial).equals(device.getAsJsonObject().get("serial"));
            }
        }
        if (!found) {
            throw new IllegalArgumentException("La solicitud de la SOT " + idSot + " no tiene el equipo " + serial);
        }
        JsonObject message = new JsonObject();
        message.addProperty("imei", serial);
        message.addProperty("gestionado", managed ? 2 : 1);
        tell(request, "peru___activaciones_gestion_dispositivo", message);
    }

    /** The supervisor starts the conversation about the request in a room of the chat. */
    public synchronized void startConversation(String idSot, String idRoom) {
        JsonObject message = new JsonObject();
        message.addProperty("inicioConversacion", true);
        message.addProperty("idSala", room(idRoom));
        tell(requests.get(idSot), "peru___activaciones_inicio_conversacion", message);
    }

    private String room(String idRoom) {
        if (backend.commute.getRoom(idRoom) == null) {
            throw new IllegalArgumentException("No existe la sala " + idRoom);
        }
        return idRoom;
    }

    /** Sends the event's message to the sockets of the user whose request it is. */
    private void tell(Request request, String event, JsonObject message) {
        message.addProperty("evento", event);
        JsonElement user = request.data.get("idUser");
        if (user != null && !user.isJsonNull()) {
            sockets.send(user.getAsString(), message.toString());
        }
    }

    /**
     * The back office's catalog of a SOT's request: technologyId, the allowed actions (remove,
     * changeEquipment, signalForwarding, activate) and devices (ont, emta, phone: models and
     * signalForwarding questions; decoders, repeaters: type and models; packages).
     */
    public synchronized void catalog(String idSot, JsonObject catalog) {
        requests.get(idSot).catalog = catalog.deepCopy();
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

    private synchronized JsonObject catalogOf(String idSot) {
        Request request = requests.get(idSot);
        if (request == null) {
            return missing(idSot);
        }
        if (request.catalog == null) {
            return refused("La SOT " + idSot + " no tiene catálogo");
        }
        JsonObject data = request.catalog.deepCopy();
        data.addProperty("id", request.id);
        data.add("hasInternet", request.data.get("internet"));
        data.add("hasTelephony", request.data.get("telephony"));
        data.add("hasCable", request.data.get("cable"));
        if (request.extension != null) {
            data.add("plane", request.extension.get("plano"));
            data.add("fat", request.extension.get("fat"));
            data.add("borne", request.extension.get("borne"));
        }
        JsonObject answer = Backend360.answer(true, "message", "Catálogo de la SOT " + idSot);
        answer.add("data", data);
        return answer;
    }

    private synchronized JsonObject extend(JsonObject body) {
        Request request = null;
        for (Request each : requests.values()) {
            if (body.has("idRequest") && !body.get("idRequest").isJsonNull() && each.id == body.get("idRequest").getAsInt()) {
                request = each;
            }
        }
        if (request == null || request.catalog == null) {
            return refused("La solicitud " + body.get("idRequest") + " no existe o no tiene catálogo");
        }
        JsonObject devices = request.catalog.getAsJsonObject("devices");
        int idPackage = body.has("idPackage") && !body.get("idPackage").isJsonNull() ? body.get("idPackage").getAsInt() : -1;
        if (!ids(devices.getAsJsonArray("packages")).contains(idPackage)) {
            return refused("El paquete " + idPackage + " no está en el catálogo");
        }
        String[] actions = {"remove", "changeEquipment", "signalForwarding", "activate"};
        for (String group : GROUPS) {
            if (!body.has(group) || body.get(group).isJsonNull()) {
                continue;
            }
            List<Integer> models = new ArrayList<>();
            JsonElement catalogGroup = devices.get(group.equals("phones") ? "phone" : group);
            if (catalogGroup != null && catalogGroup.isJsonObject()) {
                models.addAll(ids(catalogGroup.getAsJsonObject().getAsJsonArray("models")));
            } else if (catalogGroup != null && catalogGroup.isJsonArray()) {
                for (JsonElement type : catalogGroup.getAsJsonArray()) {
                    models.addAll(ids(type.getAsJsonObject().getAsJsonArray("models")));
                }
            }
            for (JsonElement element : body.getAsJsonArray(group)) {
                JsonObject device = element.getAsJsonObject();
                int idAction = device.get("idAction").getAsInt();
                boolean allowed = idAction == 0 || (idAction >= 1 && idAction <= actions.length
                        && request.catalog.has(actions[idAction - 1]) && request.catalog.get(actions[idAction - 1]).getAsBoolean());
                if (!allowed) {
                    return refused("La acción " + idAction + " no está permitida para " + group);
                }
                JsonElement idModel = device.get("idModel");
                if (idModel != null && !idModel.isJsonNull() && idModel.getAsInt() > 0 && !models.contains(idModel.getAsInt())) {
                    return refused("El modelo " + idModel + " no está en el catálogo de " + group);
                }
            }
        }
        request.extension = body;
        return Backend360.answer(true, "message", "Solicitud " + request.id + " ampliada");
    }

    private static List<Integer> ids(JsonArray array) {
        List<Integer> ids = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                ids.add(element.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    private static JsonObject missing(String idSot) {
        return refused("La SOT " + idSot + " no tiene solicitud de activación");
    }

    private static JsonObject refused(String message) {
        return Backend360.answer(false, "message", message);
    }
}
