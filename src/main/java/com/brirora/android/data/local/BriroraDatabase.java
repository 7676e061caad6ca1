/*
 * A Room database over seven entity tables, exposed through eight DAO accessors and opened as one
 * process-wide instance stored in brirora.db. The schema is at version 1 and is not exported.
 */
package com.brirora.android.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.DailyStatDao;
import app.dao.GroupDao;
import app.dao.GroupUserDao;
import app.dao.JobDao;
import app.dao.LocationDao;
import app.dao.SystemVarDao;
import app.dao.UserDao;
import app.dao.WorkoutUploadDao;
import app.entity.DailyStat;
import app.entity.GroupEntity;
import app.entity.GroupUserEntity;
import app.entity.Job;
import app.entity.LocationEntity;
import app.entity.SystemVar;
import app.entity.WorkoutUpload;

/**
 * The app's local database. The repositories call it from background threads.
 */
@Database(entities = {SystemVar.class, DailyStat.class, Job.class, GroupEntity.class,
        GroupUserEntity.class, LocationEntity.class, WorkoutUpload.class}, version = 1, exportSchema = false)
public abstract class BriroraDatabase extends RoomDatabase {
    // Volatile so that a thread reading it outside the lock sees a fully built database once
    // another thread has assigned it.
    private static volatile BriroraDatabase instance;

    // Room generates the implementations of these abstract accessors when it builds the database
    // class.
    public abstract SystemVarDao systemVarsDao();
    public abstract UserDao userDao();
    public abstract DailyStatDao dailyStatDao();
    public abstract JobDao jobDao();
    public abstract GroupDao groupDao();
    public abstract GroupUserDao groupUserDao();
    public abstract LocationDao locationDao();
    public abstract WorkoutUploadDao workoutUploadDao();

    // Double-checked locking. The first check skips the lock once the database exists. The second
    // stops two threads that both saw null from each building a database.
    public static BriroraDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BriroraDatabase.class) {
                if (instance == null) {
                    // The application context is used because the instance lives as long as the
                    // process, so keeping the caller's context could hold an activity in memory.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            BriroraDatabase.class, "brirora.db").build();
                }
            }
        }
        return instance;
    }
}
