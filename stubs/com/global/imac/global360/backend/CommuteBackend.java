package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the commutator service: each user's directory contacts and which of them are
 * favorites, and the chat rooms (name, description, photo, participants and admins, message
 * count), held in memory.
 */
public final class CommuteBackend {
    /** Owner's id360, then each contact by its id360. */
    private final Map<String, Map<String, JsonObject>> contacts = new HashMap<>();
    /** Each room by its id. */
    private final Map<String, Room> rooms = new HashMap<>();

    /** A chat room: participants by id360 with whether each is an admin. */
    public static final class Room {
        public final boolean groupChat;
        public String name;
        public String description = "";
        public String photo;
        public final Map<String, Boolean> participants = new LinkedHashMap<>();
        public int messages;

        Room(boolean groupChat, String name) {
            this.groupChat = groupChat;
            this.name = name;
        }
    }

    CommuteBackend(Backend360 backend) {
        backend.route("GET", "commute/contactos/([^/]+)", (path, body) -> contacts(path.group(1)));
        backend.route("GET", "commute/salas/([^/]+)", (path, body) -> room(path.group(1)));
        backend.route("POST", "commute/salas/([^/]+)/([^/]+)", (path, body) -> roomOperation(path.group(1), path.group(2), body));
    }

    /** Adds a contact to a user's directory, as the directory that this backend doesn't serve would. */
    public synchronized void addContact(String owner, String id360, String nombre, boolean favorite) {
        JsonObject contact = new JsonObject();
        contact.addProperty("id360", id360);
        contact.addProperty("nombre", nombre);
        contact.addProperty("favorite", favorite ? "1" : "0");
        contacts.computeIfAbsent(owner, o -> new LinkedHashMap<>()).put(id360, contact);
    }

    /** Opens a room with its creator as admin, as the chat screens that create rooms would. */
    public synchronized Room createRoom(String idRoom, boolean groupChat, String name, String creator) {
        Room room = new Room(groupChat, name);
        room.participants.put(creator, true);
        rooms.put(idRoom, room);
        return room;
    }

    public synchronized Room getRoom(String idRoom) {
        return rooms.get(idRoom);
    }

    private synchronized JsonArray contacts(String owner) {
        JsonArray answer = new JsonArray();
        contacts.getOrDefault(owner, Map.of()).values().forEach(contact -> answer.add(contact.deepCopy()));
        return answer;
    }

    private String nameOf(String id360) {
        for (Map<String, JsonObject> directory : contacts.values()) {
            JsonObject contact = directory.get(id360);
            if (contact != null)
                return contact.get("nombre").getAsString();
        }
        return id360;
    }

    private synchronized JsonObject room(String idRoom) {
        Room room = rooms.get(idRoom);
        if (room == null)
            throw new Backend360.HttpError(404, "Sala no encontrada");
        JsonObject answer = new JsonObject();
        answer.addProperty("idRoom", idRoom);
        answer.addProperty("groupChat", room.groupChat);
        answer.addProperty("name", room.name);
        answer.addProperty("description", room.description);
        answer.addProperty("photo", room.photo);
        JsonArray participants = new JsonArray();
        room.participants.forEach((id360, admin) -> {
            JsonObject participant = new JsonObject();
            participant.addProperty("id360", id360);
            participant.addProperty("name", nameOf(id360));
            participant.addProperty("admin", admin);
            participants.add(participant);
        });
        answer.add("participants", participants);
        return answer;
    }

    /**
     * A change asked by the participant id360. Emptying the room is open to every participant;
     * the other changes only to the room's admins.
     */
    private synchronized JsonObject roomOperation(String idRoom, String operation, JsonObject body) {
        Room room = rooms.get(idRoom);
        String id360 = body.get("id360").getAsString();
        if (room == null || !room.participants.containsKey(id360))
            return answer(false, "No perteneces a esta sala");
        if (!operation.equals("vaciar") && !room.participants.get(id360))
            return answer(false, "Solo los administradores pueden modificar el grupo");
        String participant = body.has("participant") ? body.get("participant").getAsString() : null;
        switch (operation) {
            case "vaciar":
                room.messages = 0;
                return answer(true, "Se eliminaron los mensajes de la sala");
            case "nombre":
                room.name = body.get("name").getAsString();
                return answer(true, "Nombre actualizado");
            case "descripcion":
                room.description = body.get("description").getAsString();
                return answer(true, "Descripción actualizada");
            case "foto":
                room.photo = body.get("photo").getAsString();
                return answer(true, "Foto actualizada");
            case "agregar":
                List<String> added = new ArrayList<>();
                for (JsonElement element : body.getAsJsonArray("participants"))
                    added.add(element.getAsString());
                added.forEach(id -> room.participants.putIfAbsent(id, false));
                return answer(true, "Integrantes agregados");
            case "administrador":
            case "quitarAdministrador":
            case "eliminar":
                if (!room.participants.containsKey(participant))
                    return answer(false, "El integrante no pertenece al grupo");
                if (operation.equals("eliminar"))
                    room.participants.remove(participant);
                else
                    room.participants.put(participant, operation.equals("administrador"));
                return answer(true, "Grupo actualizado");
            default:
                throw new Backend360.HttpError(404, "Operación desconocida");
        }
    }

    private static JsonObject answer(boolean success, String mensaje) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("mensaje", mensaje);
        return answer;
    }
}
