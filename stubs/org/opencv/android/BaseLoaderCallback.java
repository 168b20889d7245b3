// Stand-in for OpenCV's Android loader callback base (the Android-only part of OpenCV is not
// served on Maven Central). Statuses it does not handle are only logged.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {

    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        Log.w("OpenCVLoader", "OpenCV status " + status);
    }
}
