/*
 * Renders the resume ResultFragment inside a test host activity. It checks what the fragment shows
 * for a process that was sent and validated on the server, and for one that was never sent.
 * HostActivity builds a small navigation graph in code with ResultFragment as its start screen,
 * passing the static requisitionId as an argument. It serves a FadModule built from the static
 * config and records the module given to onModuleComplete. setUp stores encrypted credentials and
 * the config for process p-1. Each test seeds database rows, then start launches the activity and
 * polls until the given TextView has text.
 */
package com.valvitix.sdk.resume.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.ResumeConfig;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.StringUtils;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.resume.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import managerserver.ManagerServer;

@RunWith(RobolectricTestRunner.class)
public class ResultFragmentTest {

    /** Host of the resume module: hands out the module, hosts the result as a nav start screen. */
    public static class HostActivity extends AppCompatActivity implements ModuleHandler {
        /**
         * Static because Robolectric creates the activity itself, so values can't reach it through
         * a constructor. They are set before buildActivity.
         */
        static FadConfig config;
        static String requisitionId;
        /**
         * Stays null until onModuleComplete runs.
         */
        Module completed;
        private FadModule fadModule;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The generated id gives the fragment transaction below a container to add into.
            root.setId(View.generateViewId());
            setContentView(root);
            NavHostFragment host = new NavHostFragment();
            // commitNow attaches the host at once, so its controller can be fetched on the next
            // line.
            getSupportFragmentManager().beginTransaction().add(root.getId(), host).setPrimaryNavigationFragment(host).commitNow();
            NavController controller = host.getNavController();
            NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
            FragmentNavigator navigator = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
            FragmentNavigator.Destination result = new FragmentNavigator.Destination(navigator);
            result.setId(View.generateViewId());
            result.setClassName(ResultFragment.class.getName());
            graph.addDestination(result);
            // Gives the id R.id.validationInfoFragment a destination in this graph, backed by an
            // empty Fragment.
            FragmentNavigator.Destination info = new FragmentNavigator.Destination(navigator);
            info.setId(R.id.validationInfoFragment);
            info.setClassName(Fragment.class.getName());
            graph.addDestination(info);
            // The result screen is the start destination and receives args through setGraph below.
            graph.setStartDestination(result.getId());
            Bundle args = new Bundle();
            // A null requisitionId is passed through as is, as the pending test does.
            args.putString("requisitionId", requisitionId);
            controller.setGraph(graph, args);
        }

        @Override
        public FadModule getFadModule() {
            // Built once per activity from the static config, then reused.
            if (fadModule == null) {
                fadModule = new FadModule(this, config);
            }
            return fadModule;
        }

        /**
         * Only completion is recorded; the other callbacks do nothing.
         */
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

    private ManagerServer server;
    private Context context;
    private SupportSQLiteDatabase sql;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new ManagerServer();
        server.registerClient("sdk-client", "sdk-secret");
        server.registerUser("ana", "s3cret");
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        prefs.edit()
                .putString(StringUtils.encode("credential_u"), CryptManager.encryptStr(prefs, "ana"))
                .putString(StringUtils.encode("credential_p"), CryptManager.encryptStr(prefs, "s3cret"))
                .putString(StringUtils.encode("credential_client"), CryptManager.encryptStr(prefs, "sdk-client"))
                .putString(StringUtils.encode("credential_secret"), CryptManager.encryptStr(prefs, "sdk-secret"))
                .putString(StringUtils.encode("credential_grant_type"), CryptManager.encryptStr(prefs, "password"))
                .commit();
        sql = FadDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // The config's process id, p-1, matches the rows each test inserts.
        HostActivity.config = new FadConfig(new ResumeConfig(90f));
        HostActivity.config.setProcessId("p-1");
    }

    @After
    public void tearDown() {
        sql.execSQL("DELETE FROM configuration");
        sql.execSQL("DELETE FROM module_data");
        server.close();
    }

    /**
     * Waits at most 200 rounds of 25 ms for the view with textId to get text, then returns the
     * activity either way.
     */
    private HostActivity start(String requisitionId, int textId) throws InterruptedException {
        HostActivity.requisitionId = requisitionId;
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        TextView title = activity.findViewById(textId);
        // The title is empty until the fragment fills it, so text length is the readiness signal.
        for (int i = 0; i < 200 && title.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Reads the text inside a TextInputLayout's EditText.
     */
    private static String input(HostActivity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText().getText().toString();
    }

    @Test
    public void serverValidationIsShownAndEndsTheModuleWhenTheFaceMatches() throws Exception {
        // A completed configuration row carrying requisition req-77 and an end date, pointing at
        // the local server.
        sql.execSQL("INSERT INTO configuration (processId, endPoint, certificatePinning, requisitionId, endDate, completed) VALUES (?,?,?,?,?,?)",
                new Object[]{"p-1", server.getBaseUrl(), "{}", "req-77", 1700000000000L, 1});
        // The server will answer for req-77 with a status, a folio, client names and one file's
        // extracted fields.
        server.publishValidation("req-77", JsonParser.parseString("{\"status\":\"Validado\",\"idValidation\":\"F-100\","
                + "\"faceComparePercent\":\"93.5\",\"validationWith\":\"INE\","
                + "\"client\":{\"nombre\":\"ANA\",\"apellidoPaterno\":\"GOMEZ\",\"apellidoMaterno\":\"MARTINEZ\",\"curp\":\"X\"},"
                + "\"files\":[{\"fileName\":\"ineAnverso.png\",\"fields\":{\"curp\":\"GOMA800101MDFRRN09\",\"cic\":\"123456789\"}}]}").getAsJsonObject());

        HostActivity activity = start("req-77", R.id.text_view_title);

        // The status string is shown unchanged as the title.
        assertEquals("Validado", ((TextView) activity.findViewById(R.id.text_view_title)).getText().toString());
        assertEquals("F-100", ((TextView) activity.findViewById(R.id.text_value_folio_fad)).getText().toString());
        // The client's apellidoPaterno fills the last-name input.
        assertEquals("GOMEZ", input(activity, R.id.input_lastname));
        // The CURP comes from the file's fields, not from the client's "X".
        assertEquals("GOMA800101MDFRRN09", input(activity, R.id.input_curp));
        // The CIC also comes from the file's fields.
        assertEquals("123456789", input(activity, R.id.input_cic));
        // INVISIBLE, not GONE, so the view keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_value_folio_cecoban).getVisibility());

        // Clicking end-process completes the module, and the host records Module.RESUME.
        activity.findViewById(R.id.textview_end_process).performClick();
        assertEquals(Module.RESUME, activity.completed);
    }

    @Test
    public void processNotSentShowsTheDeviceResultAsPending() throws Exception {
        // Only a local IDENTITY result exists; there is no configuration row and no requisition.
        sql.execSQL("INSERT INTO module_data (processId, module, result) VALUES (?,?,?)", new Object[]{"p-1", "IDENTITY", "[]"});

        HostActivity activity = start(null, R.id.text_view_title);

        // The title shows the pending text, and the folio shows "-" instead of a server value.
        assertEquals(context.getString(R.string.text_result_process_pending),
                ((TextView) activity.findViewById(R.id.text_view_title)).getText().toString());
        assertEquals("-", ((TextView) activity.findViewById(R.id.text_value_folio_fad)).getText().toString());
    }
}
