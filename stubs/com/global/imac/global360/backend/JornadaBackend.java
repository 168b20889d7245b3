package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the working-day service of the reports client: the late-arrival requests that wait
 * for a supervisor's answer, held in memory.
 */
public final class JornadaBackend {
    /** A request's state: null while it waits, then "APROBADA" or "RECHAZADA". */
    private final Map<String, String> delayRequests = new HashMap<>();

    JornadaBackend(Backend360 backend) {
        backend.route("POST", "reportes/jornada/retardos/([^/]+)", (path, body) -> answerDelay(path.group(1), body));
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
