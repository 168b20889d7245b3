/*
 * Holds an integer rectangle made of x, y, width and height, read from a JSON object with
 * lowercase keys.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionOfInterest {

    public int height;

    public int width;

    public int x;

    public int y;

    private RegionOfInterest(){

    }


    /**
     * Returns null for null input. Each key is optional and a missing one leaves its field at 0,
     * so {"x":5} gives x 5 and the rest 0. A present value that getInt cannot read throws
     * JSONException.
     */
    public static RegionOfInterest initWithJSONObject(JSONObject json) throws JSONException {
        RegionOfInterest regionOfInterest = null;
        if(json != null) {
            regionOfInterest = new RegionOfInterest();
            if(json.has("height"))
                regionOfInterest.height = json.getInt("height");
            if(json.has("width"))
                regionOfInterest.width = json.getInt("width");
            if(json.has("x"))
                regionOfInterest.x = json.getInt("x");
            if(json.has("y"))
                regionOfInterest.y = json.getInt("y");
        }
        return regionOfInterest;
    }
}
