/*
 * Builds a document type description from a JSON object, copying strings through Utils helpers and
 * turning three arrays into Java lists. The int and boolean fields are read only when their key
 * exists, and otherwise keep 0 or false. The list fields follow different rules for empty input:
 * geographicRegions is created for any non-null array. The two data type lists and supportedImages
 * are created only for non-empty arrays and stay null otherwise.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Type {
    public String classCode;

    public String className;

    public String countryCode;

    public ArrayList<String> geographicRegions;

    public String Id;

    public boolean isGeneric;

    public String issue;

    public String issueType;

    public String issuerCode;

    public String issuerName;

    public String keesingCode;

    public String name;

    public ArrayList<Integer> referenceDocumentDataTypes;

    public ArrayList<Integer> documentDataTypes;

    public int size;

    public ArrayList<HashMap<String, Integer>> supportedImages;

    public int Class;

    private Type(){

    }

    public static Type initWithJsonObject(JSONObject json) throws JSONException {
        Type type = new Type();
        if(json.has("Class")) {
            type.Class = Utils.getIntValue(json, "Class");
        }
        type.classCode = Utils.getStringValue(json,"ClassCode");
        type.className = Utils.getStringValue(json,"ClassName");
        type.countryCode = Utils.getStringValue(json,"CountryCode");

        JSONArray jGeographicRegions = Utils.getArrayValue(json,"GeographicRegions");
        // There is only a null check here, so "GeographicRegions": [] yields an empty list rather
        // than null.
        if(jGeographicRegions != null) {
            type.geographicRegions = new ArrayList<String>();
            for(int i = 0; i < jGeographicRegions.length(); i++) {
                type.geographicRegions.add(jGeographicRegions.getString(i));
            }
        }
        type.Id = Utils.getStringValue(json,"Id");
        if(json.has("IsGeneric")) {
            type.isGeneric = Utils.getBooleanValue(json,"IsGeneric");
        }
        type.issue = Utils.getStringValue(json,"Issue");
        type.issueType = Utils.getStringValue(json,"IssueType");
        type.issuerCode = Utils.getStringValue(json,"IssuerCode");
        type.issuerName = Utils.getStringValue(json,"IssuerName");
        type.keesingCode = Utils.getStringValue(json,"KeesingCode");
        type.name = Utils.getStringValue(json,"Name");
        JSONArray jReferenceDocumentDataTypes = Utils.getArrayValue(json,"ReferenceDocumentDataTypes");
        // The length check leaves the field null for an empty array. Each element is read with
        // getInt, which throws JSONException for a value it cannot read as an int.
        if(jReferenceDocumentDataTypes != null && jReferenceDocumentDataTypes.length() > 0) {
            type.referenceDocumentDataTypes = new ArrayList<Integer>();
            for(int i = 0; i < jReferenceDocumentDataTypes.length(); i++) {
                type.referenceDocumentDataTypes.add(jReferenceDocumentDataTypes.getInt(i));
            }
        }
        JSONArray jDocumentDataTypes = Utils.getArrayValue(json,"DocumentDataTypes");
        if(jDocumentDataTypes != null && jDocumentDataTypes.length() > 0) {
            type.documentDataTypes = new ArrayList<Integer>();
            for(int i = 0; i < jDocumentDataTypes.length(); i++) {
                type.documentDataTypes.add(jDocumentDataTypes.getInt(i));
            }
        }
        if(json.has("Size")) {
            type.size = Utils.getIntValue(json,"Size");
        }
        JSONArray jSupportedImages = Utils.getArrayValue(json,"SupportedImages");
        // Each entry becomes a map holding at most the keys Light and Side, copied only when
        // present; other keys are dropped. For example, [{"Light":1,"Side":0},{}] gives two maps,
        // the second one empty, so list positions still match the array.
        if(jSupportedImages != null && jSupportedImages.length() > 0) {
            type.supportedImages = new ArrayList<HashMap<String, Integer>>();
            for(int i = 0; i < jSupportedImages.length(); i++) {

                // getJSONObject throws JSONException if an element is not an object, aborting the
                // whole type.
                JSONObject jSi = jSupportedImages.getJSONObject(i);
                HashMap<String, Integer> si = new HashMap<String, Integer>();

                if(jSi.has("Light")) {
                    si.put("Light",jSi.getInt("Light"));
                }
                if(jSi.has("Side")) {
                    si.put("Side",jSi.getInt("Side"));
                }
                type.supportedImages.add(si);
            }
        }
        return type;
    }

}
