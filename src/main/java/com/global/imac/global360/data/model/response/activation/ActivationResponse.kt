/*
 * Wraps a service answer: a success flag, a message and an optional payload of type T.
 */
package com.global.imac.global360.data.model.response.activation

data class ActivationResponse<T>(
    val success: Boolean,
    val message: String,
    val data: T? = null
)
