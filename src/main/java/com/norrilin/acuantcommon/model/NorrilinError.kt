/*
 * An error code and description, with optional details that default to null.
 */
package com.norrilin.acuantcommon.model

class NorrilinError @JvmOverloads constructor(
    val errorCode: Int,
    val errorDescription: String,
    val additionalDetails: String? = null
)
