/*
 * Parses machine-readable zone text from an ID card or passport into a JSONObject of named fields
 * wrapped in a DataResponse. getMRZInfo strips separators, decides the document type from the row
 * prefixes, and hands the text to getIneMrz or getPassportMrz, which cut fields at fixed character
 * offsets. Each step catches its own exceptions, so malformed or null input ends as a failed
 * response with the "Internal error" message rather than a thrown exception.
 */
package com.melrelix.ocr.sdk.utils;

import com.melrelix.ocr.sdk.enums.CountryEnum;
import com.melrelix.ocr.sdk.models.DataResponse;

import org.json.JSONObject;

public class MrzUtils {

    private static final String TAG = "MrzUtils";

    public static DataResponse<JSONObject> getMRZInfo(String mrz) {
        DataResponse<JSONObject> response = new DataResponse<>(false, "Internal error", null);

        try {
            //quitar especiales
            mrz = mrz.replace("|", "");
            mrz = mrz.replace(" ", "");
            mrz = mrz.replace(".", "");
            mrz = mrz.replace(",", "");
            // The guillemet is read as a pair of filler characters.
            mrz = mrz.replace("\u00ab", "<<");

            //separar por renglones
            String[] rows = mrz.split("\n");
            String type = null;

            // Every row is checked; a row starting with ID makes the type INE, otherwise a row
            // starting with P makes it PASSPORT.
            for (String line : rows) {
                // An ID row anywhere decides INE even if a P row came earlier, because a later ID
                // overwrites PASSPORT while a P row cannot replace INE.
                if (line.indexOf("ID") == 0 ) {
                    type = "INE";
                } else if (!"INE".equals(type) && line.indexOf("P") == 0 ) {
                    type = "PASSPORT";
                }
            }

            if("INE".equals(type)){
                // The INE parser uses absolute offsets across all rows, so line breaks are removed
                // first; the passport parser still needs them to pick its rows.
                response = getIneMrz(mrz.replace("\n", "").replace("\r", ""));
            }else if("PASSPORT".equals(type)){
                response = getPassportMrz(mrz);
            }else {
                response = new DataResponse<>(false, "Identificador de MRZ desconocido", null);
            }

        } catch (Exception e) {
            Constants.logDebugError(TAG, "getMRZInfo: Error al leer MRZ", e);
        }

        return response;
    }

    private static DataResponse<JSONObject> getIneMrz(String mrz) {
        DataResponse<JSONObject> response = new DataResponse<>(false, "Internal error", null);

        try {
            JSONObject data = new JSONObject();

            try {
                // Characters 2 to 4 are the three-letter issuing country; a code that
                // CountryEnum.valueOf rejects is stored as "Not specified".
                data.put("country", CountryEnum.valueOf(mrz.substring(2, 5)).getCountry());
            } catch(Exception ex) {
                Constants.logDebugError(TAG, "getIneMrz: Error while parsing country code", ex);
                data.put("country", "Not specified");
            }

            data.put("cardId", mrz.substring(5, 15));
            data.put("cic", mrz.substring(17, 30));
            data.put("birthDate", mrz.substring(30, 36));
            data.put("gender", mrz.substring(37, 38));
            data.put("expirationDate", mrz.substring(38, 44).replace("<",""));

            // The names start at offset 60. Limit 3 keeps everything after the second filler in
            // the last piece, so DOE<SMITH<<JOHN<PAUL splits into DOE, SMITH and <JOHN<PAUL, which
            // becomes JOHN PAUL.
            String documentsInfo = mrz.substring(60);
            String[] documentArray = documentsInfo.split("<",3);

            data.put("lastName", documentArray[0]);

            if(documentArray.length > 1) {
                data.put("secondLastName", documentArray[1]);
            }

            if(documentArray.length > 2) {
                data.put("name", documentArray[2].replace("<", " ").trim());
            }

            response = new DataResponse<>(true, null, data);
        } catch (Exception e) {
            Constants.logDebugError(TAG, "getIneMrz: Error while procesing INE Mrz", e);
        }
        return response;
    }

