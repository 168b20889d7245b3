/*
 * Chooses how WorkManager builds each worker: createWorker looks up the requested class name in an
 * injected map of worker classes to ChildWorkerFactory providers and delegates to the match.
 */
package com.global.imac.global360.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * WorkManager's worker factory: a worker class registered in the map is built by its
 * ChildWorkerFactory; any other class is left to WorkManager's default (null).
 */
public class SimpleWorkerFactory extends WorkerFactory {

    private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories;

    @Inject
    public SimpleWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName, @NonNull WorkerParameters workerParameters) {
        // A linear scan by name, because the class arrives as a string; getName gives the binary
        // name, so a nested worker appears as Outer$Inner.
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> entry : workerFactories.entrySet()) {
            if (entry.getKey().getName().equals(workerClassName)) {
                // The provider is asked on each call, so every worker may be built by a fresh
                // ChildWorkerFactory.
                return entry.getValue().get().create(appContext, workerParameters);
            }
        }
        return null;
    }
}
