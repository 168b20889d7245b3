/*
 * Holds one non-null bitmap, exposed to Java as a public field.
 */
package com.norrilin.acuantimagepreparation.model

import android.graphics.Bitmap

class DetectData(@JvmField val image: Bitmap)
