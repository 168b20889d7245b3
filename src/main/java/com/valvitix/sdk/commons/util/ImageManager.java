/*
 * Shrinks and re-encodes image files in place, and turns bitmaps into PNG bytes. compressImage
 * reads only the image bounds first, fits a target size inside a 2160x3840 cap, and uses
 * calculateInSampleSize to decode a subsampled copy. It then draws that copy scaled into a new
 * bitmap, rotates it by the EXIF orientation and overwrites the file as JPEG. scaledBitmapFile
 * resizes to a fixed width, rotates, and writes PNG back to the same path through FileManager.
 */
package com.valvitix.sdk.commons.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageManager {

    /**
     * Converts a bitmap to PNG data
     * @param bitmap
     * @return byte[] of image, or null if bitmap is null
     */
    public static byte[] bmpToData(Bitmap bitmap){
        if (bitmap == null){
            return  null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output; the whole encoded
        // image is buffered in memory.
        bitmap.compress(Bitmap.CompressFormat.PNG,100,bos);
        return bos.toByteArray();
    }

    /**
     * Needs bounds already decoded into options; when either side exceeds the request, divides the
     * shorter source side by the requested side paired with it (reqHeight for landscape, reqWidth
     * otherwise) and rounds, e.g. 4000x3000 against 2160x1620 gives round(3000/1620) = 2;
     * otherwise 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize =  1;

        if (height > reqHeight || width > reqWidth){
            final float heightRatio = width > height ? height : width;
            final float widthRatio = width > height ? reqHeight : reqWidth;
            inSampleSize = Math.round(heightRatio / widthRatio);
        }

        return inSampleSize;
    }

    public static String compressImage(String photoPath){
        //Maximum size of image for 4k resolution
        int actualHeight, actualWidth;
        // The cap ratio 2160/3840 = 0.5625 is the threshold used below.
        float imgRatio, maxHeight = 3840.0f, maxWidth = 2160f;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled; the full decode below
        // reassigns bitmap.
        bitmap = BitmapFactory.decodeFile(photoPath, options);

        actualHeight = options.outHeight;
        actualWidth = options.outWidth;
        imgRatio = (float) actualWidth / actualHeight;

        // Fits inside the cap keeping aspect ratio: 1000x4000 (ratio 0.25) becomes 960x3840,
        // 4000x3000 (ratio 1.33) becomes 2160x1620, and exactly 0.5625 takes the cap itself.
        if (actualHeight> maxHeight || actualWidth > maxWidth){
            if (imgRatio < 0.5625f){
                actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                actualHeight = (int) maxHeight;
            }

            else if (imgRatio > (maxWidth/maxHeight)){
                actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                actualWidth = (int) maxWidth;
            }else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }

        }

        // Set before the real decode so the decoder allocates the smaller bitmap instead of the
        // full-size one.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

        //Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16*1024];

        try {
            bitmap = BitmapFactory.decodeFile(photoPath, options);
        }catch (OutOfMemoryError error){
            error.printStackTrace();
        }
        // A failed or out-of-memory decode leaves bitmap null, so the file stays untouched and its
        // path is returned.
        if (bitmap == null) {
            return photoPath;
        }
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        }catch (OutOfMemoryError error){
            error.printStackTrace();
        }
        if (scaledBitmap == null) {
            bitmap.recycle();
            return photoPath;
        }

        // After the full decode outWidth and outHeight hold the subsampled size, so 4000x3000
        // decoded at 2000x1500 gives both ratios 2160/2000 = 1.08.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);

        // The source is centred on the target's middle and the matrix scales about that point, so
        // it fills the target.
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth()/2, middleY - bitmap.getHeight()/2, new Paint(Paint.FILTER_BITMAP_FLAG));

        //check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(photoPath);

            // A missing tag reads as 0; only the three rotation values turn the image, and
            // unreadable EXIF keeps it unrotated.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream out;
        try {
            // Overwrites the source as JPEG at quality 80 whatever its format; a write failure is
            // only logged and the path is still returned.
            out = new FileOutputStream(photoPath);

            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return photoPath;

    }


    /**
     * Keeps aspect ratio at the given width, e.g. 4000x3000 to 800 gives 3000*800/4000 = 600 by
     * integer division; multiplying first keeps precision.
     */
    public static void scaledBitmapFile(String filepath, int  WIDTH_DESIRED ){

        byte[] dataImage = FileManager.fileToBytes(filepath);
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(dataImage,0, dataImage.length);
        //obtiene la altura de la imagen desde el arreglo de bytes
        int minVal = originalBitmap.getHeight() * WIDTH_DESIRED;
        int h = minVal/originalBitmap.getWidth();

        // Resize the original image
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap , WIDTH_DESIRED, h, false);

        ExifInterface exif;
        try {
            exif = new ExifInterface(filepath);

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            resizedBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        //Convert bitmap to byte array
        Bitmap bitmap = resizedBitmap;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encoding happens before recycling, since a recycled bitmap can no longer be compressed.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] scaledimage = stream.toByteArray();

        //out of memory
        resizedBitmap.recycle();
        originalBitmap.recycle();

        FileManager.bytesToFile(filepath, scaledimage);

    }


}
