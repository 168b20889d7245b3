package com.global.imac.global360.ui.base;

import android.net.Uri;

/**
 * The app's own deep links (myapp://destination?arg=value), which the navigation graph's
 * destinations declare.
 */
public class InternalDeepLink {

    public static class DeepLinkArgs {

        private final Uri.Builder uriBuilder = new Uri.Builder().scheme("myapp");

        public static DeepLinkArgs Builder() {
            return new DeepLinkArgs();
        }

        /**
         * Takes the link as the graph writes it, "myapp://destination".
         */
        public DeepLinkArgs setNameNavigation(String nameNavigation) {
            Uri uri = Uri.parse(nameNavigation);
            uriBuilder.scheme(uri.getScheme()).authority(uri.getAuthority()).path(uri.getPath());
            return this;
        }

        public DeepLinkArgs setArg(String name, Object value) {
            uriBuilder.appendQueryParameter(name, String.valueOf(value));
            return this;
        }

        public Uri build() {
            return uriBuilder.build();
        }
    }
}
