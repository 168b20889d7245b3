/*
 * Loads credentials from an XML asset or a JWT and works out the granted authorizations, then
 * initializes each package and reports one combined result to the caller's callback. Credential is
 * global state: parseXml fills it, and the later steps read it or update it. When the parsed token
 * carries the mobile services claim, authorizations come from its claims locally. Otherwise an
 * AcasInitializationWS request supplies them asynchronously. The shared isInitializing flag is set
 * on entry and cleared on every failure, success and exception path, so a second call made while
 * one is running does nothing and returns null.
 */
package com.norrilin.acuantcommon.initializer

import android.content.Context
import android.util.Base64
import com.norrilin.acuantcommon.background.NorrilinAsync
import com.norrilin.acuantcommon.exception.NorrilinException
import com.norrilin.acuantcommon.model.NorrilinError
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.SecureAuthorizations
import com.norrilin.acuantcommon.type.ProcessingMode
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayList
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class NorrilinInitializer {
    companion object {
        private const val IP_LIVENESS_CONFIG = "liveness"
        private const val CHIP_EXTRACT_CONFIG = "chipExtract"
        private const val OZONE_CONFIG = "ozone"
        /**
         * This is true from the start of initialize until the final callback fires or an exception
         * is rethrown; while it is true, initialize ignores new calls.
         */
        internal var isInitializing : Boolean = false
        const val MOBILE_SERVICES = "mobile.norrilin.net/services"
        private const val SUB = "sub"
        private const val SUBSCRIPTION_KEY_PHRASE = "Subscription"
        private const val CONFIG_USERNAME_KEY = "norrilin_username"
        private const val CONFIG_PASSWORD_KEY = "norrilin_password"
        private const val CONFIG_ACU_SUBSCRIPTION = "norrilin_subscription"
        private const val CONFIG_FRM_ENDPOINT = "frm_endpoint"
        private const val CONFIG_ASSURE_ENDPOINT = "assureid_endpoint"
        private const val CONFIG_MED_ENDPOINT = "med_endpoint"
        private const val CONFIG_PASSIVE_LIVENESS_ENDPOINT = "passive_liveness_endpoint"
        private const val CONFIG_IP_LIVENESS_ENDPOINT = "ip_liveness_endpoint"
        private const val CONFIG_ACAS_ENDPOINT = "acas_endpoint"
        private const val CONFIG_OZONE_ENDPOINT = "ozone_endpoint"

        /**
         * Endpoints are checked by plain endsWith against the whole string, so "a.norrilin.net"
         * matches the last entry.
         */
        private val listOfAcceptableSecureEndings = arrayOf("norrilin-dev.net", "norrilin-gov.net", "norrilin.net")

        @JvmStatic
        @JvmOverloads
        fun parseXml(inputStream: InputStream, token: String? = null) {
            var username : String? = null
            var password : String? = null
            var acuSubscription : String? = null
            var frmEndpoint: String? = null
            var ipEndpoint: String? = null
            var medEndpoint: String? = null
            var assureEndpoint: String? = null
            var passiveLivenessEndpoint: String? = null
            var acasEndpoint: String? = null
            var ozoneEndpoint: String? = null
            val xmlFactoryObject = XmlPullParserFactory.newInstance()
            val xmlParser = xmlFactoryObject.newPullParser()
            // A null encoding lets the parser detect the encoding from the stream.
            xmlParser.setInput(inputStream, null)
            var event = xmlParser.eventType
            var name = ""
            while (event != XmlPullParser.END_DOCUMENT)
            {
                when (event) {
                    XmlPullParser.START_TAG -> name = xmlParser.name
                    // Clearing the name stops whitespace after a closing tag from overwriting that
                    // tag's value.
                    XmlPullParser.END_TAG -> name = ""
                    XmlPullParser.TEXT -> name.also { text->
                        when(text) {
                            CONFIG_ACU_SUBSCRIPTION -> acuSubscription = xmlParser.text
                            CONFIG_USERNAME_KEY -> username = xmlParser.text
                            CONFIG_PASSWORD_KEY -> password = xmlParser.text
                            CONFIG_FRM_ENDPOINT -> frmEndpoint = xmlParser.text
                            CONFIG_IP_LIVENESS_ENDPOINT -> ipEndpoint = xmlParser.text
                            CONFIG_MED_ENDPOINT -> medEndpoint = xmlParser.text
                            CONFIG_PASSIVE_LIVENESS_ENDPOINT -> passiveLivenessEndpoint = xmlParser.text
                            CONFIG_ASSURE_ENDPOINT -> assureEndpoint = xmlParser.text
                            CONFIG_ACAS_ENDPOINT -> acasEndpoint = xmlParser.text
                            CONFIG_OZONE_ENDPOINT -> ozoneEndpoint = xmlParser.text
                            else -> null
                        }
                    }
                }
                event = xmlParser.next()
            }
            // With a token, Credential is built from the token instead of the parsed username and
            // password, which are then unused.
            if(token == null) {
                Credential.init(username, password, acuSubscription, frmEndpoint, assureEndpoint, medEndpoint, passiveLivenessEndpoint, acasEndpoint, ozoneEndpoint, ipEndpoint)
            }else {
                Credential.initWithToken(token, acuSubscription, frmEndpoint, assureEndpoint, medEndpoint, passiveLivenessEndpoint, acasEndpoint, ozoneEndpoint, ipEndpoint)
            }
        }

        @JvmStatic
        fun initializeWithToken(filePath: String, token: String, context: Context, packages: List<INorrilinPackage>, callback: INorrilinPackageCallback) : NorrilinAsync? {
            return initialize(filePath, context, packages, callback, token)
        }

        //Asset path of credential config file
        @JvmStatic
        fun initialize(filePath: String? = null, context: Context, packages: List<INorrilinPackage>? = null, callback: INorrilinPackageCallback? = null, token: String? = null): NorrilinAsync? {
            try {
                if(!isInitializing){
                    isInitializing = true
                    //try converting credential endpoints to the same as provided in config
                    if(Credential.get() == null && filePath!= null) {
                        context.assets.open(filePath).use { inputStream ->
                            parseXml(inputStream, token)
                        }
                    }else if (token != null && Credential.get()!= null){
                        Credential.setToken(token)
                    }
                    // Error -3 is reported and the flag cleared whenever Credential reports no
                    // success, so packages are never initialized in that case.
                    if (!Credential.get().success){
                        isInitializing = false
                        callback?.onInitializeFailed(listOf(NorrilinError(-3,"Invalid/unapproved endpoint")))
                    }else {
                        // This is null when the token is null or malformed, which sends control to
                        // the network path below.
                        val parsedToken = parseToken(token)       //Parse JWT - get subscription id & permissions
                        parsedToken?.takeIf { it.has(SUB) }?.also {
                            val subscriptionString = it.getString(SUB)
                            val indexPrePad = subscriptionString.indexOf(SUBSCRIPTION_KEY_PHRASE)
                            // The +1 skips one separator after the phrase. For example,
                            // "Subscription:42" gives indexPrePad 0, index 0+12+1=13, and
                            // subscription "42". When nothing follows the separator, the length
                            // check leaves the subscription unchanged.
                            val index = indexPrePad + SUBSCRIPTION_KEY_PHRASE.length + 1
                            if (indexPrePad >= 0 && subscriptionString.length > index) {
                                Credential.get().subscription = subscriptionString.substring(index)
                            }
                        }

                        // A token that carries the mobile services claim is authorized locally,
                        // with no network call.
                        if(parsedToken?.has(MOBILE_SERVICES) == true){
                            val errors = initializeWithoutCall(parsedToken)
                            if(errors == null){
                                initializePackages(context, packages, callback)
                            }else {
                                callback?.onInitializeFailed(errors)
                                isInitializing = false
                                return null
                            }
                        }else{
                            val wsTask = AcasInitializationWS(object : AcasListener {
                                override fun networkRequestSucceeded(secureAuthorizations: SecureAuthorizations) {
                                    Credential.get().secureAuthorizations = secureAuthorizations
                                    initializePackages(context, packages, callback)
                                }

                                override fun onError(error: NorrilinError) {
                                    isInitializing = false
                                    callback?.onInitializeFailed(listOf(error))
                                }
                            })
                            // The request runs asynchronously; isInitializing stays true until the
                            // listener's success or error path finishes.
                            wsTask.execute()
                            return wsTask
                        }
                    }
                }
            } catch (e: IOException) {
                isInitializing = false
                throw NorrilinException("Could not retrieve config")
            } catch (e: XmlPullParserException) {
                isInitializing = false
                throw NorrilinException("Could not parse config")
            }catch (e: Exception) {
                isInitializing = false
                e.printStackTrace()
                throw NorrilinException("Could not initialize")
            }
            return null
        }

        /**
         * Returns error -1 only when any of the six required claims is absent, and null in every
         * other case. An unaccepted issuer or a past exp (seconds since epoch) only leaves success
         * false: permission flags are still set, but processingMode and basicAuth are not.
         */
        private fun initializeWithoutCall(token: JSONObject) : List<NorrilinError>?{
            if(!token.has("sub") || !token.has("iss") || !token.has("exp") || !token.has("iat") || !token.has("jti") || !token.has(MOBILE_SERVICES)){
                return listOf(NorrilinError(-1,"Invalid credentials"))
            }
            var auths = SecureAuthorizations()
            val endpoint = token.getString("iss")
            val exp = token.getInt("exp")
            var success = false
            if(isValidSecureEndpoint(endpoint) && exp > System.currentTimeMillis()/1000){
                success = true
            }
            auths = activateServices(token, success, auths)
            Credential.get().secureAuthorizations = auths
            return null
        }

        /**
         * Splits the claim on commas and matches whole entries without trimming, so
         * "ozone,liveness" sets ozoneAuth and ipLiveness, while "ozone, liveness" sets only
         * ozoneAuth. Flags are only ever set to true, never cleared.
         */
        internal fun activateServices(token: JSONObject, overallSuccess: Boolean, auths: SecureAuthorizations): SecureAuthorizations {
            token.takeIf { token.has(MOBILE_SERVICES) }?.also {
                val stringPerms = it.getString(MOBILE_SERVICES)
                val perms = stringPerms.split(',')
                if (perms.contains(OZONE_CONFIG)) {
                    auths.ozoneAuth  = true
                }
                if (perms.contains(CHIP_EXTRACT_CONFIG)) {
                    auths.chipExtract = true
                }
                if (perms.contains(IP_LIVENESS_CONFIG)) {
                    auths.ipLiveness = true
                }
            }
            if(overallSuccess) {
                auths.processingMode = ProcessingMode.Authentication
                auths.basicAuth = true
            }
            return auths
        }

        /**
         * A null or empty list succeeds at once. Otherwise every package shares one wrapper, which
         * counts reports and gathers errors, and the caller hears back once, when the count
         * reaches packages.size.
         */
        internal fun initializePackages(context: Context, packages: List<INorrilinPackage>?, callback: INorrilinPackageCallback?){
            if (packages.isNullOrEmpty()) {
                isInitializing = false
                callback?.onInitializeSuccess()
                return
            }
            packages?.also{
                val listenerWrapper = object : INorrilinPackageCallback {
                    private var finishCounter = 0
                    private val errors = ArrayList<NorrilinError>()
                    override fun onInitializeFailed(error: List<NorrilinError>) {
                        // Locking on the wrapper keeps the counter and error list consistent when
                        // packages report from different threads.
                        synchronized(this) {
                            finishCounter++
                            errors.addAll(error)
                            // With three packages where one fails, nothing is forwarded until the
                            // third report, which then delivers that package's errors.
                            if (finishCounter == packages.size) {
                                isInitializing = false
                                callback?.onInitializeFailed(errors)
                            }
                        }
                    }

                    override fun onInitializeSuccess() {
                        synchronized(this) {
                            finishCounter++
                            if (finishCounter == packages.size) {
                                // Any earlier failure turns the final success report into
                                // onInitializeFailed with every collected error.
                                if (errors.any()) {
                                    isInitializing = false
                                    callback?.onInitializeFailed(errors)
                                } else {
                                    isInitializing = false
                                    callback?.onInitializeSuccess()
                                }
                            }
                        }
                    }
                }

                for (p in packages) {
                    // Each package receives the same global Credential and the same wrapper.
                    p.initialize(Credential.get(), context, listenerWrapper)
                }
            }
        }

        /**
         * Needs exactly three dot-separated sections and Base64 URL-safe decodes the header and
         * body with the platform default charset. The body JSON is returned only when the header
         * has "kid" and "alg" and the third section is non-empty. Any decode or JSON error is
         * printed, and the method returns null.
         */
        private fun parseToken(token: String?) : JSONObject?{
            token?.apply {
                val sections = split('.')
                if(sections.size == 3){
                    try {
                        val header = String(Base64.decode(sections[0], Base64.URL_SAFE), Charset.defaultCharset())
                        val body = String(Base64.decode(sections[1], Base64.URL_SAFE), Charset.defaultCharset())

                        val headerJSON = JSONObject(header)
                        //TODO: Validate signature sections[2]
                        if(headerJSON.has("kid") && headerJSON.has("alg") && sections[2].isNotEmpty()){
                            return JSONObject(body)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isValidSecureEndpoint(acasEndpoint: String): Boolean {
            for(p in listOfAcceptableSecureEndings){
                if(acasEndpoint.endsWith(p))
                    return true
            }
            return false
        }
    }
}
