package com.norrilin.acuantimagepreparation

import android.content.Context
import android.graphics.Bitmap
import com.norrilin.acuantcommon.background.NorrilinAsync
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Image
import com.norrilin.acuantcommon.type.ProcessingMode
import com.norrilin.acuantimagepreparation.background.EvaluateImageListener
import com.norrilin.acuantimagepreparation.background.EvaluationTask
import com.norrilin.acuantimagepreparation.model.CroppingData
import com.norrilin.acuantimagepreparation.model.NorrilinImage

/**
 * Entry point for image preparation: evaluateImage crops a capture and measures it on a
 * background thread; the other members are the steps it uses.
 */
object NorrilinImagePreparation {

    @JvmStatic
    fun evaluateImage(context: Context, data: CroppingData, listener: EvaluateImageListener): NorrilinAsync {
        return EvaluationTask(context, data, listener).execute()
    }

    fun cropDetailed(data: CroppingData): Pair<Image, Long> {
        val mode = Credential.get()?.secureAuthorizations?.processingMode ?: ProcessingMode.Default
        return ImageProcessing.cropDetailed(data, mode)
    }

    fun sharpnessDetailed(image: Bitmap): Pair<Int, Long> = ImageProcessing.sharpnessScoreDetailed(image)

    fun glareDetailed(image: Bitmap): Pair<Int, Long> = ImageProcessing.glareScoreDetailed(image)

    fun moireDetailed(image: Bitmap): Pair<Pair<Int, Int>, Long> = ImageProcessing.moireScoreDetailed(image)

    fun getCvmlVersion(): String = ImageProcessing.getCvmlVersion()

    /** Null when the image could not be signed. */
    fun sign(context: Context, image: NorrilinImage): ByteArray? = ImageProcessing.sign(image)
}
