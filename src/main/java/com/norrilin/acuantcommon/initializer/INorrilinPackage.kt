package com.norrilin.acuantcommon.initializer

import android.content.Context
import com.norrilin.acuantcommon.model.Credential

/**
 * An SDK module that NorrilinInitializer starts once the credential is authorized.
 */
interface INorrilinPackage {
    fun initialize(credential: Credential, context: Context, callback: INorrilinPackageCallback)
}
