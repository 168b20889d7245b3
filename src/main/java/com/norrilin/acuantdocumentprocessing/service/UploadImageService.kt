/*
 * Uploads one side's image bytes to an existing instance and records that side as uploaded. The
 * URL carries the instance ID and a side index, 0 for the front and 1 for any other side. Init
 * then chooses the request method, auth and accepted codes from the instance's flags.
 */
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.type.CardSide
import com.norrilin.acuantdocumentprocessing.model.NorrilinDocumentInstance
import com.norrilin.acuantdocumentprocessing.model.EvaluatedImageData
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener

import java.net.MalformedURLException
import java.net.URL

internal class UploadImageService @Throws(MalformedURLException::class) constructor(private val instance: NorrilinDocumentInstance, private val side: CardSide, imageData: EvaluatedImageData, private val uploadImageListener: UploadImageListener) : NorrilinWebService(
        URL(String.format("%s/AssureIDService/Document/%s/Image?side=%s&light=0",
                Credential.get().endpoints.idEndpoint,
                instance.instanceID,
                if (side == CardSide.Front) 0 else 1)),
        uploadImageListener) {
    init {
        // A side that was already uploaded is replaced rather than added
        if ((side == CardSide.Front && instance.hasFrontBeenUploaded) || (side == CardSide.Back && instance.hasBackBeenUploaded)) {
            this.setRequestMethod("PUT")
        }
        // Health cards use the shared auth header and accept only 201; ID fronts also accept 204,
        // and ID backs accept only 201.
        if (instance.isHealthCard) {
            Credential.get().let { credential ->
                setAuth(CredentialHelper.getNorrilinAuthHeader(credential, isShared = true))
            }
            this.setSuccessCodes(201)
        } else {
            if (side == CardSide.Front) {
                this.setSuccessCodes(listOf(201, 204))
            } else {
                this.setSuccessCodes(201)
            }
        }
        this.setPayload(imageData.imageBytes)
    }

    @Throws(MalformedURLException::class)
    override fun onSuccess(responseCode: Int, responseText: String) {
        // The flag is set only after the listener returns, so an upload of the same side started
        // inside imageUploaded still does not switch to PUT.
        uploadImageListener.imageUploaded()
        if (side == CardSide.Front) {
            instance.hasFrontBeenUploaded = true
        } else {
            instance.hasBackBeenUploaded = true
        }
    }
}
