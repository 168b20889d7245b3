package com.norrilin.acuantcommon.helper

import android.util.Base64
import com.norrilin.acuantcommon.model.Credential

class CredentialHelper {

    companion object {

        /**
         * Bearer with the credential's token while it is valid; otherwise, and always for the
         * shared (health card) services, Basic with the username and password.
         */
        @JvmStatic
        @JvmOverloads
        fun getNorrilinAuthHeader(credential: Credential, isShared: Boolean = false): String {
            val token = credential.token
            if (!isShared && token != null && token.isValid()) {
                return "Bearer " + token.token
            }
            val userPass = "${credential.username}:${credential.password}"
            return "Basic " + Base64.encodeToString(userPass.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }
    }
}
