/*
 * Opens a health-insurance instance on the server by sending device details to the
 * document-instance endpoint. The URL is built from the stored credential's ID endpoint when the
 * object is constructed, so a malformed endpoint makes the constructor throw. A 201 response is
 * the only success; its body, a quoted instance ID, becomes a
 * NorrilinHealthInsuranceDocumentInstance that is handed to the listener.
 */
package com.norrilin.acuantdocumentprocessing.service

import android.os.Build

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantdocumentprocessing.model.NorrilinHealthInsuranceDocumentInstance
import com.norrilin.acuantdocumentprocessing.model.HealthInsuranceInstanceOptions
import com.norrilin.acuantdocumentprocessing.service.listener.CreateHealthInsuranceInstanceListener

import java.net.MalformedURLException
import java.net.URL

internal class CreateHealthInsuranceInstanceService @Throws(MalformedURLException::class) constructor(instanceOptions: HealthInsuranceInstanceOptions,
                                                    private val listener: CreateHealthInsuranceInstanceListener) :
        NorrilinWebService(URL(String.format("%s/AssureIDService/Document/Instance", Credential.get().endpoints.idEndpoint)),
                listener) {

    init {
        // Fixed at 1 here, whereas the ID service derives its mode from the credential's
        // processing mode.
        val processMode = 1
        val imageCroppingExpectedSize = 1

        Credential.get().let { credential ->
            setAuth(CredentialHelper.getNorrilinAuthHeader(credential, isShared = true))
            setSuccessCodes(201)
            setPayload("{" +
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
                    "\"ProcessMode\": ${processMode}" +
                    "}")
        }
    }

    override fun onSuccess(responseCode: Int, responseText: String) {
        // Strips the surrounding quotes, so a body of "ab12" with quotes yields ab12; a body
        // shorter than two characters makes substring throw.
        val instanceId = responseText.substring(1, responseText.length - 1)
        val instance = NorrilinHealthInsuranceDocumentInstance(instanceId)
        listener.instanceCreated(instance)
    }
}
