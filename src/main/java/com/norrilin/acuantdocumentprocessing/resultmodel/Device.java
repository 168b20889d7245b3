/*
 * Builds a Device from a JSON object: two optional reader flags, a serial string and a nested
 * object converted by DeviceType.initWithJsonObject.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Device {
	public boolean hasContactlessChipReader;
	public boolean hasMagneticStripeReader;
	public String serialNumber;
	public DeviceType type;

	private Device() {

	}
	public static Device initWithJsonObject(JSONObject jsonObject) throws JSONException {

		Device device = null;

		// A null argument yields a null Device.
		if(jsonObject!=null) {

			device = new Device();

			if (jsonObject.has("HasContactlessChipReader"))
				device.hasContactlessChipReader = jsonObject.getBoolean("HasContactlessChipReader");

			if (jsonObject.has("HasMagneticStripeReader"))
				device.hasMagneticStripeReader = jsonObject.getBoolean("HasMagneticStripeReader");

			device.serialNumber = Utils.getStringValue(jsonObject, "SerialNumber");

			JSONObject jobType = Utils.getObjectValue(jsonObject, "Type");
			// When there is no nested type object, type stays null, so callers must check it
			// before use.
			if (jobType != null) {
				device.type = DeviceType.initWithJsonObject(jobType);
			}
		}
		return device;
	}
}
