/*
 * Builds a DeviceType from a JSON object with two strings and an optional int.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONObject;

public class DeviceType {
	public String manufacturer;
	public String model;
	public int sensorType;

	private DeviceType(){

	}

	public static DeviceType initWithJsonObject(JSONObject jsonObject) {

		DeviceType deviceType = null;

		// A null argument yields null.
		if(jsonObject!=null){
			deviceType = new DeviceType();

			deviceType.manufacturer = Utils.getStringValue(jsonObject,"Manufacturer");
			deviceType.model = Utils.getStringValue(jsonObject,"Model");

			// Absent "SensorType" leaves 0; a present value is read through Utils.getIntValue.
			if(jsonObject.has("SensorType"))
				deviceType.sensorType = Utils.getIntValue(jsonObject,"SensorType");
		}
		return deviceType;
	}

}
