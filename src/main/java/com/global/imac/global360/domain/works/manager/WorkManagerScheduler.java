package com.global.imac.global360.domain.works.manager;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.global.imac.global360.domain.works.DownloadNewVersionWork;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the app's periodic work.
 */
public class WorkManagerScheduler {

    public static final String VERIFY_NEW_VERSION_APP_WORK = "verify_new_version_app_work";

    /**
     * Once a day, with a network, checks for a newer version of the app and downloads it. Scheduling
     * again keeps the work already scheduled.
     */
    public static void scheduleDailyVerifyNewVersionAppWork(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DownloadNewVersionWork.class, 1, TimeUnit.DAYS)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(VERIFY_NEW_VERSION_APP_WORK, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
