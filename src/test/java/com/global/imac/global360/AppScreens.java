package com.global.imac.global360;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.ui.feature.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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

    /** Writes to the app's database what an earlier sign-in left there (off the main thread, as Room requires). */
    public static void stored(Consumer<Usuario360Database> rows) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        Executors.newSingleThreadExecutor().submit(() -> rows.accept(database)).get();
        database.close();
    }

    /** An app user's row as sign-in stores it; sesionActiva "1" while its session is open. */
    public static void appUser(Usuario360Database database, String id360, String deviceId, String sesionActiva) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO usuarios_app (id360, device_id, activo, sesion_activa) VALUES (?, ?, ?, ?)",
                new Object[]{id360, deviceId, "1", sesionActiva});
    }

    /** MainActivity opened on a deep link (null: the launcher), its window shown. */
    public static MainActivity launch(String link) {
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return open(intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** MainActivity opened by an intent (a tapped notification's), its window shown. */
    public static MainActivity open(Intent intent) {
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

    /** The row of a list of the screen at a position, once the list is laid out; null while it has none there. */
    public static RecyclerView.ViewHolder row(MainActivity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        if (view == null) return null;
        view.measure(0, 0);
        view.layout(0, 0, 1000, 3000);
        return view.findViewHolderForAdapterPosition(position);
    }

    /** The text of a view of that row; "" while the row isn't there. */
    public static String rowText(MainActivity activity, int list, int position, int view) {
        RecyclerView.ViewHolder row = row(activity, list, position);
        return row == null ? "" : ((TextView) row.itemView.findViewById(view)).getText().toString();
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
