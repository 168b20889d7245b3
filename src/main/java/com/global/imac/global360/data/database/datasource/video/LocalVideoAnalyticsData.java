/*
 * Passes VideoAnalyticsDao's Single through with no filtering or mapping of its own. Telling an
 * active account apart is left to VideoAnalytics.isVideoAnalyticsAccount on each returned row.
 */
package com.global.imac.global360.data.database.datasource.video;

import com.global.imac.global360.data.database.dao.VideoAnalyticsDao;
import com.global.imac.global360.data.database.dbmodels.modules.VideoAnalytics;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The video analytics accounts stored on the device.
 */
public class LocalVideoAnalyticsData {

    private final VideoAnalyticsDao videoAnalyticsDao;

    public LocalVideoAnalyticsData(VideoAnalyticsDao videoAnalyticsDao) {
        this.videoAnalyticsDao = videoAnalyticsDao;
    }

    public Single<List<VideoAnalytics>> getItems() {
        return videoAnalyticsDao.getVideoAnalytics();
    }
}
