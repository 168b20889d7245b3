/*
 * Builds a Biographic from a JSON object, passing both date entries through
 * Utils.dateFieldToDateString and reading age and gender only when their keys exist.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Biographic {
	public int age;
	public String birthDate;
	public String expirationDate;
	public String fullName;
	public int gender;
	public String photo;

	private Biographic(){

	}

	/**
	 * No null check here, unlike most factories in this package: a null argument throws
	 * NullPointerException at the first has call.
	 */
	public static Biographic initWithJsonObject(JSONObject jsonObject) throws JSONException {
		Biographic bio = new Biographic();

		// Absent "Age" or "Gender" leaves the field at 0; absent "Photo" leaves null.
		if(jsonObject.has("Age"))
			bio.age = jsonObject.getInt("Age");

		// Each raw date string from Utils.getStringValue is converted by
		// Utils.dateFieldToDateString before being stored.
		bio.birthDate = Utils.dateFieldToDateString(Utils.getStringValue(jsonObject,"BirthDate"));
		bio.expirationDate = Utils.dateFieldToDateString(Utils.getStringValue(jsonObject,"ExpirationDate"));
		bio.fullName = Utils.getStringValue(jsonObject,"FullName");

		if(jsonObject.has("Gender"))
			bio.gender = Utils.getIntValue(jsonObject,"Gender");

		if(jsonObject.has("Photo"))
			bio.photo = Utils.getStringValue(jsonObject,"Photo");

		return bio;
	}
}
