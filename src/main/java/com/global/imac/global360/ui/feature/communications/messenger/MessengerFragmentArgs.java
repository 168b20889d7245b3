/*
 * Builds the messenger screen's arguments with a Builder and writes them to a Bundle. The Builder
 * stores whatever each setter receives, null included, and build copies its map. toBundle writes
 * all seven keys, with defaults for unset ones: "0" for Id360Chat and numeroMensajes, the text
 * "null" for imageSend, and the empty string for nombre, correo, telefono and imgUrl.
 */
package com.global.imac.global360.ui.feature.communications.messenger;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessengerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MessengerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key begins with a capital I, unlike id360Chat in VideoSnapFragmentArgs, so a reader must
    // use this exact spelling.
    if (arguments.containsKey("Id360Chat")) {
      String Id360Chat = (String) arguments.get("Id360Chat");
      __result.putString("Id360Chat", Id360Chat);
    } else {
      __result.putString("Id360Chat", "0");
    }
    if (arguments.containsKey("nombre")) {
      String nombre = (String) arguments.get("nombre");
      __result.putString("nombre", nombre);
    } else {
      __result.putString("nombre", "");
    }
    if (arguments.containsKey("correo")) {
      String correo = (String) arguments.get("correo");
      __result.putString("correo", correo);
    } else {
      __result.putString("correo", "");
    }
    if (arguments.containsKey("telefono")) {
      String telefono = (String) arguments.get("telefono");
      __result.putString("telefono", telefono);
    } else {
      __result.putString("telefono", "");
    }
    // The message count travels as text, so its default is the string "0", not a number.
    if (arguments.containsKey("numeroMensajes")) {
      String numeroMensajes = (String) arguments.get("numeroMensajes");
      __result.putString("numeroMensajes", numeroMensajes);
    } else {
      __result.putString("numeroMensajes", "0");
    }
    if (arguments.containsKey("imgUrl")) {
      String imgUrl = (String) arguments.get("imgUrl");
      __result.putString("imgUrl", imgUrl);
    } else {
      __result.putString("imgUrl", "");
    }
    // A null that was set stays null, while an unset key gets the text "null".
    // Builder().setImageSend(null) writes null, but a Builder that never calls that setter writes
    // "null".
    if (arguments.containsKey("imageSend")) {
      String imageSend = (String) arguments.get("imageSend");
      __result.putString("imageSend", imageSend);
    } else {
      __result.putString("imageSend", "null");
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public MessengerFragmentArgs build() {
      // Copies the Builder's map, so setters called after build do not affect this instance.
      MessengerFragmentArgs result = new MessengerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId360Chat(String Id360Chat) {
      this.arguments.put("Id360Chat", Id360Chat);
      return this;
    }

    @NonNull
    public Builder setNombre(String nombre) {
      this.arguments.put("nombre", nombre);
      return this;
    }

    @NonNull
    public Builder setCorreo(String correo) {
      this.arguments.put("correo", correo);
      return this;
    }

    @NonNull
    public Builder setTelefono(String telefono) {
      this.arguments.put("telefono", telefono);
      return this;
    }

    @NonNull
    public Builder setNumeroMensajes(String numeroMensajes) {
      this.arguments.put("numeroMensajes", numeroMensajes);
      return this;
    }

    @NonNull
    public Builder setImgUrl(String imgUrl) {
      this.arguments.put("imgUrl", imgUrl);
      return this;
    }

    @NonNull
    public Builder setImageSend(String imageSend) {
      this.arguments.put("imageSend", imageSend);
      return this;
    }
  }
}
