/*
 * A Room database of four tables, reached through one process-wide instance that getInstance
 * builds on first use. Each abstract accessor returns the DAO that Room supplies for it.
 */
package com.valvitix.sdk.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.valvitix.sdk.data.db.dao.CaptureDataDao;
import com.valvitix.sdk.data.db.dao.ConfigurationDao;
import com.valvitix.sdk.data.db.dao.ModuleDao;
import com.valvitix.sdk.data.db.dao.MultimediaDataDao;
import com.valvitix.sdk.data.db.dao.ResumeDao;
import com.valvitix.sdk.data.db.entity.Configuration;
import com.valvitix.sdk.data.db.entity.ModuleData;
import com.valvitix.sdk.data.db.entity.MultimediaData;
import com.valvitix.sdk.data.db.entity.identity.CaptureData;

/**
 * The SDK's database: the processes, their module results and their captured files.
 */
@Database(entities = {Configuration.class, ModuleData.class, MultimediaData.class, CaptureData.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class FadDatabase extends RoomDatabase {

    // Volatile, so a thread that sees a non-null instance also sees it fully built by the
    // double-checked lock below.
    private static volatile FadDatabase instance;

    public abstract ConfigurationDao configurationDao();

    public abstract ModuleDao moduleDao();

    public abstract MultimediaDataDao multimediaDataDao();

    public abstract CaptureDataDao captureDataDao();

    public abstract ResumeDao resumeDao();

    // The first call builds the database under the class lock; later calls return the same object
    // without locking and ignore their context argument.
    public static FadDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (FadDatabase.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding on to an
                    // Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), FadDatabase.class, "fad_sdk.db").build();
                }
            }
        }
        return instance;
    }
}
