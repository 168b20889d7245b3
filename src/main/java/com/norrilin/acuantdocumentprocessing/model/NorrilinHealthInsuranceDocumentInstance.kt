/*
 * Health-insurance instance whose health-card flag is always true, so its uploads use the shared
 * auth header and accept only 201. Its data request works like the base methods: start the
 * service, then return the handle.
 */
package com.norrilin.acuantdocumentprocessing.model

import com.norrilin.acuantcommon.background.NorrilinAsync
import com.norrilin.acuantdocumentprocessing.service.HealthInsuranceGetDataService
import com.norrilin.acuantdocumentprocessing.service.listener.GetHealthInsuranceDataListener

import java.net.MalformedURLException

public class NorrilinHealthInsuranceDocumentInstance internal constructor(instanceID: String) : NorrilinDocumentInstance(instanceID, true) {
    @Throws(MalformedURLException::class)
    public fun getData(listener: GetHealthInsuranceDataListener): NorrilinAsync {
        val service = HealthInsuranceGetDataService(this, listener)
        service.execute()
        return service
    }
}
