// Stand-in for ChoiceSDK's entry point (not served): it keeps the application context; the
// detector and location replacements beside it need nothing more.
package at.bluesource.choicesdk.core

import android.content.Context

object ChoiceSdk {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
