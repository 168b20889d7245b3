/*
 * Receives the new health insurance document instance once it is created, or an error through
 * onError.
 */
package com.norrilin.acuantdocumentprocessing.service.listener

import com.norrilin.acuantcommon.background.NorrilinListener
import com.norrilin.acuantdocumentprocessing.model.NorrilinHealthInsuranceDocumentInstance

interface CreateHealthInsuranceInstanceListener : NorrilinListener {
    fun instanceCreated(instance: NorrilinHealthInsuranceDocumentInstance)
}
