package com.global.imac.global360.data.model.dataclasses.requests.gis;

import lombok.Data;

/**
 * Search of the services directory (GIS infrastructure).
 */
@Data
public class InfrastructureParameters {
    private String query;
}
