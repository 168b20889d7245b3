package com.valvitix.sdk.identity.ui.capture.contract;

import android.content.Context;
import android.util.Log;

import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.identity.R;

/**
 * Chooses a document capture implementation by the configured OCR provider's name and loads it by
 * reflection, so each provider module only needs to be on the classpath.
 */
public class CaptureIDProviderFactory {

    private static final String TAG = "CaptureIDProviderFactory";

    public interface InitializationHandler {

        /**
         * The implementation given is initialized and ready to capture.
         */
        void onSuccess(CaptureIDProvider captureIDProvider);

        /**
         * The implementation was not found or could not be initialized.
         */
        void onFail(String message);
    }

    private static String resolveClassName(String provider) {
        switch (provider) {
            case "OCR_PROVIDER_NORRILIN":
                return "com.valvitix.sdk.identity.norrilin.NorrilinCaptureIDImpl";
            default:
                return "com.valvitix.sdk.identity.ui.capture.contract.DefaultCaptureIDImpl";
        }
    }

    public static void initialize(Context context,
                                  String provider,
                                  ProviderConfiguration params,
                                  InitializationHandler handler) {
        try {
            final CaptureIDProvider captureProvider =
                    (CaptureIDProvider) Class.forName(resolveClassName(provider)).newInstance();

            captureProvider.initialize(context, params, new CaptureIDProvider.InitializeCallback() {
                @Override
                public void onSuccess() {
                    handler.onSuccess(captureProvider);
                }

                @Override
                public void onFail(String errorMsg) {
                    handler.onFail(errorMsg);
                }
            });
        } catch (Exception e) {
            Log.wtf(TAG, "Cannot load CaptureID implementation, cause:", e);
            handler.onFail(context.getString(R.string.cannot_init_implementation_msg));
        }
    }
}
