package com.global.imac.global360.util;

import android.net.Uri;

import com.global.imac.global360.ui.base.InternalDeepLink;

/**
 * Deep links of the general screens, built with their arguments.
 */
public class BuilderUriForNavigationGeneralsUtils {

    private BuilderUriForNavigationGeneralsUtils() {
    }

    /** The web view screen loading url, with title as its header. */
    public static Uri uriToWebView(String url, String title) {
        return InternalDeepLink.DeepLinkArgs.Builder().setNameNavigation("myapp://webViewFragment")
                .setArg("url", url)
                .setArg("title", title)
                .build();
    }
}
