/*
 * Processing modes; cropping falls back to Default when the credential gives no mode.
 */
package com.norrilin.acuantcommon.type

enum class ProcessingMode {
    Default,
    DataCapture,
    Authentication
}
