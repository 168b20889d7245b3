/*
 * Robolectric tests for the face preview. One drives the whole module flow from the host intent
 * through the default capture, the preview and confirmation to the stored result; the other checks
 * the similarity dialog on its own. The flow test writes a small file as the selfie and feeds its
 * path back as the capture activity's result, so no camera is needed. module_data rows are deleted
 * after each test so that saved results do not carry over.
 */
package com.valvitix.sdk.face.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.model.face.FaceCaptureResult;
import com.valvitix.sdk.commons.single.SingleModuleManager;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.face.FaceActivity;
import com.valvitix.sdk.face.R;
import com.valvitix.sdk.face.ui.capture.CaptureFaceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A host starts the face module; its capture's selfie is previewed, and confirming it
 * saves it as the process's face result, which the module returns; the take-photo button of the
 * low-similarity dialog asks for a retake.
 */
@RunWith(RobolectricTestRunner.class)
public class FacePreviewFragmentTest {

    @After
    public void tearDown() {
        // Clears module_data so the row the flow test saves for p-3 does not affect later tests
        // that use the same database instance.
        FadDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM module_data");
    }

    @Test
    public void hostStartsTheFaceModuleWhoseConfirmedSelfieIsSavedAsItsResult() throws Exception {
        File selfie = new File(RuntimeEnvironment.getApplication().getFilesDir(), "selfie.jpg");
        // Three arbitrary bytes are enough, because the assertions only look at the file's path.
        Files.write(selfie.toPath(), new byte[]{1, 2, 3});
        Intent intent = SingleModuleManager.builder().build().newIntentBuilder(new FaceConfig("p-3"))
                .build(RuntimeEnvironment.getApplication());
        // The builder resolves a FaceConfig to the face module's entry activity.
        assertEquals(FaceActivity.class.getName(), intent.getComponent().getClassName());
        FaceActivity activity = Robolectric.buildActivity(FaceActivity.class, intent).setup().get();

        // The default provider's capture starts at once; its selfie opens the preview.
        ShadowActivity shadow = shadowOf(activity);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CaptureFaceActivity.class.getName(), capture.getComponent().getClassName());
        // The capture result carries the selfie's path under photoUrl. Idling the looper lets the
        // preview appear so that its buttons can be found.
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("photoUrl", selfie.getPath()));
        shadowOf(Looper.getMainLooper()).idle();

        // Recapture starts another capture activity, which the test leaves unanswered before
        // confirming.
        activity.findViewById(R.id.buttonRecapture).performClick();
        assertEquals(CaptureFaceActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity.findViewById(R.id.buttonConfirm).performClick();
        // Confirming saves in the background, so the test polls up to about 5 seconds for the
        // activity to finish.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getSerializableExtra("result") instanceof FaceCaptureResult);
        // The saved row is keyed by process id and the module name FACE, and its result text
        // includes the selfie's file name.
        try (android.database.Cursor row = FadDatabase.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT result FROM module_data WHERE processId = ? AND module = ?", new Object[]{"p-3", "FACE"})) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0).contains("selfie.jpg"));
        }
    }

    @Test
    public void takePhotoOfTheSimilarityDialogAsksItsListenerToRetakeTheSelfie() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FacePreviewDialogFragment dialog = new FacePreviewDialogFragment();
        List<String> retakes = new ArrayList<>();
        // The listener records each call so the test can check that it fired exactly once.
        dialog.setSelectioListener(() -> retakes.add("retake"));
        dialog.show(activity.getSupportFragmentManager(), "similarity");
        // Idling runs the pending fragment transaction so that getDialog returns the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.button_take_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("retake"), retakes);
        // A null dialog shows that the click also dismissed it.
        assertNull(dialog.getDialog());
    }
}
