package com.global.imac.global360;

import androidx.work.impl.WorkManagerImpl;

import com.global.imac.global360.ui.feature.app.Application360;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The tests' application: Application360 as the manifest names it, plus the one reset Robolectric
 * needs between tests. Robolectric creates the application anew for each test in the same process,
 * while WorkManager may be initialized only once per process.
 */
public class TestApplication360 extends Application360 implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
