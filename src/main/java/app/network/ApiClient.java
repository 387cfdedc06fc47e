/*
 * Builds the ApiService proxy that the repository calls, on an OkHttp client whose two
 * interceptors log each call and add headers to it. The header interceptor reads the preferences
 * on every request, so a login or logout stored there changes later requests without rebuilding
 * the client. The service field is set once, at the end of the constructor.
 */
package app.network;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.data.manager.DataManager;
import app.network.api.ApiService;
import app.user.prefs.UserPreferencesStore;
import config.ApiConfig;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public ApiService service;

    @SuppressLint("NewApi")
    public ApiClient(UserPreferencesStore prefs) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC writes only the request line and the response status line with timing, so neither
        // bodies nor headers such as Authorization reach this log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order added, so the logger sees the request before
        // the next interceptor attaches its headers. Connect and read timeouts are 300 s (five
        // minutes) each, while the write and call timeouts keep OkHttp's defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                // Adds the auth token for logged-in users and asks for JSON responses
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request newRequest = chain.request();
                        Request original = newRequest;
                        Request.Builder requestBuilder = original.newBuilder();
                        // Both checks must hold: a logged-in user whose stored token is null gets
                        // no Authorization header, and the request goes out without one.
                        if (prefs.getLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code && prefs.getAccessToken() != null) {
                            String token = "CPOL " + prefs.getAccessToken();
                            requestBuilder.addHeader("Authorization", token);
                        }
                        // addHeader appends rather than replaces, so a request that already
                        // declares Accept ends up with two Accept values.
                        requestBuilder.addHeader("Accept", "application/json");
                        requestBuilder.method(original.method(), original.body());

                        newRequest = requestBuilder.build();
                        // Logs the method and the full URL, query string included, at verbose
                        // level under the tag url.
                        Log.v("url", newRequest.method() + " " + newRequest.url());

                        return chain.proceed(newRequest);
                    }
                })
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .build();


        // Retrofit requires BASE_URL to end with '/', or build() throws IllegalArgumentException;
        // endpoint paths are resolved relative to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        service = retrofit.create(ApiService.class);
    }

}
