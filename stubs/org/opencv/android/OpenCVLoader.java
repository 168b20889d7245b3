// Stand-in for OpenCV's Android loader (the Android-only part of OpenCV is not served on Maven
// Central). The native library is the one org.openpnp:opencv ships, found on java.library.path
// under the Android name opencv_java4; there is no OpenCV Manager app to load it asynchronously.
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {

    public static boolean initDebug() {
        try {
            System.loadLibrary("opencv_java4");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        callback.onManagerConnected(initDebug() ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return true;
    }
}
