/*
 * Reads subscription settings from a JSON object. The two strings come through
 * Utils.getStringValue, and the int and four booleans come through getInt and getBoolean, each
 * only when its key exists.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Subscription {
    public int documentProcessMode;

    public String Id;

    public boolean isActive;

    public boolean isDevelopment;

    public boolean isTrial;

    public String name;

    public boolean storePII;

    private Subscription(){

    }

    /**
     * The argument must be non-null, since has() is called on it at once. Missing keys keep the
     * Java defaults, so an empty object gives mode 0 and every flag false. A present value of the
     * wrong type throws JSONException.
     */
    public static Subscription initWithJsonObject(JSONObject json) throws JSONException {
        Subscription subscription = new Subscription();
        if(json.has("DocumentProcessMode")) {
            subscription.documentProcessMode = json.getInt("DocumentProcessMode");
        }
        subscription.Id = Utils.getStringValue(json,"Id");
        if(json.has("IsActive")) {
            subscription.isActive = json.getBoolean("IsActive");
        }
        if(json.has("IsDevelopment")) {
            subscription.isDevelopment = json.getBoolean("IsDevelopment");
        }
        if(json.has("IsTrial")) {
            subscription.isTrial = json.getBoolean("IsTrial");
        }
        subscription.name = Utils.getStringValue(json,"Name");
        if(json.has("StorePII")) {
            subscription.storePII = json.getBoolean("StorePII");
        }
        return subscription;
    }
}
