package com.global.imac.global360.util

/** Limits and codes of the app's screens. */
object AppConstant {

    /** Longest observation the SOT detail screen takes. */
    const val MAX_CHARACTER_ACTIVATION_OBSERVATION = 500

    object ActivationsDetailSot {
        /** The quality of a request the technician sends back to the supervisor. */
        const val RE_SEND_ACTIVATION = 1
    }
}
