/*
 * Sends an authorize request to the configured ACAS endpoint for the "@self" subject and the
 * mobile services scope, then turns the JSON reply into a SecureAuthorizations result for the
 * listener. The payload is built in init, so Credential and its ACAS endpoint must already be set
 * when this object is constructed. Nothing reaches the listener from onSuccess unless
 * parseToJSONOrCallOnError returns an object.
 */
package com.norrilin.acuantcommon.initializer

import com.norrilin.acuantcommon.background.NorrilinWebService
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.SecureAuthorizations
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

class AcasInitializationWS(private val acasListener: AcasListener): NorrilinWebService(URL(String.format("%s/authorize", Credential.get().endpoints.acasEndpoint)), acasListener) {
    init {
        val settingJsonObject = JSONObject()
        settingJsonObject.put("sub", "@self")
        val auths = JSONArray()
        auths.put("mobile.norrilin.net/services")
        settingJsonObject.put("q", auths)
        setPayload(settingJsonObject)
    }
    override fun onSuccess(responseCode: Int, responseText: String) {
            parseToJSONOrCallOnError(responseText)?.also {

                        var auths = SecureAuthorizations()
                    // Passing true as overallSuccess always sets Authentication mode and
                    // basicAuth, whichever permissions the reply lists.
                    auths = NorrilinInitializer.activateServices(it, true, auths)
                    acasListener.networkRequestSucceeded(auths)
            }
    }
}
