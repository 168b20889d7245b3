/*
 * Listener that receives the services the authorization turned on, or an error through onError.
 */
package com.norrilin.acuantcommon.initializer

import com.norrilin.acuantcommon.background.NorrilinListener
import com.norrilin.acuantcommon.model.SecureAuthorizations

interface AcasListener : NorrilinListener {
    fun networkRequestSucceeded(secureAuthorizations: SecureAuthorizations)
}
