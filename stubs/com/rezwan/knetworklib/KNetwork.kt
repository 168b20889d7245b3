// Stand-in for the KNetwork library (not served): the app only initializes it at start, so it
// only keeps the application.
package com.rezwan.knetworklib

import android.app.Application

object KNetwork {
    var application: Application? = null
        private set

    fun initialize(application: Application) {
        this.application = application
    }
}
