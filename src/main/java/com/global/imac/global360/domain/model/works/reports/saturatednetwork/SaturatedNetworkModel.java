package com.global.imac.global360.domain.model.works.reports.saturatednetwork;

import lombok.Data;

/**
 * The saturated network request being worked on, shared by the screens of that flow.
 */
@Data
public class SaturatedNetworkModel {
    private int requestId;
    private String sot;
    private String plane;
    private boolean ftth;
    private boolean proactivo;
    private String addressBuildingSelected;
    private int deviceIdSelected;
    private String numberFat;
    private String nameDeviceSelected;
}
