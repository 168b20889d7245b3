package com.global.imac.global360.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one worker class with its injected dependencies; SimpleWorkerFactory picks the one
 * registered for the class WorkManager asks for.
 */
public interface ChildWorkerFactory {

    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
