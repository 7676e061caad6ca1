/*
 * Room access to group_user rows: read all of them or those of one groupId, delete one group's
 * rows, and insert a row, replacing a conflicting one.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.entity.GroupUserEntity;

@Dao
public interface GroupUserDao {
    @Query("SELECT * FROM group_user")
    List<GroupUserEntity> getAll();

    @Query("SELECT * FROM group_user WHERE groupId = :groupId")
    List<GroupUserEntity> getByGroupId(String groupId);

    /**
     * Removes every row of the group at once, not a single one.
     */
    @Query("DELETE FROM group_user WHERE groupId = :groupId")
    void deleteByGroupId(String groupId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupUserEntity groupUser);
}
