/*
 * Turns a content Uri picked by the user into a file path string by querying MediaStore.
 * getRealPathFromURI_API19 handles document-provider Uris and falls back to getRealPathFromUri on
 * any exception. getRealPathFromUri reads the DATA column of the Uri itself and returns a temp
 * file path when the Uri is null.
 */
package com.global.imac.global360.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.global.imac.global360.ui.adapter.SelectImage;

import java.io.File;

import timber.log.Timber;

public class PathUtil {

    private static final String TAG = "PathUtil";

    public static String getRealPathFromURI_API19(final Context context, Uri uri) {
        try {
            String filePath = "";
            String wholeID = DocumentsContract.getDocumentId(uri);
            Timber.tag(TAG).d("WholeID: " + wholeID);
            // Split at colon, use second item in the array
            String id = wholeID.split(":")[1];
            Timber.tag(TAG).d("id_split: " + id);

            String[] column = {MediaStore.Images.Media.DATA};
            // where id is equal to
            String sel = MediaStore.Images.Media._ID + "=?";

            Cursor cursor = context.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            column, sel, new String[]{id}, null);

            int columnIndex = 0;

            if (cursor.moveToFirst()) {
                columnIndex = cursor.getColumnIndex(column[0]);
                filePath = cursor.getString(columnIndex);
            } else {
                // When no image row matches, the raw id part is returned as the path.
                filePath = id;
            }
            Timber.tag(TAG).d("filPath: " + filePath);
            cursor.close();
            return filePath;
        } catch (Exception e) {
            return getRealPathFromUri(context, uri);
        }
    }

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        if (contentUri != null) {
            try {
                String[] proj = { MediaStore.Images.Media.DATA };

                cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
                // getColumnIndexOrThrow throws when the provider has no DATA column; that
                // exception is not caught here.
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                String picturePath = "";
                if (cursor.moveToFirst()) {
                    picturePath = cursor.getString(column_index);
                }
                // When DATA is null, the path is rebuilt as Download/<display name> on external
                // storage. A Uri with no rows instead returns "".
                if (picturePath == null) {
                    String[] filePathColumn = {MediaStore.MediaColumns.DISPLAY_NAME};

                    Cursor cursor1 = context.getContentResolver()
                            .query(contentUri, filePathColumn, null, null, null);
                    cursor1.moveToNext();
                    String mString = cursor1.getString(0);

                    picturePath = Environment.getExternalStorageDirectory().toString()
                                    + "/Download/" + mString;
                    cursor1.close();
                }
                return picturePath;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // A null Uri returns the path of the file SelectImage.getTempFile gives.
            File imageFile = SelectImage.getTempFile(context);
            return imageFile.getAbsolutePath();
        }
    }

}
