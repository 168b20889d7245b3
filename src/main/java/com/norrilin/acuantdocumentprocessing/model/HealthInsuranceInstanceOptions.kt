package com.norrilin.acuantdocumentprocessing.model

/**
 * Options of a new health insurance card instance; the request uses fixed values.
 */
class HealthInsuranceInstanceOptions
