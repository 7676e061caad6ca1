/*
 * Room access to system_var: find one row by key, null when absent, and insert, replacing an
 * existing key.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.entity.SystemVar;

@Dao
public interface SystemVarDao {
    /**
     * key is backquoted because KEY is an SQLite keyword.
     */
    @Query("SELECT * FROM system_var WHERE `key` = :key")
    SystemVar findById(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SystemVar systemVar);
}
