package com.norrilin.acuantdocumentprocessing.model

/**
 * Options of a new ID instance. The sensitivity labels go into the request as JSON numbers.
 */
class IdInstanceOptions {
    var countryCode: String? = null
    var authenticationSensitivity: AuthenticationSensitivity = AuthenticationSensitivity.Normal
    var tamperSensitivity: TamperSensitivity = TamperSensitivity.Normal
}

enum class AuthenticationSensitivity(val label: Int) {
    Normal(0),
    High(1),
    Low(2)
}

enum class TamperSensitivity(val label: Int) {
    Normal(0),
    High(1),
    Low(2)
}
