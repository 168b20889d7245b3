// Stand-in for the FaceTec processor that checks the face is live (the FaceTec SDK is not served
// on Maven Central): it keeps the session token, request id and context it was created with.
package com.valvitix.sdk.face.zoom.Processors;

import android.content.Context;

public class LivenessCheckProcessor implements Processor {

    private final String sessionToken;
    private final String requestId;
    private final Context context;

    public LivenessCheckProcessor(String sessionToken, String requestId, Context context) {
        this.sessionToken = sessionToken;
        this.requestId = requestId;
        this.context = context;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }
}
