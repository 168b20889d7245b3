package com.global.imac.global360.domain.model.works.reports.saturatednetwork;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A tap or a building of a saturated-network request, as its list shows it.
 */
@Data
@AllArgsConstructor
public class TapSaturatedNetwork {

    /** Buildings, taps, or taps inside a building. */
    public enum Type { Building, FatTap, FatTapBuilding }

    private int id;
    private String name;
    private Type type;
    private String plane;
    private String hfc;
}
