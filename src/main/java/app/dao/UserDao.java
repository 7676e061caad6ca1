package app.dao;

import androidx.room.Dao;

/**
 * Held by JobRepository; no query of its own is called.
 */
@Dao
public interface UserDao {
}
