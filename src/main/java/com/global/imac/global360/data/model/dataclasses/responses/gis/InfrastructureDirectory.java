package com.global.imac.global360.data.model.dataclasses.responses.gis;

import lombok.Data;

/**
 * A place of the services directory (GIS infrastructure) with its contact data and position.
 */
@Data
public class InfrastructureDirectory {
    private String name;
    private String phone;
    private String mail;
    private Double lat;
    private Double lon;
}
