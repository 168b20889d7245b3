package com.global.imac.global360.data.model.dataclasses.responses.location;

import android.location.Address;

import com.global.imac.global360.util.StringsUtils;

import lombok.Getter;

/**
 * One geocoder result: the Android address it came from.
 */
@Getter
public class GeocodeAddress {
    private final Address addressInformation;

    public GeocodeAddress(Address addressInformation) {
        this.addressInformation = addressInformation;
    }

    /**
     * Whether the address lies in the municipality of that name, given as StringsUtils.cleanString
     * writes it: the address's municipality (sub-admin area) or, where the geocoder gives none, its
     * locality.
     */
    public boolean checkMunicipality(String municipality) {
        return municipality != null
                && (municipality.equals(StringsUtils.cleanString(addressInformation.getSubAdminArea()))
                || municipality.equals(StringsUtils.cleanString(addressInformation.getLocality())));
    }
}
