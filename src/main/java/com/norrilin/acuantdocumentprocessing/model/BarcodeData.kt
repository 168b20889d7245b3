package com.norrilin.acuantdocumentprocessing.model

/**
 * The text read from a document's 2D barcode.
 */
class BarcodeData(val barcodeString: String)
