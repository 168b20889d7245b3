/*
 * Builds one HTTP request that runs as a background task and hands the response to subclass
 * callbacks. The connection is opened at construction and gets no-cache headers, one-minute
 * timeouts and a JSON Accept header. Setters then supply the method, auth, success codes and body
 * before execute. When the task runs, an unset method defaults to POST and unset auth to the
 * stored credential header. The body is written, the status is read and the text goes to onSuccess
 * or onFail unless cancelled.
 */
package com.norrilin.acuantcommon.background

import android.graphics.Bitmap
import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.NorrilinError
import com.norrilin.acuantcommon.model.Credential
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import kotlin.io.readText
import org.json.JSONException
import org.json.JSONObject

abstract class NorrilinWebService(
    url: URL,
    private val errorOnlyListener: NorrilinListener
) : NorrilinAsync(errorOnlyListener) {
    companion object {
        /**
         * 60,000 ms, used for both the read and connect timeouts.
         */
        private const val WEB_SERVICES_TIMEOUT = 1000 * 60
    }

    private val conn: HttpURLConnection = (url.openConnection()) as HttpURLConnection

    private var payload: ByteArray? = null

    private var hasSetAuth = false
    private var hasSetMethod = false

    /**
     * A response counts as success only if its code is in this list, which is 200 alone by
     * default; both setters replace it.
     */
    private var successCodes: List<Int> = listOf(200)

    init {
        conn.useCaches = false
        conn.readTimeout = WEB_SERVICES_TIMEOUT
        conn.connectTimeout = WEB_SERVICES_TIMEOUT
        conn.setRequestProperty("Cache-Control", "no-cache")
        // set replaces any earlier value and add appends, so the request carries both
        // Cache-Control values.
        conn.addRequestProperty("Cache-Control", "max-age=0")

        conn.setRequestProperty("Accept", "application/json")
    }

    /**
     * Marks auth as given so doInBackground will not replace it with the stored credential header.
     */
    fun setAuth(cred: String) {
        hasSetAuth = true
        conn.setRequestProperty("Authorization", cred)
    }

    fun setRequestMethod(method: String) {
        hasSetMethod = true
        conn.requestMethod = method
    }

    fun setSuccessCodes(code: Int) {
        this.successCodes = listOf(code)
    }

    fun setSuccessCodes(codes: List<Int>) {
        this.successCodes = codes
    }


    /**
     * Each setPayload overload only sets Content-Type and stores bytes; nothing is sent until
     * doInBackground runs.
     */
    fun setPayload(payload: String, contentType: String = "application/json; charset=UTF-8") {
        conn.setRequestProperty("Content-Type", contentType)
        this.payload = payload.toByteArray(Charset.forName("UTF-8"))
    }

    fun setPayload(payload: JSONObject, contentType: String = "application/json; charset=UTF-8") {
        conn.setRequestProperty("Content-Type", contentType)
        this.payload = payload.toString().toByteArray(Charset.forName("UTF-8"))
    }

    fun setPayload(payload: Bitmap, contentType: String = "image/jpeg") {
        conn.setRequestProperty("Content-Type", contentType)

        val imageBaos = ByteArrayOutputStream()
        // Always encodes JPEG at quality 100, whatever contentType says.
        payload.compress(Bitmap.CompressFormat.JPEG, 100, imageBaos)

        this.payload = imageBaos.toByteArray()
    }

    fun setPayload(payload: ByteArray, contentType: String = "image/jpeg") {
        conn.setRequestProperty("Content-Type", contentType)
        this.payload = payload
    }

    @Throws(IOException::class, JSONException::class)
    override fun doInBackground() {
        // Defaults apply at run time, so setters called before the task runs take precedence.
        if (!hasSetMethod) {
            setRequestMethod("POST")
        }
        if (!hasSetAuth) {
            val credential = Credential.get()
            setAuth(CredentialHelper.getNorrilinAuthHeader(credential))
        }

        payload?.let {
            // Output is enabled only when a payload exists; without one no body is written.
            conn.doOutput = true
            val out = conn.outputStream
            try {
                out.write(it, 0, it.size)
                out.flush()
            } catch (e: Exception) {
                // The connection is dropped before the error reaches NorrilinAsync, which reports it
                // to the listener. The stream is closed either way.
                conn.disconnect()
                throw e
            } finally {
                out.close()
            }
        }
        // Reading responseCode sends the request if writing the body has not already done so.
        val responseCode = conn.responseCode

        // Only success codes read the body; other codes pass the HTTP status message instead. A
        // failed body read is rethrown for NorrilinAsync to report.
        val responseText = if (successCodes.contains(responseCode)) {
            var respStream: InputStream? = null
            try {
                respStream = conn.inputStream
                respStream.bufferedReader().readText()
            } finally {
                respStream?.close()
                conn.disconnect()
            }
        } else
            try {
                conn.responseMessage
            } finally {
                conn.errorStream?.close()
                conn.disconnect()
            }

        onResponse(responseCode, responseText)
    }

    @Throws(MalformedURLException::class, JSONException::class)
    private fun onResponse(responseCode: Int, responseText: String) {
        // A cancel or endHandler during the request drops both callbacks, even though the request
        // itself has completed.
        if (!isCanceled) {
            if (successCodes.contains(responseCode))
                onSuccess(responseCode, responseText)
            else
                onFail(responseCode, responseText)
        }
    }

    @Throws(MalformedURLException::class, JSONException::class)
    abstract fun onSuccess(
        responseCode: Int,
        responseText: String
    )

    open fun onFail(
        responseCode: Int,
        responseText: String
    ) {
        // Non-success responses become error -4 with the code, then the HTTP message, as detail,
        // for example 404:Not Found.
        this.errorOnlyListener.onError(
            NorrilinError(
                -4,
                "Network request failed",
                "$responseCode:$responseText"
            )
        )
    }

    /**
     * Returns null after reporting error -5 with the raw text when the body is not valid JSON, so
     * callers must check for null.
     */
    fun parseToJSONOrCallOnError(responseText: String): JSONObject? {
        return try {
            JSONObject(responseText)
        } catch (e: JSONException) {
            errorOnlyListener.onError(
                NorrilinError(
                    -5,
                    "Invalid Json response",
                    responseText
                )
            )
            null
        }
    }
}
