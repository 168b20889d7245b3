/*
 * Turns a JSON array into an Alerts holding one Action per element, in array order, each built by
 * Action.initWithJSONObject.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Alerts {
	public ArrayList<Action> actions;

	private Alerts(){

	}

	public static Alerts initWithJsonArray(JSONArray jsonArray) throws JSONException {

		Alerts alerts = null;
		// A null or empty array returns null, not an Alerts with an empty list, so callers cannot
		// tell the two cases apart.
		if(jsonArray!=null && jsonArray.length() > 0){
			alerts = new Alerts();
			alerts.actions = new ArrayList<Action>();

			for(int i=0;i < jsonArray.length();i++){

				// getJSONObject throws JSONException when an element is not an object, which
				// aborts the whole conversion.
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Action action = Action.initWithJSONObject(jsonObject);

				alerts.actions.add(action);

			}
		}

		return  alerts;
	}

	
}
