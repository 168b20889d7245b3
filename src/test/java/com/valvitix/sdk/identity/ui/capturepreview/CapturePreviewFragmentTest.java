/*
 * Robolectric end-to-end tests of the identity module, started from an intent built by
 * SingleModuleManager. The capture screen itself never runs: capture waits for the activity the
 * preview starts for a result and answers it with a blank PNG. await idles the main looper and
 * sleeps in 25 ms steps until a condition holds. Each test gets its own local OCR server through a
 * system property. Results are read from the finishing activity's result intent and from the
 * module's database. startWithIneFront builds the shared configuration of one option holding one
 * document.
 */
package com.valvitix.sdk.identity.ui.capturepreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.valvitix.sdk.commons.config.module.Condition;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.config.module.Option;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.commons.single.SingleModuleManager;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.repository.ResumeRepositoryImpl;
import com.valvitix.sdk.identity.IdentityActivity;
import com.valvitix.sdk.identity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.reactivex.schedulers.Schedulers;

import managerserver.ManagerServer;
import ocrserver.OcrServer;

/**
 * The preview shows the captured side, and continuing saves the document as the module's
 * result; a refused document is alerted and captured again; a document of a type not allowed
 * offers to capture another, which returns to the selection; an option with several document sets goes through the instructions, the detail form
 * (a CIC) and the instructions for the next set, then the confirmation saves both documents; a
 * refused provider licence is asked of the licence server, which refuses too.
 */
@RunWith(RobolectricTestRunner.class)
public class CapturePreviewFragmentTest {

    /**
     * Started before each test and closed after it; no project is registered on it.
     */
    private OcrServer ocrServer;

