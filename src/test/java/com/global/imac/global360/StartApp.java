/*
 * Launches the app once under Robolectric against the backend replacement. It then idles the main
 * looper for a chosen time, prints the visible texts and renders the screen into a PNG. The
 * backend's URL goes into a system property before any activity is built, so the app's network
 * setup reads it.
 */
package com.global.imac.global360;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.ui.feature.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: the app as the manifest declares it (Application360, the launcher MainActivity) under
 * Robolectric, with the backend replacement beside it. It prints the visible texts of the screen
 * and writes target/start.png. Run it with
 * {@code mvn -B test -Dtest=StartApp [-Dstart.link=myapp://onboardingFragment] [-Dstart.seconds=5]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Static so the class-level hooks can start it once before the test and close it after.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        // Must be set here, before MainActivity is built, so the app's network code sees the
        // replacement's URL.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void start() throws Exception {
        // The default start is the same as tapping the app icon.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String link = System.getProperty("start.link");
        // An empty start.link counts as absent and keeps the launcher intent.
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        // Makes the deep-link intent explicit, so it reaches MainActivity without intent
        // resolution.
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Robolectric leaves the window hidden; a device shows it, and the splash animates only then.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);

        // Whole seconds, default 5; a value that is not a number throws NumberFormatException
        // before any waiting.
        long seconds = Long.parseLong(System.getProperty("start.seconds", "5"));
        // Ten steps per second: each advances the main looper's clock 100 ms and sleeps 100 ms of
        // real time, so background threads can post their results. For example, 5 gives 50 steps,
        // about 5 s simulated and 5 s real.
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTexts(root);

        // An exact 1080 by 1920 measure and layout make the drawn tree match the bitmap's size,
        // whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // With native graphics mode, draw paints real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; without a target directory there,
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/start.png ==");
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        // TextViews with empty text print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Visits children depth-first in index order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
