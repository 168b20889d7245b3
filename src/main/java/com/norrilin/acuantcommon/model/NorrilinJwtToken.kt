/*
 * A token string that is valid while its expiration is after the current time.
 */
package com.norrilin.acuantcommon.model

import java.util.Date

class NorrilinJwtToken(val token: String, val expiration: Date) {
    fun isValid(): Boolean = expiration.after(Date())
}
