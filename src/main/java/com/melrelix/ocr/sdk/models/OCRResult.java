package com.melrelix.ocr.sdk.models;

import org.json.JSONObject;

/**
 * The result of performTextDetection: data holds one key per recognized field (its FieldName).
 */
public class OCRResult extends DataResponse<JSONObject> {

    public OCRResult(Boolean success, String err, JSONObject data) {
        super(success, err, data);
    }
}
