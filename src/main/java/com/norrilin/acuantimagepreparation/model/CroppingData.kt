package com.norrilin.acuantimagepreparation.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Input of an evaluation: the captured bitmap (decoded from imageUrl when one is given), the
 * rotation to apply to the crop and the capture type written into the EXIF description.
 */
class CroppingData(imageUrl: String? = null) {
    @JvmField
    var image: Bitmap? = imageUrl?.let { BitmapFactory.decodeFile(it) }
    var rotation: Int = 0
    var captureType: String? = null
}
