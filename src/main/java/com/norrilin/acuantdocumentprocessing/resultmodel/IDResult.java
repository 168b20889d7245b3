/*
 * Parses the top-level JSON of a document result into an IDResult. Eight string fields are read
 * directly, while four nested objects and five arrays are handed to their own factory methods.
 * Each nested part is built only when its lookup returns non-null, so an absent section leaves its
 * field null instead of raising an error. A JSONException from any nested factory propagates, and
 * no partial result is returned.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IDResult {
    public String instanceID;
    public String authenticationSensitivity;
    public String engineVersion;
    public String libraryVersion;
    public String processMode;
    public String result;
    public String tamperResult;
    public String tamperSensitivity;

    public Alerts alerts;
    public Biographic biographic;
    public Classification classification;
    public DataFields dataFields;
    public Device device;
    public Fields fields;
    public Images images;
    public Regions regions;
    public Subscription subscription;


    /**
     * Private, so instances come only from initWithJsonString.
     */
    private IDResult() {

    }

    /**
     * Unlike the health card factory, this reads the instance ID from the InstanceId key in the
     * JSON itself. It throws JSONException if the text is not a JSON object.
     */
    public static IDResult initWithJsonString(String jsonString) throws JSONException {
        IDResult idResult = new IDResult();
        JSONObject json = new JSONObject(jsonString);

        idResult.instanceID = Utils.getStringValue(json, "InstanceId");
        idResult.authenticationSensitivity = Utils.getStringValue(json, "AuthenticationSensitivity");
        idResult.engineVersion = Utils.getStringValue(json, "EngineVersion");
        idResult.libraryVersion = Utils.getStringValue(json, "LibraryVersion");
        idResult.processMode = Utils.getStringValue(json, "ProcessMode");
        idResult.result = Utils.getStringValue(json, "Result");
        idResult.tamperResult = Utils.getStringValue(json, "TamperResult");
        idResult.tamperSensitivity = Utils.getStringValue(json, "TamperSensitivity");

        /*From Json Objects*/
        JSONObject jSubscription = Utils.getObjectValue(json, "Subscription");
        // This check is needed because Subscription.initWithJsonObject calls has() on its argument
        // straight away, with no null check of its own.
        if(jSubscription != null) {
            idResult.subscription = Subscription.initWithJsonObject(jSubscription);
        }

        JSONObject jBiographic = Utils.getObjectValue(json, "Biographic");
        if(jBiographic != null) {
            idResult.biographic = Biographic.initWithJsonObject(jBiographic);
        }

        JSONObject jClassification = Utils.getObjectValue(json, "Classification");
        if(jClassification != null) {
            idResult.classification = Classification.initWithJsonObject(jClassification);
        }

        JSONObject jDevice = Utils.getObjectValue(json, "Device");
        if(jDevice != null) {
            idResult.device = Device.initWithJsonObject(jDevice);
        }

        /*Json Arrays*/
        JSONArray jAlerts = Utils.getArrayValue(json, "Alerts");
        // These checks cover only an absent key. Images and Regions return null for an empty
        // array, so a present but empty array still leaves those fields null.
        if(jAlerts != null) {
            idResult.alerts = Alerts.initWithJsonArray(jAlerts);
        }

        JSONArray jDataFields = Utils.getArrayValue(json, "DataFields");
        if(jDataFields != null) {
            idResult.dataFields = DataFields.initWithJsonArray(jDataFields);
        }

        JSONArray jFields = Utils.getArrayValue(json, "Fields");
        if(jFields != null) {
            idResult.fields = Fields.initWithJsonArray(jFields);
        }

        JSONArray jImages = Utils.getArrayValue(json, "Images");
        if(jImages != null) {
            idResult.images = Images.initWithJsonArray(jImages);
        }

        JSONArray jRegions = Utils.getArrayValue(json, "Regions");
        if(jRegions != null) {
            idResult.regions = Regions.initWithJsonArray(jRegions);
        }

       return idResult;
    }

}
