package com.valvitix.sdk.commons.db;

import io.reactivex.Completable;

/**
 * The face images of a process kept on the device.
 */
public interface FaceRepository {

    Completable saveImage(String processId, String name, byte[] data);
}
