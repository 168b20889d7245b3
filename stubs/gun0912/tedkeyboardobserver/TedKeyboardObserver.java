package gun0912.tedkeyboardobserver;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Replacement of the TedKeyboardObserver library (not served by Maven Central): tells the listener
 * when the soft keyboard shows or hides, judged by how much of the window's content the visible
 * frame leaves out (more than a quarter: shown).
 */
public class TedKeyboardObserver {

    public interface OnKeyboardListener {
        void onKeyboardChange(boolean isShow);
    }

    private final Activity activity;

    public TedKeyboardObserver(Activity activity) {
        this.activity = activity;
    }

    public void listen(OnKeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            boolean isShow = root.getHeight() > 0 && root.getHeight() - visible.bottom > root.getHeight() / 4;
            if (isShow != shown[0]) {
                shown[0] = isShow;
                listener.onKeyboardChange(isShow);
            }
        });
    }
}
