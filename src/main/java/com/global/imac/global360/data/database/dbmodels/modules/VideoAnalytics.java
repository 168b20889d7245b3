package com.global.imac.global360.data.database.dbmodels.modules;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `video_analytics` table: the user's video analytics account.
 */
@Data
@Entity(tableName = "video_analytics")
public class VideoAnalytics {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String id360;

    private String activo;

    /**
     * Only an account whose activo is exactly "1" counts.
     */
    public boolean isVideoAnalyticsAccount() {
        return "1".equals(activo);
    }
}