    @Before
    public void setUp() throws Exception {
        ocrServer = new OcrServer();
        // Points the module's OCR requests at the local server; tearDown clears it again.
        System.setProperty("melrelix.ocr.baseUrl", ocrServer.getBaseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("melrelix.ocr.baseUrl");
        ocrServer.close();
    }

    @Test
    public void capturedFrontIsPreviewedAndContinueSavesTheDocument() throws Exception {
        IdentityActivity activity = startWithIneFront("p-7");

        // The only option's selected page opens the preview, which starts the capture screen.
        ShadowActivity shadow = shadowOf(activity);
        capture(activity);

        // The preview labels the side and, since this is the front, offers the back next.
        assertEquals("Frente", ((TextView) activity.findViewById(R.id.textViewFront)).getText().toString());
        assertEquals("Continuar con el reverso", ((TextView) activity.findViewById(R.id.button_continue)).getText().toString());

        // For this document, continuing saves and finishes the module rather than asking for the
        // back.
        activity.findViewById(R.id.button_continue).performClick();
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        IdentityModel result = (IdentityModel) shadow.getResultIntent().getSerializableExtra("result");
        // The captured INE sits at index 1 of the result's documents, and its front file URI is
        // the saved copy.
        String saved = result.getDocumentsCapture().get(1).getDocumentCaptureList().get(0).getFileURI();
        // The saved path joins the files dir, the process id and the capture's name:
        // files/p-7/front.png.
        assertEquals(new File(activity.getFilesDir(), "p-7/front.png").getPath(), saved);
        // The copy is not empty, so the captured PNG's bytes were written there.
        assertTrue(new File(saved).length() > 0);
    }

    @Test
    public void refusedDocumentWithoutClientConfigIsAlertedAndCapturedAgain() throws Exception {
        IdentityActivity activity = startWithIneFront("p-6");
        capture(activity);

        // The validation refuses the document (-2); no client config sets a limit of attempts.
        CapturePreviewFragment preview = (CapturePreviewFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // The validation result is handed to the preview directly.
        preview.onIdentityInfoValidated(-2);
        // The alert must be both an AlertDialog and showing before its message and button are
        // read.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.invalid_identity_document), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Dismissing it returns to the selection, whose only option starts a new capture.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Passes only when a fresh start for result is pending, since capture consumed the earlier
        // one.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    }

    /**
     * Runs the whole flow on one activity; each await drains the main looper until the next screen
     * is up.
     */
    @Test
    public void anotherIdentificationReturnsToTheSelectionAndSeveralSetsPassDetailAndConfirmation() throws Exception {
        // The INE front is captured without reading its text; only passports are allowed.
        IdentityDocument ine = new Gson().fromJson("{\"type\":\"INE\",\"validIdTypes\":[\"pasaporte\"],\"fields\":{},"
                + "\"documentCaptureList\":[{\"selected\":true,\"name\":\"front.png\",\"ocrProcessing\":false}]}", IdentityDocument.class);
        // The other option has two document sets; its INE's fields are checked on the detail form.
        IdentityDocument checked = new Gson().fromJson("{\"type\":\"INE\",\"fields\":{\"cic\":{\"name\":\"cic\",\"label\":\"CIC\","
                + "\"value\":\"1234567890\",\"format\":\"CIC\"}},\"documentCaptureList\":[{\"name\":\"front.png\",\"formProcessing\":true}]}", IdentityDocument.class);
        // Both documents of the second option set formProcessing, which leads each through the
        // detail form after its preview.
        IdentityDocument passport = new Gson().fromJson("{\"type\":\"PASAPORTE\",\"name\":\"Pasaporte\",\"fields\":{\"nombre\":{\"name\":\"nombre\","
                + "\"label\":\"Nombre\",\"value\":\"ANA\"}},\"documentCaptureList\":[{\"name\":\"pasaporte.png\",\"formProcessing\":true}]}", IdentityDocument.class);
        IdentityConfig config = new Gson().fromJson("{\"ocrModuleName\":\"identity\",\"ocrApiKey\":\"k\"}", IdentityConfig.class);
        config.setProcessId("p-9");
        // Options hold lists of document sets: "INE" has one set of one document, and "Otro" has
        // two sets of one document each, taken in order.
        config.setMainCondition(new Condition(0, "¿Qué documento tienes?", Arrays.asList(
                new Option("INE", null, Collections.singletonList(Collections.singletonList(ine))),
                new Option("Otro", null, Arrays.asList(Collections.singletonList(checked), Collections.singletonList(passport))))));
        Intent intent = SingleModuleManager.builder().build().newIntentBuilder(config).build(RuntimeEnvironment.getApplication());
        IdentityActivity activity = Robolectric.buildActivity(IdentityActivity.class, intent).setup().get();
        ((ViewGroup) activity.findViewById(R.id.layout_options)).getChildAt(0).performClick();
        // Choosing "INE" goes straight to its selected front, so a capture is already pending.
        capture(activity);

        // validIdTypes lists only "pasaporte", so continuing with an INE raises the id type error.
        activity.findViewById(R.id.button_continue).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.identity_text_id_type_error), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the return to the selection that the alert's button started.
        shadowOf(Looper.getMainLooper()).idle();

        // The selection is shown again, and the option clicked next is "Otro".
        assertEquals("¿Qué documento tienes?", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        ((ViewGroup) activity.findViewById(R.id.layout_options)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup documents = activity.findViewById(R.id.layout_documents);
        // Only the first set's document is listed: the INE with the CIC field.
        assertEquals(1, documents.getChildCount());
        assertEquals("INE", ((TextView) documents.getChildAt(0)).getText().toString());
        documents.getChildAt(0).performClick();
        capture(activity);
        activity.findViewById(R.id.button_continue).performClick();
        // formProcessing opens the detail form after the preview instead of finishing.
        await(() -> activity.findViewById(R.id.input_capture_field) != null);

        // Continuing waits for a CIC whose check digit is right.
        View next = activity.findViewById(R.id.button_continue);
        EditText cic = ((TextInputLayout) activity.findViewById(R.id.input_capture_field)).getEditText();
        // The preset "1234567890" fails the check digit, so continue starts disabled; "...97"
        // passes and "...91" fails again, and the button follows each edit at once.
        assertFalse(next.isEnabled());
        cic.setText("1234567897");
        assertTrue(next.isEnabled());
        cic.setText("1234567891");
        assertFalse(next.isEnabled());
        cic.setText("1234567897");
        next.performClick();

        // The instructions ask for the second set, whose passport goes through the detail form too.
        await(() -> activity.findViewById(R.id.layout_documents) != null);
        // The instructions for the second set list its only document, the passport, by name.
        documents = activity.findViewById(R.id.layout_documents);
        assertEquals("Pasaporte", ((TextView) documents.getChildAt(0)).getText().toString());
        documents.getChildAt(0).performClick();
        capture(activity);
        activity.findViewById(R.id.button_continue).performClick();
        // The passport's preset "ANA" needs no edit; the wait lasts only until the form is up and
        // continue is enabled.
        await(() -> activity.findViewById(R.id.input_capture_field) != null && activity.findViewById(R.id.button_continue).isEnabled());
        activity.findViewById(R.id.button_continue).performClick();

        // The confirmation saves both documents once names, signature, validity and photo are checked.
        await(() -> activity.findViewById(R.id.buttonNext) != null);
        View confirm = activity.findViewById(R.id.buttonNext);
        // Three of the four checks are not enough; confirm is enabled only once the photo check is
        // added.
        activity.findViewById(R.id.check_names).performClick();
        activity.findViewById(R.id.check_sign).performClick();
        activity.findViewById(R.id.check_current).performClick();
        assertFalse(confirm.isEnabled());
        activity.findViewById(R.id.check_photo).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        IdentityModel result = (IdentityModel) shadowOf(activity).getResultIntent().getSerializableExtra("result");
        // The edited CIC and the preset name are kept in the result, the INE at index 1 and the
        // passport at index 2.
        assertEquals("1234567897", result.getDocumentsCapture().get(1).getFieldValue("cic"));
        assertEquals("ANA", result.getDocumentsCapture().get(2).getFieldValue("nombre"));
        // The module also stored its result in the database under process id "p-9"; the read runs
        // on the io scheduler and blocks until done.
        List<IdentityDocument> stored = new ResumeRepositoryImpl(FadDatabase.getInstance(activity)).getResumeResult("p-9")
                .subscribeOn(Schedulers.io()).blockingGet().getIdentityDocuments();
        // Stored documents keep the order in which their sets were captured.
        assertEquals(Arrays.asList("INE", "PASAPORTE"), Arrays.asList(stored.get(0).getType(), stored.get(1).getType()));
    }

    /** Starts the module on a condition whose only option is an INE with its front selected. */
    private static IdentityActivity startWithIneFront(String processId) {
        IdentityDocument ine = new IdentityDocument("INE");
        // Selected, so choosing the option goes straight to the preview of this front.
        DocumentCapture front = new DocumentCapture(1, "front.png");
        front.setSelected(true);
        ine.getDocumentCaptureList().add(front);
        IdentityConfig config = new Gson().fromJson("{\"ocrModuleName\":\"identity\",\"ocrApiKey\":\"k\"}", IdentityConfig.class);
        config.setProcessId(processId);
        config.setMainCondition(new Condition(0, "¿Qué documento tienes?",
                Collections.singletonList(new Option("INE", null, Collections.singletonList(Collections.singletonList(ine))))));
        // setup() takes the activity through create, start and resume before returning it.
        Intent intent = SingleModuleManager.builder().build().newIntentBuilder(config).build(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(IdentityActivity.class, intent).setup().get();
    }

    /** Answers the capture screen the preview started with a captured side. */
    private static void capture(IdentityActivity activity) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Waits for the preview's start for result; the get below consumes it, so a later call
        // waits for a new one.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        File image = new File(activity.getFilesDir(), "captured.png");
        // An all-black 856x540 PNG written to the files dir is returned as the capture's path.
        ImageIO.write(new BufferedImage(856, 540, BufferedImage.TYPE_INT_RGB), "png", image);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("result", image.getPath()));
        // Waits until the preview has taken the result and shown its main layout.
        await(() -> activity.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusedProviderLicenceAsksTheLicenceServerWhichRefusesToo() throws Exception {
        String closed = "http://127.0.0.1:9/";
        ManagerServer manager = new ManagerServer();
        // A configuration row ties process "p-8" to the licence server's URL with completed set to
        // 0, and the credential request goes there.
        FadDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO configuration (processId, endPoint, completed) VALUES (?, ?, 0)",
                        new Object[]{"p-8", manager.getBaseUrl()});
        IdentityDocument ine = new IdentityDocument("INE");
        DocumentCapture front = new DocumentCapture(1, "front.png");
        front.setSelected(true);
        ine.getDocumentCaptureList().add(front);
        ine.setProviderConfiguration(new Gson().fromJson("{\"acUserName\":\"ana\",\"acPassword\":\"x\",\"acSubscriptionId\":\"s-1\","
                + "\"acAssureIdEndpoint\":\"" + closed + "\",\"acAcasEndpoint\":\"" + closed + "\"}", ProviderConfiguration.class));
        IdentityConfig config = new Gson().fromJson("{\"ocrProvider\":\"OCR_PROVIDER_NORRILIN\",\"requestCredentials\":true}", IdentityConfig.class);
        config.setProcessId("p-8");
        config.setMainCondition(new Condition(0, "¿Qué documento tienes?",
                Collections.singletonList(new Option("INE", null, Collections.singletonList(Collections.singletonList(ine))))));
        Intent intent = SingleModuleManager.builder().build().newIntentBuilder(config).build(RuntimeEnvironment.getApplication());
        IdentityActivity activity = Robolectric.buildActivity(IdentityActivity.class, intent).setup().get();

        // The ID service refuses the credentials: the licence dialog offers to ask for new ones.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Accepting sends the request to the server at the configured endpoint.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_aceptar).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Closed only after its answer has shown as a toast.
        manager.close();

        assertEquals("Credentials error", ShadowToast.getTextOfLatestToast());
        // No capture was started and the main layout stays hidden: the flow stopped at the
        // refusal.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.main_layout).getVisibility());
    }

    /**
     * Polls up to 400 rounds of 25 ms (about 10 s), draining the main looper before each sleep; a
     * condition still false then fails through assertNotNull of null.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull(condition.getAsBoolean() ? "" : null);
    }
}
