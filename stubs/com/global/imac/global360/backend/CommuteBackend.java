package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the commutator service: each user's directory contacts and which of them are
 * favorites, held in memory.
 */
public final class CommuteBackend {
    /** Owner's id360, then each contact by its id360. */
    private final Map<String, Map<String, JsonObject>> contacts = new HashMap<>();

    CommuteBackend(Backend360 backend) {
        backend.route("GET", "commute/contactos/([^/]+)", (path, body) -> contacts(path.group(1)));
    }

    /** Adds a contact to a user's directory, as the directory that this backend doesn't serve would. */
    public synchronized void addContact(String owner, String id360, String nombre, boolean favorite) {
        JsonObject contact = new JsonObject();
        contact.addProperty("id360", id360);
        contact.addProperty("nombre", nombre);
        contact.addProperty("favorite", favorite ? "1" : "0");
        contacts.computeIfAbsent(owner, o -> new LinkedHashMap<>()).put(id360, contact);
    }

    private synchronized JsonArray contacts(String owner) {
        JsonArray answer = new JsonArray();
        contacts.getOrDefault(owner, Map.of()).values().forEach(contact -> answer.add(contact.deepCopy()));
        return answer;
    }
}
