package com.valvitix.sdk.face.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.face.R;
import com.valvitix.sdk.face.ui.capture.CaptureFaceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FacePreviewFragmentTest {

    public static class HostActivity extends AppCompatActivity implements ModuleHandler {
        static String photoUrl;
        Module completed;
        private FadModule fadModule;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            FadConfig config = new FadConfig(new FaceConfig("p-3"));
            config.setProcessId("p-3");
            fadModule = new FadModule(this, config);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            FacePreviewFragment preview = new FacePreviewFragment();
            Bundle args = new Bundle();
            args.putString("photoUrl", photoUrl);
            preview.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(root.getId(), preview).commitNow();
        }

        @Override public FadModule getFadModule() { return fadModule; }
        @Override public void onModuleComplete(Module module) { completed = module; }
        @Override public void onModuleCancelled(Module module) { }
        @Override public void onModuleError(Module module, String errorMessage) { }
        @Override public void requestCancel() { }
        @Override public void requestClose() { }
        @Override public void requestClose(String fieldId) { }
        @Override public void requestClose(String fieldId, String message) { }
        @Override public void requestShowHeader(boolean show) { }
        @Override public void requestShowSubHeader(boolean show) { }
        @Override public void restoreDefaults() { }
    }

    @After
    public void tearDown() {
        FadDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM module_data");
    }

    @Test
    public void confirmedSelfieIsSavedAsTheFaceResultAndRecaptureStartsTheCamera() throws Exception {
        File selfie = new File(RuntimeEnvironment.getApplication().getFilesDir(), "selfie.jpg");
        Files.write(selfie.toPath(), new byte[]{1, 2, 3});
        HostActivity.photoUrl = selfie.getPath();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        activity.findViewById(R.id.buttonRecapture).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureFaceActivity.class.getName(), capture.getComponent().getClassName());

        activity.findViewById(R.id.buttonConfirm).performClick();
        for (int i = 0; i < 200 && activity.completed == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Module.FACE, activity.completed);
        try (android.database.Cursor row = FadDatabase.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT result FROM module_data WHERE processId = ? AND module = ?", new Object[]{"p-3", "FACE"})) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0).contains("selfie.jpg"));
        }
    }
}
