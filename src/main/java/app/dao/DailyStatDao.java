/*
 * Room access to daily_stat: find one row by id, null when absent, and insert, replacing a row
 * with the same key.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.entity.DailyStat;

@Dao
public interface DailyStatDao {
    @Query("SELECT * FROM daily_stat WHERE id = :id")
    DailyStat findById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DailyStat dailyStat);
}
