package com.norrilin.acuantimagepreparation.model

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

/**
 * An evaluated capture: the cropped bitmap, the JPEG file written from it (whose EXIF the
 * evaluation fills) and its measures.
 */
class NorrilinImage(val image: Bitmap, val path: String) {
    var aspectRatio: Float = 0f
    var dpi: Int = 0
    var isCorrectAspectRatio: Boolean = false
    var isPassport: Boolean = false
    var sharpness: Int = -1
    var glare: Int = -1

    val exifInterface: ExifInterface? = try {
        ExifInterface(path)
    } catch (e: IOException) {
        null
    }

    /** The file's bytes as they are now. */
    val rawBytes: ByteArray
        get() = File(path).readBytes()
}
