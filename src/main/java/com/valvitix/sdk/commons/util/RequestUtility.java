/*
 * Maps scanned identity-document fields, or a bare country code, to internal document-type
 * strings, picks the field mapper for a type, builds suffixed unique names, and refreshes the
 * stored auth token. The strings from getIdType are the keys getMapper checks; types without a
 * mapper get an empty map, and unmatched documents or codes fall back to dynamic.
 */
package com.valvitix.sdk.commons.util;

import android.content.SharedPreferences;

import com.valvitix.sdk.commons.Mappers;
import com.valvitix.sdk.commons.io.Authenticator;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.commons.io.model.TokenResponse;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestUtility {

    /**
     * True only when the fields map holds issueType and its value equals MEX_B3; the map lookup
     * guards the equals call.
     */
    public static boolean isIfe(IdentityDocument identityDocument) {
        return identityDocument.getFields().get("issueType") != null &&
                identityDocument.getFieldValue("issueType").equals("MEX_B3");
    }

    /**
     * Checks run in order and the first match wins, so order settles overlaps: a DOM or BRA
     * passport returns its cedula type before the passport branch, and a document with any License
     * Class value returns cedula_profesional unless an earlier rule matched. The first condition
     * groups as (ID class with MEX nationality) or isIfe or (Voter Identification issued by MEX).
     * Remaining passports split into pasaporte for MEX and pasaporte_ext otherwise.
     */
    public static String getIdType(IdentityDocument scannerResult, String countryCodeRequest){
        if("ID".equals(scannerResult.getFieldValue("Document Class Code")) && "MEX".equals(scannerResult.getFieldValue("Nationality Code")) || (isIfe(scannerResult))
                || ("Voter Identification".equals(scannerResult.getFieldValue("Document Class Name")) && "MEX".equals(scannerResult.getFieldValue("Issuing State Code"))))
            return "ine";
        if("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) && "COL".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_colombiana";
        if("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) && "PER".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_peruana";
        if("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) && "ECU".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_ecuatoriana";
        if("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) && "CHL".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_chilena";
        if("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) && "ARG".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_argentina";
        if("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) && "GTM".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_guatemala";
        if(("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) || "Voter Identification".equals(scannerResult.getFieldValue("Document Class Name")) || "Passport".equals(scannerResult.getFieldValue("Document Class Name"))) && "DOM".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_dominicana";
        if(("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) || "Voter Identification".equals(scannerResult.getFieldValue("Document Class Name")) || "Passport".equals(scannerResult.getFieldValue("Document Class Name"))) && "BRA".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_brasilenia";
        if(("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) || "Voter Identification".equals(scannerResult.getFieldValue("Document Class Name"))) && "CRI".equals(scannerResult.getFieldValue("Issuing State Code")))
            return "cedula_costarica";
        if(("Identification Card".equals(scannerResult.getFieldValue("Document Class Name")) || "Voter Identification".equals(scannerResult.getFieldValue("Document Class Name"))) && ("PAN".equals(scannerResult.getFieldValue("Issuing State Code"))))
            return "cedula_panama";
        if("Drivers License".equals(scannerResult.getFieldValue("Document Class Name")))
            return "licencia_conducir";
        if(scannerResult.getFieldValue("License Class") != null)
            return "cedula_profesional";
        if(scannerResult.getFieldValue("Document Class Name") != null && scannerResult.getFieldValue("Document Class Name").equals("Passport")){
            if(scannerResult.getFieldValue("Issuing State Code") != null && scannerResult.getFieldValue("Issuing State Code").equals("MEX"))
                return "pasaporte";
            else
                return "pasaporte_ext";
        }
        return "dynamic";
    }

    /**
     * Maps each listed ISO alpha-3 code to its type (MEX to ine) and any other code to dynamic; a
     * null code throws on equals, and lowercasing leaves these already-lowercase values unchanged.
     */
    public static String getIdType(String countryAbbreviation){
        String tempCountry = (countryAbbreviation.equals("MEX") ? "ine" :
                (countryAbbreviation.equals("COL") ? "cedula_colombiana" :
                        (countryAbbreviation.equals("PER") ? "cedula_peruana" :
                                (countryAbbreviation.equals("ECU") ? "cedula_ecuatoriana" :
                                        (countryAbbreviation.equals("CHL") ? "cedula_chilena" :
                                                (countryAbbreviation.equals("ARG") ? "cedula_argentina" :
                                                        (countryAbbreviation.equals("GTM") ? "cedula_guatemala" :
                                                                (countryAbbreviation.equals("DOM") ? "cedula_dominicana" :
                                                                        (countryAbbreviation.equals("BRA") ? "cedula_brasilenia" :
                                                                                (countryAbbreviation.equals("CRI") ? "cedula_costarica" :
                                                                                        (countryAbbreviation.equals("PAN") ? "cedula_panama" :
                                                                                                (countryAbbreviation.equals("URY") ? "cedula_uruguay" :
                                                                                                        countryAbbreviation.equals("SLV") ? "cedula_salvador" : "dynamic"))))))))))));
        return tempCountry.toLowerCase();
    }

    /**
     * Returns a shared Mappers table for five types; every other type, including the cedula types
     * other than the Colombian one, gets a fresh empty map on each call, and a null type throws.
     */
    public static Map<String, String> getMapper(String frontType) {

        if(frontType.equals("ine"))
            return Mappers.FIELD_INE;
        if(frontType.equals("cedula_colombiana"))
            return Mappers.FIELD_COL;
        if(frontType.equals("cedula_profesional"))
            return Mappers.FIELD_PROFESIONAL_LICENCE;
        if(frontType.equals("licencia_conducir"))
            return Mappers.FIELD_DRIVER_LICENCE;
        if(frontType.equals("pasaporte"))
            return Mappers.FIELD_PASSPORT;
        return new HashMap<>();
    }

    /**
     * Normalises by trimming, removing spaces and lowercasing, then in one pass counts entries
     * equal to that name or to it plus the suffix chosen so far; e.g. Birth Date with [birthdate]
     * gives birthdateTwo, with [birthdate, birthdateTwo] gives birthdateTree, with none gives
     * birthdate. A suffixed entry counts only when it comes after the entry that led to its
     * suffix, and a null name yields dynamic.
     */
    public static String getUniqueType(String name, List<String> uniqueTypes){
        if(name == null)
            return "dynamic";
        String result = name.trim().replace(" ", "").toLowerCase();
        int cont = 0;
        String cad = "";
        for (int i =0 ; i < uniqueTypes.size(); i++){
            if(uniqueTypes.get(i).equals(result) || uniqueTypes.get(i).equals(result + cad)){
                cad = getSuffixUnique(result, cont);
                cont++;
            }
        }
        if(cont != 0)
            result = result + cad;
        return result;
    }

    /**
     * Count 0 gives Two up to 5 giving Seven; a count of 6 or more gives an empty suffix, so the
     * name comes back without one.
     */
    public static String getSuffixUnique(String name, int cont) {
        switch (cont){
            case 0:
                return "Two";
            case 1:
                return "Tree";
            case 2:
                return "Four";
            case 3:
                return "Five";
            case 4:
                return "Six";
            case 5:
                return "Seven";
            default:
                return "";
        }
    }

    /**
     * A field counts as uneditable when the SDK result holds a non-null value under the field's
     * name; a missing key and a null value both leave it editable.
     */
    public static boolean isUneditableField(CaptureField cf, Map<String, String> sdkResult) {
        return sdkResult.get(cf.getName()) != null  ? true : false;
    }

    /**
     * Synchronized on the class, so concurrent callers run the clear, request and store steps one
     * at a time. Credentials are cleared before the request; when the response carries an error
     * nothing is stored and an Exception is thrown, which the caller must handle.
     */
    synchronized public static void getToken(SharedPreferences sharedPreferences, ManagerApiService service) throws Exception {
        Authenticator.clearCredentials(sharedPreferences);
        // get new token anytime
        TokenResponse tokenResponse = Authenticator.requestNewToken(service, sharedPreferences);
        if (tokenResponse.getError() != null) {
            throw new Exception("No se pudo obtener el token");
        }
        Authenticator.secureStore(tokenResponse, sharedPreferences);
    }
}
