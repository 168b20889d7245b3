/*
 * Builds a DocumentElement from a JSON object, reading an optional int, three strings and an
 * optional rectangle that is handed to RegionRectangle.initWithJSONObject.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentElement {
	public int documentElement;
	public String Id;
	public String imageReference;
	public String key;
	public RegionRectangle rectangle;

	private DocumentElement(){

	}

	public static DocumentElement initWithJSONObject(JSONObject jsonObject) throws JSONException {

		DocumentElement documentElement = null;

		// A null argument yields null rather than an empty element.
		if(jsonObject!=null){
			documentElement = new DocumentElement();

			// Absent "DocumentElement" leaves the int at 0.
			if(jsonObject.has("DocumentElement"))
				documentElement.documentElement = Utils.getIntValue(jsonObject,"DocumentElement");

			documentElement.Id = Utils.getStringValue(jsonObject,"Id");
			documentElement.imageReference = Utils.getStringValue(jsonObject,"ImageReference");
			documentElement.key = Utils.getStringValue(jsonObject,"Key");

			// Two guards apply: the key must exist and Utils.getObjectValue must return a non-null
			// object. Otherwise rectangle stays null.
			if(jsonObject.has("Rectangle")){

				JSONObject jobRect = Utils.getObjectValue(jsonObject,"Rectangle");
				if(jobRect!=null){
					documentElement.rectangle = RegionRectangle.initWithJSONObject(jobRect);
				}
			}

		}
		return documentElement;
	}
}
