/*
 * Base for server-side document instances, holding the ID that request URLs embed and a flag that
 * selects health-card handling. Each method builds a service around this instance, starts it and
 * returns the running handle, so results arrive only through the listener.
 */
package com.norrilin.acuantdocumentprocessing.model

import com.norrilin.acuantcommon.background.NorrilinAsync
import com.norrilin.acuantcommon.type.CardSide
import com.norrilin.acuantdocumentprocessing.service.DeleteInstanceService
import com.norrilin.acuantdocumentprocessing.service.UploadImageService
import com.norrilin.acuantdocumentprocessing.service.listener.DeleteListener
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener

import java.net.MalformedURLException

public abstract class NorrilinDocumentInstance(val instanceID: String, val isHealthCard: Boolean) {
    /**
     * Set to true by the upload service once that side's upload succeeds; a later upload of the
     * same side then goes out as PUT.
     */
    var hasFrontBeenUploaded = false
        internal set
    var hasBackBeenUploaded = false
        internal set

    public fun uploadFrontImage(imageData: EvaluatedImageData, listener: UploadImageListener): NorrilinAsync {
        val service = UploadImageService(this, CardSide.Front, imageData, listener)
        service.execute()
        return service
    }

    public fun uploadBackImage(imageData: EvaluatedImageData, listener: UploadImageListener): NorrilinAsync {
        val service = UploadImageService(this, CardSide.Back, imageData, listener)
        service.execute()
        return service
    }

    @Throws(MalformedURLException::class)
    public fun deleteInstance(listener: DeleteListener): NorrilinAsync {
        val service = DeleteInstanceService(this, listener)
        service.execute()
        return service
    }
}
