/*
 * Holds one Retrofit ApiService using a Gson converter, reading the address system property on
 * each call with a local default, and rebuilding the service whenever that address differs from
 * the one it was built with.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one client of the app's server. Its address is the system property "brirora.api.url".
 */
public class ApiClient {
    public static final String BASE_URL_SETTING = "brirora.api.url";
    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService getInstance() {
        String url = System.getProperty(BASE_URL_SETTING, "http://localhost:8080/");
        // Being synchronized keeps service and serviceUrl changing together across threads.
        if (service == null || !url.equals(serviceUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }
}
