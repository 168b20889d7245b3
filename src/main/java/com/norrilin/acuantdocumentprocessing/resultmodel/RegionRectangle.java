/*
 * Follows the same shape and parsing rules as RegionOfInterest: an integer rectangle read from the
 * lowercase keys height, width, x and y.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionRectangle {
    public int height;

    public int width;

    public int x;

    public int y;

    private RegionRectangle(){

    }

    /**
     * Null input gives null, and absent keys stay 0, so {"width":10,"height":4} yields x and y of
     * 0. Unreadable values throw JSONException.
     */
    public static RegionRectangle initWithJSONObject(JSONObject json) throws JSONException {
        RegionRectangle regionRectangle = null;
        if(json != null) {
            regionRectangle = new RegionRectangle();
            if(json.has("height"))
                regionRectangle.height = json.getInt("height");
            if(json.has("width"))
                regionRectangle.width = json.getInt("width");
            if(json.has("x"))
                regionRectangle.x = json.getInt("x");
            if(json.has("y"))
                regionRectangle.y = json.getInt("y");
        }
        return regionRectangle;
    }

}
