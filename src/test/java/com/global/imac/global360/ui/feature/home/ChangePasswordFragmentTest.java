/*
 * Tests of the home screen's account flows, each with a backend from BackendRule and a logged-in
 * user written to Room through AppScreens.stored. The first test goes from the home's dots button
 * to the options menu dialog, then to the account options screen and the password change screen.
 * It then checks the server's stored password and the result dialog. The second test checks that a
 * stored account with a government profile offers both the person and the government account in
 * ChangeAccountDialog.
 */
package com.global.imac.global360.ui.feature.home;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.BackendRule;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.home.accountchange.ChangeAccountDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home's options menu, its account options dialog, the change of the user's password and of the account shown. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    /**
     * Gives each test its own backend, reached through backend.get().
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /** The fragment of the given class that the manager shows, once its view is up; null if it never is. */
    private static <T extends Fragment> T shown(FragmentManager fragments, Class<T> type) throws InterruptedException {
        // A fragment may be listed before its view exists; clicking through requireView needs the
        // view, so the wait includes it.
        await(() -> fragments.getFragments().stream().anyMatch(fragment -> type.isInstance(fragment) && fragment.getView() != null));
        return fragments.getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void theAccountOptionsOpenTheChangeOfPasswordWhichTheServerTakes() throws Exception {
        // The server must know this current password for the change to be accepted.
        backend.get().claro360.addAccount("360-7", "Actual-2024-abc");
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario("360-7");
        AppScreens.stored(database -> {
            AppScreens.appUser(database, "360-7", "device-7", "1");
            database.perfil360ResponseDao().insertPerfil360(profile);
        });
        // With no link, the activity starts at its default screen; the next line waits for
        // HomeHostFragment there.
        MainActivity activity = AppScreens.launch(null);
        AppScreens.shown(activity, HomeHostFragment.class).requireView().findViewById(R.id.btn_user_info_dots).performClick();
        // The options menu is a dialog fragment in the activity's own manager, unlike the account
        // options screen, which lives in the nav host's child manager.
        shown(activity.getSupportFragmentManager(), HomeOptionsMenuDialogFragment.class)
                .requireView().findViewById(R.id.btn_home_options_password).performClick();

        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application).getChildFragmentManager();
        shown(screens, HomeAccountOptionsFragment.class).requireView().findViewById(R.id.btn_change_password).performClick();
        ChangePasswordFragment screen = AppScreens.shown(activity, ChangePasswordFragment.class);
        // The password screen must be the nav controller's current destination, not only present
        // in the fragment list.
        assertEquals(R.id.changePasswordFragment, AppScreens.current(activity));

        ((EditText) screen.requireView().findViewById(R.id.et_current_password_value)).setText("Actual-2024-abc");
        ((EditText) screen.requireView().findViewById(R.id.et_new_password_value)).setText("NuevaClave2025!");
        ((EditText) screen.requireView().findViewById(R.id.et_confirm_password_value)).setText("NuevaClave2025!");
        screen.requireView().findViewById(R.id.btn_update_password).performClick();
        // The home's own "complete your profile" dialog may already be the latest one: wait for the answer's.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Actualizar contraseña".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // Checked after the result dialog appears, so the server has already taken the new
        // password.
        assertEquals("NuevaClave2025!", backend.get().claro360.password("360-7"));
        assertEquals("Actualizar contraseña", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Contraseña actualizada", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theAccountButtonOffersThePersonAndTheGovernmentAccount() throws Exception {
        Claro360Response account = new Claro360Response();
        account.setIdClaro360("360-8");
        // The government profile flag is what the test expects to make the government account
        // button visible.
        account.setGovProfile("1");
        AppScreens.stored(database -> {
            AppScreens.appUser(database, "360-8", "device-8", "1");
            database.claro360ResponseDao().insertClaro360(account);
        });
        MainActivity activity = AppScreens.launch(null);
        HomeHostFragment home = AppScreens.shown(activity, HomeHostFragment.class);
        // The tap is made only after the home has set its changeAccountDialog field.
        await(() -> home.changeAccountDialog != null);
        home.requireView().findViewById(R.id.iv_account_button).performClick();

        // The dialog is looked up in the activity's fragment manager and must have its view before
        // its buttons are read.
        View dialog = shown(activity.getSupportFragmentManager(), ChangeAccountDialog.class).requireView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_person_account).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_gob_account).getVisibility());
    }
}
