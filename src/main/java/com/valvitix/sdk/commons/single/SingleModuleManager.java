/*
 * Builds the Intent that launches one module's screen. A Builder stores optional header and
 * subheader view classes with their constructor arguments, plus a portrait flag, in a manager's
 * final fields. Each IntentBuilder pairs that manager with one config. Its build method maps the
 * config's module to an activity class loaded by name, then writes the extras that
 * SingleModuleActivity reads back: config, header, headerArgs, subheader, subHeaderArgs and
 * portraitMode. One manager can produce intents for many configs.
 */
package com.valvitix.sdk.commons.single;

import android.content.Context;
import android.content.Intent;

import com.valvitix.sdk.commons.BaseConfig;
import com.valvitix.sdk.commons.ui.CustomManagerView;

import java.io.Serializable;

public class SingleModuleManager {
    private final Class<? extends CustomManagerView> headerClass;
    private final Class<? extends CustomManagerView> subHeaderClass;
    /**
     * Handed to the view class's (Context, Object[]) constructor on the activity side; sent only
     * when the matching class is set.
     */
    private final Object[] headerArgs;
    private final Object[] subHeaderArgs;
    private final boolean portraitMode;


    private SingleModuleManager(Builder builder) {
        this.headerClass = builder.headerClass;
        this.subHeaderClass = builder.subHeaderClass;
        this.headerArgs = builder.headerArgs;
        this.subHeaderArgs = builder.subHeaderArgs;
        this.portraitMode = builder.portraitMode;
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * The config is not checked here; a null config is rejected only when build is called.
     */
    public <T extends BaseConfig> IntentBuilder newIntentBuilder(T config) {
        return new IntentBuilder<>(this, config);
    }


    public static class IntentBuilder<T extends BaseConfig> {
        private SingleModuleManager manager;
        private T config;

        private IntentBuilder(SingleModuleManager manager, T config) {
            this.manager = manager;
            this.config = config;
        }

        /**
         * Each activity is found by its fully qualified name through this class's loader, so only
         * modules packaged into the app resolve. A missing class becomes IllegalArgumentException
         * with the ClassNotFoundException as its cause. A module with no case here also throws
         * IllegalArgumentException.
         */
        private Class<?> resolveActivityClass(BaseConfig config) {
            try {
                Class<?> activityClass;
                switch (config.getModule()) {
                    case FACE:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.face.FaceActivity");
                        break;
                    case ENROLL:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.enroll.EnrollActivity");
                        break;
                    case IDENTITY:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.identity.IdentityActivity");
                        break;
                    case FINGERPRINT:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.fingerprints.FingerprintsActivity");
                        break;
                    case OTP:
                        activityClass = getClass().getClassLoader().loadClass("com.melrelix.sdk.otp.OtpModuleActivity");
                        break;
                    case OTHER_DOCS:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.other_docs.OtherDocsActivity");
                        break;
                    case DOCUMENTS_POA:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.documents_poa.DocumentsPOAActivity");
                        break;
                    case SIGN:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.embedded.sign.SignActivity");
                        break;
                    case VIDEOAGREEMENT:
                        activityClass = getClass().getClassLoader().loadClass("com.valvitix.sdk.videoagreement.VideoAgreement");
                        break;
                    default:
                        throw new IllegalArgumentException("Cannot find module " + config.getModule());
                }

                return activityClass;

            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * Both arguments are checked before any class lookup. Header extras are written only when
         * a class was set, so the activity then reads a null name and keeps its default header.
         */
        public Intent build(Context context) {
            if (this.config == null) {
                throw new IllegalArgumentException("Cannot start process with a null Config");
            }

            if (context == null) {
                throw new IllegalArgumentException("Cannot start process with a null Context");
            }

            Intent intent = new Intent(context, resolveActivityClass(this.config));
            intent.putExtra("config", config);
            if (manager.headerClass != null) {
                intent.putExtra("header", manager.headerClass.getName());
                if (manager.headerArgs != null) {
                    // Java arrays are Serializable, but every element must be serializable too for
                    // the Intent to be parceled.
                    intent.putExtra("headerArgs", (Serializable) manager.headerArgs);
                }
            }

            if (manager.subHeaderClass != null) {
                intent.putExtra("subheader", manager.subHeaderClass.getName());
                if (manager.subHeaderArgs != null) {
                    intent.putExtra("subHeaderArgs", (Serializable) manager.subHeaderArgs);
                }
            }

            // Always written. Example: when enablePortrait was never called, false is sent and the
            // activity requests sensor landscape.
            intent.putExtra("portraitMode", manager.portraitMode);

            return intent;
        }

    }


    /**
     * Defaults are no header, no subheader and landscape.
     */
    public static class Builder {

        private Class<? extends CustomManagerView> headerClass;
        private Class<? extends CustomManagerView> subHeaderClass;
        private Object[] headerArgs;
        private Object[] subHeaderArgs;
        private boolean portraitMode = false;

        private Builder() {
        }


        public Builder enablePortrait(boolean portraitMode) {
            this.portraitMode = portraitMode;
            return this;
        }


        public SingleModuleManager build() {
            return new SingleModuleManager(this);
        }

        /**
         * Calling it with no varargs stores an empty array rather than null, so headerArgs is
         * still sent. A later call replaces both the class and the args.
         */
        public Builder header(Class<? extends CustomManagerView> commonManagerView, Object... args) {
            this.headerClass = commonManagerView;
            this.headerArgs = args;
            return this;
        }

        /**
         * Same rules as header, applied to the subheader.
         */
        public Builder subHeader(Class<? extends CustomManagerView> commonManagerView, Object... args) {
            this.subHeaderClass = commonManagerView;
            this.subHeaderArgs = args;
            return this;
        }


    }
}
