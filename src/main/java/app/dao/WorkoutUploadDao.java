/*
 * Room DAO for the workout_upload table: look up one row by id, or write one.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.entity.WorkoutUpload;

@Dao
public interface WorkoutUploadDao {
    @Query("SELECT * FROM workout_upload WHERE id = :id")
    WorkoutUpload findById(String id);

    /**
     * REPLACE overwrites any existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WorkoutUpload workoutUpload);
}
