/*
 * DeleteInstanceService calls instanceDeleted once its request succeeds.
 */
package com.norrilin.acuantdocumentprocessing.service.listener

import com.norrilin.acuantcommon.background.NorrilinListener

interface DeleteListener : NorrilinListener {
    fun instanceDeleted()
}
