package com.global.imac.global360;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.global.imac.global360.ui.feature.app.Application360;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The tests' application: Application360 as the manifest names it, plus what a device sets and the
 * resets Robolectric needs between tests. Robolectric creates the application anew for each test in
 * the same process, while WorkManager may be initialized only once per process and Glide keeps its
 * first one.
 */
public class TestApplication360 extends Application360 implements TestLifecycleApplication {

    /**
     * What a device sets and Robolectric leaves out, without which WorkManager runs no work: the
     * process the manifest gives (by default named after the package) in ApplicationInfo.processName,
     * else WorkManager takes this for a secondary process; and a connected network that reaches the
     * internet reported as validated, which work that needs a network waits for.
     */
    @Override
    public void onCreate() {
        getApplicationInfo().processName = getPackageName();
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        super.onCreate();
    }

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
