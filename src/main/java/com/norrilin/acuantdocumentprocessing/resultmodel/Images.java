/*
 * Wraps a JSON array of image objects as a list of AssureIDImage entries, one per element, in
 * array order.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Images {

    public ArrayList<AssureIDImage> images;

    private Images() {
    }

    /**
     * Returns null, not an empty wrapper, for a null or empty array; an element that is not a JSON
     * object throws JSONException.
     */
    public static Images initWithJsonArray(JSONArray jsonArray) throws JSONException {
        Images images = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            images = new Images();
            images.images = new ArrayList<AssureIDImage>();
            for (int i = 0; i < jsonArray.length(); i++) {
                images.images.add(AssureIDImage.initWithJSONObject(jsonArray.getJSONObject(i)));
            }
        }
        return images;
    }
}
