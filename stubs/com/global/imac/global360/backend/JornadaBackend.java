package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the working-day service of the reports client: the late-arrival requests that wait
 * for a supervisor's answer, and each employee's workday of today (start, pause, resume, finish,
 * the activities reported), held in memory.
 */
public final class JornadaBackend {
    /** A request's state: null while it waits, then "APROBADA" or "RECHAZADA". */
    private final Map<String, String> delayRequests = new HashMap<>();

    /** Each employee's workday of today, by employee id. */
    private final Map<String, Workday> workdays = new HashMap<>();

    private static final class Workday {
        int status = 1;
        final String timeCreated = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        final JsonArray activities = new JsonArray();
    }

    JornadaBackend(Backend360 backend) {
        backend.route("POST", "reportes/jornada/retardos/([^/]+)", (path, body) -> answerDelay(path.group(1), body));
        backend.route("GET", "reportes/jornada/estatus/([^/]+)", (path, body) -> status(path.group(1)));
        backend.route("POST", "reportes/jornada/inicio", (path, body) -> start(Backend360.text(body, "id_empleado")));
        backend.route("POST", "reportes/jornada/pausa", (path, body) -> step(Backend360.text(body, "id_empleado"), 1, 2, "Jornada en pausa"));
        backend.route("POST", "reportes/jornada/reanudar", (path, body) -> step(Backend360.text(body, "id_empleado"), 2, 1, "Jornada reanudada"));
        backend.route("POST", "reportes/jornada/fin", (path, body) -> finish(Backend360.text(body, "id_empleado")));
        backend.route("POST", "reportes/jornada/registro", (path, body) -> record(Backend360.text(body, "id_empleado")));
        backend.route("POST", "reportes/jornada/reporte", (path, body) -> report(Backend360.text(body, "id_empleado"), body));
    }

    /** The state of an employee's workday: 0 when none started today, else 1 to 4. */
    public synchronized int workdayStatus(String idEmpleado) {
        Workday workday = workdays.get(idEmpleado);
        return workday == null ? 0 : workday.status;
    }

    private synchronized JsonObject status(String idEmpleado) {
        Workday workday = workdays.get(idEmpleado);
        if (workday == null) {
            return Backend360.answer(false, "message", "No hay jornada iniciada");
        }
        JsonObject json = Backend360.answer(true, "message", null);
        json.addProperty("id_estatus", workday.status);
        json.addProperty("estatus", new String[]{"", "Activa", "En pausa", "Por finalizar", "Finalizada"}[workday.status]);
        json.addProperty("time_created", workday.timeCreated);
        return json;
    }

    public synchronized JsonObject start(String idEmpleado) {
        if (workdays.containsKey(idEmpleado)) {
            return Backend360.answer(false, "mensaje", "La jornada de hoy ya fue iniciada");
        }
        workdays.put(idEmpleado, new Workday());
        return Backend360.answer(true, "mensaje", "Jornada iniciada");
    }

    private synchronized JsonObject step(String idEmpleado, int from, int to, String message) {
        Workday workday = workdays.get(idEmpleado);
        if (workday == null || workday.status != from) {
            return Backend360.answer(false, "message", "La jornada no está " + (from == 1 ? "activa" : "en pausa"));
        }
        workday.status = to;
        return Backend360.answer(true, "message", message);
    }

    /** A running workday (or one whose report is done) can be finished; a paused one can't. */
    private synchronized JsonObject finish(String idEmpleado) {
        Workday workday = workdays.get(idEmpleado);
        if (workday == null || (workday.status != 1 && workday.status != 3)) {
            return Backend360.answer(false, "message", "No hay una jornada activa que finalizar");
        }
        workday.status = 4;
        return Backend360.answer(true, "message", "Jornada finalizada");
    }

    private synchronized JsonObject record(String idEmpleado) {
        Workday workday = workdays.get(idEmpleado);
        JsonObject json = Backend360.answer(workday != null, "message", null);
        json.add("jl_actividades", workday == null ? new JsonArray() : workday.activities.deepCopy());
        return json;
    }

    /**
     * Adds the reported activities to the employee's workday, a running one then waits to be
     * finished (3); a finished or missing one takes none.
     */
    private synchronized JsonObject report(String idEmpleado, JsonObject body) {
        Workday workday = workdays.get(idEmpleado);
        if (workday == null || workday.status == 4) {
            return Backend360.answer(false, "message", "No hay una jornada activa para reportar actividades");
        }
        if (!body.has("actividades") || !body.get("actividades").isJsonArray()) {
            throw new Backend360.HttpError(400, "Faltan actividades");
        }
        for (JsonElement actividad : body.getAsJsonArray("actividades")) {
            JsonObject activity = new JsonObject();
            activity.addProperty("descripcion", actividad.getAsString());
            workday.activities.add(activity);
        }
        if (workday.status == 1) {
            workday.status = 3;
        }
        return Backend360.answer(true, "mensaje", "Actividades registradas");
    }

    /** The descriptions of the activities reported in an employee's workday of today. */
    public synchronized List<String> reportedActivities(String idEmpleado) {
        List<String> descriptions = new ArrayList<>();
        Workday workday = workdays.get(idEmpleado);
        if (workday != null) {
            for (JsonElement activity : workday.activities) {
                descriptions.add(activity.getAsJsonObject().get("descripcion").getAsString());
            }
        }
        return descriptions;
    }

    /** A worker's late-arrival request, as the check-in that this backend doesn't serve would file it. */
    public synchronized void addDelayRequest(String idRequest) {
        delayRequests.put(idRequest, null);
    }

    public synchronized String delayState(String idRequest) {
        return delayRequests.get(idRequest);
    }

    private synchronized JsonObject answerDelay(String idRequest, JsonObject body) {
        if (!body.has("aprobado")) {
            throw new Backend360.HttpError(400, "Falta aprobado");
        }
        if (!delayRequests.containsKey(idRequest)) {
            return Backend360.answer(false, "mensaje", "La solicitud " + idRequest + " no existe");
        }
        if (delayRequests.get(idRequest) != null) {
            return Backend360.answer(false, "mensaje", "La solicitud " + idRequest + " ya fue atendida");
        }
        boolean approved = body.get("aprobado").getAsBoolean();
        delayRequests.put(idRequest, approved ? "APROBADA" : "RECHAZADA");
        return Backend360.answer(true, "mensaje", approved ? "Solicitud aprobada" : "Solicitud rechazada");
    }
}
