/*
 * Stores string settings as key/value rows, each stamped with the write time, and wraps the user
 * key, user id, auth value and access flag on top of them. getProfile needs a stored user key.
 * register needs none and reports its failures inside the returned RegisterResponse.
 */
package app.repository;

import android.content.Context;

import okhttp3.ResponseBody;

import com.brirora.android.data.local.BriroraDatabase;
import com.brirora.android.data.remote.dto.RegisterResponse;
import com.brirora.android.data.remote.dto.UserProfileDto;

import java.util.Date;

import app.dao.SystemVarDao;

import retrofit2.Response;

import app.entity.SystemVar;

import app.api.ApiClient;
import app.api.ApiService;

public class SettingsRepository {
    private final SystemVarDao settingsDao;
    private final ApiService api;

    public SettingsRepository(Context context) {
        settingsDao = BriroraDatabase.getInstance(context).systemVarsDao();
        api = ApiClient.getInstance();
    }

    /**
     * A missing row reads as an empty string, not null.
     */
    public String getSetting(String key) {
        SystemVar v = settingsDao.findById(key);
        return v != null ? v.getValue() : "";
    }

    /**
     * Each write builds a fresh row for the key, stamped with the current time in milliseconds.
     */
    public void putSetting(String key, String value) {
        SystemVar v = new SystemVar();
        v.setKey(key);
        v.setValue(value);
        v.setUpdatedAt(new Date().getTime());
        settingsDao.insert(v);
    }

    public String getUserKey() {
        return getSetting("userKey");
    }

    public void setUserKey(String userKey) {
        putSetting("userKey", userKey);
    }
    public String getUserId() { return getSetting("userId"); }
    public void setUserId(String userId) { putSetting("userId", userId); }

    public String getUserAuth() { return getSetting("userAuth"); }
    public void setUserAuth(String userAuth) { putSetting("userAuth", userAuth); }

    /**
     * Only the exact stored value "true" grants access; a missing row or any other text reads as
     * false.
     */
    public boolean isAccessGranted() {
        SystemVar v = settingsDao.findById("grantedAccess");
        return v != null && "true".equals(v.getValue());
    }

    public void setAccessGranted(boolean granted) {
        SystemVar v = new SystemVar();
        v.setKey("grantedAccess");
        v.setValue(granted ? "true" : "false");
        v.setUpdatedAt(new Date().getTime());
        settingsDao.insert(v);
    }

    /**
     * The null check also covers a row whose stored value is null, which getSetting passes
     * through.
     */
    public boolean hasUserKey() {
        String key = getUserKey();
        return key != null && !key.isEmpty();
    }

    /**
     * Returns null when no user key is stored, or when the request fails, comes back without a
     * body, or throws.
     */
    public UserProfileDto getProfile() {
        try {
            String userKey = getUserKey();
            if (userKey == null || userKey.isEmpty()) return null;

            Response<UserProfileDto> response = api.getProfile(userKey).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
        } catch (Exception e) {
            android.util.Log.e("SettingsRepository", "Get profile error", e);
        }
        return null;
    }

    public RegisterResponse register(String email, String password, String confirmPassword) {
        try {
            Response<RegisterResponse> response = api.register(email, password, confirmPassword).execute();
            // A non-2xx reply becomes an error response carrying the status code, e.g. "Server
            // error 500".
            if (!response.isSuccessful()) {
                android.util.Log.e("SettingsRepository", "Registration HTTP error: " + response.code());
                RegisterResponse err = new RegisterResponse();
                err.setError("Server error " + response.code());
                return err;
            }
            RegisterResponse body = response.body();
            if (body != null) return body;

            // Successful HTTP but null body — try to read raw error/body for diagnosis
            try {
                // Reached on a 2xx reply whose body is null. A null errorBody is reported as
                // "(empty)" in the error text.
                ResponseBody raw = response.errorBody();
                String rawStr = raw != null ? raw.string() : "(empty)";
                android.util.Log.e("SettingsRepository", "Registration response body is null, raw=" + rawStr);
                RegisterResponse err = new RegisterResponse();
                err.setError("Parse error — raw: " + rawStr);
                return err;
            } catch (Exception ignored) {}
        } catch (Exception e) {
            android.util.Log.e("SettingsRepository", "Registration error", e);
            RegisterResponse err = new RegisterResponse();
            err.setError("Network error: " + e.getMessage());
            return err;
        }
        // Reached only when reading the raw body throws, so null is returned in that one case.
        return null;
    }
}
