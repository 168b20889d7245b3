package com.valvitix.sdk.identity.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.valvitix.sdk.commons.util.FileManager;

import java.io.File;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class FileStorageService extends IntentService {
    /**
     * ACTION_FOO saves the three shared capture bitmaps to disk. ACTION_BAZ only reads its extras
     * and then throws.
     */
    private static final String ACTION_FOO = "com.valvitix.sdk.identity.service.action.FOO";
    private static final String ACTION_BAZ = "com.valvitix.sdk.identity.service.action.BAZ";

    private static final String logTag = FileStorageService.class.getSimpleName();

    private static final String EXTRA_PARAM1 = "com.valvitix.sdk.identity.service.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.valvitix.sdk.identity.service.extra.PARAM2";

    public FileStorageService() {
        super("FileStorageService");
    }

    /**
     * Starts this service to perform action Foo with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFoo(Context context, String param1, String param2) {
        // IntentService queues requests and handles them one at a time on its worker thread, so
        // two saves never run concurrently.
        Intent intent = new Intent(context, FileStorageService.class);
        intent.setAction(ACTION_FOO);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    /**
     * Starts this service to perform action Baz with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionBaz(Context context, String param1, String param2) {
        Intent intent = new Intent(context, FileStorageService.class);
        intent.setAction(ACTION_BAZ);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService may hand over a null intent; such a request is ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FOO.equals(action)) {
                // PARAM1 names the subfolder under temp that this capture's files are written to.
                final String docType = intent.getStringExtra(EXTRA_PARAM1);
                intent.getStringExtra(EXTRA_PARAM2);
                Log.d(logTag, "Guardando archivos...");
                File mainDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File tempDir = new File(mainDir, "temp");
                // mkdir creates a single level, so temp has to exist before the document folder
                // inside it can be created.
                if (!tempDir.exists())
                    tempDir.mkdir();

                File docDir = new File(tempDir, docType);
                if (!docDir.exists())
                    docDir.mkdir();

                // One timestamp is shared by all three files so that a single save groups
                // together, e.g. <millis>_input.png, <millis>_crop.png and <millis>_result.png.
                String timestamp = String.valueOf(System.currentTimeMillis());
                Bitmap input = SharedObjects.get().getBitmap("input");
                Bitmap crop = SharedObjects.get().getBitmap("crop");
                Bitmap result = SharedObjects.get().getBitmap("result");

                FileManager.bitmapToFile(input, new File(docDir, timestamp + "_input.png"));
                FileManager.bitmapToFile(crop, new File(docDir, timestamp + "_crop.png"));
                FileManager.bitmapToFile(result, new File(docDir, timestamp + "_result.png"));

            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
    }
}
