/*
 * Robolectric tests that pass URLs to WebViewClient360.shouldOverrideUrlLoading and record what
 * the client does with them. The listener given to the client turns each callback into one short
 * string in actions, so each test compares an ordered list of callbacks. load builds a new WebView
 * on the Robolectric application for every call and wraps the raw URL with AppScreens.pageLink
 * first. The boolean result shows whether the client took the URL itself (true) or left the
 * WebView to load it (false).
 */
package com.global.imac.global360.ui.feature.general.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.util.lix.LoadLocalFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewClient360Test {

    /**
     * One entry per callback, in the order the client fired them; a fresh list is made for each
     * test instance.
     */
    private final List<String> actions = new ArrayList<>();

    private final WebViewClient360 client = new WebViewClient360(new WebViewClient360.OnActionsByCode() {
        @Override public void scanCode() { actions.add("scan"); }
        @Override public void uploadPhoto() { actions.add("photo"); }
        @Override public void uploadPhotoByTypeWithWaterMaker(LoadLocalFileUtils.REQUEST_OF typeOf, String watermaker) {
            actions.add("watermark " + typeOf + " " + watermaker);
        }
        @Override public void uploadAnyFile() { actions.add("any"); }
        @Override public void uploadFileByType(LoadLocalFileUtils.REQUEST_OF typeOf) { actions.add("file " + typeOf); }
        @Override public void downloadFile(String url) { actions.add("download " + url); }
        @Override public void findCoordinates() { actions.add("coordinates"); }
    });

    /**
     * True means the client handled the URL instead of the WebView loading it.
     */
    private boolean load(String url) {
        return client.shouldOverrideUrlLoading(new WebView(RuntimeEnvironment.getApplication()), AppScreens.pageLink(url));
    }

    @Test
    public void pageCodesBecomeAppActions() {
        // The expected list below has five entries for these six loads: value=99 is still taken
        // (true) but adds no action.
        assertTrue(load("app360android://?value=1"));
        assertTrue(load("app360android://?value=5&type=9&watermark=Obra%2012"));
        // type=4 gives "file PDF" here and not a watermark upload, even though a watermark is
        // passed.
        assertTrue(load("app360android://?value=5&type=4&watermark=x"));
        // A type that is not a number ends in the ALL request type.
        assertTrue(load("app360android://?value=5&type=abc"));
        assertTrue(load("app360android://?value=6&url=http://127.0.0.1/a.pdf"));
        assertTrue(load("app360android://?value=99"));
        assertEquals(List.of("scan", "watermark PHOTO_CAMERA Obra 12", "file PDF", "file ALL",
                "download http://127.0.0.1/a.pdf"), actions);
    }

    @Test
    public void ordinaryPagesLoadInTheViewAndIntentLinksDoNot() {
        assertFalse(load("https://127.0.0.1/reporte"));
        // An intent: link is kept out of the WebView (true) but starts none of the listener's
        // actions, as the empty list checks.
        assertTrue(load("intent://scan/#Intent;scheme=zxing;package=org.example.scanner;end"));
        assertTrue(actions.isEmpty());
    }
}
