/*
 * Builds five fixed tables, one per document kind, with the private map helper. Each table is
 * built from strings given in pairs of SDK name and OCR alias. Each table keeps its entries in
 * argument order and rejects changes once built.
 */
package com.valvitix.sdk.commons;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * For each kind of document read by the OCR service, the SDK field names and the OCR field names
 * (or labels) they take their value from; alternatives are joined by '&' and tried in order.
 */
public class Mappers {

    public static final Map<String, String> FIELD_INE = map(
            "nombre", "Given Name&First Name",
            "apellidoPaterno", "Father Surname&Surname",
            "apellidoMaterno", "Mother Surname",
            "fechaNacimiento", "Birth Date",
            "sexo", "Sex",
            "curp", "CURP&Personal Number",
            "claveElectoral", "Voter Key",
            "address", "Address",
            "registro", "Registration Year",
            "numEmision", "Issue Number",
            "vigencia", "Expiration Date",
            "cic", "Document Number",
            "ocr", "Personal Identification Number");

    public static final Map<String, String> FIELD_COL = map(
            "nombre", "Given Name&First Name",
            "apellidos", "Surname",
            "cedula", "Document Number",
            "fechaNacimiento", "Birth Date",
            "lugarNacimiento", "Birth Place",
            "fechaExpedicion", "Issue Date",
            "lugarExpedicion", "Issuing Place",
            "sexo", "Sex");

    public static final Map<String, String> FIELD_PROFESIONAL_LICENCE = map(
            "nombre", "Given Name&First Name",
            "apellidos", "Surname",
            "numeroCedula", "License Number&Document Number",
            "profesion", "License Class",
            "institucion", "Issuing Authority");

    public static final Map<String, String> FIELD_DRIVER_LICENCE = map(
            "nombre", "Given Name&First Name",
            "apellidos", "Surname",
            "numeroLicencia", "License Number&Document Number",
            "fechaNacimiento", "Birth Date",
            "fechaExpedicion", "Issue Date",
            "vigencia", "Expiration Date",
            "address", "Address");

    public static final Map<String, String> FIELD_PASSPORT = map(
            "nombre", "Given Name&First Name",
            "apellidos", "Surname",
            "numeroPasaporte", "Document Number",
            "nacionalidad", "Nationality Name&Nationality Code",
            "fechaNacimiento", "Birth Date",
            "sexo", "Sex",
            "fechaExpedicion", "Issue Date",
            "vigencia", "Expiration Date",
            "curp", "Personal Number");

    private Mappers() {
    }

    /**
     * Arguments alternate between key and value; for example, map("sexo", "Sex", "curp", "CURP")
     * gives two entries. An odd count makes the last i + 1 read past the end and throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> map(String... namesAndAliases) {
        // LinkedHashMap keeps entries in argument order, so iterating a table yields its fields as
        // they are listed above.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndAliases.length; i += 2) {
            // A repeated key replaces the earlier value but keeps the position of its first
            // appearance.
            map.put(namesAndAliases[i], namesAndAliases[i + 1]);
        }
        // The wrapper makes put or remove on a public table throw UnsupportedOperationException,
        // and the inner map is reachable only inside this method.
        return Collections.unmodifiableMap(map);
    }
}
