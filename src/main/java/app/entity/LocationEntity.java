/*
 * Room entity for the location table: one row per location, keyed by a text id, holding only a
 * name.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "location")
public class LocationEntity {
    @PrimaryKey
    @NonNull
    private String id = "";
    /**
     * This may be null.
     */
    private String name;

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
