/*
 * Opens an ID-document instance by sending a JSON payload built from the options, the credential's
 * processing mode and subscription, and device details. Everything is configured in init, so the
 * request is complete before the caller starts it. The body of a 201 response, the quoted instance
 * ID, becomes a NorrilinIdDocumentInstance for the listener.
 */
package com.norrilin.acuantdocumentprocessing.service

import android.os.Build

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.type.ProcessingMode
import com.norrilin.acuantdocumentprocessing.model.NorrilinIdDocumentInstance
import com.norrilin.acuantdocumentprocessing.model.IdInstanceOptions
import com.norrilin.acuantdocumentprocessing.service.listener.CreateIdInstanceListener

import java.net.MalformedURLException
import java.net.URL

internal class CreateIdInstanceService @Throws(MalformedURLException::class) constructor(instanceOptions: IdInstanceOptions,
                                       private val listener: CreateIdInstanceListener) :
        NorrilinWebService(URL(String.format("%s/AssureIDService/Document/Instance",
                Credential.get().endpoints.idEndpoint)),
                listener) {
    init {
        val processingMode = Credential.get().secureAuthorizations.processingMode
        val isScanOnly: Boolean = processingMode == ProcessingMode.Default || processingMode == ProcessingMode.DataCapture
        // Traced: Authentication gives 2; Default gives 1 because isScanOnly is true for it;
        // DataCapture and any other mode give 1.
        val processMode = if (processingMode == ProcessingMode.Default) {
            if (isScanOnly) 1 else 2
        } else if (processingMode == ProcessingMode.Authentication) {
            2
        } else {
            1
        }
        val imageCroppingExpectedSize = 0
        this.setSuccessCodes(201)
        // A null country code leaves the field out entirely, comma included; "USA" gives
        // "CountryCode": "USA", placed just before ClassificationMode.
        val countryCode = if (instanceOptions.countryCode != null) "\"CountryCode\": \"${instanceOptions.countryCode}\"," else ""

        // The sensitivity labels go in unquoted, so each must already be a valid JSON value; the
        // subscription is read from the credential at construction.
        this.setPayload("{" +
                "\"AuthenticationSensitivity\": ${instanceOptions.authenticationSensitivity.label}," +
                "\"TamperSensitivity\": ${instanceOptions.tamperSensitivity.label}," +
                countryCode +
                "\"ClassificationMode\": 0," +
                "\"Device\": {" +
                "\"HasContactlessChipReader\": false," +
                "\"HasMagneticStripeReader\": false," +
                "\"SerialNumber\": \"Android SDK 11.5.3\"," +
                "\"Type\": {" +
                "\"Manufacturer\": \"${Build.MANUFACTURER}\"," +
                "\"Model\": \"${Build.MODEL}\"," +
                "\"SensorType\": 3" +
                "}" +
                "}," +
                "\"ImageCroppingExpectedSize\": ${imageCroppingExpectedSize}," +
                "\"ImageCroppingMode\": 0," +
                "\"ManualDocumentType\": null," +
                "\"ProcessMode\": ${processMode}," +
                "\"SubscriptionId\": \"${Credential.get().subscription}\"" +
                "}")
    }

    override fun onSuccess(responseCode: Int, responseText: String) {
        // Drops the first and last characters, the quotes around the returned ID; a body shorter
        // than two characters makes substring throw.
        val instanceId = responseText.substring(1, responseText.length - 1)
        val instance = NorrilinIdDocumentInstance(instanceId)
        listener.instanceCreated(instance)
    }
}
