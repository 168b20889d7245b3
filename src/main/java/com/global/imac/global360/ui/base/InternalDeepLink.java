package com.global.imac.global360.ui.base;

import android.net.Uri;

/**
 * Deep links inside the app: a destination's myapp:// address plus its arguments as query
 * parameters, which the navigation graph's deep links read by name.
 */
public class InternalDeepLink {

    private InternalDeepLink() {
    }

    public static class DeepLinkArgs {

        private Uri.Builder uri;

        private DeepLinkArgs() {
        }

        public static DeepLinkArgs Builder() {
            return new DeepLinkArgs();
        }

        public DeepLinkArgs setNameNavigation(String nameNavigation) {
            uri = Uri.parse(nameNavigation).buildUpon();
            return this;
        }

        /**
         * The value is passed as its text; a null value is left out.
         */
        public DeepLinkArgs setArg(String name, Object value) {
            if (value != null) {
                uri.appendQueryParameter(name, String.valueOf(value));
            }
            return this;
        }

        public Uri build() {
            return uri.build();
        }
    }
}
