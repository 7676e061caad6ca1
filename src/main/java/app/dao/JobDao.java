/*
 * Room access to the job table: list all jobs, insert or replace one, and delete one by id.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.entity.Job;

@Dao
public interface JobDao {
    @Query("SELECT * FROM job")
    List<Job> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Job job);

    @Query("DELETE FROM job WHERE id = :id")
    void deleteById(String id);
}
