/*
 * Tests of the home's work section for a stored employee "E-12" of user type 340. The activity is
 * launched in setUp and the backend comes from BackendRule. section(status) polls the fragment
 * tree with find until a resumed WorkSectionFragment shows that workday status, then checks that
 * the backend agrees. The first test moves the workday through status 0 (not started) to 1, 2 and
 * 3, then to 4, with a work report made in between. Each step goes through accept, which taps a
 * button and confirms its dialog.
 */
package com.global.imac.global360.ui.feature.home.sections;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.BackendRule;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.work.reports.WorkReportsFragment;
import com.global.imac.global360.ui.feature.work.reports.jobreports.WorkReportFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The workday of a store employee (user type 340), clocked from the home's work section, and its role reports menu. */
@RunWith(RobolectricTestRunner.class)
public class WorkSectionFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * Set in setUp; the activity's fragments are searched on every call to section.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Claro360Response account = new Claro360Response();
        account.setIdClaro360("360-12");
        account.setCorreo("ana@tienda.example");
        EmpleadosResponse empleado = new EmpleadosResponse();
        empleado.setIdEmpleado("E-12");
        empleado.setTipo_usuario("340");
        // The user, account and employee rows must be stored before launch, because the home reads
        // them as it starts.
        AppScreens.stored(database -> {
            AppScreens.appUser(database, "360-12", "device-12", "1");
            database.claro360ResponseDao().insertClaro360(account);
            database.empleadosResponseDao().insertEmpleado(empleado);
        });
        activity = AppScreens.launch(null);
    }

    /** The work section on screen once it shows the workday status given (0: not started). */
    private WorkSectionFragment section(int status) throws InterruptedException {
        // A one-element array lets the await lambda keep the fragment it found.
        WorkSectionFragment[] shown = new WorkSectionFragment[1];
        // Status 0 matches a response whose success is false; any other value must equal
        // getIdStatus, e.g. section(2) waits until the id is 2.
        await(() -> (shown[0] = find(activity.getSupportFragmentManager())) != null && shown[0].getStatusJornadaResponse() != null
                && (status == 0 ? !shown[0].getStatusJornadaResponse().getSuccess() : Integer.valueOf(status).equals(shown[0].getStatusJornadaResponse().getIdStatus())));
        // The backend's own record of the workday must match what the screen shows.
        assertEquals(status, backend.get().jornada.workdayStatus("E-12"));
        return shown[0];
    }

    /**
     * Depth-first search through nested fragment managers; the first resumed WorkSectionFragment
     * found is returned.
     */
    private static WorkSectionFragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            // Only a resumed section counts, so a paused copy left behind in the back stack is
            // skipped.
            if (fragment instanceof WorkSectionFragment && fragment.isResumed()) {
                return (WorkSectionFragment) fragment;
            }
            // getChildFragmentManager throws on a fragment that is not attached, so only added
            // fragments are searched further.
            WorkSectionFragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the button, checks what its dialog asks and accepts it. */
    private static void accept(View button, String asked) {
        button.performClick();
        // Reads the latest dialog right after the click, so the button must show its dialog
        // synchronously.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(asked, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theWorkdayIsStartedPausedResumedReportedAndFinished() throws Exception {
        // Start, pause and resume, each confirmed in the dialog titled for that step.
        accept(section(0).getSectionWorkBinding().btnWorkSectionWorkHours, "Inicio de jornada laboral");
        accept(section(1).getSectionWorkBinding().btnWorkSectionWorkHours, "Pausa de Jornada Laboral");
        accept(section(2).getSectionWorkBinding().btnWorkSectionWorkHours, "Reanudar Jornada Laboral");

        // The add-activities button opens the work report; the reported workday waits to be finished.
        View addActivities = ReflectionHelpers.getField(section(1).getSectionWorkBinding().cardWorkHours, "btnAddActivities");
        assertEquals(View.VISIBLE, addActivities.getVisibility());
        addActivities.performClick();
        View report = AppScreens.shown(activity, WorkReportFragment.class).requireView();
        report.findViewById(R.id.containerAddActivity).performClick();
        // The add-activity dialog has an EditText as its own view; its positive button adds the
        // typed activity.
        AlertDialog activityDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(activityDialog).getView()).setText("Cierre de caja");
        activityDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper apply the added activity before the report is saved.
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.btnSaveWorkReport).performClick();
        // Waits for a dialog other than the activity dialog, the save's confirmation, and accepts
        // it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != activityDialog);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("Cierre de caja"), backend.get().jornada.reportedActivities("E-12"));

        // After the report the workday shows status 3; finishing it leads to status 4, the menu
        // screen and the closing message.
        accept(section(3).getSectionWorkBinding().btnWorkSectionWorkHours, "Finalización de Jornada Laboral");
        section(4);
        assertEquals(R.id.menuFragment, AppScreens.current(activity));
        assertEquals("La jornada laboral ha sido finalizada", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void modulosOpensTheReportsMenuWithTheButtonsOfTheEmployeesRoles() throws Exception {
        // Only the caminatas role is assigned, so its button must show while the Osa button stays
        // gone.
        backend.get().empresa360.assignRole("360-12", "caminatas", "Caminatas de piso", "https://retail.example/caminatas/");
        section(0).getSectionWorkBinding().btnWorkSectionReports.performClick();

        View menu = AppScreens.shown(activity, WorkReportsFragment.class).requireView();
        await(() -> menu.findViewById(R.id.btnReportCaminatas).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnReportCaminatas).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btnReportOsa).getVisibility());
    }
}
