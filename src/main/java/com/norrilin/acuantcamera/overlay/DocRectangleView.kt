package com.norrilin.acuantcamera.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Overlay view of the camera layouts, placed over the preview.
 */
class DocRectangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
