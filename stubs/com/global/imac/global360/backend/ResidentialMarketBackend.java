package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the residential market service of the company client ("empresa360"): the materials a
 * merchandiser can report and the reports received, in memory.
 */
public final class ResidentialMarketBackend {
    private final JsonArray materials = new JsonArray();
    private final List<JsonObject> reports = new ArrayList<>();

    ResidentialMarketBackend(Backend360 backend) {
        backend.route("GET", "empresa360/mercado-residencial/materiales", (path, body) -> materials());
        backend.route("POST", "empresa360/mercado-residencial/mercaderistas", (path, body) -> report(body));
    }

    /** A material; the "other" one is reported with a description. */
    public synchronized void addMaterial(int id, String name, boolean other) {
        JsonObject material = new JsonObject();
        material.addProperty("id_material", id);
        material.addProperty("nombre", name);
        material.addProperty("es_otro", other);
        materials.add(material);
    }

    /** The reports received, as sent. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private synchronized JsonArray materials() {
        return materials;
    }

    private synchronized JsonObject report(JsonObject body) {
        Backend360.text(body, "id360");
        Backend360.text(body, "nodo");
        if (body.has("materiales") && body.get("materiales").isJsonArray()) {
            for (JsonElement item : body.getAsJsonArray("materiales")) {
                int id = item.getAsJsonObject().get("id_material").getAsInt();
                boolean known = false;
                for (JsonElement material : materials) {
                    known |= material.getAsJsonObject().get("id_material").getAsInt() == id;
                }
                if (!known) {
                    throw new Backend360.HttpError(400, "El material " + id + " no existe");
                }
                if (item.getAsJsonObject().get("cantidad").getAsInt() <= 0) {
                    throw new Backend360.HttpError(400, "Indique la cantidad del material " + id);
                }
            }
        }
        reports.add(body);
        return Backend360.answer(true, "mensaje", "Reporte registrado");
    }
}
