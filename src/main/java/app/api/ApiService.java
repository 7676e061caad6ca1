package app.api;

import com.brirora.android.data.remote.dto.DetailsResponse;
import com.brirora.android.data.remote.dto.RegisterResponse;
import com.brirora.android.data.remote.dto.UploadResponse;
import com.brirora.android.data.remote.dto.UserProfileDto;
import com.brirora.android.domain.model.Dashboard;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server API. Bodies built by the callers are JSON; every call is run with execute().
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("api/register")
    Call<RegisterResponse> register(@Field("email") String email, @Field("password") String password,
                                    @Field("confirmPassword") String confirmPassword);

    @GET("api/profile")
    Call<UserProfileDto> getProfile(@Query("key") String userKey);

    @GET("api/details")
    Call<DetailsResponse> getDetails(@Query("key") String userKey);

    @POST("api/groups")
    Call<Void> createGroup(@Body RequestBody body);

    @POST("api/friends")
    Call<Void> createFriend(@Body RequestBody body);

    @POST("api/groups/members")
    Call<Void> addFriendToGroup(@Body RequestBody body);

    @POST("api/locations")
    Call<Void> createLocation(@Body RequestBody body);

    @POST("api/upload")
    Call<UploadResponse> uploadDailyStat(@Body RequestBody body);

    @GET("api/dashboard")
    Call<Dashboard> getDashboard(@Query("device") String deviceType, @Query("key") String userKey);
}
