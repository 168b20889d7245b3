package br.com.onimur.handlepathoz;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;

import br.com.onimur.handlepathoz.model.PathOz;

/**
 * Replacement of the HandlePathOz library (not served by Maven Central): resolves a picked URI to
 * a local file path off the main thread. A file URI gives its own path; a content URI is copied
 * into the app's cache under its display name. The listener is called on the main thread.
 */
public class HandlePathOz {
    private final Context context;
    private final HandlePathOzListener.SingleUri listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public HandlePathOz(Context context, HandlePathOzListener.SingleUri listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void getRealPath(Uri uri) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
                main.post(() -> listener.onRequestHandlePathOz(new PathOz(uri, path), null));
            } catch (Exception e) {
                main.post(() -> listener.onRequestHandlePathOz(new PathOz(uri, null), e));
            }
        });
    }

    private String copyToCache(Uri uri) throws Exception {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            in.transferTo(out);
        }
        return file.getPath();
    }
}
