/*
 * Sends the barcode text to the /Barcode path under the instance's document URL and tells the
 * listener once the server answers 201.
 */
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantdocumentprocessing.model.BarcodeData
import com.norrilin.acuantdocumentprocessing.model.NorrilinIdDocumentInstance
import com.norrilin.acuantdocumentprocessing.service.listener.UploadBarcodeListener

import java.net.MalformedURLException
import java.net.URL

internal class UploadBarcodeStringService @Throws(MalformedURLException::class) constructor(instance: NorrilinIdDocumentInstance, barcodeData: BarcodeData, private val listener: UploadBarcodeListener) : NorrilinWebService(
        URL(String.format("%s/AssureIDService/Document/%s/Barcode", Credential.get().endpoints.idEndpoint, instance.instanceID)),
        listener) {
    init {
        setSuccessCodes(201)
        // The body is the raw barcode string rather than JSON, hence the text/plain type with an
        // explicit UTF-8 charset.
        setPayload(barcodeData.barcodeString, "text/plain; charset=UTF-8")
    }

    override fun onSuccess(responseCode: Int, responseText: String) {
        listener.barcodeUploaded()
    }
}
