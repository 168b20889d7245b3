package com.valvitix.sdk.identity.ui.confirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.resume.ResumeResult;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.repository.ResumeRepositoryImpl;
import com.valvitix.sdk.identity.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationFragmentTest {

    public static class HostActivity extends AppCompatActivity implements ModuleHandler {
        Module completed;
        private FadModule fadModule;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            FadConfig config = new FadConfig(new IdentityConfig());
            config.setProcessId("p-9");
            fadModule = new FadModule(this, config);
            IdentityDocument ine = new IdentityDocument("INE");
            ine.setFieldValue("curp", "GOMA800101MDFRRN09");
            fadModule.getIdentityModel().getDocumentsCapture().put(0, ine);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(root.getId(), ConfirmationFragment.newInstance()).commitNow();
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
    public void confirmedDocumentsAreSavedAsTheIdentityResult() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        View next = activity.findViewById(R.id.buttonNext);

        // Names, signature, validity and photo must all be confirmed.
        activity.findViewById(R.id.check_names).performClick();
        activity.findViewById(R.id.check_sign).performClick();
        activity.findViewById(R.id.check_current).performClick();
        assertFalse(next.isEnabled());
        activity.findViewById(R.id.check_photo).performClick();
        assertTrue(next.isEnabled());

        next.performClick();
        for (int i = 0; i < 200 && activity.completed == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Module.IDENTITY, activity.completed);
        ResumeResult stored = new ResumeRepositoryImpl(FadDatabase.getInstance(activity)).getResumeResult("p-9")
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("GOMA800101MDFRRN09", stored.getIdentityDocuments().get(0).getFieldValue("curp"));
    }
}
