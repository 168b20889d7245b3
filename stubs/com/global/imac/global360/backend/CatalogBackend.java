package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands for the GIS catalog service: the stores (providers) of the catalog, their search by
 * state, text and distance, and each user's saved providers, held in memory.
 */
public final class CatalogBackend {
    /** Stores by id, in the order added. */
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();
    /** User's id360, then the ids of the stores saved as providers. */
    private final Map<String, Set<String>> providers = new HashMap<>();

    CatalogBackend(Backend360 backend) {
        backend.route("POST", "gis/catalogo/proveedores", (path, body) -> saveProvider(body));
        backend.route("POST", "gis/catalogo/tiendas", (path, body) -> stores(body));
    }

    /** Adds a store to the catalog, as the catalog's administration that this backend doesn't serve would. */
    public synchronized void addStore(String id, String name, String state, String phone, String email, double latitude, double longitude) {
        JsonObject store = new JsonObject();
        store.addProperty("state", state);
        store.addProperty("id", id);
        store.addProperty("name", name);
        store.addProperty("phone", phone);
        store.addProperty("email", email);
        store.addProperty("latitude", latitude);
        store.addProperty("longitude", longitude);
        stores.put(id, store);
    }

    public synchronized Set<String> providersOf(String id360) {
        return new LinkedHashSet<>(providers.getOrDefault(id360, Set.of()));
    }

    /**
     * A page (20 stores, from offset) of the stores of a state ("0": all) whose name holds the text
     * searched, nearest first when the user's coordinates are given ("0": none).
     */
    private synchronized JsonArray stores(JsonObject body) {
        String state = Backend360.text(body, "state");
        String text = body.has("textToSearch") ? body.get("textToSearch").getAsString().toLowerCase(Locale.ROOT) : "";
        double latitude = Double.parseDouble(Backend360.text(body, "latitude"));
        double longitude = Double.parseDouble(Backend360.text(body, "longitude"));
        int offset = Integer.parseInt(Backend360.text(body, "offset"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : stores.values()) {
            if (("0".equals(state) || state.equals(store.get("state").getAsString()))
                    && store.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                found.add(store);
            }
        }
        if (latitude != 0 || longitude != 0) {
            found.sort(Comparator.comparingDouble(store -> Math.hypot(store.get("latitude").getAsDouble() - latitude,
                    store.get("longitude").getAsDouble() - longitude)));
        }
        JsonArray answer = new JsonArray();
        found.stream().skip(offset).limit(20).forEach(store -> answer.add(store.deepCopy()));
        return answer;
    }

    private synchronized JsonObject saveProvider(JsonObject body) {
        String id360 = Backend360.text(body, "id360");
        String idStore = Backend360.text(body, "idStore");
        if (!stores.containsKey(idStore)) {
            return Backend360.answer(false, "mensaje", "La tienda no existe en el catálogo");
        }
        if (!providers.computeIfAbsent(id360, u -> new LinkedHashSet<>()).add(idStore)) {
            return Backend360.answer(false, "mensaje", "La tienda ya está en tus proveedores");
        }
        return Backend360.answer(true, "mensaje", "Proveedor guardado");
    }
}
