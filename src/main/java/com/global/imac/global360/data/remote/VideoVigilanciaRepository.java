/*
 * Keeps the VideoVigilanciaServices given to its constructor in a final field and declares nothing
 * else.
 */
package com.global.imac.global360.data.remote;

public class VideoVigilanciaRepository {
    private final VideoVigilanciaServices videoVigilanciaServices;

    public VideoVigilanciaRepository(VideoVigilanciaServices videoVigilanciaServices) {
        this.videoVigilanciaServices = videoVigilanciaServices;
    }
}
