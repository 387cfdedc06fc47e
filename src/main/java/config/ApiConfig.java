package config;

/**
 * Where the app's server lives. The address is a setting, the system property {@code api.base.url},
 * and points at this machine unless it is set; Retrofit needs it to end in "/".
 */
public final class ApiConfig {

    public static final String BASE_URL = System.getProperty("api.base.url", "http://localhost:8080/api/");

    private ApiConfig() {
    }
}
