package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the emergency redirection of the plataforma client: which municipalities of a state
 * (by its ISO code) are redirected, under which state key, and the command centre of each; and the
 * SOS 360 command centres with the area (a circle) each covers. All held in memory, as the back
 * office registers them. An unknown state, municipality or point is answered with success 0.
 */
public final class EmergencyBackend {

    private static final class Estado {
        final String clave;
        final Map<String, JsonObject> centros = new LinkedHashMap<>();

        Estado(String clave) {
            this.clave = clave;
        }
    }

    private static final class Cobertura {
        final JsonObject centro;
        final double latitud;
        final double longitud;
        final double radioKm;

        Cobertura(JsonObject centro, double latitud, double longitud, double radioKm) {
            this.centro = centro;
            this.latitud = latitud;
            this.longitud = longitud;
            this.radioKm = radioKm;
        }
    }

    private final Map<String, Estado> estados = new LinkedHashMap<>();
    private final List<Cobertura> coberturas = new ArrayList<>();

    EmergencyBackend(Backend360 backend) {
        backend.route("POST", "plataforma/emergencia/municipios", (path, body) -> municipios(body));
        backend.route("POST", "plataforma/emergencia/centro-mando", (path, body) -> centroMando(body));
        backend.route("GET", "plataforma/sos/centro-mando/([-0-9.]+)/([-0-9.]+)", (path, body) ->
                centroSos(Double.parseDouble(path.group(1)), Double.parseDouble(path.group(2))));
    }

    /** Redirects a municipality of the state (ISO code, state key) to a command centre. */
    public synchronized void addMunicipio(String estado, String clave, String municipio, String centro, String url360) {
        estados.computeIfAbsent(estado, e -> new Estado(clave)).centros.put(municipio, centro(centro, url360));
    }

    /** A SOS 360 command centre covering the circle around the point. */
    public synchronized void addCentroSos(String centro, String url360, double latitud, double longitud, double radioKm) {
        coberturas.add(new Cobertura(centro(centro, url360), latitud, longitud, radioKm));
    }

    private synchronized JsonObject municipios(JsonObject body) {
        Estado estado = estados.get(Backend360.text(body, "estado"));
        if (estado == null) {
            return fracaso();
        }
        JsonArray municipios = new JsonArray();
        estado.centros.keySet().forEach(nombre -> {
            JsonObject municipio = new JsonObject();
            municipio.addProperty("nombre", nombre);
            municipios.add(municipio);
        });
        JsonObject answer = exito();
        answer.addProperty("clave", estado.clave);
        answer.add("municipios_estado", municipios);
        return answer;
    }

    private synchronized JsonObject centroMando(JsonObject body) {
        String clave = Backend360.text(body, "clave");
        String municipio = Backend360.text(body, "municipio");
        for (Estado estado : estados.values()) {
            if (estado.clave.equals(clave) && estado.centros.containsKey(municipio)) {
                return conCentro(estado.centros.get(municipio));
            }
        }
        return fracaso();
    }

    /** The nearest centre whose circle holds the point. */
    private synchronized JsonObject centroSos(double latitud, double longitud) {
        Cobertura cercana = null;
        double menor = Double.MAX_VALUE;
        for (Cobertura cobertura : coberturas) {
            double km = distanciaKm(latitud, longitud, cobertura.latitud, cobertura.longitud);
            if (km <= cobertura.radioKm && km < menor) {
                cercana = cobertura;
                menor = km;
            }
        }
        return cercana == null ? fracaso() : conCentro(cercana.centro);
    }

    private static double distanciaKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject centro(String nombre, String url360) {
        JsonObject centro = new JsonObject();
        centro.addProperty("nombre", nombre);
        centro.addProperty("url360", url360);
        return centro;
    }

    private static JsonObject conCentro(JsonObject centro) {
        JsonObject answer = exito();
        answer.add("centro_mando", centro.deepCopy());
        return answer;
    }

    private static JsonObject exito() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", 1);
        return answer;
    }

    private static JsonObject fracaso() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", 0);
        return answer;
    }
}
