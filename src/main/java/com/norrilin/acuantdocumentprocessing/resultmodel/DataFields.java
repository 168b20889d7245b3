/*
 * Turns a JSON array into a DataFields list, one DataField per element, in array order.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class DataFields {
	public ArrayList<DataField> dataFields;
	
	private DataFields(){

	}
	
	public static DataFields initWithJsonArray(JSONArray jsonArray) throws JSONException{
		DataFields dataFields = null;
		
		// A null or empty array returns null instead of an empty list; a non-object element throws
		// JSONException from getJSONObject.
		if(jsonArray!=null && jsonArray.length() > 0){
			dataFields = new DataFields();
			dataFields.dataFields = new ArrayList<DataField>();
			for ( int i =0; i < jsonArray.length(); i++){
				dataFields.dataFields.add(
						DataField.initWithJSONObject(jsonArray.getJSONObject(i)));
			}
		}
		
		return dataFields;
	}

}
