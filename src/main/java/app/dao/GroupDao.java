/*
 * Room access to user_group: read every group, clear the table, and insert one group, replacing
 * any row with the same primary key.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.entity.GroupEntity;

@Dao
public interface GroupDao {
    @Query("SELECT * FROM user_group")
    List<GroupEntity> getAll();

    @Query("DELETE FROM user_group")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupEntity group);
}
