// Stand-in for the FaceTec processor that authenticates the face against its enrollment (the FaceTec SDK is not served on Maven
// Central): it keeps the session token and context it was created with.
package com.valvitix.sdk.face.zoom.Processors;

import android.content.Context;

public class AuthenticateProcessor implements Processor {

    private final String sessionToken;
    private final Context context;

    public AuthenticateProcessor(String sessionToken, Context context) {
        this.sessionToken = sessionToken;
        this.context = context;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }
}
