package com.norrilin.acuantcommon.model

import com.norrilin.acuantcommon.type.ProcessingMode

/**
 * Services the AcAS authorization (or a token's claims) turned on for this credential.
 */
class SecureAuthorizations {
    var processingMode: ProcessingMode = ProcessingMode.Default
    var basicAuth = false
    var ozoneAuth = false
    var chipExtract = false
    var ipLiveness = false
}
