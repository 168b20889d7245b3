/*
 * Sets up process-wide services when the app process starts. It turns on debug logging, starts the
 * mobile-services choice layer, and starts Firebase only where Google services exist. It also
 * starts image and network helpers, a global RxJava error handler, the AWS client with Amplify S3
 * storage, and the Dagger object graph. onCreate stores the instance in a static field, and the
 * static getters read that field, so they only work once onCreate has run. initComponents builds
 * the graph and then hands the component's worker factory to WorkManager before any daily
 * version-check work is scheduled.
 */
package com.global.imac.global360.ui.feature.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import at.bluesource.choicesdk.core.ChoiceSdk;
import at.bluesource.choicesdk.core.MobileServicesDetector;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.global.imac.global360.BuildConfig;
import com.global.imac.global360.R;
import com.global.imac.global360.data.dagger.components.ApplicationComponent;
import com.global.imac.global360.data.dagger.components.DaggerApplicationComponent;
import com.global.imac.global360.data.dagger.components.DaggerNetworkComponent;
import com.global.imac.global360.data.dagger.components.NetworkComponent;
import com.global.imac.global360.data.dagger.components.ReportComponent;
import com.global.imac.global360.data.dagger.modules.ApplicationModule;
import com.global.imac.global360.data.dagger.modules.ReportModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.domain.works.manager.WorkManagerScheduler;
import com.global.imac.global360.ui.base.ImageManager;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.work.SimpleWorkerFactory;
import com.google.firebase.FirebaseApp;
import com.rezwan.knetworklib.KNetwork;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import javax.inject.Inject;

import timber.log.Timber;

public class Application360 extends Application implements HasAndroidInjector {

    private static final String TAG = "Application360";


    /**
     * Returned by androidInjector(), so dagger.android classes that ask this application for an
     * injector get this dispatcher.
     */
    @Inject
    DispatchingAndroidInjector<Object> serviceDispatchingAndroidInjector;

    public ApplicationComponent applicationComponent;

    private ApplicationModule applicationModule;

    private RoomModule roomModule;

    /**
     * Set at the start of onCreate; getContext, getApplication360 and getNameApp dereference it
     * and throw NullPointerException if called earlier.
     */
    private static Application application360;
    private NetworkComponent networkComponent;

    public static Activity activity;
    /**
     * Static copy of applicationComponent for code that has no Application reference; assigned in
     * initComponents together with the instance field.
     */
    public static ApplicationComponent applicationComponentStatic;
    public ReportComponent reportComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Assigned before any init call so that anything those calls trigger can already reach the
        // static accessors.
        application360 = this;

        initChoiceSDK();

        ImageManager.getInstance().initialize(this);

        KNetwork.INSTANCE.initialize(this);

        // With no handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler, which normally ends the process; here they are only printed.
        RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
        });
        initAWS();
        initComponents();

        //verify update app in url
        if (Constants.versionAppInUrl()) {
            WorkManagerScheduler.scheduleDailyVerifyNewVersionAppWork(this);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return serviceDispatchingAndroidInjector;
    }

    private void initChoiceSDK(){
        ChoiceSdk.init(this);
        initFirebaseAppCheck();
    }


    /**
     * Only runs after ChoiceSdk.init, and skips Firebase entirely when the detector reports no
     * Google mobile services.
     */
    private void initFirebaseAppCheck(){
        if(MobileServicesDetector.Companion.isGmsAvailable()){
            FirebaseApp.initializeApp(this);
        }
    }

    private void initAWS() {
        // Asynchronous: Amplify gets its S3 plugin and is configured only when the client reports
        // a user state. A failure there is caught and printed, so startup continues without
        // storage, and onError logs nothing but a fixed message.
        AWSMobileClient.getInstance().initialize(
                Application360.this.getApplicationContext(),
                new Callback<UserStateDetails>() {
                    @Override
                    public void onResult(UserStateDetails result) {
                        try {
                            Amplify.addPlugin(new AWSS3StoragePlugin());
                            Amplify.configure(Application360.this.getApplicationContext());
                            Timber.tag(TAG).d("AWSMobile cliente iniciado, servicio storage iniciado...");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        Timber.tag(TAG).d("Error al iniciar Storage...");
                    }
                }
        );

    }


    /**
     * The two module fields must be assigned before getDaggerApplicationComponentBuilder, because
     * that builder reads them; ReportModule is added on top of the preset builder.
     */
    private void initComponents() {
        networkComponent = DaggerNetworkComponent.create();
        applicationModule = new ApplicationModule(this);
        roomModule = new RoomModule(this);
        applicationComponent = getDaggerApplicationComponentBuilder()
                .reportModule(new ReportModule())
                .build();
        applicationComponentStatic = applicationComponent;

        // WorkManager.initialize uses this configuration, so workers are created by the
        // component's SimpleWorkerFactory instead of the default reflection-based factory.
        SimpleWorkerFactory factory = applicationComponent.factory();
        Configuration configuration = new Configuration.Builder().setWorkerFactory(factory).build();
        WorkManager.initialize(this,configuration);
    }

    public NetworkComponent getNetworkComponent() {
        return networkComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static Context getContext() {
        return application360.getApplicationContext();
    }

    public static Application getApplication360() {
        return application360;
    }

    /**
     * Returns a new builder preset with the application and Room modules held here, so callers can
     * add modules before build; the fields are null until initComponents has run.
     */
    public DaggerApplicationComponent.Builder getDaggerApplicationComponentBuilder() {
        return DaggerApplicationComponent.builder()
                .applicationModule(applicationModule)
                .roomModule(roomModule);
    }

    public static String getNameApp() {
        return application360.getString(R.string.claro360_app_name);
    }
}
