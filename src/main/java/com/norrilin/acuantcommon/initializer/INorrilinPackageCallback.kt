/*
 * A module's initialize reports success, or failure with a list of errors.
 */
package com.norrilin.acuantcommon.initializer

import com.norrilin.acuantcommon.model.NorrilinError

interface INorrilinPackageCallback {
    fun onInitializeSuccess()
    fun onInitializeFailed(error: List<NorrilinError>)
}
