package app.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The uploaded mark of one workout; the id is the workout's UUID as text.
 */
@Entity(tableName = "workout_upload")
public class WorkoutUpload {
    @PrimaryKey
    @NonNull
    private String id = "";
    private boolean uploaded;

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public boolean isUploaded() { return uploaded; }
    public void setUploaded(boolean uploaded) { this.uploaded = uploaded; }
}
