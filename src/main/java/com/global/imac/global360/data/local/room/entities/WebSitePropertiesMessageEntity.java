/*
 * Holds six string properties of a website message; Lombok @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.global.imac.global360.data.local.room.entities;

import lombok.Data;

/**
 * WebSitePropertiesMessageEntity GLOBAL360-APP
 */
@Data
public class WebSitePropertiesMessageEntity {
    private String idMessage;
    private String host;
    private String description;
    private String title;
    private String endPoint;
    private String urlImage;
}
