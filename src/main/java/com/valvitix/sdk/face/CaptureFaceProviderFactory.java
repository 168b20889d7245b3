/*
 * Picks a face-capture implementation by key, loads its class by reflection and starts its
 * initialization, reporting the outcome through an InitializationHandler. resolveClassName maps
 * the key to a fully qualified class name, and any unknown key falls back to the default
 * implementation. initialize creates that class with its no-argument constructor and forwards the
 * provider's own success or failure callback. Errors while loading, creating or starting the
 * provider are logged and reported to the handler as a localized message instead.
 */
package com.valvitix.sdk.face;

import android.content.Context;
import android.util.Log;

import com.valvitix.sdk.commons.face.CaptureFaceProvider;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

public class CaptureFaceProviderFactory {

    private static final String TAG = "CaptureFaceProviderFactory";

    public interface InitializationHandler {

        /**
         * Initialization success callback. The implementation given is ready to start to execute operations
         *
         * @param impl the ready implementation.
         */
        void onProviderInitializationSuccess(CaptureFaceProvider impl);

        /**
         * Initialization error callback. Something went wrong in the initialization process. Maybe the implementation not found. Check the error message.
         *
         * @param errorMsg the error message.
         */
        void onProviderInitializationFail(String errorMsg);
    }

    /**
     * Keys match exactly and case-sensitively: "FACE_TEC" gives the zoom class, while "face_tec"
     * gets the default. face must not be null, since a String switch on null throws, and this call
     * sits outside initialize's try block.
     */
    private static String resolveClassName(String face) {
        switch (face) {
            case "IDENTY":
                return "com.valvitix.sdk.face.identy.IdentyFaceCaptureImpl";
            case "FACE_TEC":
                return "com.valvitix.sdk.face.zoom.ZoomFaceCaptureImpl";
            case "NORRILIN":
                return "com.valvitix.sdk.face.norrilin.NorrilinFaceCaptureImpl";
            default:
                return "com.valvitix.sdk.face.DefaultCaptureFaceImpl";
        }
    }

    public static void initialize(Context context,
                                  String face,
                                  ProviderConfiguration params,
                                  InitializationHandler providerHandler,
                                  CaptureFaceProvider.InteractionUICallback interactionCap) {

        final String SERVICE_CLASS = resolveClassName(face);

        try {
            // Class.forName throws when the chosen class is not on the classpath, which lands in
            // the catch below; the class also needs an accessible no-argument constructor and must
            // implement CaptureFaceProvider, or newInstance or the cast throws.
            Class<?> initializationServiceClass = Class.forName(SERVICE_CLASS);

            final CaptureFaceProvider captureProvider = (CaptureFaceProvider) initializationServiceClass.newInstance();

            captureProvider.initialize(context, params, new CaptureFaceProvider.InitializeCallback() {
                @Override
                public void onFail(String errorMsg) {
                    providerHandler.onProviderInitializationFail(errorMsg);
                }

                @Override
                public void onSuccess() {
                    // The handler receives the instance created above, and only after that
                    // instance reports that it is ready.
                    providerHandler.onProviderInitializationSuccess(captureProvider);
                }
            }, interactionCap);


        } catch (Exception e) {
            Log.wtf(TAG, "Cannot load CaptureFace implementation, cause:", e);
            // The handler gets only a generic string resource; the real cause appears only in the
            // log.
            String errMsg = context.getString(R.string.cannot_init_implementation_msg);
            providerHandler.onProviderInitializationFail(errMsg);
        }
    }

}
