package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands for the company service (empresa360 client): the roles the company gives each 360
 * account (tag, name, web report URL) and the access tokens it issues to the accounts it knows
 * for its web reports, held in memory.
 */
public final class Empresa360Backend {
    /** Each account's roles by id360: role tag, then the role as served. */
    private final Map<String, Map<String, JsonObject>> roles = new HashMap<>();
    private final Map<String, List<String>> tokens = new HashMap<>();

    Empresa360Backend(Backend360 backend) {
        backend.route("GET", "empresa360/roles/([^/]+)", (path, body) -> roles(path.group(1)));
        backend.route("GET", "empresa360/cuenta360/access_token/([^/]+)", (path, body) -> accessToken(path.group(1)));
    }

    /** Gives an account a role, as the company's administration that this backend doesn't serve would. */
    public synchronized void assignRole(String id360, String tag, String name, String url) {
        JsonObject props = new JsonObject();
        props.addProperty("name", name);
        props.addProperty("url", url);
        JsonObject role = new JsonObject();
        role.addProperty("id", tag);
        role.addProperty("rol", name);
        role.add("props", props);
        roles.computeIfAbsent(id360, k -> new LinkedHashMap<>()).put(tag, role);
    }

    /** Takes every role from an account: the company no longer knows it. */
    public synchronized void withdrawRoles(String id360) {
        roles.remove(id360);
    }

    /** The access tokens issued to an account, oldest first. */
    public synchronized List<String> issuedTokens(String id360) {
        return new ArrayList<>(tokens.getOrDefault(id360, new ArrayList<>()));
    }

    private synchronized JsonArray roles(String id360) {
        JsonArray answer = new JsonArray();
        roles.getOrDefault(id360, new LinkedHashMap<>()).values().forEach(role -> answer.add(role.deepCopy()));
        return answer;
    }

    /** Only an account the company gave a role gets a token. */
    private synchronized JsonObject accessToken(String id360) {
        if (!roles.containsKey(id360)) {
            return Backend360.answer(false, "message", "La cuenta no tiene acceso a los reportes de la empresa");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.computeIfAbsent(id360, k -> new ArrayList<>()).add(token);
        JsonObject json = Backend360.answer(true, "message", null);
        json.addProperty("access_token", token);
        return json;
    }
}
