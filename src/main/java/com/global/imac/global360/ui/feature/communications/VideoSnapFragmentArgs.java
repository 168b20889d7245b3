/*
 * Reads seven optional text arguments of the video snap screen from a Bundle and exposes them
 * through getters. fromBundle is the only way to build an instance, and it stores null for every
 * key the Bundle lacks, so each getter may return null. ChatFragment's openVideoSnap sets only
 * id360 and id360Chat, which leaves the other five null.
 */
package com.global.imac.global360.ui.feature.communications;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoSnapFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VideoSnapFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoSnapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoSnapFragmentArgs __result = new VideoSnapFragmentArgs();
    bundle.setClassLoader(VideoSnapFragmentArgs.class.getClassLoader());
    for (String key : new String[]{"id360", "id360Chat", "tipoArea", "tipoServicio", "tipoUsuario", "imgChat", "nombreChat"}) {
      // An absent key and a key present with a null value both end up as null, so the getters
      // cannot tell them apart.
      __result.arguments.put(key, bundle.containsKey(key) ? bundle.getString(key) : null);
    }
    return __result;
  }

  @Nullable
  public String getId360() {
    return (String) arguments.get("id360");
  }

  @Nullable
  public String getId360Chat() {
    return (String) arguments.get("id360Chat");
  }

  @Nullable
  public String getTipoArea() {
    return (String) arguments.get("tipoArea");
  }

  @Nullable
  public String getTipoServicio() {
    return (String) arguments.get("tipoServicio");
  }

  @Nullable
  public String getTipoUsuario() {
    return (String) arguments.get("tipoUsuario");
  }

  @Nullable
  public String getImgChat() {
    return (String) arguments.get("imgChat");
  }

  @Nullable
  public String getNombreChat() {
    return (String) arguments.get("nombreChat");
  }
}
