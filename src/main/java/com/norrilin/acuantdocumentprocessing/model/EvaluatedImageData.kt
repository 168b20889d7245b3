package com.norrilin.acuantdocumentprocessing.model

/**
 * The bytes of an evaluated capture (a JPEG file), as uploaded to an instance.
 */
class EvaluatedImageData(val imageBytes: ByteArray)
