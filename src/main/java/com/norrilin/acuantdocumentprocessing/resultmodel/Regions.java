/*
 * Wraps a JSON array of region objects as a list of DocumentElement entries, in array order.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Regions {

    /**
     * Package-private, unlike the public list in Images, so only code in this package can read it.
     */
    ArrayList<DocumentElement> regions;

    private Regions() {
    }

    /**
     * Returns null for a null or empty array, so IDResult.regions can be null even when a Regions
     * array is present.
     */
    public static Regions initWithJsonArray(JSONArray jsonArray) throws JSONException {
        Regions regions = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            regions = new Regions();
            regions.regions = new ArrayList<DocumentElement>();
            for (int i = 0; i < jsonArray.length(); i++) {
                regions.regions.add(DocumentElement.initWithJSONObject(jsonArray.getJSONObject(i)));
            }
        }
        return regions;
    }
}
