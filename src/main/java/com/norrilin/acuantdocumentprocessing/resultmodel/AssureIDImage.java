/*
 * Builds an AssureIDImage from a JSON object: four int entries and two boolean entries are read
 * only when their keys exist, and three string entries are read through Utils.getStringValue. The
 * constructor is private, so initWithJSONObject is the only way to get an instance.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AssureIDImage {

	public String Id;
	public String uri;
	/**
	 * Boxed so that an absent "IsTampered" leaves null rather than false; isCropped works the same
	 * way.
	 */
	public Boolean isTampered;
	public int side;
	public Boolean isCropped;
	public int horizontalResolution;
	public int verticalResolution;
	public int light;
	public String mimeType;

	private AssureIDImage(){

	}

	public static AssureIDImage initWithJSONObject(JSONObject jsonObject) throws JSONException {

		AssureIDImage assureIDImage = null;

		// A null argument yields a null result.
		if(jsonObject!=null){

			assureIDImage = new AssureIDImage();

			// Absent int keys leave the field at 0; a present but non-numeric value makes getInt
			// throw JSONException.
			if(jsonObject.has("HorizontalResolution"))
				assureIDImage.horizontalResolution = jsonObject.getInt("HorizontalResolution");

			if(jsonObject.has("VerticalResolution"))
				assureIDImage.verticalResolution = jsonObject.getInt("VerticalResolution");

			if(jsonObject.has("Side"))
				assureIDImage.side = jsonObject.getInt("Side");

			if(jsonObject.has("Light"))
				assureIDImage.light = jsonObject.getInt("Light");

			if(jsonObject.has("IsCropped"))
				assureIDImage.isCropped = jsonObject.getBoolean("IsCropped");

			if(jsonObject.has("IsTampered"))
				assureIDImage.isTampered = jsonObject.getBoolean("IsTampered");

			// String entries are fetched without a has check, so absent keys get whatever
			// Utils.getStringValue returns for them.
			assureIDImage.Id = Utils.getStringValue(jsonObject,"Id");
			assureIDImage.mimeType = Utils.getStringValue(jsonObject,"MimeType");
			assureIDImage.uri = Utils.getStringValue(jsonObject,"Uri");
		}

		return assureIDImage;

	}
}
