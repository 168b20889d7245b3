/*
 * HealthInsuranceGetDataService passes this listener the health card result, parsed along with the
 * instance ID.
 */
package com.norrilin.acuantdocumentprocessing.service.listener

import com.norrilin.acuantcommon.background.NorrilinListener
import com.norrilin.acuantdocumentprocessing.resultmodel.HealthInsuranceCardResult

interface GetHealthInsuranceDataListener : NorrilinListener {
    fun processingResultReceived(result: HealthInsuranceCardResult)
}
