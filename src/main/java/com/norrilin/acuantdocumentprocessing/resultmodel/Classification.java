/*
 * Builds a Classification from JSON text or a JSON object; the string form parses the text and
 * delegates to the object form.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class Classification {
	public int mode;
	public boolean orientationChanged;
	public boolean presentationChanged;
	public Type type;

	private Classification(){
	
	}

	public static Classification initWithJsonString(String jsonString) throws JSONException {
		// Malformed text makes the JSONObject constructor throw JSONException.
		JSONObject jsonObject = new JSONObject(jsonString);
		return initWithJsonObject(jsonObject);
	}

	public static Classification initWithJsonObject(JSONObject jsonObject) throws JSONException {
		Classification classification = new Classification();

		// "Mode" and "Type" are required: getInt and getJSONObject throw JSONException when either
		// key is missing.
		classification.mode = jsonObject.getInt("Mode");

		// The two change flags are optional and stay false when absent.
		if(jsonObject.has("OrientationChanged"))
			classification.orientationChanged = jsonObject.getBoolean("OrientationChanged");

		if(jsonObject.has("PresentationChanged"))
			classification.presentationChanged = jsonObject.getBoolean("PresentationChanged");


		JSONObject jobTT = jsonObject.getJSONObject("Type");
		classification.type = Type.initWithJsonObject(jobTT);


		return classification;
	}
}
