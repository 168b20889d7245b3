/*
 * Room DAO that reads every video_analytics row once as an RxJava Single of VideoAnalytics.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.global.imac.global360.data.database.dbmodels.modules.VideoAnalytics;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface VideoAnalyticsDao {
    @Query("SELECT * FROM video_analytics")
    Single<List<VideoAnalytics>> getVideoAnalytics();
}
