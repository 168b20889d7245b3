package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands for the GIS catalog service: the stores (providers) of the catalog and each user's saved
 * providers, held in memory.
 */
public final class CatalogBackend {
    /** Stores by id, in the order added. */
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();
    /** User's id360, then the ids of the stores saved as providers. */
    private final Map<String, Set<String>> providers = new HashMap<>();

    CatalogBackend(Backend360 backend) {
        backend.route("POST", "gis/catalogo/proveedores", (path, body) -> saveProvider(body));
    }

    /** Adds a store to the catalog, as the catalog's administration that this backend doesn't serve would. */
    public synchronized void addStore(String id, String name, String phone, String email, double latitude, double longitude) {
        JsonObject store = new JsonObject();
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
