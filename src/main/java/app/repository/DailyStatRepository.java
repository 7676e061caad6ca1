/*
 * Tracks and uploads daily stats. uploadStat sends a stat as JSON with the stored user key; on an
 * accepted reply it records the stat in the local table, so isUploaded reports true afterwards.
 */
package app.repository;

import android.content.Context;
import android.util.Log;

import app.dao.DailyStatDao;
import app.workout.DailyStatsQueryService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.brirora.android.data.local.BriroraDatabase;
import com.brirora.android.data.remote.dto.UploadResponse;
import com.brirora.android.domain.model.DailyStatData;

import retrofit2.Response;

import app.entity.DailyStat;

import app.api.ApiClient;
import app.api.ApiService;

public class DailyStatRepository {
    private final DailyStatDao       dao;
    private final ApiService         api;
    private final DailyStatsQueryService store;
    private final SettingsRepository settings;

    public DailyStatRepository(Context context) {
        dao      = BriroraDatabase.getInstance(context).dailyStatDao();
        api      = ApiClient.getInstance();
        store    = new DailyStatsQueryService(context);
        settings = new SettingsRepository(context);
    }

    public DailyStatsQueryService getStore() { return store; }

    /**
     * A stat with no stored row counts as not uploaded.
     */
    public boolean isUploaded(String id) {
        DailyStat s = dao.findById(id);
        return s != null && s.isUploaded();
    }

    /**
     * Writes a row holding only the id and the uploaded flag, so its other fields keep their
     * defaults.
     */
    public void markUploaded(String id) {
        DailyStat s = new DailyStat();
        s.setId(id);
        s.setUploaded(true);
        dao.insert(s);
    }

    /**
     * Returns a status string instead of throwing: the server's status, or a message for a missing
     * key, an HTTP failure code or an exception. execute() blocks the calling thread until the
     * reply arrives.
     */
    public String uploadStat(DailyStatData stat) {
        try {
            String userKey = settings.getUserKey();
            if (userKey == null || userKey.isEmpty()) return "No user key";

            String json = stat.toUploadJson(userKey);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);
            Response<UploadResponse> resp = api.uploadDailyStat(body).execute();

            if (resp.isSuccessful() && resp.body() != null) {
                UploadResponse ur = resp.body();
                // Either the success flag or a status of "Complete" counts as accepted, and then
                // both the table and the passed stat are marked.
                if (ur.isSuccess() || "Complete".equals(ur.getStatus())) {
                    markUploaded(stat.getId());
                    stat.setUploaded(true);
                }
                return ur.getStatus();
            }
            return "Upload failed: " + resp.code();
        } catch (Exception e) {
            Log.e("DailyStatRepository", "Upload error", e);
            return "Upload error: " + e.getMessage();
        }
    }
}
