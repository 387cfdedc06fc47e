package app.user.prefs;

import java.util.List;

/**
 * Contract for keeping the user's session and profile data. Setters take the value to save and
 * getters return what was last saved. Most string getters give null when nothing was saved. Hip
 * and waist give "0" instead, the login mode gives the logged-out code, and boolean flags give
 * false. clearAndKeepFireBaseToken wipes every stored value except the push token, which includes
 * the login mode and all help flags. Balance is read with getBalance2 and written with setBalance,
 * and both use one stored entry. The description, national code, birth date, upload limit and
 * send-token flag have setters here but no getters.
 */
public interface UserPreferencesStore {

// STORE IN SHARED PREF
    void setAccessToken(String token);

// GET FROM SHARED PREF
    String getAccessToken();

// STORE IN SHARED PREF
    void setId(String token);

// GET FROM SHARED PREF
    String getId();

// STORE IN SHARED PREF
    void setName(String token);

// GET FROM SHARED PREF
    String getName();

// STORE IN SHARED PREF
    void setPermissions(List<String> permissions);

// GET FROM SHARED PREF
    List<String> getPermissions();

// STORE IN SHARED PREF
    void setAvatar(String url);

// GET FROM SHARED PREF
    String getAvatar();

// STORE IN SHARED PREF
    void setRole(String role);

// GET FROM SHARED PREF
    String getRole();

// STORE IN SHARED PREF
    void setLoggedInMode(int loggedInMode);

// GET FROM SHARED PREF
    int getLoggedInMode();

// GET FROM SHARED PREF
    String getWeight();

// STORE IN SHARED PREF
    void setWeight(String weight);

// GET FROM SHARED PREF
    String getHeight();

// STORE IN SHARED PREF
    void setHeight(String height);

// GET FROM SHARED PREF
    String getHip();

// STORE IN SHARED PREF
    void setHip(String hip);

// GET FROM SHARED PREF
    String getWaist();

// STORE IN SHARED PHERF
    void setWaistValue(String waist);

// GET FROM SHARED PREF
    String getBalance2();

// STORE IN SHARED PREF
    void setBalance(String balance);

// GET FROM SHARED PREF
    String getAge();

// STORE IN SHARED PREF
    void setAge(String age);

// GET FROM SHARED PREF
    String getPhoneNumber();

// STORE IN SHARED PREF
    void setPhoneNumber(String preNumber);

// GET FROM SHARED PREF
    String getGender();

// STORE IN SHARED PREF
    void setGender(String gender);

// STORE IN SHARED PREF
    void setShowIntro(boolean value);

// GET FROM SHARED PREF
    boolean isShowIntro();

// GET FROM SHARED PREF
    boolean isShowHelpInMain();

// STORE IN SHARED PREF
    void setShowHelpInMain(boolean value);

// GET FROM SHARED PREF
    boolean isShowHelpInMainPlus();

// STORE IN SHARED PREF
    void setShowHelpInMainPlus(boolean value);

// GET FROM SHARED PREF
    boolean isShowHelpInGymDetails();

// STORE IN SHARED PREF
    void setShowHelpInGymDetails(boolean value);

// GET FROM SHARED PREF
    boolean isShowHelpInUserProfile();

// STORE IN SHARE PREF
    void setShowHelpInUserProfile(boolean value);

// GET FROM SHARED PREF
    boolean isShowHelpInValroTia();

// STORE IN SHARED PREF
    void setShowHelpInValroTia(boolean value);

// GET FROM SHARED PREF
    boolean isShowHelpInWorkoutDetails();

// STORE IN SHARED PREF
    void setShowHelpInWorkoutDetails(boolean value);

// GET FROM SHARED PREF
    boolean isShowHelpInCreateExercisePrograms();

// STORE IN SHARED PREF
    void setShowHelpInCreateExerciseProgramsFlag(boolean value);

// STORE IN SHARED PREF
    void setFirstNameValue(String firstName);

// GET FROM SHARED PREF
    String getFirstName();

// STORE IN SHARED PREF
    void setLastName(String lastName);

// GET FROM SHARED PREF
    String getLastName();

// GET FROM SHARED PREF
    boolean isVerified();

// STORE IN SHARED PREF
    void setVerified(boolean verified);

// STORED IN SHARED PREF
    void setFireBaseToken(String token);

// GET FROM SHARED PREF
    String getFireBaseToken();

// STORE IN SHARED PREF
    void setSendFireBaseTokenToServer(boolean isSend);

// CLEAR SHARED PREF, KEEPING THE FIRE BASE TOKEN
    void clearAndKeepFireBaseToken();

// STORE IN SHARED PREF
    void setDescription(String description);

// STORE IN SHARED PREF
    void setNationalCode(String nationalCode);

// STORE IN SHARED PREF
    void setBirthDate(String birthDate);

// STORE IN SHARED PREF
    void setUploadLimit(long uploadLimi);

// GET FROM SHARED PREF
    boolean isShowRuleActivity();

// STORE IN SHARED PREF
    void setShowRuleActivity(boolean value);
}
