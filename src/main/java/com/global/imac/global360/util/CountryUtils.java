package com.global.imac.global360.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The country the app runs in, which screens adapt to. MainActivity loads the known countries at
 * start; the splash screen then takes the device's country and keeps it. Any country not listed
 * is taken as Mexico.
 */
public class CountryUtils {

    public enum COUNTRY {
        MEXICO, USA, GUATEMALA, BRASIL
    }

    public interface OnCountryListener {
        void onCountry(COUNTRY country);
    }

    private static CountryUtils instance;

    private final Map<String, COUNTRY> countries = new HashMap<>();
    private COUNTRY country = COUNTRY.MEXICO;

    private CountryUtils() {
        countries.put("MX", COUNTRY.MEXICO);
        countries.put("US", COUNTRY.USA);
        countries.put("GT", COUNTRY.GUATEMALA);
        countries.put("BR", COUNTRY.BRASIL);
    }

    /**
     * Loads the known countries; the current country starts as Mexico.
     */
    public static void initialize() {
        instance = new CountryUtils();
    }

    public static CountryUtils getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public COUNTRY getCountry() {
        return country;
    }

    /**
     * Takes the device's country (its locale's ISO code), keeps it and hands it to the listener.
     */
    public void getAndSaveCountry(OnCountryListener listener) {
        COUNTRY found = countries.get(Locale.getDefault().getCountry().toUpperCase(Locale.ROOT));
        country = found == null ? COUNTRY.MEXICO : found;
        listener.onCountry(country);
    }

    public static boolean isGuatemala() {
        return getInstance().getCountry() == COUNTRY.GUATEMALA;
    }

    public static boolean isBrasil() {
        return getInstance().getCountry() == COUNTRY.BRASIL;
    }
}
