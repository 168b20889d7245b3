/*
 * Robolectric tests that host the manual crop and ID preview fragments in a bare activity. The
 * activity supplies the module and records each listener callback as a string, in order. Each test
 * puts a bitmap in the module's identity model, shows a fragment with commitNow and clicks its
 * buttons. It then checks both the events and what the fragment changed in the model: the crop
 * replaces the capture with a smaller bitmap, and the recapture button flags the model.
 */
package com.valvitix.sdk.identity.ui.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.identity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaptureReviewFragmentsTest {

    /** The capture screen's host: it hands out the module and hears the review fragments. */
    public static class HostActivity extends AppCompatActivity implements ModuleHandler,
            ManualCropFragment.CropListener, PreviewIdFragment.PreviewListener {
        /**
         * Listener calls in arrival order; tests read them by index, so "cropped" at 0 must come
         * before "crop cancelled" at 1.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Built once per activity from an identity config; both tests reach the shared model
         * through getFadModule.
         */
        private final FadModule fadModule = new FadModule(this, new FadConfig(new IdentityConfig()));
        int containerId;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // A generated id gives show a container to replace into, since no layout file is
            // inflated.
            containerId = View.generateViewId();
            root.setId(containerId);
            setContentView(root);
        }

        void show(Fragment fragment) {
            // commitNow attaches the fragment and creates its view before returning, so the caller
            // can look up its views at once.
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
        }

        @Override public FadModule getFadModule() { return fadModule; }
        @Override public void onConfirmCrop() { events.add("cropped"); }
        @Override public void onCancelCrop() { events.add("crop cancelled"); }
        @Override public void onRecapture() { events.add("recapture"); }
        @Override public void onConfirm() { events.add("confirmed"); }
        /**
         * The module callbacks from here on are required by ModuleHandler but take no part in
         * these tests.
         */
        @Override public void onModuleCancelled(Module module) { }
        @Override public void onModuleComplete(Module module) { }
        @Override public void onModuleError(Module module, String errorMessage) { }
        @Override public void requestCancel() { }
        @Override public void requestClose() { }
        @Override public void requestClose(String fieldId) { }
        @Override public void requestClose(String fieldId, String message) { }
        @Override public void requestShowHeader(boolean show) { }
        @Override public void requestShowSubHeader(boolean show) { }
        @Override public void restoreDefaults() { }
    }

    @Test
    public void manualCropKeepsTheSelectedPartOfTheCapture() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        IdentityModel model = activity.getFadModule().getIdentityModel();
        // A capture as tall as the screen, so the default selection (inset 100 px) lies inside it.
        model.capture = Bitmap.createBitmap(640, 1000, Bitmap.Config.ARGB_8888);

        activity.show(ManualCropFragment.newInstance(new Bundle()));
        // Runs whatever the fragment posted to the main looper before the confirm click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.view_confirm).performClick();
        // The crop result may arrive after the click returns: each round sleeps 25 ms and drains
        // the main looper, up to 200 rounds (about 5 s), stopping at the first event.
        for (int i = 0; i < 200 && activity.events.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("cropped", activity.events.get(0));
        // The crop replaced the capture with a bitmap smaller than 640x1000 in both directions,
        // yet not empty.
        assertTrue(model.capture.getWidth() > 0 && model.capture.getWidth() < 640);
        assertTrue(model.capture.getHeight() > 0 && model.capture.getHeight() < 1000);

        // Back reports the cancel at once, with no waiting, as the second event.
        activity.findViewById(R.id.view_back).performClick();
        assertEquals("crop cancelled", activity.events.get(1));
    }

    @Test
    public void previewOfACompleteCaptureAsksForARecapture() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        IdentityModel model = activity.getFadModule().getIdentityModel();
        model.capture = Bitmap.createBitmap(100, 63, Bitmap.Config.ARGB_8888);
        IdentityDocument ine = new IdentityDocument("INE");
        DocumentCapture front = new DocumentCapture();
        // A front capture with a file URI gives the selected document a captured side to preview.
        front.setFileURI("/captures/1_front.png");
        ine.getDocumentCaptureList().add(front);
        model.setSelectedIdentityDocument(ine);
        Bundle args = new Bundle();
        // isFront set to true picks the front side; the label check below depends on it.
        args.putBoolean("isFront", true);

        activity.show(PreviewIdFragment.newInstance(args));

        assertEquals(activity.getString(R.string.text_front), ((TextView) activity.findViewById(R.id.tv_preview_side)).getText().toString());
        activity.findViewById(R.id.btn_capture_again).performClick();
        assertEquals("recapture", activity.events.get(0));
        // Besides telling the listener, the recapture click flags the shared model, which the host
        // can read afterwards.
        assertTrue(model.isRecapture());
    }
}
