/*
 * GetDocumentClassificationService hands this listener the Classification parsed from the
 * instance's classification response.
 */
package com.norrilin.acuantdocumentprocessing.service.listener

import com.norrilin.acuantcommon.background.NorrilinListener
import com.norrilin.acuantdocumentprocessing.resultmodel.Classification

interface ClassificationListener : NorrilinListener {
    fun documentClassified(classification: Classification)
}
