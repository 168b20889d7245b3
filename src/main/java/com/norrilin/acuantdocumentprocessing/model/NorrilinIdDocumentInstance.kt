/*
 * ID-document instance whose health-card flag is always false, so in the upload service the front
 * side accepts 201 or 204 while the back accepts only 201. It adds barcode upload, classification
 * and data retrieval; each wraps this instance in a service, starts it and returns the running
 * handle, so results reach callers only through the listener. None of these methods check the
 * upload flags before sending.
 */
package com.norrilin.acuantdocumentprocessing.model

import com.norrilin.acuantcommon.background.NorrilinAsync
import com.norrilin.acuantdocumentprocessing.service.GetDataService
import com.norrilin.acuantdocumentprocessing.service.GetDocumentClassificationService
import com.norrilin.acuantdocumentprocessing.service.UploadBarcodeStringService
import com.norrilin.acuantdocumentprocessing.service.listener.ClassificationListener
import com.norrilin.acuantdocumentprocessing.service.listener.GetIdDataListener
import com.norrilin.acuantdocumentprocessing.service.listener.UploadBarcodeListener

import java.net.MalformedURLException

public class NorrilinIdDocumentInstance internal constructor(instanceID: String) : NorrilinDocumentInstance(instanceID, false) {
    @Throws(MalformedURLException::class)
    public fun uploadBarcode(barcodeData: BarcodeData, listener: UploadBarcodeListener): NorrilinAsync {
        val service = UploadBarcodeStringService(this, barcodeData, listener)
        service.execute()
        return service
    }

    @Throws(MalformedURLException::class)
    public fun getClassification(listener: ClassificationListener): NorrilinAsync {
        val service = GetDocumentClassificationService(this, listener)
        service.execute()
        return service
    }

    public fun getData(listener: GetIdDataListener): NorrilinAsync {
        val service = GetDataService(this, listener)
        service.execute()
        return service
    }
}
