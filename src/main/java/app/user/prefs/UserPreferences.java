/*
 * Persists the user's access token, profile values, permission list, logged-in mode and screen
 * help and intro flags in one private SharedPreferences file chosen by the constructor's name.
 * Each getter and setter pair reads and writes a single fixed string key, so both must keep the
 * same literal for a value to round-trip. String values go through StringUtils.putString, while
 * booleans, the int logged-in mode and the long upload limit use edit() and apply() directly. The
 * permission list is the only value serialized, stored as Gson JSON text.
 * clearAndKeepFireBaseToken wipes every key, then writes the FireBase token back, so all other
 * getters return their defaults.
 */
package app.user.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.data.manager.DataManager;
import app.util.StringUtils;

public class UserPreferences implements UserPreferencesStore{
    /**
     * Opened once in the constructor and shared by every accessor, so a value written through one
     * method is visible to every reader of the same file name.
     */
    public final SharedPreferences preferences;

    /**
     * Used only by the permission list, to turn it into JSON text and back.
     */
    public Gson gson;

    public UserPreferences(Context context, String name, Gson gson) {
        // MODE_PRIVATE limits the file to this app, and two instances built with the same name
        // share the same preferences.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public void setAccessToken(String token) {
        // String values are written through StringUtils.putString with a fixed key, and each
        // matching getter reads that key back with a null default.
        StringUtils.putString(preferences, "PREF_KEY_ACCESS_TOKEN", token);
    }

    @Override
    public String getAccessToken() {
        // Returns null until a token has been stored, and again after clearAndKeepFireBaseToken.
        return preferences.getString("PREF_KEY_ACCESS_TOKEN", null);
    }

    @Override
    public void setId(String id) {
        StringUtils.putString(preferences,"PREF_KEY_USER_ID", id);
    }

    @Override
    public String getId() {
        return preferences.getString("PREF_KEY_USER_ID", null);
    }

    @Override
    public void setName(String name) {
        StringUtils.putString(preferences,"PREF_KEY_USER_NAME", name);
    }

    @Override
    public String getName() {
        return preferences.getString("PREF_KEY_USER_NAME", null);
    }

    @Override
    public void setPermissions(List<String> permissions) {
        // The whole list becomes one JSON array string, for example ["a","b"] for a two-element
        // list, so each call replaces the earlier list entirely.
        String permission = gson.toJson(permissions);
        StringUtils.putString(preferences,"PREF_KEY_USER_PERMISSIONS", permission);
    }

    @Override
    public List<String> getPermissions() {
        String s = preferences.getString("PREF_KEY_USER_PERMISSIONS", null);
        // The TypeToken keeps the element type, so Gson rebuilds an ArrayList of String rather
        // than a raw list.
        Type usersListType = new TypeToken<ArrayList<String>>(){}.getType();
        // When the key is absent, s is null and Gson returns null, so callers get null rather than
        // an empty list.
        return gson.fromJson(s,usersListType);
    }

    @Override
    public void setAvatar(String url) {
        StringUtils.putString(preferences, "PREF_KEY_USER_AVATAR", url);
    }

    @Override
    public String getAvatar() {
        return preferences.getString("PREF_KEY_USER_AVATAR", null);
    }

    @Override
    public void setRole(String role) {
        StringUtils.putString(preferences, "PREF_KEY_USER_ROLE", role);
    }

    @Override
    public String getRole() {
        return preferences.getString("PREF_KEY_USER_ROLE", null);
    }

