/*
 * Builds an Action from a JSON object by copying nine string entries, each fetched with
 * Utils.getStringValue under a capitalized key such as "Actions" or "Result". The constructor is
 * private, so instances come only from initWithJSONObject.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONObject;

public class Action {
	public String actions;
	public String Id;
	public String information;
	public String key;
	public String model;
	public String name;
	public String result;
	public String disposition;
	public String description;

	private Action(){

	}

	public static Action initWithJSONObject(JSONObject jsonObject){
		Action action = null;

		// A null argument gives back null rather than an empty Action, so callers must null-check
		// the result before reading any field.
		if(jsonObject!=null){
			action = new Action();

			action.actions = Utils.getStringValue(jsonObject,"Actions");
			action.description = Utils.getStringValue(jsonObject,"Description");
			action.disposition = Utils.getStringValue(jsonObject,"Disposition");
			action.Id = Utils.getStringValue(jsonObject,"Id");
			action.information = Utils.getStringValue(jsonObject,"Information");
			action.key = Utils.getStringValue(jsonObject,"Key");
			action.model = Utils.getStringValue(jsonObject,"Model");
			action.name = Utils.getStringValue(jsonObject,"Name");
			action.result = Utils.getStringValue(jsonObject,"Result");
		}

		return action;
	}

}
