package app.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored setting: a key, its text value and when it was last written (ms since the epoch).
 */
@Entity(tableName = "system_var")
public class SystemVar {
    @PrimaryKey
    @NonNull
    private String key = "";
    private String value;
    private long updatedAt;

    @NonNull
    public String getKey() { return key; }
    public void setKey(@NonNull String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public long getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
}
