package app.api;

import com.brirora.android.data.remote.dto.DetailsResponse;
import com.brirora.android.data.remote.dto.RegisterResponse;
import com.brirora.android.data.remote.dto.ReportStatsDto;
import com.brirora.android.data.remote.dto.SyncedWorkoutResponse;
import com.brirora.android.data.remote.dto.UploadResponse;
import com.brirora.android.data.remote.dto.UserProfileDto;
import com.brirora.android.domain.model.Dashboard;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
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

    /** The body is WorkoutData.toUploadJson: the same upload as a day's stats, of type "workout". */
    @POST("api/upload")
    Call<UploadResponse> uploadWorkout(@Body RequestBody body);

    @Multipart
    @POST("api/photos")
    Call<UploadResponse> uploadPhotos(@Part("key") RequestBody userKey, @Part("workoutId") RequestBody workoutId,
                                      @Part List<MultipartBody.Part> photos);

    /** Uploaded workouts with a start in [start, end] (yyyy-MM-dd), of the user or of userId when given. */
    @GET("api/workouts")
    Call<SyncedWorkoutResponse> getWorkouts(@Query("key") String userKey, @Query("userId") String userId,
                                            @Query("start") String start, @Query("end") String end);

    /** The user's all-time report. */
    @GET("api/report")
    Call<ReportStatsDto> getReport(@Query("key") String userKey);

    /** The report of the days in [start, end] (yyyy-MM-dd). */
    @GET("api/stats")
    Call<ReportStatsDto> fetchStats(@Query("key") String userKey, @Query("start") String start, @Query("end") String end);

    /** As fetchStats, for a user named by id. */
    @GET("api/stats/user")
    Call<ReportStatsDto> getReportStats(@Query("userId") String userId, @Query("start") String start, @Query("end") String end);

    /** Stats of one kind, such as "groups": one entry of stats per group. */
    @GET("api/data")
    Call<ReportStatsDto> getData(@Query("key") String userKey, @Query("kind") String kind);
}
