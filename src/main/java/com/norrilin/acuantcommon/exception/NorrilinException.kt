/*
 * Unchecked exception that carries only a message, with no cause.
 */
package com.norrilin.acuantcommon.exception

class NorrilinException(message: String) : RuntimeException(message)
