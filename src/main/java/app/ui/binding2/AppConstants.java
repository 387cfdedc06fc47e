/*
 * Holds the app's server URLs, all derived once at class load from ApiConfig.BASE_URL. It also
 * builds lookup maps from string keys to drawable resource ids, one for filter icons and one for
 * bank logos.
 */
package app.ui.binding2;

import com.belrilia.setav.R;

import app.util.StringUtils;
import config.ApiConfig;

import java.util.HashMap;

/**
 * URL fields are static and mutable, so a reassignment affects every later reader. baseUrl is the root
 * of the server the app talks to, the setting config.ApiConfig.BASE_URL less its "api/".
 */
public final class AppConstants  {
    public static String baseUrl = ApiConfig.BASE_URL.replaceFirst("api/$", "");
    /**
     * The backup and secondary URLs start as copies of baseUrl. Static fields initialise in order,
     * so baseUrl must stay declared above them.
     */
    public static String backupBaseUrl = baseUrl;
    public static String secondaryBaseUrl = baseUrl;
    /**
     * Drops the last character of baseUrl, normally its trailing slash, so "x/" gives "x". An
     * empty baseUrl would make substring throw during class loading. rootUrl and apiUrl are
     * computed once, so a later reassignment of baseUrl does not reach them.
     */
    public static String rootUrl = baseUrl.substring(0, baseUrl.length() - 1);
    /**
     * Appends "api/" back onto baseUrl, so "x/" gives "x/api/".
     */
    public static String apiUrl = StringUtils.concat(new StringBuilder(), baseUrl, "api/");

    /**
     * Returns a new map on each call, so a caller may change it without affecting other callers.
     * Keys are the filter type strings; an unknown type gets null from get.
     */
    public static HashMap<String, Integer> getFilterIcons() {
        HashMap<String, Integer> filterIcons = new HashMap<>();
        filterIcons.put("withdraw", R.drawable.ic_check_out);
        filterIcons.put("course", R.drawable.ic_period);
        filterIcons.put("assessment", R.drawable.ic_assessment);
        filterIcons.put("exercise-program", R.drawable.ic_program);
        filterIcons.put("workout", R.drawable.ic_practice);
        filterIcons.put("deposit", R.drawable.ic_charge);
        return filterIcons;
    }

    /**
     * Keys are three-digit strings with leading zeros, so a lookup must use the padded form: "010"
     * matches and "10" does not. A fresh map is built on every call.
     */
    public static HashMap<String, Integer> getBankLogos() {
        HashMap<String, Integer> bankLogos = new HashMap<>();
        bankLogos.put("010", R.drawable.ic_bank_markazi);
        bankLogos.put("011", R.drawable.ic_bank_sanat_madan);
        bankLogos.put("012", R.drawable.ic_bank_mellat);
        bankLogos.put("013", R.drawable.ic_bank_refah);
        bankLogos.put("014", R.drawable.ic_bank_maskan);
        bankLogos.put("015", R.drawable.ic_bank_sepah);
        bankLogos.put("016", R.drawable.ic_bank_keshavarzi);
        bankLogos.put("017", R.drawable.ic_bank_melli);
        bankLogos.put("018", R.drawable.ic_bank_tejarat);
        bankLogos.put("019", R.drawable.ic_bank_saderat);
        bankLogos.put("020", R.drawable.ic_bank_tosee_saderat);
        bankLogos.put("021", R.drawable.ic_bank_postbank);
        bankLogos.put("051", R.drawable.ic_bank_tosee);
        bankLogos.put("053", R.drawable.ic_bank_karafarin);
        bankLogos.put("054", R.drawable.ic_bank_parsian);
        bankLogos.put("055", R.drawable.ic_bank_eghtesad_novin);
        bankLogos.put("056", R.drawable.ic_bank_saman);
        bankLogos.put("057", R.drawable.ic_bank_pasargad);
        bankLogos.put("058", R.drawable.ic_bank_sarmayeh);
        return bankLogos;
    }
}
