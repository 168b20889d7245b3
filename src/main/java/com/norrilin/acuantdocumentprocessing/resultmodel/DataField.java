/*
 * Builds a DataField from a JSON object, reading ints, booleans and the double only when their
 * keys exist. Strings come from Utils, and the nested region object goes to
 * RegionOfInterest.initWithJSONObject.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DataField {
	public int dataSource;
	public String description;
	public String Id;
	public boolean isImage;
	public String key;
	public RegionOfInterest regionOfInterest;
	public String regionReference;
	public double reliability;
	public String type;
	public String value;

	private DataField(){

	}

	public static DataField initWithJSONObject(JSONObject jsonObject) throws JSONException {

		DataField dataField = null;

		// A null argument yields null rather than an empty DataField.
		if(jsonObject!=null){
			dataField = new DataField();

			// Absent "DataSource" leaves 0 and absent "IsImage" leaves false.
			if(jsonObject.has("DataSource"))
				dataField.dataSource = Utils.getIntValue(jsonObject, "DataSource");

			dataField.description = Utils.getStringValue(jsonObject, "Description");
			dataField.Id = Utils.getStringValue(jsonObject, "Id");

			if(jsonObject.has("IsImage"))
				dataField.isImage = Utils.getBooleanValue(jsonObject,"IsImage");

			dataField.key = Utils.getStringValue(jsonObject,"Key");
			// No null check here: whatever Utils.getObjectValue returns for a missing key is
			// passed straight to RegionOfInterest.initWithJSONObject, which must handle it.
			dataField.regionOfInterest = RegionOfInterest.initWithJSONObject(Utils.getObjectValue(jsonObject, "RegionOfInterest"));
			dataField.regionReference = Utils.getStringValue(jsonObject,"RegionReference");
			// Absent "Reliability" leaves 0.0; a present non-numeric value makes getDouble throw
			// JSONException.
			if(jsonObject.has("Reliability"))
				dataField.reliability = jsonObject.getDouble("Reliability");
			dataField.type = Utils.getStringValue(jsonObject,"Type");
			dataField.value = Utils.getStringValue(jsonObject, "Value");
		}
		return dataField;
	}

}
