package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the platform's update service: the newest published version of each app, with where
 * to download it, held in memory.
 */
public final class VersionBackend {
    private final Map<String, JsonObject> published = new HashMap<>();

    VersionBackend(Backend360 backend) {
        backend.route("POST", "plataforma/version/consulta", (path, body) -> check(body));
    }

    /** Publishes a version of an app, as the release that this backend doesn't serve would. */
    public synchronized void publish(String app, int version, String url, String description) {
        JsonObject release = new JsonObject();
        release.addProperty("version", version);
        release.addProperty("url", url);
        release.addProperty("descripcion", description);
        published.put(app, release);
    }

    private synchronized JsonObject check(JsonObject body) {
        String app = Backend360.text(body, "nombre");
        int installed = body.get("version").getAsInt();
        JsonObject release = published.get(app);
        JsonObject answer = new JsonObject();
        boolean update = release != null && release.get("version").getAsInt() > installed;
        answer.addProperty("actualizar", update);
        answer.addProperty("estado", update ? "nueva_version" : "actualizada");
        if (update) {
            answer.addProperty("version", release.get("version").getAsString());
            answer.addProperty("url", release.get("url").getAsString());
            answer.addProperty("descripcion", release.get("descripcion").getAsString());
        }
        return answer;
    }
}
