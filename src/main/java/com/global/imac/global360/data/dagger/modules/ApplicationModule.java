package com.global.imac.global360.data.dagger.modules;

import android.app.Application;

/**
 * The application object, for the bindings that need a Context.
 */
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }
}
