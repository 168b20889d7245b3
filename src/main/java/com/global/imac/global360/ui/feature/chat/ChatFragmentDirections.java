/*
 * Builds the navigation directions that leave the chat screen: each static factory returns a
 * NavDirections whose getActionId names the destination and whose getArguments supplies the Bundle
 * handed to it. Actions without arguments use ActionOnlyNavDirections, while the three nested
 * classes collect values in a private HashMap through chained setters. Each getArguments turns
 * that map into a new Bundle and writes a fixed default for any key the caller never set, so the
 * receiver finds every key it reads. The nested getters, equals, hashCode and toString read the
 * raw map instead, so they see only what was explicitly set.
 */
package com.global.imac.global360.ui.feature.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.global.imac.global360.ChatFragmentGraphDirections;
import com.global.imac.global360.R;
import com.global.imac.global360.domain.model.chat.MessageModel;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories; a caller picks a method by destination, optionally chains setters
 * on the returned object, and hands the result to navigation.
 */
public class ChatFragmentDirections {
  /**
   * Private so the class is never instantiated; every entry point is static.
   */
  private ChatFragmentDirections() {
  }

  /**
   * The menu destination takes no arguments, so an ActionOnlyNavDirections carrying just the
   * action id is enough.
   */
  @NonNull
  public static NavDirections actionChatFragmentToMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatFragment_to_menuFragment);
  }

  /**
   * Returns an instance with an empty map; every argument of the call screen is optional here, and
   * getArguments supplies defaults for whatever is left unset before navigating.
   */
  @NonNull
  public static ActionChatFragmentToCallHostFragment actionChatFragmentToCallHostFragment() {
    return new ActionChatFragmentToCallHostFragment();
  }

  /**
   * chatUserId is the one required value and goes through the constructor, so this action cannot
   * be built without it; a null throws IllegalArgumentException there.
   */
  @NonNull
  public static ActionChatFragmentToMessengerDetailsFragment actionChatFragmentToMessengerDetailsFragment(
      @NonNull String chatUserId) {
    return new ActionChatFragmentToMessengerDetailsFragment(chatUserId);
  }

  /**
   * Like the menu action, this carries no arguments and only identifies the action by its id.
   */
  @NonNull
  public static NavDirections actionChatFragmentToPreviewFileToChatFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatFragment_to_previewFileToChatFragment);
  }

  /**
   * All four values of the contacts action are optional and may be set to null; the object starts
   * with an empty map.
   */
  @NonNull
  public static ActionGlobalDirectoryContactsFragment actionGlobalDirectoryContactsFragment() {
    return new ActionGlobalDirectoryContactsFragment();
  }

  /**
   * Delegates to ChatFragmentGraphDirections and returns its result unchanged, so this class
   * exposes that global action without defining its own id or arguments.
   */
  @NonNull
  public static NavDirections actionGlobalCallhost() {
    return ChatFragmentGraphDirections.actionGlobalCallhost();
  }

  /**
   * Collects the twenty-five arguments for the call destination: setters store values in the map
   * and return this, getArguments writes all twenty-five keys into a Bundle with defaults, and the
   * getters report only what was stored.
   */
  public static class ActionChatFragmentToCallHostFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; values are Strings or autoboxed Booleans and Integers, and a
     * key's presence, not its value, records whether the caller set that argument.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from actionChatFragmentToCallHostFragment.
     */
    private ActionChatFragmentToCallHostFragment() {
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setIdCita(@NonNull String idCita) {
      if (idCita == null) {
        throw new IllegalArgumentException("Argument \"idCita\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idCita", idCita);
      // Returning this lets calls chain, as in
      // actionChatFragmentToCallHostFragment().setIdCita("5").setVideoCall(false).
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setId360Emisor(@NonNull String id360Emisor) {
      if (id360Emisor == null) {
        throw new IllegalArgumentException("Argument \"id360Emisor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id360Emisor", id360Emisor);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setId360Receptor(@NonNull String id360Receptor) {
      if (id360Receptor == null) {
        throw new IllegalArgumentException("Argument \"id360Receptor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id360Receptor", id360Receptor);
      return this;
    }

    /**
     * Primitive parameter, so no null check is needed; the boolean is boxed into the map and
     * unboxed again by getArguments and getLlamadaPaciente.
     */
    @NonNull
    public ActionChatFragmentToCallHostFragment setLlamadaPaciente(boolean llamadaPaciente) {
      this.arguments.put("llamadaPaciente", llamadaPaciente);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setTipoLlamada(@NonNull String tipoLlamada) {
      if (tipoLlamada == null) {
        throw new IllegalArgumentException("Argument \"tipoLlamada\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tipoLlamada", tipoLlamada);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setApiKey(@NonNull String apiKey) {
      if (apiKey == null) {
        throw new IllegalArgumentException("Argument \"apiKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apiKey", apiKey);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setSessionId(@NonNull String sessionId) {
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setSupervisionType(
        @NonNull String supervisionType) {
      if (supervisionType == null) {
        throw new IllegalArgumentException("Argument \"supervisionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("supervisionType", supervisionType);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setVideoCall(boolean videoCall) {
      this.arguments.put("videoCall", videoCall);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setSos(boolean sos) {
      this.arguments.put("sos", sos);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setUrl(String url) {
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Stored as a boxed Integer; getArguments and the getter cast it back to int.
     */
    @NonNull
    public ActionChatFragmentToCallHostFragment setIdnotificacion(int idnotificacion) {
      this.arguments.put("idnotificacion", idnotificacion);
      return this;
    }

    /**
     * Also accepts null, with the same effect as setUrl: once the key is present, its stored
     * value, null included, replaces the default.
     */
    @NonNull
    public ActionChatFragmentToCallHostFragment setIdLlamada(String idLlamada) {
      this.arguments.put("idLlamada", idLlamada);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setPeticion(boolean peticion) {
      this.arguments.put("peticion", peticion);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setVideoCallVoice(boolean videoCallVoice) {
      this.arguments.put("videoCallVoice", videoCallVoice);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setRoomName(@NonNull String roomName) {
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomName", roomName);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setId360ReceptorNormalCall(
        @NonNull String id360ReceptorNormalCall) {
      if (id360ReceptorNormalCall == null) {
        throw new IllegalArgumentException("Argument \"id360ReceptorNormalCall\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id360ReceptorNormalCall", id360ReceptorNormalCall);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setLlamadaMedico(boolean llamadaMedico) {
      this.arguments.put("llamadaMedico", llamadaMedico);
      return this;
    }

    /**
     * email and area accept null too; a stored null overrides their empty-string default in
     * getArguments.
     */
    @NonNull
    public ActionChatFragmentToCallHostFragment setEmail(String email) {
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setArea(String area) {
      this.arguments.put("area", area);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setUrlUser(@NonNull String urlUser) {
      if (urlUser == null) {
        throw new IllegalArgumentException("Argument \"urlUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urlUser", urlUser);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setHost(boolean host) {
      this.arguments.put("host", host);
      return this;
    }

    @NonNull
    public ActionChatFragmentToCallHostFragment setLobby(boolean lobby) {
      this.arguments.put("lobby", lobby);
      return this;
    }

    /**
     * Every key is written on each call, the stored value when the key is present and otherwise a
     * fixed default, so the receiving screen never finds one of these keys missing.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle per call keeps each result separate from this object; setter calls made
      // afterwards show up only in the next call.
      Bundle __result = new Bundle();
      // When idCita was never set the receiver gets the text "0" rather than a missing key;
      // id360Emisor, id360Receptor, tipoLlamada and id360ReceptorNormalCall use the same "0"
      // default.
      if (arguments.containsKey("idCita")) {
        String idCita = (String) arguments.get("idCita");
        __result.putString("idCita", idCita);
      } else {
        __result.putString("idCita", "0");
      }
      if (arguments.containsKey("id360Emisor")) {
        String id360Emisor = (String) arguments.get("id360Emisor");
        __result.putString("id360Emisor", id360Emisor);
      } else {
        __result.putString("id360Emisor", "0");
      }
      if (arguments.containsKey("id360Receptor")) {
        String id360Receptor = (String) arguments.get("id360Receptor");
        __result.putString("id360Receptor", id360Receptor);
      } else {
        __result.putString("id360Receptor", "0");
      }
      if (arguments.containsKey("llamadaPaciente")) {
        boolean llamadaPaciente = (boolean) arguments.get("llamadaPaciente");
        __result.putBoolean("llamadaPaciente", llamadaPaciente);
      } else {
        __result.putBoolean("llamadaPaciente", false);
      }
      if (arguments.containsKey("tipoLlamada")) {
        String tipoLlamada = (String) arguments.get("tipoLlamada");
        __result.putString("tipoLlamada", tipoLlamada);
      } else {
        __result.putString("tipoLlamada", "0");
      }
      // token, apiKey, sessionId and supervisionType default to the empty string, as do name,
      // roomName, email, area and urlUser further down.
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      } else {
        __result.putString("token", "");
      }
      if (arguments.containsKey("apiKey")) {
        String apiKey = (String) arguments.get("apiKey");
        __result.putString("apiKey", apiKey);
      } else {
        __result.putString("apiKey", "");
      }
      if (arguments.containsKey("sessionId")) {
        String sessionId = (String) arguments.get("sessionId");
        __result.putString("sessionId", sessionId);
      } else {
        __result.putString("sessionId", "");
      }
      if (arguments.containsKey("supervisionType")) {
        String supervisionType = (String) arguments.get("supervisionType");
        __result.putString("supervisionType", supervisionType);
      } else {
        __result.putString("supervisionType", "");
      }
      // videoCall and videoCallVoice are the only booleans that default to true; every other
      // boolean defaults to false, so an action with only setSos(true) sends videoCall true, sos
      // true and host false.
      if (arguments.containsKey("videoCall")) {
        boolean videoCall = (boolean) arguments.get("videoCall");
        __result.putBoolean("videoCall", videoCall);
      } else {
        __result.putBoolean("videoCall", true);
      }
      if (arguments.containsKey("sos")) {
        boolean sos = (boolean) arguments.get("sos");
        __result.putBoolean("sos", sos);
      } else {
        __result.putBoolean("sos", false);
      }
      // The branch is chosen by key presence, not by null: after setUrl(null) the Bundle holds a
      // null reference, while with no call at all it holds the four-letter text "null", a non-null
      // String; idLlamada follows the same rule.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      } else {
        __result.putString("url", "null");
      }
      // Defaults to 0 when unset; putInt needs a primitive, so the stored Integer is unboxed
      // first.
      if (arguments.containsKey("idnotificacion")) {
        int idnotificacion = (int) arguments.get("idnotificacion");
        __result.putInt("idnotificacion", idnotificacion);
      } else {
        __result.putInt("idnotificacion", 0);
      }
      if (arguments.containsKey("idLlamada")) {
        String idLlamada = (String) arguments.get("idLlamada");
        __result.putString("idLlamada", idLlamada);
      } else {
        __result.putString("idLlamada", "null");
      }
      if (arguments.containsKey("peticion")) {
        boolean peticion = (boolean) arguments.get("peticion");
        __result.putBoolean("peticion", peticion);
      } else {
        __result.putBoolean("peticion", false);
      }
      if (arguments.containsKey("videoCallVoice")) {
        boolean videoCallVoice = (boolean) arguments.get("videoCallVoice");
        __result.putBoolean("videoCallVoice", videoCallVoice);
      } else {
        __result.putBoolean("videoCallVoice", true);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      } else {
        __result.putString("name", "");
      }
      if (arguments.containsKey("roomName")) {
        String roomName = (String) arguments.get("roomName");
        __result.putString("roomName", roomName);
      } else {
        __result.putString("roomName", "");
      }
      if (arguments.containsKey("id360ReceptorNormalCall")) {
        String id360ReceptorNormalCall = (String) arguments.get("id360ReceptorNormalCall");
        __result.putString("id360ReceptorNormalCall", id360ReceptorNormalCall);
      } else {
        __result.putString("id360ReceptorNormalCall", "0");
      }
      if (arguments.containsKey("llamadaMedico")) {
        boolean llamadaMedico = (boolean) arguments.get("llamadaMedico");
        __result.putBoolean("llamadaMedico", llamadaMedico);
      } else {
        __result.putBoolean("llamadaMedico", false);
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        __result.putString("email", "");
      }
      if (arguments.containsKey("area")) {
        String area = (String) arguments.get("area");
        __result.putString("area", area);
      } else {
        __result.putString("area", "");
      }
      if (arguments.containsKey("urlUser")) {
        String urlUser = (String) arguments.get("urlUser");
        __result.putString("urlUser", urlUser);
      } else {
        __result.putString("urlUser", "");
      }
      if (arguments.containsKey("host")) {
        boolean host = (boolean) arguments.get("host");
        __result.putBoolean("host", host);
      } else {
        __result.putBoolean("host", false);
      }
      if (arguments.containsKey("lobby")) {
        boolean lobby = (boolean) arguments.get("lobby");
        __result.putBoolean("lobby", lobby);
      } else {
        __result.putBoolean("lobby", false);
      }
      return __result;
    }

    /**
     * Fixed for the class, so equals can compare it last and hashCode can mix it in without
     * affecting which instances are equal.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_chatFragment_to_callHostFragment;
    }

    /**
     * Reads the map directly, so it returns null when setIdCita was never called even though
     * getArguments would send "0" for the same object.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdCita() {
      return (String) arguments.get("idCita");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId360Emisor() {
      return (String) arguments.get("id360Emisor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId360Receptor() {
      return (String) arguments.get("id360Receptor");
    }

    /**
     * Boolean getters unbox the stored value, so they expect the matching setter to have been
     * called first; unlike getArguments they apply no default.
     */
    @SuppressWarnings("unchecked")
    public boolean getLlamadaPaciente() {
      return (boolean) arguments.get("llamadaPaciente");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTipoLlamada() {
      return (String) arguments.get("tipoLlamada");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApiKey() {
      return (String) arguments.get("apiKey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSessionId() {
      return (String) arguments.get("sessionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSupervisionType() {
      return (String) arguments.get("supervisionType");
    }

    @SuppressWarnings("unchecked")
    public boolean getVideoCall() {
      return (boolean) arguments.get("videoCall");
    }

    @SuppressWarnings("unchecked")
    public boolean getSos() {
      return (boolean) arguments.get("sos");
    }

    /**
     * Returns whatever setUrl stored, null included, and null when it was never set; the "null"
     * text default exists only in the Bundle.
     */
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public int getIdnotificacion() {
      // Unboxes the stored Integer, so setIdnotificacion should have been called; the 0 default
      // belongs to getArguments alone.
      return (int) arguments.get("idnotificacion");
    }

    @SuppressWarnings("unchecked")
    public String getIdLlamada() {
      return (String) arguments.get("idLlamada");
    }

    @SuppressWarnings("unchecked")
    public boolean getPeticion() {
      return (boolean) arguments.get("peticion");
    }

    @SuppressWarnings("unchecked")
    public boolean getVideoCallVoice() {
      return (boolean) arguments.get("videoCallVoice");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoomName() {
      return (String) arguments.get("roomName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId360ReceptorNormalCall() {
      return (String) arguments.get("id360ReceptorNormalCall");
    }

    @SuppressWarnings("unchecked")
    public boolean getLlamadaMedico() {
      return (boolean) arguments.get("llamadaMedico");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public String getArea() {
      return (String) arguments.get("area");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrlUser() {
      return (String) arguments.get("urlUser");
    }

    @SuppressWarnings("unchecked")
    public boolean getHost() {
      return (boolean) arguments.get("host");
    }

    @SuppressWarnings("unchecked")
    public boolean getLobby() {
      return (boolean) arguments.get("lobby");
    }

    /**
     * Two actions are equal when, for each argument, both have it set or both have it unset, and
     * the set values match; the containsKey check runs before the value check, so an argument
     * unset on one side and set to null on the other still makes them unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChatFragmentToCallHostFragment that = (ActionChatFragmentToCallHostFragment) object;
      // Presence is compared first: an instance given setIdCita("0") and one left unset differ
      // here, even though both Bundles would carry "0".
      if (arguments.containsKey("idCita") != that.arguments.containsKey("idCita")) {
        return false;
      }
      // Null-aware comparison: passes when both getters return null or when equals on the first
      // value is true.
      if (getIdCita() != null ? !getIdCita().equals(that.getIdCita()) : that.getIdCita() != null) {
        return false;
      }
      if (arguments.containsKey("id360Emisor") != that.arguments.containsKey("id360Emisor")) {
        return false;
      }
      if (getId360Emisor() != null ? !getId360Emisor().equals(that.getId360Emisor()) : that.getId360Emisor() != null) {
        return false;
      }
      if (arguments.containsKey("id360Receptor") != that.arguments.containsKey("id360Receptor")) {
        return false;
      }
      if (getId360Receptor() != null ? !getId360Receptor().equals(that.getId360Receptor()) : that.getId360Receptor() != null) {
        return false;
      }
      if (arguments.containsKey("llamadaPaciente") != that.arguments.containsKey("llamadaPaciente")) {
        return false;
      }
      // Primitive booleans are compared with != after unboxing each side from its map.
      if (getLlamadaPaciente() != that.getLlamadaPaciente()) {
        return false;
      }
      if (arguments.containsKey("tipoLlamada") != that.arguments.containsKey("tipoLlamada")) {
        return false;
      }
      if (getTipoLlamada() != null ? !getTipoLlamada().equals(that.getTipoLlamada()) : that.getTipoLlamada() != null) {
        return false;
      }
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      if (arguments.containsKey("apiKey") != that.arguments.containsKey("apiKey")) {
        return false;
      }
      if (getApiKey() != null ? !getApiKey().equals(that.getApiKey()) : that.getApiKey() != null) {
        return false;
      }
      if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
        return false;
      }
      if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
        return false;
      }
      if (arguments.containsKey("supervisionType") != that.arguments.containsKey("supervisionType")) {
        return false;
      }
      if (getSupervisionType() != null ? !getSupervisionType().equals(that.getSupervisionType()) : that.getSupervisionType() != null) {
        return false;
      }
      if (arguments.containsKey("videoCall") != that.arguments.containsKey("videoCall")) {
        return false;
      }
      if (getVideoCall() != that.getVideoCall()) {
        return false;
      }
      if (arguments.containsKey("sos") != that.arguments.containsKey("sos")) {
        return false;
      }
      if (getSos() != that.getSos()) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("idnotificacion") != that.arguments.containsKey("idnotificacion")) {
        return false;
      }
      if (getIdnotificacion() != that.getIdnotificacion()) {
        return false;
      }
      if (arguments.containsKey("idLlamada") != that.arguments.containsKey("idLlamada")) {
        return false;
      }
      if (getIdLlamada() != null ? !getIdLlamada().equals(that.getIdLlamada()) : that.getIdLlamada() != null) {
        return false;
      }
      if (arguments.containsKey("peticion") != that.arguments.containsKey("peticion")) {
        return false;
      }
      if (getPeticion() != that.getPeticion()) {
        return false;
      }
      if (arguments.containsKey("videoCallVoice") != that.arguments.containsKey("videoCallVoice")) {
        return false;
      }
      if (getVideoCallVoice() != that.getVideoCallVoice()) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("roomName") != that.arguments.containsKey("roomName")) {
        return false;
      }
      if (getRoomName() != null ? !getRoomName().equals(that.getRoomName()) : that.getRoomName() != null) {
        return false;
      }
      if (arguments.containsKey("id360ReceptorNormalCall") != that.arguments.containsKey("id360ReceptorNormalCall")) {
        return false;
      }
      if (getId360ReceptorNormalCall() != null ? !getId360ReceptorNormalCall().equals(that.getId360ReceptorNormalCall()) : that.getId360ReceptorNormalCall() != null) {
        return false;
      }
      if (arguments.containsKey("llamadaMedico") != that.arguments.containsKey("llamadaMedico")) {
        return false;
      }
      if (getLlamadaMedico() != that.getLlamadaMedico()) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("area") != that.arguments.containsKey("area")) {
        return false;
      }
      if (getArea() != null ? !getArea().equals(that.getArea()) : that.getArea() != null) {
        return false;
      }
      if (arguments.containsKey("urlUser") != that.arguments.containsKey("urlUser")) {
        return false;
      }
      if (getUrlUser() != null ? !getUrlUser().equals(that.getUrlUser()) : that.getUrlUser() != null) {
        return false;
      }
      if (arguments.containsKey("host") != that.arguments.containsKey("host")) {
        return false;
      }
      if (getHost() != that.getHost()) {
        return false;
      }
      if (arguments.containsKey("lobby") != that.arguments.containsKey("lobby")) {
        return false;
      }
      if (getLobby() != that.getLobby()) {
        return false;
      }
      // Both objects are the same class by this point, so this always matches; it keeps the
      // comparison covering everything the directions expose.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starts at 1 and for each argument multiplies by 31 and adds that argument's hash, with
     * Strings by String.hashCode or 0 for null, booleans as 1 or 0, the int directly, and finally
     * the action id; int arithmetic wraps silently on overflow. Key presence is not mixed in, so
     * an unset String and one set to null both add 0, which stays consistent with equals because
     * equal objects still give the same sum.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIdCita() != null ? getIdCita().hashCode() : 0);
      result = 31 * result + (getId360Emisor() != null ? getId360Emisor().hashCode() : 0);
      result = 31 * result + (getId360Receptor() != null ? getId360Receptor().hashCode() : 0);
      // true adds 1 and false adds 0 after the running total is multiplied by 31; a running value
      // of 5 becomes 156 for true and 155 for false.
      result = 31 * result + (getLlamadaPaciente() ? 1 : 0);
      result = 31 * result + (getTipoLlamada() != null ? getTipoLlamada().hashCode() : 0);
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + (getApiKey() != null ? getApiKey().hashCode() : 0);
      result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
      result = 31 * result + (getSupervisionType() != null ? getSupervisionType().hashCode() : 0);
      result = 31 * result + (getVideoCall() ? 1 : 0);
      result = 31 * result + (getSos() ? 1 : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // The int is added unchanged, so idnotificacion 3 adds exactly 3 to the running total after
      // it is multiplied by 31.
      result = 31 * result + getIdnotificacion();
      result = 31 * result + (getIdLlamada() != null ? getIdLlamada().hashCode() : 0);
      result = 31 * result + (getPeticion() ? 1 : 0);
      result = 31 * result + (getVideoCallVoice() ? 1 : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getRoomName() != null ? getRoomName().hashCode() : 0);
      result = 31 * result + (getId360ReceptorNormalCall() != null ? getId360ReceptorNormalCall().hashCode() : 0);
      result = 31 * result + (getLlamadaMedico() ? 1 : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getArea() != null ? getArea().hashCode() : 0);
      result = 31 * result + (getUrlUser() != null ? getUrlUser().hashCode() : 0);
      result = 31 * result + (getHost() ? 1 : 0);
      result = 31 * result + (getLobby() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so unset arguments print as null rather than as the defaults
     * getArguments would send.
     */
    @Override
    public String toString() {
      return "ActionChatFragmentToCallHostFragment(actionId=" + getActionId() + "){"
          + "idCita=" + getIdCita()
          + ", id360Emisor=" + getId360Emisor()
          + ", id360Receptor=" + getId360Receptor()
          + ", llamadaPaciente=" + getLlamadaPaciente()
          + ", tipoLlamada=" + getTipoLlamada()
          + ", token=" + getToken()
          + ", apiKey=" + getApiKey()
          + ", sessionId=" + getSessionId()
          + ", supervisionType=" + getSupervisionType()
          + ", videoCall=" + getVideoCall()
          + ", sos=" + getSos()
          + ", url=" + getUrl()
          + ", idnotificacion=" + getIdnotificacion()
          + ", idLlamada=" + getIdLlamada()
          + ", peticion=" + getPeticion()
          + ", videoCallVoice=" + getVideoCallVoice()
          + ", name=" + getName()
          + ", roomName=" + getRoomName()
          + ", id360ReceptorNormalCall=" + getId360ReceptorNormalCall()
          + ", llamadaMedico=" + getLlamadaMedico()
          + ", email=" + getEmail()
          + ", area=" + getArea()
          + ", urlUser=" + getUrlUser()
          + ", host=" + getHost()
          + ", lobby=" + getLobby()
          + "}";
    }
  }

  /**
   * Carries a single required argument, chatUserId, set at construction and replaceable through
   * its setter; both paths reject null.
   */
  public static class ActionChatFragmentToMessengerDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private and taking chatUserId, so the map holds that key from the moment the object exists.
     */
    private ActionChatFragmentToMessengerDetailsFragment(@NonNull String chatUserId) {
      if (chatUserId == null) {
        throw new IllegalArgumentException("Argument \"chatUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatUserId", chatUserId);
    }

    /**
     * Replaces the value given at construction; the same null check keeps the stored value
     * non-null.
     */
    @NonNull
    public ActionChatFragmentToMessengerDetailsFragment setChatUserId(@NonNull String chatUserId) {
      if (chatUserId == null) {
        throw new IllegalArgumentException("Argument \"chatUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatUserId", chatUserId);
      return this;
    }

    /**
     * Has no default branch because the constructor always stores chatUserId, so every Bundle
     * returned here contains the key.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chatUserId")) {
        String chatUserId = (String) arguments.get("chatUserId");
        __result.putString("chatUserId", chatUserId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_chatFragment_to_messengerDetailsFragment;
    }

    /**
     * For an instance built through the factory this never returns null, since the constructor and
     * the setter both refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatUserId() {
      return (String) arguments.get("chatUserId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChatFragmentToMessengerDetailsFragment that = (ActionChatFragmentToMessengerDetailsFragment) object;
      if (arguments.containsKey("chatUserId") != that.arguments.containsKey("chatUserId")) {
        return false;
      }
      if (getChatUserId() != null ? !getChatUserId().equals(that.getChatUserId()) : that.getChatUserId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For chatUserId "a", whose String hash is 97, result becomes 31 * 1 + 97 = 128, and the
      // next line gives 128 * 31 + the action id, that is 3968 plus the id.
      result = 31 * result + (getChatUserId() != null ? getChatUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatFragmentToMessengerDetailsFragment(actionId=" + getActionId() + "){"
          + "chatUserId=" + getChatUserId()
          + "}";
    }
  }

  /**
   * Directions for the global contacts action with up to four optional values: two image strings,
   * an array of MessageModel and an id; none of its setters reject null.
   */
  public static class ActionGlobalDirectoryContactsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDirectoryContactsFragment() {
    }

    @NonNull
    public ActionGlobalDirectoryContactsFragment setImageSend(String imageSend) {
      // The key is stored even when the value is null, which makes getArguments send that null
      // instead of the default.
      this.arguments.put("imageSend", imageSend);
      return this;
    }

    @NonNull
    public ActionGlobalDirectoryContactsFragment setImageBundle(String imageBundle) {
      this.arguments.put("imageBundle", imageBundle);
      return this;
    }

    /**
     * Stores the array reference itself, so later changes to its elements show through
     * getResendMessages.
     */
    @NonNull
    public ActionGlobalDirectoryContactsFragment setResendMessages(
        MessageModel[] resendMessages) {
      this.arguments.put("resendMessages", resendMessages);
      return this;
    }

    @NonNull
    public ActionGlobalDirectoryContactsFragment setId360(String id360) {
      this.arguments.put("id360", id360);
      return this;
    }

    /**
     * All four keys are always written, but only imageSend has a non-null default.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageSend")) {
        String imageSend = (String) arguments.get("imageSend");
        __result.putString("imageSend", imageSend);
      } else {
        // imageSend defaults to the text "null", a non-null String, while imageBundle,
        // resendMessages and id360 default to actual null references; only for imageSend can the
        // receiver tell an unset value from one set to null.
        __result.putString("imageSend", "null");
      }
      if (arguments.containsKey("imageBundle")) {
        String imageBundle = (String) arguments.get("imageBundle");
        __result.putString("imageBundle", imageBundle);
      } else {
        __result.putString("imageBundle", null);
      }
      if (arguments.containsKey("resendMessages")) {
        MessageModel[] resendMessages = (MessageModel[]) arguments.get("resendMessages");
        // The MessageModel array is passed as Parcelable[] because putParcelableArray takes that
        // type.
        __result.putParcelableArray("resendMessages", (Parcelable[]) resendMessages);
      } else {
        __result.putParcelableArray("resendMessages", null);
      }
      if (arguments.containsKey("id360")) {
        String id360 = (String) arguments.get("id360");
        __result.putString("id360", id360);
      } else {
        __result.putString("id360", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_directoryContactsFragment;
    }

    /**
     * Returns null both when unset and when set to null; only getArguments separates these cases
     * through its default.
     */
    @SuppressWarnings("unchecked")
    public String getImageSend() {
      return (String) arguments.get("imageSend");
    }

    @SuppressWarnings("unchecked")
    public String getImageBundle() {
      return (String) arguments.get("imageBundle");
    }

    @SuppressWarnings("unchecked")
    public MessageModel[] getResendMessages() {
      return (MessageModel[]) arguments.get("resendMessages");
    }

    @SuppressWarnings("unchecked")
    public String getId360() {
      return (String) arguments.get("id360");
    }

    /**
     * Same presence-then-value pattern as the call action, with the array compared last among the
     * arguments before the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDirectoryContactsFragment that = (ActionGlobalDirectoryContactsFragment) object;
      if (arguments.containsKey("imageSend") != that.arguments.containsKey("imageSend")) {
        return false;
      }
      if (getImageSend() != null ? !getImageSend().equals(that.getImageSend()) : that.getImageSend() != null) {
        return false;
      }
      if (arguments.containsKey("imageBundle") != that.arguments.containsKey("imageBundle")) {
        return false;
      }
      if (getImageBundle() != null ? !getImageBundle().equals(that.getImageBundle()) : that.getImageBundle() != null) {
        return false;
      }
      if (arguments.containsKey("resendMessages") != that.arguments.containsKey("resendMessages")) {
        return false;
      }
      // Arrays inherit equals from Object, so this compares array identity: two actions holding
      // different arrays with the same messages are not equal.
      if (getResendMessages() != null ? !getResendMessages().equals(that.getResendMessages()) : that.getResendMessages() != null) {
        return false;
      }
      if (arguments.containsKey("id360") != that.arguments.containsKey("id360")) {
        return false;
      }
      if (getId360() != null ? !getId360().equals(that.getId360()) : that.getId360() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getImageSend() != null ? getImageSend().hashCode() : 0);
      result = 31 * result + (getImageBundle() != null ? getImageBundle().hashCode() : 0);
      // Arrays.hashCode combines the element hashes and returns 0 for a null array, so no null
      // test is needed; actions equal by array identity share the same hash.
      result = 31 * result + Arrays.hashCode(getResendMessages());
      result = 31 * result + (getId360() != null ? getId360().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The array is concatenated directly, so it prints in Object's default type-and-hash form
     * rather than listing its messages.
     */
    @Override
    public String toString() {
      return "ActionGlobalDirectoryContactsFragment(actionId=" + getActionId() + "){"
          + "imageSend=" + getImageSend()
          + ", imageBundle=" + getImageBundle()
          + ", resendMessages=" + getResendMessages()
          + ", id360=" + getId360()
          + "}";
    }
  }
}
