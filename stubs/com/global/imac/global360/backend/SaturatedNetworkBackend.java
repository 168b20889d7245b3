package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the saturated-network service of the reports client: each request with its header,
 * the taps and buildings around its client, its location and its assigned building, in memory.
 */
public final class SaturatedNetworkBackend {
    private final Map<Integer, JsonObject> requests = new HashMap<>();

    SaturatedNetworkBackend(Backend360 backend) {
        backend.route("GET", "reportes/red-saturada/solicitudes/(\\d+)", (path, body) -> request(Integer.parseInt(path.group(1))));
        backend.route("POST", "reportes/red-saturada/ubicacion", (path, body) -> updateLocation(body));
        backend.route("POST", "reportes/red-saturada/edificio", (path, body) -> registerBuilding(body));
    }

    /** Files a request, as the consultation that this backend doesn't serve would; type "1" is proactive. */
    public synchronized void addRequest(int id, String sot, String type, String networkTypeId, String coordinates,
                                        String plane, String hfc) {
        JsonObject header = new JsonObject();
        header.addProperty("tipo", type);
        header.addProperty("id_tipo_red", networkTypeId);
        header.addProperty("sot", sot);
        header.addProperty("coordenadas", coordinates);
        header.addProperty("plano", plane);
        header.addProperty("hfc", hfc);
        header.addProperty("ftth", "2".equals(networkTypeId));
        JsonObject request = new JsonObject();
        request.add("datos_solicitud", header);
        request.add("taps", new JsonArray());
        request.add("edificios", new JsonArray());
        requests.put(id, request);
    }

    public synchronized void addTap(int requestId, int tapId, String name) {
        requests.get(requestId).getAsJsonArray("taps").add(item(tapId, name));
    }

    /** A tap at its place; saturated when it has no free port. */
    public synchronized void addTap(int requestId, int tapId, String name, double latitude, double longitude, boolean saturated) {
        JsonObject tap = item(tapId, name);
        tap.addProperty("latitud", String.valueOf(latitude));
        tap.addProperty("longitud", String.valueOf(longitude));
        tap.addProperty("saturado", saturated);
        requests.get(requestId).getAsJsonArray("taps").add(tap);
    }

    public synchronized void addBuilding(int requestId, int buildingId, String name) {
        requests.get(requestId).getAsJsonArray("edificios").add(item(buildingId, name));
    }

    /** A building with its address, at its place. */
    public synchronized void addBuilding(int requestId, int buildingId, String name, String address, double latitude, double longitude) {
        JsonObject building = item(buildingId, name);
        building.addProperty("nombre_estructurado", name + ", " + address);
        building.addProperty("latitud", String.valueOf(latitude));
        building.addProperty("longitud", String.valueOf(longitude));
        requests.get(requestId).getAsJsonArray("edificios").add(building);
    }

    /** The building assigned to the request; null while none is. */
    public synchronized Integer assignedBuilding(int requestId) {
        JsonObject request = requests.get(requestId);
        return request.has("edificio_asignado") ? request.get("edificio_asignado").getAsInt() : null;
    }

    private static JsonObject item(int id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("nombre", name);
        return item;
    }

    private JsonObject find(int id) {
        JsonObject request = requests.get(id);
        if (request == null) {
            throw new Backend360.HttpError(404, "La solicitud " + id + " no existe");
        }
        return request;
    }

    private synchronized JsonObject request(int id) {
        return find(id);
    }

    private synchronized JsonObject updateLocation(JsonObject body) {
        JsonObject header = find(body.get("id_solicitud").getAsInt()).getAsJsonObject("datos_solicitud");
        String coordinates = Double.parseDouble(Backend360.text(body, "latitud")) + ","
                + Double.parseDouble(Backend360.text(body, "longitud"));
        header.addProperty("coordenadas", coordinates);
        JsonObject answer = new JsonObject();
        answer.addProperty("coordenadas", coordinates);
        return answer;
    }

    private synchronized JsonObject registerBuilding(JsonObject body) {
        JsonObject request = find(body.get("id_solicitud").getAsInt());
        int buildingId = body.get("id_edificio").getAsInt();
        boolean near = false;
        for (int i = 0; i < request.getAsJsonArray("edificios").size(); i++) {
            near |= request.getAsJsonArray("edificios").get(i).getAsJsonObject().get("id").getAsInt() == buildingId;
        }
        if (!near) {
            throw new Backend360.HttpError(409, "El edificio " + buildingId + " no está cerca del cliente");
        }
        request.addProperty("edificio_asignado", buildingId);
        return Backend360.answer(true, "mensaje", "Edificio asignado");
    }
}
