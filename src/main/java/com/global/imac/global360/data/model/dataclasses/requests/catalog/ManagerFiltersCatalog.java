package com.global.imac.global360.data.model.dataclasses.requests.catalog;

import lombok.Data;

/**
 * The filters of the stores catalog: state (ISO code, "0" for all), the user's coordinates ("0"
 * when none), category, department, text searched and the page offset.
 */
@Data
public class ManagerFiltersCatalog {
    private String state = "0";
    private String latitude = "0";
    private String longitude = "0";
    private String category = "0";
    private String department = "0";
    private String textToSearch = "";
    private String offset = "0";

    public void resetLatitude() {
        latitude = "0";
    }

    public void resetLongitude() {
        longitude = "0";
    }
}
