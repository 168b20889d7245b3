// Stand-in for the FaceTec processor that enrolls the face (the FaceTec SDK is not served on Maven
// Central): it keeps the session token and context it was created with.
package com.valvitix.sdk.face.zoom.Processors;

import android.content.Context;

public class EnrollmentProcessor implements Processor {

    private final String sessionToken;
    private final Context context;

    public EnrollmentProcessor(String sessionToken, Context context) {
        this.sessionToken = sessionToken;
        this.context = context;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }
}
