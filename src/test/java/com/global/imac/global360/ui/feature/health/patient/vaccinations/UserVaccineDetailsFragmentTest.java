/*
 * Tests of the vaccine details screen, each with a fresh Backend360 and a local S3 server created
 * in setUp and closed in tearDown. Their URLs reach the app through the NetworkModule and SubirS3
 * system properties. Each test also stores the profile "360-51"/"Marta" in Room before launching a
 * deep link with the vaccine id. pickFile taps the upload button and answers the file picker,
 * after which the test checks what the backend recorded, the bytes stored in S3, or the toast
 * shown.
 */
package com.global.imac.global360.ui.feature.health.patient.vaccinations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import s3local.S3Local;

/** A vaccine of the user's record, shown by its id, and its proof uploaded to S3 and sent to the platform. */
@RunWith(RobolectricTestRunner.class)
public class UserVaccineDetailsFragmentTest {

    private static final String BUCKET = "example-bucket";
    private Backend360 backend;
    private S3Local s3;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        s3 = S3Local.start();
        // The bucket must exist for an upload to succeed; aFailedUploadIsReportedAndNothingIsSent
        // relies on a server without it.
        s3.createBucket(BUCKET);
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
        Application app = RuntimeEnvironment.getApplication();
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario("360-51");
        profile.setNombre("Marta");
        // Room rejects queries on the main thread by default, so the insert runs on an executor
        // and get() waits for it.
        Executors.newSingleThreadExecutor().submit(() -> database.perfil360ResponseDao().insertPerfil360(profile)).get();
    }

    @After
    public void tearDown() {
        // Both properties are cleared so the next test or class cannot reach the servers closed
        // below.
        System.clearProperty(SubirS3.LOCAL_URL_PROPERTY);
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
        s3.close();
        backend.close();
    }

    /**
     * The upload button must already be on screen. The app has to request a result with
     * ACTION_GET_CONTENT, and the picker is answered with RESULT_OK carrying the given URI as
     * data.
     */
    private static void pickFile(MainActivity activity, Uri file) {
        activity.findViewById(R.id.btn_user_vaccine_upload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    @Test
    public void showsTheVaccineOfTheLinkAndSendsItsUploadedProof() throws Exception {
        // Two vaccines for the same user; the link's id=12 must select Hepatitis B, not Influenza.
        backend.vaccines.addVaccine("360-51", "11", "Influenza", true);
        backend.vaccines.addVaccine("360-51", "12", "Hepatitis B", true);
        MainActivity activity = AppScreens.launch("myapp://userVaccineDetailsFragment?id=12");
        AppScreens.shown(activity, UserVaccineDetailsFragment.class);
        TextView vaccine = activity.findViewById(R.id.tv_vaccine_name);
        AppScreens.await(() -> "Hepatitis B".contentEquals(vaccine.getText()));
        assertEquals("Hepatitis B", vaccine.getText().toString());
        // The user's name comes from the Perfil360 stored in setUp.
        assertEquals("Marta", ((TextView) activity.findViewById(R.id.tv_user_vaccine_name)).getText().toString());

        File proof = new File(activity.getCacheDir(), "cartilla.pdf");
        // Written in the activity's cache directory so the app can open it through its file URI.
        Files.write(proof.toPath(), "%PDF-1.4 cartilla".getBytes(StandardCharsets.UTF_8));
        pickFile(activity, Uri.fromFile(proof));
        AppScreens.await(() -> backend.vaccines.documentOf("360-51", "12") != null);

        String url = backend.vaccines.documentOf("360-51", "12");
        assertNotNull(url);
        String key = url.substring(("https://" + BUCKET + ".s3.amazonaws.com/").length());
        assertTrue(key, key.startsWith("public/constancias_vacunacion/") && key.contains("Acme_ComprobanteVacunacion_Marta_") && key.endsWith(".pdf"));
        // The URL carries "@" percent-encoded as %40, while the object is looked up in S3Local
        // under the raw "@" form.
        assertArrayEquals(Files.readAllBytes(proof.toPath()), s3.object(BUCKET, key.replace("%40", "@")));
        // Only the vaccine that was shown gets the document.
        assertNull(backend.vaccines.documentOf("360-51", "11"));
    }

    @Test
    public void aDocumentWhosePathCannotBeReadIsReportedAndNotUploaded() throws Exception {
        backend.vaccines.addVaccine("360-51", "12", "Hepatitis B", true);
        MainActivity activity = AppScreens.launch("myapp://userVaccineDetailsFragment?id=12");
        AppScreens.shown(activity, UserVaccineDetailsFragment.class);
        TextView vaccine = activity.findViewById(R.id.tv_vaccine_name);
        AppScreens.await(() -> "Hepatitis B".contentEquals(vaccine.getText()));

        // No provider answers this content authority, so the app cannot read the file and reports
        // it with a toast instead of uploading.
        pickFile(activity, Uri.parse("content://com.example.nada/cartilla.pdf"));
        AppScreens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No fue posible leer el archivo seleccionado", ShadowToast.getTextOfLatestToast());
        assertNull(backend.vaccines.documentOf("360-51", "12"));
    }

    @Test
    public void aFailedUploadIsReportedAndNothingIsSent() throws Exception {
        // The replacement server has no bucket, so the upload fails; the property is updated
        // because the new server has a new URL.
        s3.close();
        s3 = S3Local.start();
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
        backend.vaccines.addVaccine("360-51", "12", "Hepatitis B", true);
        MainActivity activity = AppScreens.launch("myapp://userVaccineDetailsFragment?id=12");
        AppScreens.shown(activity, UserVaccineDetailsFragment.class);
        File proof = new File(activity.getCacheDir(), "cartilla.pdf");
        Files.write(proof.toPath(), "%PDF-1.4 cartilla".getBytes(StandardCharsets.UTF_8));

        pickFile(activity, Uri.fromFile(proof));
        AppScreens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No fue posible subir el comprobante, intenta más tarde", ShadowToast.getTextOfLatestToast());
        assertNull(backend.vaccines.documentOf("360-51", "12"));
    }
}
