/*
 * Builds a DocumentField from a JSON object: optional int and boolean entries, six strings read
 * through Utils, and an optional array of reference strings copied into a list.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentField {
	public int dataSource;
	public String description;
	public String Id;
	public boolean isImage;
	public String key;
	public String name;
	public String regionReference;
	public String type;
	public String value;

	/**
	 * Stays null when the source array is missing or empty, never an empty list, so callers must
	 * null-check it.
	 */
	public ArrayList<String> dataFieldReferences;

	private DocumentField(){

	}

	public static DocumentField initWithJsonObject(JSONObject jsonObject) throws JSONException {

		DocumentField dataFieldReference = null;

		// A null argument yields null.
		if(jsonObject!=null){

			dataFieldReference = new DocumentField();

			// Absent keys leave 0 or false; a present value of the wrong type makes getInt or
			// getBoolean throw JSONException.
			if(jsonObject.has("DataSource"))
				dataFieldReference.dataSource = jsonObject.getInt("DataSource");

			dataFieldReference.description = Utils.getStringValue(jsonObject,"Description");
			dataFieldReference.Id = Utils.getStringValue(jsonObject,"Id");

			if(jsonObject.has("IsImage"))
				dataFieldReference.isImage = jsonObject.getBoolean("IsImage");

			dataFieldReference.key = Utils.getStringValue(jsonObject,"Key");
			dataFieldReference.name = Utils.getStringValue(jsonObject,"Name");
			dataFieldReference.regionReference = Utils.getStringValue(jsonObject,"RegionReference");
			dataFieldReference.type = Utils.getStringValue(jsonObject,"Type");
			dataFieldReference.value = Utils.getStringValue(jsonObject,"Value");


			JSONArray jobDataFiledReferences = Utils.getArrayValue(jsonObject,"DataFieldReferences");



			// For example, ["a","b"] becomes a two-element list in the same order, while [] leaves
			// the field null.
			if(jobDataFiledReferences!=null && jobDataFiledReferences.length() > 0){
				dataFieldReference.dataFieldReferences = new ArrayList<String>();
				for ( int i =0; i < jobDataFiledReferences.length(); i++){
					// getString throws JSONException for an element that is not a string, which
					// aborts the whole field.
					dataFieldReference.dataFieldReferences.add(
							jobDataFiledReferences.getString(i));
				}

			}

		}

		return dataFieldReference;
	}
}
