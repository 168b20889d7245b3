package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the platform's vaccination service: each user's vaccines and the proof document sent
 * for each of them, held in memory.
 */
public final class VaccinesBackend {
    /** User's id360, then the user's vaccines by id, in the order added. */
    private final Map<String, Map<String, JsonObject>> vaccines = new HashMap<>();
    /** "id360/idVacuna" to the URL of the proof sent. */
    private final Map<String, String> documents = new HashMap<>();

    VaccinesBackend(Backend360 backend) {
        backend.route("GET", "plataforma/vacunas/([^/]+)", (path, body) -> vaccinesOf(path.group(1)));
        backend.route("POST", "plataforma/vacunas/comprobante", (path, body) -> saveDocument(body));
    }

    /** Records a vaccine of a user, as the vaccination record that this backend doesn't serve would. */
    public synchronized void addVaccine(String id360, String id, String nombreVacuna, boolean aplicada) {
        JsonObject vaccine = new JsonObject();
        vaccine.addProperty("id", id);
        vaccine.addProperty("id_usuario", id360);
        vaccine.addProperty("nombreVacuna", nombreVacuna);
        vaccine.addProperty("aplicada", aplicada ? "1" : "0");
        vaccines.computeIfAbsent(id360, u -> new LinkedHashMap<>()).put(id, vaccine);
    }

    public synchronized String documentOf(String id360, String idVacuna) {
        return documents.get(id360 + "/" + idVacuna);
    }

    private synchronized JsonArray vaccinesOf(String id360) {
        JsonArray answer = new JsonArray();
        vaccines.getOrDefault(id360, Map.of()).values().forEach(vaccine -> answer.add(vaccine.deepCopy()));
        return answer;
    }

    private synchronized JsonObject saveDocument(JsonObject body) {
        String id360 = Backend360.text(body, "id360");
        String idVacuna = Backend360.text(body, "idVacuna");
        String url = Backend360.text(body, "url");
        if (!vaccines.getOrDefault(id360, Map.of()).containsKey(idVacuna)) {
            return Backend360.answer(false, "mensaje", "La vacuna no está en tu registro");
        }
        documents.put(id360 + "/" + idVacuna, url);
        return Backend360.answer(true, "mensaje", "Comprobante guardado");
    }
}
