/*
 * Crops a captured document image on a background task, writes the crop as a JPEG into the app
 * cache, scores it and reports back through the listener. doInBackground runs fixed steps in
 * order: crop, optionally rotate and write the file, build a NorrilinImage, measure sharpness,
 * glare and moire, put device and measurement metadata into EXIF tags, save them, sign, then call
 * onSuccess. Every failure path calls onError and returns before onSuccess. The listener goes both
 * to the NorrilinAsync base and into this class for direct callbacks.
 */
package com.norrilin.acuantimagepreparation.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import com.norrilin.acuantcommon.background.NorrilinAsync
import com.norrilin.acuantcommon.model.NorrilinError
import com.norrilin.acuantimagepreparation.NorrilinImagePreparation
import com.norrilin.acuantimagepreparation.model.NorrilinImage
import com.norrilin.acuantimagepreparation.model.CroppingData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

/**
 * Norrilin Evaluation task
 * This class executes evaluation of the input document image
 * @param context app context
 * @param data input data
 * @param listener callback
 */
class EvaluationTask(private val context: Context, private val data: CroppingData, private val listener: EvaluateImageListener):
    NorrilinAsync(listener) {
    /**
     * Assigned only on the success path, before any read; reading it earlier would throw, as it is
     * lateinit.
     */
    private lateinit var image: NorrilinImage

    /**
     * Executes evaluation
     */
    override fun doInBackground() {
        // Checking the input first is what lets data.image!! be used for the moire step further
        // down.
        if(data.image == null) {
            listener.onError(NorrilinError(-6, "Could not crop image"))
            return
        }
        // The pair's first element is the crop response and its second is the elapsed time, later
        // stored as the cropping "elapsed" value.
        val croppingDetailedPair = NorrilinImagePreparation.cropDetailed(data)
        val croppingDetailedResponse = croppingDetailedPair.first

        if (croppingDetailedResponse.image != null) {

            // A random UUID name gives every run its own file in cacheDir.
            val file = File(
                context.cacheDir, UUID
                    .randomUUID().toString() + ".jpg"
            )

            var croppedImage = croppingDetailedResponse.image
            try {
                // Only non-passport crops with a nonzero rotation are turned, with filtering on;
                // for example, rotation 90 turns a 600x400 crop into a 400x600 bitmap, while
                // passport crops keep their orientation.
                if(!croppingDetailedResponse.isPassport && data.rotation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(data.rotation.toFloat());
                    croppedImage = Bitmap.createBitmap(
                        croppedImage,
                        0,
                        0,
                        croppedImage.width,
                        croppedImage.height,
                        matrix,
                        true
                    );
                }
                // JPEG at quality 100; use closes the stream even if compress throws.
                FileOutputStream(file).use { out ->
                    croppedImage.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        out
                    )
                }
            } catch (e: IOException) {
                // An IOException is logged and reported as an error; no image is built from
                // this path.
                e.printStackTrace()
                listener.onError(NorrilinError(-6, "Could not crop image"))
                return
            }

            // The image gets the possibly rotated bitmap and the path of the file just written.
            image = NorrilinImage(croppedImage, file.absolutePath)
            image.aspectRatio = croppingDetailedResponse.aspectRatio
            image.dpi = croppingDetailedResponse.dpi
            image.isCorrectAspectRatio = croppingDetailedResponse.isCorrectAspectRatio
            image.isPassport = croppingDetailedResponse.isPassport

            // Sharpness and glare are measured on the unrotated crop, but moire on the full
            // uncropped input; each pair's second element is the elapsed time.
            val sharpnessPair = NorrilinImagePreparation.sharpnessDetailed(croppingDetailedResponse.image!!)
            val glarePair = NorrilinImagePreparation.glareDetailed(croppingDetailedResponse.image!!)
            val moireFullPair = NorrilinImagePreparation.moireDetailed(data.image!!)
            val moirePair = moireFullPair.first

            // toInt drops any fractional part of the scores.
            image.sharpness = sharpnessPair.first.toInt()
            image.glare = glarePair.first.toInt()

            val version = "Android " + Build.VERSION.RELEASE
            image.exifInterface?.setAttribute(ExifInterface.TAG_SOFTWARE, "Norrilin Android SDK 11.5.3")
            image.exifInterface?.setAttribute(ExifInterface.TAG_MAKE, Build.MANUFACTURER)
            image.exifInterface?.setAttribute(ExifInterface.TAG_MODEL, Build.MODEL)
            // EXIF date layout with Locale.US, so the digits stay ASCII on any device locale; both
            // date tags get the same timestamp.
            val formatter = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US)
            val calendar = Calendar.getInstance()
            val dateTime = formatter.format(Date(calendar.timeInMillis))
            image.exifInterface?.setAttribute(ExifInterface.TAG_DATETIME, dateTime)
            image.exifInterface?.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateTime)

            // The nested result is
            // {"device":{version,capturetype},"cvml":{version,sharpness,glare,cropping,moire}}.
            val desc = JSONObject()
            val cvml = JSONObject()
            val sharpness = JSONObject()
            val glare = JSONObject()
            val moire = JSONObject()
            val cropping = JSONObject()
            val device = JSONObject()


            sharpness.put("normalized", image.sharpness)
            sharpness.put("elapsed", sharpnessPair.second.toLong())

            glare.put("normalized", image.glare)
            glare.put("elapsed", glarePair.second.toLong())

            moire.put("normalized", moirePair.first.toInt())
            moire.put("raw", moirePair.second.toInt())
            moire.put("elapsed", moireFullPair.second.toLong())

            // iscropped is written as the string "true", not a JSON boolean; idsize is ID3 for
            // passports and ID1 otherwise.
            cropping.put("iscropped", "true")
            cropping.put("dpi", image.dpi)
            cropping.put("idsize", if(image.isPassport) "ID3" else "ID1")
            cropping.put("elapsed", croppingDetailedPair.second.toLong())

            cvml.put("version", NorrilinImagePreparation.getCvmlVersion())
            cvml.put("sharpness", sharpness)
            cvml.put("glare", glare)
            cvml.put("cropping", cropping)
            cvml.put("moire", moire)

            device.put("version", version)
            device.put("capturetype", data.captureType)

            desc.put("device", device)
            desc.put("cvml", cvml)

            val descString = desc.toString()
            image.exifInterface?.setAttribute(
                ExifInterface.TAG_IMAGE_DESCRIPTION,
                descString
            )

            //user comment
            image.exifInterface?.setAttribute(
                ExifInterface.TAG_USER_COMMENT,
                "===================================================================================================="
            )
            // The tags set above exist only in the ExifInterface object until saveAttributes
            // commits them.
            image.exifInterface?.saveAttributes()

            // Signing runs only after the EXIF attributes have been saved.
            NorrilinImagePreparation.sign(context, image)

            listener.onSuccess(image)

        } else {
            // When the crop gives no image, its own error is passed on, or a -6 error if it gave
            // none.
            listener.onError(croppingDetailedResponse.error ?: NorrilinError(-6, "Could not crop image"))
        }
    }


}
