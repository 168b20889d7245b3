package com.norrilin.acuantdocumentprocessing

import com.norrilin.acuantcommon.background.NorrilinAsync
import com.norrilin.acuantdocumentprocessing.model.HealthInsuranceInstanceOptions
import com.norrilin.acuantdocumentprocessing.model.IdInstanceOptions
import com.norrilin.acuantdocumentprocessing.service.CreateHealthInsuranceInstanceService
import com.norrilin.acuantdocumentprocessing.service.CreateIdInstanceService
import com.norrilin.acuantdocumentprocessing.service.listener.CreateHealthInsuranceInstanceListener
import com.norrilin.acuantdocumentprocessing.service.listener.CreateIdInstanceListener

import java.net.MalformedURLException

/**
 * Entry point for document processing workflows.
 *
 * Use [createInstance] for physical ID documents (passports, licenses,
 * state IDs) or [createInstance] for health insurance cards. Each
 * method opens a new server-side instance and calls an async listener
 * with the instance object for further upload and data retrieval.
 */
public object NorrilinDocumentProcessor {

    /**
     * Creates a new identity-document processing instance on the server.
     *
     * The instance is required to call [NorrilinIdDocumentInstance.uploadFrontImage],
     * [NorrilinIdDocumentInstance.getData], and other methods on the returned [NorrilinIdDocumentInstance].
     *
     * @param options Configuration for the instance (country code, sensitivity levels, etc).
     * @param listener Callback invoked when the instance is created or on failure.
     * @return The started request as an [NorrilinAsync].
     */
    @JvmStatic
    public fun createInstance(options: IdInstanceOptions, listener: CreateIdInstanceListener): NorrilinAsync {
        // The request is built and started before the handle is returned, so results reach the
        // caller only through the listener. The returned NorrilinAsync tracks a call that is already
        // running.
        val service = CreateIdInstanceService(options, listener)
        service.execute()
        return service
    }

    /**
     * Creates a new health-insurance card processing instance on the server.
     *
     * The instance is required to call [NorrilinHealthInsuranceDocumentInstance.uploadFrontImage],
     * [NorrilinHealthInsuranceDocumentInstance.getData], and other methods on the returned
     * [NorrilinHealthInsuranceDocumentInstance].
     *
     * @param options Configuration for the instance.
     * @param listener Callback invoked when the instance is created or on failure.
     * @return The started request as an [NorrilinAsync].
     */
    @JvmStatic
    @Throws(MalformedURLException::class)
    public fun createInstance(options: HealthInsuranceInstanceOptions, listener: CreateHealthInsuranceInstanceListener): NorrilinAsync {
        // The request URL is built from the configured ID endpoint, so a malformed endpoint throws
        // MalformedURLException here, before anything is sent or the listener is called. Health
        // cards use the same Document/Instance path as ID documents; only the payload and auth
        // differ.
        val service = CreateHealthInsuranceInstanceService(options, listener)
        service.execute()
        return service
    }
}
