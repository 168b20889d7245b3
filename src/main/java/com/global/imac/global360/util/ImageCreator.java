/*
 * Uploads user images to an S3 bucket through SubirS3 and reports the resulting public URL to a
 * listener. It also composes a map-marker bitmap by drawing a circle-cropped photo under a marker
 * drawable, and writes bitmaps to temporary PNG files. The types line up as a pipeline:
 * createMarkerIcon hands back a Bitmap, createTempFileFromBitmap turns a Bitmap into a File, and
 * the upload methods take that File. The remaining helpers build a store directory URL, escape
 * spaces in bucket names and make a round initials badge.
 */
package com.global.imac.global360.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.global.imac.global360.R;
import com.global.imac.global360.data.remote.SubirS3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import timber.log.Timber;

public class ImageCreator {

    private static final String TAG = "Generador de imagenes.";

    /**
     * Pixel size the marker drawable is rasterized to; createMarkerIcon sizes its final canvas
     * from that bitmap, so these values set the output icon size.
     */
    static final int WIDTH_IMG_CIRCLE = 750;
    static final int HEIGHT_IMG_CIRCLE = 819;

    /**
     * Callbacks for a single upload; uploadReady receives the bucket URL built by
     * SubirS3.GetBucketFileURL from the object key, not the key itself.
     */
    public interface ImagesCreatorUploadListener {
        void uploadReady(String fileName);
        void uploadError();
    }

    public static void uploadProfileImage(Context context, String user, File bitmapIcon, ImagesCreatorUploadListener listener) {
        // The object key comes from SubirS3.S3PerfilFormat using the user and a fixed relative
        // path, so the profile and icon uploads differ only in that path.
        String fileName = SubirS3.S3PerfilFormat(context, user, "Img/perfil.jpg");
        uploadImageFile(context, fileName, user, bitmapIcon, listener);
    }

    public static void uploadIconImage(Context context, String user, File bitmapIcon, ImagesCreatorUploadListener listener) {
        String fileName = SubirS3.S3PerfilFormat(context, user, "Img/icono.png");
        uploadImageFile(context, fileName, user, bitmapIcon, listener);
    }

    private static void uploadImageFile(Context context, String fileName, String user, File bitmapIcon, ImagesCreatorUploadListener listener) {
        // Failures reach the listener through onError, and success reaches it only through the
        // COMPLETED state below.
        SubirS3.uploadS3(context, bitmapIcon, fileName, new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                Timber.tag(TAG).d("State changed: " + id + " - state: " + state.name());

                // Other states, such as IN_PROGRESS or CANCELED, are only logged, so the listener
                // hears nothing for them.
                if (state == TransferState.COMPLETED) {
                    String url = SubirS3.GetBucketFileURL(fileName);
                    listener.uploadReady(url);
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25 percent.
                Timber.d("State changed: " + id + " - current: " + current + " total: " + total + " progress: " + (100 * current / total));
            }

            @Override
            public void onError(int id, Exception ex) {
                ex.printStackTrace();
                listener.uploadError();
            }
        });
    }

    public static void createMarkerIcon(Context context, Bitmap bitmapImagen, ImagesCreatorListener listener) {

        // The marker drawable is rasterized at 750x819 regardless of its intrinsic size;
        // requireNonNull throws if the resource can't be loaded.
        final Bitmap bmpMarcadorBase = getBitmapFromVectorDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.marker_icon)));

        // Glide scales the photo to fit this box and crops it to a circle before the callback
        // receives it.
        int width = 450;
        int height = 491;

        Glide.with(context).asBitmap().load(bitmapImagen)
                .override(width, height)
                .circleCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        Timber.d("Imagen de perfil circular lista...");

                        //------------Capas-------------------
                        Bitmap bmpIconoFinal = Bitmap.createBitmap(bmpMarcadorBase.getWidth(), bmpMarcadorBase.getHeight(), bmpMarcadorBase.getConfig());

                        Canvas canvas = new Canvas(bmpIconoFinal);

                        //foto en si
                        float left = (float) (bmpMarcadorBase.getWidth() * 0.5 - resource.getWidth() * 0.5);
                        // Centers the photo horizontally and raises its center a quarter of its
                        // height above the marker's center; for a 450x450 photo on the 750x819
                        // base, left = 375 - 225 = 150 and top = 409.5 - 337.5 = 72.
                        float top = (float) (bmpMarcadorBase.getHeight() * 0.5 - resource.getHeight() * 0.75);
                        // The photo is drawn first, so the marker drawn next covers it and the
                        // photo shows only where the marker is transparent.
                        canvas.drawBitmap(resource, left, top, null);

                        //marcador (encima de la foto)
                        canvas.drawBitmap(bmpMarcadorBase, new Matrix(), null);

                        listener.markerIconReady(bmpIconoFinal);
                    }
                });
    }

    /**
     * Writes a lossless PNG into the app cache directory under a unique temp name; nothing here
     * deletes the file afterwards.
     */
    public static File createTempFileFromBitmap(Context context, Bitmap icon) throws IOException {
        File outputTempDirIcon = context.getCacheDir();
        File outputTempFIle = File.createTempFile("tmp_" + System.currentTimeMillis(), ".png", outputTempDirIcon);

        FileOutputStream fileBitmap = new FileOutputStream(outputTempFIle);
        try {
            icon.compress(Bitmap.CompressFormat.PNG, 100, fileBitmap);
            fileBitmap.flush();
        } finally {
            // Closing in finally releases the stream even if compress or flush throws; the
            // IOException still propagates to the caller.
            fileBitmap.close();
        }

        return outputTempFIle;
    }

    public interface ImagesCreatorListener{
        void markerIconReady(Bitmap iconBitmap);
    }

    public static String generaUrlDirectorioAntad(String tienda) {
        return "https://bucket.example/public/Directorios/" + tienda.concat(".png");
    }

    public static String bucketFileName(String fileName)
    {
        try {
            // Spaces become %2520, which is %20 percent-encoded again, so a space survives one
            // extra round of URL decoding; a null name is caught and yields an empty string.
            return fileName.replace(" ", "%2520");
        }catch (NullPointerException e)
        {
            Timber.d("Url nulo");
            return "";
        }
    }
    private static Bitmap getBitmapFromVectorDrawable(Drawable drawable){

        // ARGB_8888 keeps the drawable's transparent areas transparent, which the photo layer in
        // createMarkerIcon depends on.
        Bitmap bitmap = Bitmap.createBitmap(WIDTH_IMG_CIRCLE, HEIGHT_IMG_CIRCLE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, WIDTH_IMG_CIRCLE, HEIGHT_IMG_CIRCLE);
        drawable.draw(canvas);
        return bitmap;
    }

    public static TextDrawable getDrawableInitials(String text)
    {
        // Builds a 75x75 round badge showing the given text in the default font on a gray
        // background.
        return TextDrawable.builder()
                .beginConfig()
                .useFont(Typeface.DEFAULT)
                .width(75)
                .height(75)
                .endConfig()
                .buildRound(text, Color.parseColor("#7C7C7C"));
    }
}
