/*
 * Requests an ID instance's classification with a GET on the /Classification path under its
 * document URL. The listener receives the Classification parsed from the response.
 */
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantdocumentprocessing.model.NorrilinIdDocumentInstance
import com.norrilin.acuantdocumentprocessing.resultmodel.Classification
import com.norrilin.acuantdocumentprocessing.service.listener.ClassificationListener

import java.net.MalformedURLException
import java.net.URL

/**
 * The URL is fixed when the object is built, from the credential's ID endpoint and the instance
 * ID.
 */
internal class GetDocumentClassificationService @Throws(MalformedURLException::class) constructor(instance: NorrilinIdDocumentInstance, private val listener: ClassificationListener) : NorrilinWebService(
        URL(String.format("%s/AssureIDService/Document/%s/Classification", Credential.get().endpoints.idEndpoint, instance.instanceID)),
        listener) {
    init {
        setRequestMethod("GET")
    }

    override fun onSuccess(responseCode: Int, responseText: String) {
        listener.documentClassified(Classification.initWithJsonString(responseText))
    }
}
