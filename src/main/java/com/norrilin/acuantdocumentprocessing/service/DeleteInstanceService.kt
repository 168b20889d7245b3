/*
 * Deletes a document instance with a DELETE to its URL on the credential's ID endpoint and tells
 * the listener once the server answers 204. For health card instances it sets a Basic header from
 * the username and password, because isShared makes getNorrilinAuthHeader skip the bearer token.
 * For ID instances, no header is set here.
 */
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantdocumentprocessing.model.NorrilinDocumentInstance
import com.norrilin.acuantdocumentprocessing.service.listener.DeleteListener

import java.net.MalformedURLException
import java.net.URL

/**
 * The URL is built before the base constructor runs, so a malformed endpoint throws
 * MalformedURLException here.
 */
internal class DeleteInstanceService @Throws(MalformedURLException::class) constructor(instance: NorrilinDocumentInstance, private val listener: DeleteListener) : NorrilinWebService(
        URL(String.format("%s/AssureIDService/Document/%s", Credential.get().endpoints.idEndpoint, instance.instanceID)),
        listener) {
    init {
        setRequestMethod("DELETE")
        setSuccessCodes(204)
        if (instance.isHealthCard) {
            setAuth(CredentialHelper.getNorrilinAuthHeader(Credential.get(), isShared = true))
        }
    }

    override fun onSuccess(responseCode: Int, responseText: String) {
        listener.instanceDeleted()
    }
}
