/*
 * Fetches an ID instance's results with a GET to its document URL on the credential's ID endpoint.
 * It hands the listener an IDResult parsed from the response text.
 */
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantdocumentprocessing.model.NorrilinIdDocumentInstance
import com.norrilin.acuantdocumentprocessing.resultmodel.IDResult
import com.norrilin.acuantdocumentprocessing.service.listener.GetIdDataListener

import java.net.MalformedURLException
import java.net.URL

internal class GetDataService @Throws(MalformedURLException::class) constructor(instance: NorrilinIdDocumentInstance, private val listener: GetIdDataListener) : NorrilinWebService(
        URL(String.format("%s/AssureIDService/Document/%s", Credential.get().endpoints.idEndpoint, instance.instanceID)),
        listener) {
    init {
        setRequestMethod("GET")
    }

    /**
     * The response text goes to the parser unchanged, and responseCode is not checked again here.
     */
    override fun onSuccess(responseCode: Int, responseText: String) {
        listener.processingResultReceived(IDResult.initWithJsonString(responseText))
    }
}
