/*
 * Error callback that the SDK's listener interfaces extend with their success methods.
 */
package com.norrilin.acuantcommon.background

import com.norrilin.acuantcommon.model.NorrilinError

interface NorrilinListener {
    fun onError(error: NorrilinError)
}
