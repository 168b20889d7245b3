/*
 * Turns notification actions into in-app deep link URIs and opens them through a NavController the
 * activity sets. Each action builds its link with DeepLinkArgs, some copying every entry of the
 * notification's bundle in as arguments, and open navigates only when a controller is set and its
 * graph declares the link.
 */
package com.global.imac.global360.common;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;
import com.global.imac.global360.ui.base.InternalDeepLink.DeepLinkArgs;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Actions a tapped notification leads to in the activity. One instance per process, reached through
 * getInstance(); the component injects its repositories.
 */
public class NotificationActivityActions {

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static NotificationActivityActions instance;

    /**
     * Field injection, so these stay null until the component injects this instance.
     */
    @Inject
    OnBoarding360Repository onBoarding360Repository;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    Usuario360Repository userRepository;

    private NotificationActivityActions() {
    }

    public static synchronized NotificationActivityActions getInstance() {
        if (instance == null) {
            instance = new NotificationActivityActions();
        }
        return instance;
    }

    /**
     * Set by the activity; while it is null every action is only logged.
     */
    private NavController navController;

    public void setNavController(NavController navController) {
        this.navController = navController;
    }

    /**
     * Actions that take no bundle open their screen without arguments.
     */
    public void actionForCaminatas() {
        open(DeepLinkArgs.Builder().setNameNavigation("myapp://caminatasFragment"));
    }

    /**
     * The bundle must not be null, since its keys are iterated.
     */
    public void actionForAllChedarui(Bundle dataBundle) {
        open(withExtras(DeepLinkArgs.Builder().setNameNavigation("myapp://chedrauiFragment"), dataBundle));
    }

    public void actionForAsignacionTareas() {
        open(DeepLinkArgs.Builder().setNameNavigation("myapp://asignacionTareasFragment"));
    }

    public void actionForCameraAlerts(Bundle dataBundle) {
        open(withExtras(DeepLinkArgs.Builder().setNameNavigation("myapp://cameraAlertsFragment"), dataBundle));
    }

    public void actionForBastonRondineroChedarui() {
        open(DeepLinkArgs.Builder().setNameNavigation("myapp://bastonRondineroFragment"));
    }

    public void actionForWorkApproved(Bundle dataBundle) {
        open(withExtras(DeepLinkArgs.Builder().setNameNavigation("myapp://workApprovedFragment"), dataBundle));
    }

    public void actionForCredits360() {
        open(DeepLinkArgs.Builder().setNameNavigation("myapp://credits360Fragment"));
    }

    public void actionForSSTApprove() {
        open(DeepLinkArgs.Builder().setNameNavigation("myapp://worksForAcceptRiskAnalysisFragment"));
    }

    public void actionForSSTDiary(Bundle dataBundle) {
        open(withExtras(DeepLinkArgs.Builder().setNameNavigation("myapp://sstDiaryFragment"), dataBundle));
    }

    /**
     * Copies each bundle entry into the same builder as an argument under its key and returns that
     * builder; an empty bundle adds nothing.
     */
    private static DeepLinkArgs withExtras(DeepLinkArgs deepLinkArgs, Bundle dataBundle) {
        for (String key : dataBundle.keySet()) {
            deepLinkArgs.setArg(key, dataBundle.get(key));
        }
        return deepLinkArgs;
    }

    /**
     * Opens the screen of the link when the navigation graph has it; otherwise the tap only
     * opens the app.
     */
    private void open(DeepLinkArgs deepLinkArgs) {
        // build() turns the target and its arguments into the Uri that is matched against the
        // graph.
        Uri uri = deepLinkArgs.build();
        // navigate with a Uri the graph lacks would throw, so links the current graph does not
        // declare are logged instead.
        if (navController == null || !navController.getGraph().hasDeepLink(uri)) {
            Timber.d("No screen for " + uri);
            return;
        }
        navController.navigate(uri);
    }
}