    private static DataResponse<JSONObject> getPassportMrz(String mrz){
        DataResponse<JSONObject> response = new DataResponse<>(false, "Internal error", null);

        try {

            JSONObject data = new JSONObject();
            String[] rows = mrz.split("\n");

            //obtener solo los rengloes que importan
            String row1 = rows[0];
            String row2 = rows[1];

            // Later matches win: the last row starting with P becomes row1, and the last starting
            // with G or 6 becomes row2.
            for (String line : rows) {
                if (line.indexOf("P") == 0) {
                    row1 = line;
                } else if (line.indexOf("G") == 0 || line.indexOf("6") == 0) {
                    row2 = line;
                }
            }

            data.put("mrz", row1.trim() + "\n" + row2.trim());

            //limpiar datos
            row1 = row1.replaceAll("0", "O");
            row1 = row1.replaceAll("[0-9]", "");

            // Collapses every filler run to a single <, so P<MEXDOE<<JOHN<<<< becomes
            // P<MEXDOE<JOHN< and the names split on single separators.
            while (row1.indexOf("<<") >= 0) {
                row1 = row1.replaceAll("<<", "<");
            }

            data.put("typePassport", row1.substring(0, 1));

            CountryEnum country = null;

            int nameIdx = 5;

            try {
                //tratar de obtener el dato directamente
                country = CountryEnum.valueOf(row1.substring(2, 5));
            } catch (Exception ex) {
                //no se pudo recuperar el dato
            }

            if (country == null) {
                // Fallback for a row such as PMEXDOE, where the code at 2 to 4 is not accepted:
                // the code is then read from 1 to 3, and the names start at 4.
                try {
                    //tratar de obtener el dato directamente
                    country = CountryEnum.valueOf(row1.substring(1, 4));
                    nameIdx = 4;
                } catch (Exception ex) {
                    //no se pudo recuperar el dato
                }
            }

            //si se pudo recuperar el dato
            if (country != null) {
                data.put("codNacionality", country.getCountry());
            } else {
                data.put("codNacionality", "");
            }

            // split drops trailing empty pieces, so DOE<SMITH<JOHN< gives DOE, SMITH and JOHN. A
            // fourth piece is appended to the given names with a space.
            String name = row1.substring(nameIdx);
            String[] nameSq = name.split("<");

            if (nameSq.length > 0) {
                data.put("lastName", nameSq[0]);
            } else {
                data.put("lastName", "");
            }

            if (nameSq.length > 1) {
                data.put("secondLastName", nameSq[1]);
            } else {
                data.put("secondLastName", "");
            }

            String givenName = null;

            if (nameSq.length > 2) {
                givenName = nameSq[2];
            }

            if (nameSq.length > 3) {
                givenName += " " + nameSq[3];
            }

            if (givenName != null) {
                data.put("names", givenName.trim());
            } else {
                data.put("names", "");
            }

            // Second-row offsets are 0 to 8 for the document number, 13 to 18 for the birth date,
            // 20 for the sex and 21 to 26 for the expiry. A row shorter than 27 characters fails
            // the whole parse.
            data.put("numPassport", row2.substring(0, 9));
            data.put("dateBirth", row2.substring(13, 19));
            data.put("expirationDate", row2.substring(21, 27));

            try {
                //tratar de obtener el dato directamente
                data.put("gender", row2.substring(20, 21));
            } catch (Exception ex) {
                //no se pudo recuperar el dato
                Constants.logDebugError(TAG, "getPassportMrz: Error while retrieving gender", ex);
                data.put("gender", "");
            }

            response = new DataResponse<>(true, null, data);
        } catch (Exception e) {
            Constants.logDebugError(TAG, "getPassportMrz: Error while processing Passport Mrz", e);
        }
        return response;
    }
}
