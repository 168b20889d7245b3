/*
 * Lists the supported nationalities: each constant's name is the three-letter code, so valueOf
 * turns an MRZ code into a constant and throws IllegalArgumentException for any code not listed,
 * and getCountry gives the English name.
 */
package com.melrelix.ocr.sdk.enums;

/**
 * ICAO three-letter codes as they appear in an MRZ, with the country's name.
 */
public enum CountryEnum {
    ARG("Argentina"),
    BOL("Bolivia"),
    BRA("Brazil"),
    CAN("Canada"),
    CHL("Chile"),
    COL("Colombia"),
    CRI("Costa Rica"),
    CUB("Cuba"),
    DOM("Dominican Republic"),
    ECU("Ecuador"),
    ESP("Spain"),
    GTM("Guatemala"),
    HND("Honduras"),
    MEX("Mexico"),
    NIC("Nicaragua"),
    PAN("Panama"),
    PER("Peru"),
    PRY("Paraguay"),
    SLV("El Salvador"),
    URY("Uruguay"),
    USA("United States"),
    VEN("Venezuela");

    private final String country;

    CountryEnum(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
