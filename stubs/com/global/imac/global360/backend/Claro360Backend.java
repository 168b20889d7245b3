package com.global.imac.global360.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the account service of the claro360 client: 360 accounts and their passwords, held
 * in memory.
 */
public final class Claro360Backend {
    private final Map<String, String> passwords = new HashMap<>();

    Claro360Backend(Backend360 backend) {
        backend.route("POST", "claro360/cuenta/contrasenia", (path, body) -> changePassword(body));
    }

    /** Opens an account, as the registration that this backend doesn't serve would. */
    public synchronized void addAccount(String id360, String password) {
        passwords.put(id360, password);
    }

    public synchronized String password(String id360) {
        return passwords.get(id360);
    }

    private synchronized JsonObject changePassword(JsonObject body) {
        String id360 = Backend360.text(body, "id360");
        String current = Backend360.text(body, "contrasenia_actual");
        String newPassword = Backend360.text(body, "contrasenia_nueva");
        String confirmation = Backend360.text(body, "confirmar_contrasenia");
        if (!passwords.containsKey(id360)) {
            return refused("La cuenta " + id360 + " no existe");
        }
        if (!passwords.get(id360).equals(current)) {
            return refused("La contraseña actual es incorrecta");
        }
        if (!newPassword.equals(confirmation)) {
            return refused("Las contraseñas no coinciden");
        }
        if (newPassword.equals(current)) {
            return refused("La nueva contraseña debe ser distinta de la actual");
        }
        passwords.put(id360, newPassword);
        return Backend360.answer(true, "mensaje", "Contraseña actualizada");
    }

    private static JsonObject refused(String message) {
        return Backend360.answer(false, "mensaje", message);
    }
}
