// Stand-in for OpenCV's Android loader callback (the Android-only part of OpenCV is not served on
// Maven Central; org.openpnp:opencv serves the desktop Java API and native library).
package org.opencv.android;

public interface LoaderCallbackInterface {

    int SUCCESS = 0;
    int MARKET_ERROR = 2;
    int INSTALL_CANCELED = 3;
    int INCOMPATIBLE_MANAGER_VERSION = 4;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
