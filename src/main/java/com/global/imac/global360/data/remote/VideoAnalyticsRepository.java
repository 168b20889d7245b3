/*
 * Keeps the VideoAnalyticsServices given to its constructor in a final field and declares nothing
 * else.
 */
package com.global.imac.global360.data.remote;

public class VideoAnalyticsRepository {
    private final VideoAnalyticsServices videoAnalyticsServices;

    public VideoAnalyticsRepository(VideoAnalyticsServices videoAnalyticsServices) {
        this.videoAnalyticsServices = videoAnalyticsServices;
    }
}
