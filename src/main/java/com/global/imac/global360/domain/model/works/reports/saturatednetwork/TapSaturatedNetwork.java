package com.global.imac.global360.domain.model.works.reports.saturatednetwork;

import at.bluesource.choicesdk.maps.common.Marker;

import lombok.Data;

/**
 * A tap or a building of a saturated-network request, as its list shows it, with its place and
 * its marker while the list shows it on the map.
 */
@Data
public class TapSaturatedNetwork {

    /** Buildings, taps, or taps inside a building. */
    public enum Type { Building, FatTap, FatTapBuilding }

    private int id;
    private String name;
    private Type type;
    private String plane;
    private String hfc;
    private String latitude;
    private String longitude;
    private boolean saturated;
    /** A building's name with its address, kept as the request's building once assigned. */
    private String nameStructured;
    private Boolean showInMap = false;
    private Marker marker;

    public TapSaturatedNetwork(int id, String name, Type type, String plane, String hfc) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.plane = plane;
        this.hfc = hfc;
    }
}
