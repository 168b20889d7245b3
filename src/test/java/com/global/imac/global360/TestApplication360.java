package com.global.imac.global360;

import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.global.imac.global360.ui.feature.app.Application360;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The tests' application: Application360 as the manifest names it, plus the resets Robolectric
 * needs between tests. Robolectric creates the application anew for each test in the same process,
 * while WorkManager may be initialized only once per process and Glide keeps its first one.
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
        // Glide is a process singleton too: a splash GIF left playing would be handed, stalled, to the next test.
        Glide.tearDown();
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
