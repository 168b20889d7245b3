package com.global.imac.global360.data.model.dataclasses.interfaces;

import java.util.List;

/**
 * A row shown with the directory contact layout: name, image, subtitle and initials, the tags it
 * can be filtered by, the object behind it and its view type.
 */
public interface IContact {

    String getNombreContact();

    String getImagenContact();

    String getSubtitle();

    String getInitials();

    List<String> getTags();

    Object getObject();

    int getViewType();
}
