/*
 * Turns a JSON array into a Fields list, one DocumentField per element, in array order.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Fields {
	public ArrayList<DocumentField> dataFieldReferences;

	private Fields(){
	
	}

	public static Fields initWithJsonArray(JSONArray jsonArray) throws JSONException {
		Fields fields = null;

		// A null or empty array returns null instead of an empty list.
		if(jsonArray!=null && jsonArray.length() > 0){
			fields = new Fields();

			fields.dataFieldReferences = new ArrayList<DocumentField>();

			for(int i=0;i<jsonArray.length();i++){

				// A non-object element makes getJSONObject throw JSONException, so the whole
				// conversion fails.
				DocumentField docField = DocumentField.initWithJsonObject(jsonArray.getJSONObject(i));

				fields.dataFieldReferences.add(docField);

			}
		}

		return  fields;

	}
	

}
