/*
 * GetDataService passes this listener the ID result parsed from the instance's response.
 */
package com.norrilin.acuantdocumentprocessing.service.listener

import com.norrilin.acuantcommon.background.NorrilinListener
import com.norrilin.acuantdocumentprocessing.resultmodel.IDResult

interface GetIdDataListener : NorrilinListener {
    fun processingResultReceived(result: IDResult)
}
