/*
 * Fetches a health insurance card instance's results with a GET and passes the listener a
 * HealthInsuranceCardResult. The result is built from the response text and the instance ID. It
 * sets a Basic header from the username and password, because isShared makes getNorrilinAuthHeader
 * skip the bearer token even when one is valid.
 */
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantdocumentprocessing.model.NorrilinHealthInsuranceDocumentInstance
import com.norrilin.acuantdocumentprocessing.resultmodel.HealthInsuranceCardResult
import com.norrilin.acuantdocumentprocessing.service.listener.GetHealthInsuranceDataListener

import java.net.MalformedURLException
import java.net.URL

/**
 * Unlike the other services, this one keeps instance as a property, because onSuccess needs its
 * instanceID for the result.
 */
internal class HealthInsuranceGetDataService @Throws(MalformedURLException::class) constructor(private val instance: NorrilinHealthInsuranceDocumentInstance, private val listener: GetHealthInsuranceDataListener) : NorrilinWebService(
        URL(String.format("%s/AssureIDService/Document/%s", Credential.get().endpoints.idEndpoint, instance.instanceID)),
        listener) {
    init {
        setRequestMethod("GET")
        setAuth(CredentialHelper.getNorrilinAuthHeader(Credential.get(), isShared = true))
    }

    override fun onSuccess(responseCode: Int, responseText: String) {
        listener.processingResultReceived(HealthInsuranceCardResult.initWithJsonString(responseText, instance.instanceID))
    }
}
