/*
 * Builds the incoming call screen's arguments and writes them to a Bundle. The setters accept any
 * value, null included, and build copies the map. toBundle writes all seven keys, defaulting
 * peticion to false, videocall to true, idEmisor to the text "0", and apikey, idsesion, token and
 * name to the empty string. Several key names differ from HostFragmentArgs (apikey, idsesion,
 * videocall against apiKey, sessionId, videoCall), so one Bundle does not serve both sets of keys.
 */
package com.global.imac.global360.ui.feature.communications.call;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IncomingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private IncomingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Example: new Builder().setToken(null).build().toBundle() writes token as null because the key
   * is present; only keys never set get their defaults.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("peticion")) {
      // The Boolean here comes only from setPeticion, so unboxing it never meets null.
      boolean peticion = (boolean) arguments.get("peticion");
      __result.putBoolean("peticion", peticion);
    } else {
      __result.putBoolean("peticion", false);
    }
    if (arguments.containsKey("apikey")) {
      String apikey = (String) arguments.get("apikey");
      __result.putString("apikey", apikey);
    } else {
      __result.putString("apikey", "");
    }
    if (arguments.containsKey("idsesion")) {
      String idsesion = (String) arguments.get("idsesion");
      __result.putString("idsesion", idsesion);
    } else {
      __result.putString("idsesion", "");
    }
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    } else {
      __result.putString("token", "");
    }
    if (arguments.containsKey("idEmisor")) {
      String idEmisor = (String) arguments.get("idEmisor");
      __result.putString("idEmisor", idEmisor);
    } else {
      // The default sender id is the text "0", not a number.
      __result.putString("idEmisor", "0");
    }
    if (arguments.containsKey("videocall")) {
      boolean videocall = (boolean) arguments.get("videocall");
      __result.putBoolean("videocall", videocall);
    } else {
      __result.putBoolean("videocall", true);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    } else {
      __result.putString("name", "");
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public IncomingFragmentArgs build() {
      IncomingFragmentArgs result = new IncomingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPeticion(boolean peticion) {
      this.arguments.put("peticion", peticion);
      return this;
    }

    /**
     * Has no null check, unlike HostFragmentArgs.setApiKey, so a null is stored here and later
     * written as null.
     */
    @NonNull
    public Builder setApikey(String apikey) {
      this.arguments.put("apikey", apikey);
      return this;
    }

    @NonNull
    public Builder setIdsesion(String idsesion) {
      this.arguments.put("idsesion", idsesion);
      return this;
    }

    @NonNull
    public Builder setToken(String token) {
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public Builder setIdEmisor(String idEmisor) {
      this.arguments.put("idEmisor", idEmisor);
      return this;
    }

    @NonNull
    public Builder setVideocall(boolean videocall) {
      this.arguments.put("videocall", videocall);
      return this;
    }

    @NonNull
    public Builder setName(String name) {
      this.arguments.put("name", name);
      return this;
    }
  }
}
