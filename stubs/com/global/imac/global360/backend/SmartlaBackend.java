package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the online meeting service: opens a meeting room per request, for the user who asks,
 * held in memory.
 */
public final class SmartlaBackend {
    /** Room id to the id360 of the user it was opened for. */
    private final Map<String, String> rooms = new LinkedHashMap<>();

    SmartlaBackend(Backend360 backend) {
        backend.route("POST", "smartla/meeting/sala", (path, body) -> openRoom(body));
    }

    public synchronized Map<String, String> rooms() {
        return new LinkedHashMap<>(rooms);
    }

    private synchronized JsonObject openRoom(JsonObject body) {
        String id360 = Backend360.text(body, "id360");
        String id = "sala-" + (rooms.size() + 1);
        rooms.put(id, id360);
        JsonObject meeting = new JsonObject();
        meeting.addProperty("id", id);
        meeting.addProperty("meetingUrl", "https://meet.smartla.example/" + id);
        JsonObject answer = Backend360.answer(true, "message", "Sala lista");
        answer.add("meeting", meeting);
        return answer;
    }
}