    @Override
    public void setLoggedInMode(int loggedInMode) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getLoggedInMode already sees the new code.
        preferences.edit().putInt("PREF_KEY_USER_LOGGED_IN_MODE", loggedInMode)
                .apply();
    }

    @Override
    public int getLoggedInMode() {
        // With nothing stored, for example right after a clear, this reports the logged-out mode's
        // code.
        return preferences.getInt("PREF_KEY_USER_LOGGED_IN_MODE",
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.code);
    }

    @Override
    public String getWeight() {
        return preferences.getString("PREF_KEY_USER_WEIGHT", null);
    }

    @Override
    public void setWeight(String weight) {
        StringUtils.putString(preferences, "PREF_KEY_USER_WEIGHT", weight);
    }

    @Override
    public String getHeight() {
        return preferences.getString("PREF_KEY_USER_HEIGHT", null);
    }

    @Override
    public void setHeight(String height) {
        StringUtils.putString(preferences, "PREF_KEY_USER_HEIGHT", height);
    }

    @Override
    public String getHip() {
        // Unlike most string getters here, hip and waist default to the text "0" instead of null,
        // so an unset value reads as "0".
        return preferences.getString("PREF_KEY_USER_HIP", "0");
    }

    @Override
    public void setHip(String hip) {
        StringUtils.putString(preferences, "PREF_KEY_USER_HIP", hip);
    }

    @Override
    public String getWaist() {
        return preferences.getString("PREF_KEY_USER_WAIST", "0");
    }

    @Override
    public void setWaistValue(String waist) {
        // Writes the same key that getWaist reads, even though the method names differ.
        StringUtils.putString(preferences, "PREF_KEY_USER_WAIST", waist);
    }


    @Override
    public String getBalance2() {
        // Reads the key that setBalance writes.
        return preferences.getString("PREF_KEY_USER_BALANCE", null);
    }

    @Override
    public void setBalance(String balance) {
        StringUtils.putString(preferences, "PREF_KEY_USER_BALANCE", balance);
    }

    @Override
    public String getAge() {
        return preferences.getString("PREF_KEY_USER_AGE", null);
    }

    @Override
    public void setAge(String age) {
        StringUtils.putString(preferences, "PREF_KEY_USER_AGE", age);
    }

    @Override
    public String getPhoneNumber() {
        return preferences.getString("PREF_KEY_USER_PHONE_NUMBER", null);
    }

    @Override
    public void setPhoneNumber(String preNumber) {
        StringUtils.putString(preferences, "PREF_KEY_USER_PHONE_NUMBER", preNumber);
    }

    @Override
    public String getGender() {
        return preferences.getString("PREF_KEY_USER_GENDER", null);
    }

    @Override
    public void setGender(String gender) {
        StringUtils.putString(preferences, "PREF_KEY_USER_GENDER", gender);
    }

    @Override
    public void setShowIntro(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_SHOW_INTRO", value).apply();
    }

    @Override
    public boolean isShowIntro() {
        // Every screen flag defaults to false, so a fresh or cleared store reports none of them as
        // set.
        return preferences.getBoolean("PREF_KEY_SHOW_INTRO", false);
    }

    @Override
    public boolean isShowHelpInMain() {
        return preferences.getBoolean("PREF_KEY_SHOW_HELP_IN_MAIN", false);
    }

    @Override
    public void setShowHelpInMain(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_SHOW_HELP_IN_MAIN", value).apply();
    }

    @Override
    public boolean isShowHelpInMainPlus() {
        return preferences.getBoolean("PREF_KEY_SHOW_HELP_IN_MAIN_PLUS",
                false);
    }

    @Override
    public void setShowHelpInMainPlus(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_SHOW_HELP_IN_MAIN_PLUS",
                value).apply();
    }

    @Override
    public boolean isShowHelpInGymDetails() {
        return preferences.getBoolean("PREF_KEY_SHOW_HELP_IN_GYM_DETAILS",
                false);
    }

    @Override
    public void setShowHelpInGymDetails(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_SHOW_HELP_IN_GYM_DETAILS",
                value).apply();
    }

    @Override
    public boolean isShowHelpInUserProfile() {
        return preferences.getBoolean("PREF_KEY_SHOW_HELP_IN_USER_PROFILE",
                false);
    }

    @Override
    public void setShowHelpInUserProfile(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_SHOW_HELP_IN_USER_PROFILE",
                value).apply();
    }

    @Override
    public boolean isShowHelpInValroTia() {
        // The getter and setter share the MY_FIT key, and changing either literal alone would
        // split them.
        return preferences.getBoolean("PREF_KEY_SHOW_HELP_IN_MY_FIT", false);
    }

    @Override
    public void setShowHelpInValroTia(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_SHOW_HELP_IN_MY_FIT",
                value).apply();
    }

    @Override
    public boolean isShowHelpInWorkoutDetails() {
        return preferences.getBoolean("PREF_KEY_SHOW_HELP_IN_WORKOUT_DETAILS",
                false);
    }

    @Override
    public void setShowHelpInWorkoutDetails(boolean value) {
        preferences.edit().putBoolean("PREF_KEY_SHOW_HELP_IN_WORKOUT_DETAILS",
                value).apply();

    }

    @Override
    public boolean isShowHelpInCreateExercisePrograms() {
        return preferences.getBoolean(
                "PREF_KEY_SHOW_HELP_IN_CREATE_EXERCISE_PROGRAMS", false);
    }

    @Override
    public void setShowHelpInCreateExerciseProgramsFlag(boolean value) {
        preferences.edit().putBoolean(
                        "PREF_KEY_SHOW_HELP_IN_CREATE_EXERCISE_PROGRAMS", value).apply();
    }

    @Override
    public void setFirstNameValue(String firstName) {
        StringUtils.putString(preferences, "PREF_KEY_USER_FIRST_NAME", firstName);
    }

    @Override
    public String getFirstName() {
        return preferences.getString("PREF_KEY_USER_FIRST_NAME", null);
    }

    @Override
    public void setLastName(String lastName) {
        StringUtils.putString(preferences, "PREF_KEY_USER_LAST_NAME", lastName);
    }

    @Override
    public String getLastName() {
        return preferences.getString("PREF_KEY_USER_LAST_NAME", null);
    }

    @Override
    public boolean isVerified() {
        return preferences.getBoolean("PREF_KEY_USER_IS_VERIFY", false);
    }

    @Override
    public void setVerified(boolean verified) {
        preferences.edit().putBoolean("PREF_KEY_USER_IS_VERIFY",
                verified).apply();
    }

    @Override
    public void setFireBaseToken(String token) {
        StringUtils.putString(preferences, "PREF_KEY_FIRE_BASE_TOKEN", token);
    }

    @Override
    public String getFireBaseToken() {
        return preferences.getString("PREF_KEY_FIRE_BASE_TOKEN", null);
    }

    @Override
    public void setSendFireBaseTokenToServer(boolean isSend) {
        preferences.edit().putBoolean(
                "PREF_KEY_SEND_FIRE_BASE_TOKEN_TO_SERVER", isSend).apply();
    }

    @Override
    public void clearAndKeepFireBaseToken() {
        // Read before clearing, because after the clear this getter would return null.
        String token = getFireBaseToken();
        // clear drops every key, including the logged-in mode, the flags and the permissions, and
        // apply commits this to memory at once, so the next write starts from the empty state.
        preferences.edit().clear().apply();
        // Puts the saved token back into the emptied preferences, and it runs after the clear so
        // the clear cannot remove it.
        StringUtils.putString(preferences, "PREF_KEY_FIRE_BASE_TOKEN", token);

    }

    @Override
    public void setDescription(String description) {
        StringUtils.putString(preferences, "PREF_KEY_USER_DESCRIPTION", description);
    }

    @Override
    public void setNationalCode(String nationalCode) {
        StringUtils.putString(preferences, "PREF_KEY_USER_NATIONAL_CODE", nationalCode);
    }

    @Override
    public void setBirthDate(String birthDate) {
        StringUtils.putString(preferences, "PREF_KEY_USER_BIRTH_DATE", birthDate);
    }

    @Override
    public void setUploadLimit(long uploadLimi) {
        // Stored as a long with putLong rather than through StringUtils, so reading it back needs
        // getLong on the same key.
        preferences.edit().putLong("PREF_KEY_USER_UPLOAD_LIMIT", uploadLimi)
                .apply();

    }

    @Override
    public boolean isShowRuleActivity() {
        // This key has no PREF_KEY_ prefix, and the getter and setter must both keep
        // SHOW_RULE_ACTIVITY.
        return preferences.getBoolean("SHOW_RULE_ACTIVITY", false);
    }

    @Override
    public void setShowRuleActivity(boolean value) {
        preferences.edit().putBoolean("SHOW_RULE_ACTIVITY", value).apply();
    }

}
