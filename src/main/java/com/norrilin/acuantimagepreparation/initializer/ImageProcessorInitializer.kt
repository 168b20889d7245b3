package com.norrilin.acuantimagepreparation.initializer

import android.content.Context
import com.norrilin.acuantcommon.initializer.INorrilinPackage
import com.norrilin.acuantcommon.initializer.INorrilinPackageCallback
import com.norrilin.acuantcommon.model.Credential

/**
 * The image preparation module; NorrilinInitializer starts it once the credential is authorized.
 * It keeps no state of its own.
 */
class ImageProcessorInitializer : INorrilinPackage {
    override fun initialize(credential: Credential, context: Context, callback: INorrilinPackageCallback) {
        callback.onInitializeSuccess()
    }
}
