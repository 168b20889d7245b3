/*
 * Listener handed to evaluateImage; onSuccess takes the evaluated image, and onError takes a
 * failure.
 */
package com.norrilin.acuantimagepreparation.background

import com.norrilin.acuantcommon.background.NorrilinListener
import com.norrilin.acuantimagepreparation.model.NorrilinImage

interface EvaluateImageListener : NorrilinListener {
    fun onSuccess(image: NorrilinImage)
}
