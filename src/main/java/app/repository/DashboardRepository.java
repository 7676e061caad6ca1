/*
 * Fetches the dashboard from the API for the stored user key. It returns null when the request
 * fails, comes back without a body, or throws.
 */
package app.repository;

import android.content.Context;
import android.util.Log;

import com.brirora.android.domain.model.Dashboard;

import retrofit2.Response;

import app.api.ApiClient;
import app.api.ApiService;

public class DashboardRepository {
    private final ApiService api;
    private final SettingsRepository settings;

    public DashboardRepository(Context context) {
        api = ApiClient.getInstance();
        settings = new SettingsRepository(context);
    }

    public Dashboard loadDashboard(boolean isTablet) {
        try {
            String userKey = settings.getUserKey();
            // Tablets are reported to the server as "ipad" and everything else as "phone".
            String deviceType = isTablet ? "ipad" : "phone";
            Response<Dashboard> response = api.getDashboard(deviceType, userKey).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
        }
        catch (Exception e) {
            // The exception is only logged, and control falls through to return null.
            Log.e("DashboardRepository", "Dashboard error", e);
        } return null;
    }
}
