package com.global.imac.global360;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.ui.feature.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The app as it runs for the screens' tests: launch, navigate, wait. */
public final class AppScreens {

    private AppScreens() {
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** MainActivity opened on a deep link (null: the launcher), its window shown. */
    public static MainActivity launch(String link) {
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return activity;
    }

    public static NavController navController(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_application)).getNavController();
    }

    /** The screen of the navigation host once it is of the given class and its view is up; null if it never is. */
    public static <T extends Fragment> T shown(MainActivity activity, Class<T> screen) throws InterruptedException {
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application).getChildFragmentManager();
        await(() -> screen.isInstance(screens.getPrimaryNavigationFragment()) && screens.getPrimaryNavigationFragment().getView() != null);
        Fragment shown = screens.getPrimaryNavigationFragment();
        return screen.isInstance(shown) ? screen.cast(shown) : null;
    }

    public static int current(MainActivity activity) {
        NavDestination destination = navController(activity).getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** A link of a web page that the user taps, as a WebView hands it to its client. */
    public static WebResourceRequest pageLink(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
