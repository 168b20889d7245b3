package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the risk analysis service of the reports client: the works whose risk analysis
 * reports wait for an employee's acceptance, each work's report, and the one answer each work
 * takes (accepted or declined), held in memory.
 */
public final class RiskAnalysisBackend {

    private static final class Work {
        final String idEmpleado;
        final JsonObject report;
        /** null while the work waits, then whether it was accepted. */
        Boolean accepted;

        Work(String idEmpleado, JsonObject report) {
            this.idEmpleado = idEmpleado;
            this.report = report;
        }
    }

    private final Map<String, Work> works = new LinkedHashMap<>();

    RiskAnalysisBackend(Backend360 backend) {
        backend.route("GET", "reportes/analisis-riesgo/trabajos/([^/]+)", (path, body) -> waiting(path.group(1)));
        backend.route("GET", "reportes/analisis-riesgo/informe/([^/]+)", (path, body) -> report(path.group(1)));
        backend.route("POST", "reportes/analisis-riesgo/trabajos/([^/]+)", (path, body) ->
                answerWork(path.group(1), Backend360.text(body, "id_empleado"), body.get("aceptado").getAsBoolean()));
    }

    /**
     * A technician's risk analysis report of a work, sent to the employee who must accept it: one
     * activity (module "1") with the danger found in it.
     */
    public synchronized void submitWork(String idEmpleado, String idReporte, String activity, String danger) {
        JsonObject peligro = new JsonObject();
        peligro.addProperty("peligro", danger);
        JsonObject pregunta = new JsonObject();
        pregunta.addProperty("actividad", activity);
        pregunta.add("peligros", new JsonArray());
        pregunta.getAsJsonArray("peligros").add(peligro);
        JsonObject module = new JsonObject();
        module.addProperty("llave", "1");
        module.addProperty("bloque", "Actividades");
        module.add("preguntas", new JsonArray());
        module.getAsJsonArray("preguntas").add(pregunta);

        LocalDateTime now = LocalDateTime.now();
        JsonObject report = new JsonObject();
        report.addProperty("id_reporte", idReporte);
        report.addProperty("id", String.valueOf(works.size() + 1));
        report.addProperty("version", "1");
        report.addProperty("date_created", now.toLocalDate().toString());
        report.addProperty("time_created", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        report.add("informe", new JsonArray());
        report.getAsJsonArray("informe").add(module);
        works.put(idReporte, new Work(idEmpleado, report));
    }

    /** How a work was answered: null while it waits. */
    public synchronized Boolean answerOf(String idReporte) {
        return works.get(idReporte).accepted;
    }

    private synchronized JsonObject waiting(String idEmpleado) {
        JsonArray ids = new JsonArray();
        works.forEach((idReporte, work) -> {
            if (work.idEmpleado.equals(idEmpleado) && work.accepted == null) {
                ids.add(idReporte);
            }
        });
        JsonObject json = Backend360.answer(true, "mensaje", "Trabajos por aceptar");
        json.add("trabajos", ids);
        return json;
    }

    private synchronized JsonObject report(String idReporte) {
        Work work = works.get(idReporte);
        if (work == null) {
            return Backend360.answer(false, "mensaje", "No existe el reporte " + idReporte);
        }
        JsonObject json = Backend360.answer(true, "mensaje", "Reporte de análisis de riesgo");
        json.add("informe", work.report.deepCopy());
        return json;
    }

    /** Only the employee the work waits for answers it, and only once. */
    public synchronized JsonObject answerWork(String idReporte, String idEmpleado, boolean accepted) {
        Work work = works.get(idReporte);
        if (work == null || !work.idEmpleado.equals(idEmpleado)) {
            return Backend360.answer(false, "mensaje", "El trabajo no espera tu aceptación");
        }
        if (work.accepted != null) {
            return Backend360.answer(false, "mensaje", "El trabajo ya fue " + (work.accepted ? "aceptado" : "rechazado"));
        }
        work.accepted = accepted;
        return Backend360.answer(true, "mensaje", "Trabajo " + (accepted ? "aceptado" : "rechazado"));
    }
}
