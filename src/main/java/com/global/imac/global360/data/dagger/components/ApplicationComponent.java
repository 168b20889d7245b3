/*
 * Lists the entry points of the application graph. Inject methods fill the @Inject fields of
 * fragments, dialogs, the main activity, services, receivers and the two notification action
 * classes. Accessors return the application, a worker factory and the two download use cases. A
 * caller must pass its object to the matching inject method before reading its injected fields;
 * until then those fields stay null.
 */
package com.global.imac.global360.data.dagger.components;

import android.app.Application;
import android.view.ViewGroup;

import com.global.imac.global360.common.NotificationActivityActions;
import com.global.imac.global360.common.ReceivedNotificationsActions;
import com.global.imac.global360.domain.usecase.download.DownloadNewVersionAppUseCase;
import com.global.imac.global360.domain.usecase.download.RequiredDownloadNewVersionAppUseCase;
import com.global.imac.global360.receiver.CallReceiver;
import com.global.imac.global360.receiver.Credits360BroadcastReceiver;
import com.global.imac.global360.service.location.LocationService;
import com.global.imac.global360.service.messenger.MessagesSocketService;
import com.global.imac.global360.ui.base.BaseBottomSheet;
import com.global.imac.global360.ui.base.BaseDialogFragment;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.BaseFragmentKT;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.communications.call.CallkitDialogFragment;
import com.global.imac.global360.ui.feature.communications.directories.StoresBottomSheet;
import com.global.imac.global360.ui.feature.dialogs.SignatureDialogFragment;
import com.global.imac.global360.ui.feature.work.reports.analisisriesgo.acceptwork.WorksForAcceptRiskAnalysisFragment;
import com.global.imac.global360.ui.feature.work.reports.saturednetworkquery.BaseSaturatedNetworkFragment;
import com.global.imac.global360.ui.feature.work.reports.saturednetworkquery.BaseSaturatedNetworkMapFragment;
import com.global.imac.global360.ui.feature.wallet.payments.GenerateQRFragment;
import com.global.imac.global360.ui.feature.work.workingday.AddPeopleWorkingDayFragment;
import com.global.imac.global360.work.SimpleWorkerFactory;

/**
 * The application graph (DaggerApplicationComponent): what it injects and the objects it hands
 * out.
 */
public interface ApplicationComponent {

    void inject(BaseFragment fragment);

    void inject(BaseFragmentKT fragment);

    void inject(BaseDialogFragment fragment);

    void inject(MainActivity activity);

    void inject(StoresBottomSheet dialogFragment);

    void inject(BaseBottomSheet fragment);

    void inject(CallkitDialogFragment dialogFragment);

    void inject(ViewGroup container);

    void inject(MessagesSocketService messagesSocketService);

    void inject(LocationService locationService);

    void inject(CallReceiver callReceiver);

    void inject(Credits360BroadcastReceiver credits360BroadcastReceiver);

    void inject(SignatureDialogFragment dialogFragment);

    /**
     * Called with the object from getInstance(); its members injector writes the three repository
     * fields.
     */
    void inject(ReceivedNotificationsActions receivedNotificationsActions);

    /**
     * Same for NotificationActivityActions, through NotificationActivityActions_MembersInjector.
     */
    void inject(NotificationActivityActions notificationActivityActions);

    void inject(BaseSaturatedNetworkFragment baseSaturatedNetworkFragment);

    void inject(BaseSaturatedNetworkMapFragment baseSaturatedNetworkMapFragment);

    void inject(WorksForAcceptRiskAnalysisFragment worksForAcceptRiskAnalysisFragment);

    void inject(AddPeopleWorkingDayFragment addPeopleWorkingDayFragment);

    void inject(GenerateQRFragment generateQRFragment);

    /**
     * Accessors let code that is not injected itself pull objects straight from the graph.
     */
    Application application();

    SimpleWorkerFactory factory();

    /** The daily work's download use cases, for the update download screen. */
    DownloadNewVersionAppUseCase downloadNewVersionAppUseCase();

    RequiredDownloadNewVersionAppUseCase requiredDownloadNewVersionAppUseCase();
}
