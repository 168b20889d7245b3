package com.global.imac.global360;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;

import org.junit.rules.ExternalResource;

/** The backend replacement for a test class (ClassRule) or each test (Rule): started, the app pointed at it, stopped. */
public final class BackendRule extends ExternalResource {

    private Backend360 backend;

    @Override
    protected void before() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    public Backend360 get() {
        return backend;
    }
}
