/*
 * Room type converters between Date values and Long columns holding epoch milliseconds.
 */
package com.valvitix.sdk.data.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Dates are stored as epoch milliseconds.
 */
public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // Null maps to null in both directions, so a nullable column such as endDate stays NULL.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
