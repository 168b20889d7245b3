package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands for the payment side of the platform (the users' payment sessions and the session ids
 * they are exchanged for) and for the card service (its service account sign-in and the cards
 * registered per session id), held in memory.
 */
public final class PaymentBackend {
    private final Map<String, String[]> sessions = new HashMap<>();
    private final Map<String, String> serviceAccounts = new HashMap<>();
    private final Map<String, String> sessionIds = new HashMap<>();
    private final Map<String, List<String>> cards = new HashMap<>();

    PaymentBackend(Backend360 backend) {
        backend.route("GET", "plataforma/pagos/sesion/([^/]+)", (path, body) -> userSession(path.group(1)));
        backend.route("POST", "plataforma/pagos/sesion-id", (path, body) -> sessionId(body));
        backend.route("POST", "mobilecard/autenticacion", (path, body) -> signIn(body));
        backend.route("POST", "mobilecard/tarjetas", (path, body) -> registerCard(body));
    }

    /** Opens a payment session for a user, as the platform's sign-in that this backend doesn't serve would. */
    public synchronized void openSession(String id360, String session, String token) {
        sessions.put(id360, new String[] {session, token});
    }

    /** Creates the card service's account that the app signs in with. */
    public synchronized void addServiceAccount(String username, String password) {
        serviceAccounts.put(username, password);
    }

    /** The card tokens registered for the user. */
    public synchronized List<String> cards(String id360) {
        return cards.getOrDefault(id360, new ArrayList<>());
    }

    private synchronized JsonObject userSession(String id360) {
        String[] session = sessions.get(id360);
        if (session == null) {
            throw new Backend360.HttpError(404, "El usuario " + id360 + " no tiene sesión de pagos");
        }
        JsonObject json = new JsonObject();
        json.addProperty("id360", id360);
        json.addProperty("session", session[0]);
        json.addProperty("token", session[1]);
        return json;
    }

    private synchronized JsonObject sessionId(JsonObject body) {
        String id360 = Backend360.text(body, "id360");
        String[] session = sessions.get(id360);
        if (session == null || !session[0].equals(Backend360.text(body, "id_sesion"))
                || !session[1].equals(Backend360.text(body, "token"))) {
            throw new Backend360.HttpError(401, "Sesión de pagos inválida");
        }
        String sessionId = UUID.randomUUID().toString();
        sessionIds.put(sessionId, id360);
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.addProperty("session_id", sessionId);
        return json;
    }

    private synchronized JsonObject signIn(JsonObject body) {
        String username = Backend360.text(body, "username");
        if (!Backend360.text(body, "password").equals(serviceAccounts.get(username))) {
            throw new Backend360.HttpError(401, "Usuario o contraseña incorrectos");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id_token", UUID.randomUUID().toString());
        JsonObject json = new JsonObject();
        json.add("data", data);
        return json;
    }

    private synchronized JsonObject registerCard(JsonObject body) {
        String id360 = sessionIds.get(Backend360.header("Session-Id"));
        if (id360 == null) {
            return Backend360.answer(false, "mensaje", "La sesión no es válida");
        }
        cards.computeIfAbsent(id360, k -> new ArrayList<>()).add(Backend360.text(body, "card_token"));
        return Backend360.answer(true, "mensaje", "Tarjeta registrada");
    }
}
