/*
 * Room access to the location table: list all rows, clear them, insert or upsert one, and delete
 * one by id.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

import app.entity.LocationEntity;

@Dao
public interface LocationDao {
    @Query("SELECT * FROM location")
    List<LocationEntity> getAll();

    @Query("DELETE FROM location")
    void deleteAll();

    /**
     * REPLACE deletes the conflicting row and inserts a new one, while upsert updates an existing
     * row in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocationEntity location);

    @Upsert
    void upsert(LocationEntity location);

    @Query("DELETE FROM location WHERE id = :id")
    void deleteById(String id);
}
