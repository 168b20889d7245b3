package com.global.imac.global360.util;

import com.global.imac.global360.BuildConfig;

/**
 * App-wide constants.
 */
public class Constants {

    /** Set once the user's profile is known to be complete. */
    public static boolean DATA_COMPLETE_PROFILE_USER = false;

    /** Set once the user's incomplete profile has been loaded for completing. */
    public static boolean CARGO_PERFIL_DATA_INCOMPLETA = false;

    /** ISO 3166-2 codes of the Mexican states, parallel to stateMexArray. */
    public static final String[] isoMexArray = {"AGU", "BCN", "BCS", "CAM", "CHP", "CHH", "CMX", "COA", "COL",
            "DUR", "GUA", "GRO", "HID", "JAL", "MEX", "MIC", "MOR", "NAY", "NLE", "OAX", "PUE", "QUE", "ROO", "SLP",
            "SIN", "SON", "TAB", "TAM", "TLA", "VER", "YUC", "ZAC"};

    public static final String[] stateMexArray = {"Aguascalientes", "Baja California", "Baja California Sur",
            "Campeche", "Chiapas", "Chihuahua", "Ciudad de México", "Coahuila", "Colima", "Durango", "Guanajuato",
            "Guerrero", "Hidalgo", "Jalisco", "Estado de México", "Michoacán", "Morelos", "Nayarit", "Nuevo León",
            "Oaxaca", "Puebla", "Querétaro", "Quintana Roo", "San Luis Potosí", "Sinaloa", "Sonora", "Tabasco",
            "Tamaulipas", "Tlaxcala", "Veracruz", "Yucatán", "Zacatecas"};

    /** States the SOS service covers, parallel to SOSisoStatesArray. */
    public static final String[] SOSStatesArray = stateMexArray;

    public static final String[] SOSisoStatesArray = isoMexArray;

    /** Service types as the server names them, parallel to their Spanish names. */
    public static final String[] servicesTypes = {};

    public static final String[] servicesEsTypes = {};

    /** The app's name at the update service, under which its new versions are published. */
    public static String getUrlToUpdateApp() {
        return "360Retail_develop.apk";
    }

    /** Set once the Peru history has been opened from a launch notification. */
    public static boolean ALREADY_CHARGED_FROM_NOTIFICATION_HISTORY_PERU = false;

    /** Whether this build takes its new versions from the update service, not from the store. */
    public static boolean versionAppInUrl() {
        return true;
    }

    /** The regional variants the app is built in. */
    public enum FLAVOR_APP {
        MEXICO360, SINALOA, BAJA_CALIFORNIA
    }

    /** This build's variant. */
    public static FLAVOR_APP getFlavorApp() {
        return FLAVOR_APP.MEXICO360;
    }

    /** A release build (not a debug one). */
    public static boolean isRelease() {
        return !BuildConfig.DEBUG;
    }
}
