// Stand-in for the FaceTec liveness processors of the face module: the FaceTec SDK they drive is
// not served on Maven Central, so a processor only keeps the session it was created for.
package com.valvitix.sdk.face.zoom.Processors;

public interface Processor {

    String getSessionToken();
}
