/*
 * Acts as the app's single data access point by implementing DataManager over two collaborators
 * held in final fields. One is a UserPreferencesStore for locally kept user state: profile fields,
 * tokens, help and intro flags, and permission codes. The other is a UserComponent for server
 * calls that return RxJava Observables. Almost every method forwards its arguments unchanged to
 * one of the two and returns the result. The can... checks answer from whatever permission list
 * the store returns, which setPermissions writes through to. Nothing here subscribes to the
 * returned Observables, so when a request runs and on which scheduler is left to the caller.
 */
package app.data.manager;

import android.content.Context;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.api.BankCard;
import com.belrilia.data.model.api.CoachFile;
import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.CourseMemebership;
import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.ExerciseProgramMembershipList;
import com.belrilia.data.model.api.Feedback;
import com.belrilia.data.model.api.Gym;
import com.belrilia.data.model.api.NotificationModel;
import com.belrilia.data.model.api.Transaction;
import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.api.WorkOutCategory;
import com.belrilia.data.model.api.WorkOutFilter;
import com.belrilia.data.model.responseModel.AddDiscountResponseModel;
import com.belrilia.data.model.responseModel.AllUserBankCardResponseModel;
import com.belrilia.data.model.responseModel.AssessmentMembershipDetailsResponseModel;
import com.belrilia.data.model.responseModel.AssessmentMembershipResponseModel;
import com.belrilia.data.model.responseModel.AssessmentResponseModel;
import com.belrilia.data.model.responseModel.AutoUpdateResponseModel;
import com.belrilia.data.model.responseModel.BalanceResponseModel;
import com.belrilia.data.model.responseModel.BuyResponseModel;
import com.belrilia.data.model.responseModel.ChanegPasswordResponseModel;
import com.belrilia.data.model.responseModel.ChangeNotifyStatusResponseModel;
import com.belrilia.data.model.responseModel.ChargeWalletResponseModel;
import com.belrilia.data.model.responseModel.CoachFileResponseModel;
import com.belrilia.data.model.responseModel.CoachResponseModel;
import com.belrilia.data.model.responseModel.ContactUsResponseModel;
import com.belrilia.data.model.responseModel.CourseDocumentResponseModel;
import com.belrilia.data.model.responseModel.CourseMembershipListResponseModel;
import com.belrilia.data.model.responseModel.CourseResponseModel;
import com.belrilia.data.model.responseModel.DirectChargeAndBuyResponseViewModel;
import com.belrilia.data.model.responseModel.ExerciseProgramResponseModel;
import com.belrilia.data.model.responseModel.FileUploadResponseModel;
import com.belrilia.data.model.responseModel.FinancialResponseModel;
import com.belrilia.data.model.responseModel.GetAllGymResponceModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.belrilia.data.model.responseModel.MainStatisticsResponseModel;
import com.belrilia.data.model.responseModel.ValroTiaResponseModel;
import com.belrilia.data.model.responseModel.NotificationResponseModel;
import com.belrilia.data.model.responseModel.RegisterFcmTokenResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusCodeModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusModel;
import com.belrilia.data.model.responseModel.TransactionResponseModel;
import com.belrilia.data.model.responseModel.UniversityResponseModel;
import com.belrilia.data.model.responseModel.UploadFileResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.belrilia.data.model.responseModel.WalletChartResponseModel;
import com.belrilia.data.model.responseModel.WorkOutResponseModel;
import com.belrilia.data.model.responseModel.WourkOutBookmarkResponseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import retrofit2.Response;

import app.user.prefs.UserPreferencesStore;
import app.network.UserComponent;

public class AppDataManager implements DataManager {
    /**
     * Local store behind every plain getter and setter here and behind each can... permission
     * check; public and final, so it is fixed at construction and callers can also reach it
     * directly.
     */
    public final UserPreferencesStore preferencesHelper;
    /**
     * Network component behind every Observable-returning method; results are handed back as
     * returned, with no caching, retry or mapping added in this class.
     */
    public final UserComponent apiHelper;

    /**
     * Built by AppDataManagerFactory, which supplies all four arguments; only the store and the
     * network component are kept in fields.
     */
    public AppDataManager(Context mContext,
                          UserPreferencesStore preferencesHelper,
                          Gson gson,
                          UserComponent apiHelper) {
        this.preferencesHelper = preferencesHelper;
        this.apiHelper = apiHelper;
    }


    @Override
    public void setPermissions(List<String> permissions) {
        // Replaces the list that every can... check reads; none of those checks ask the server, so
        // they only start passing once the new codes have been stored through here.
        preferencesHelper.setPermissions(permissions);
    }

    @Override
    public String getName() {
        // Reads a separately stored name; it is not assembled here from getFirstName and
        // getLastName.
        return preferencesHelper.getName();
    }

    @Override
    public Observable<WorkOut> getWorkOut(String id) {
        return apiHelper.getWorkOut(id);
    }

    @Override
    public Observable<Assessment> getClientAssessment(String id) {
        return apiHelper.getClientAssessment(id);
    }

    @Override
    public Observable<Feedback> submitFeedback(HashMap<String, String> data) {
        return apiHelper.submitFeedback(data);
    }

    @Override
    public String getPhoneNumber() {
        return preferencesHelper.getPhoneNumber();
    }

    @Override
    public void setShowHelpInMainPlus(boolean showHelpInMainPlus) {
        // One of several independent show-help flags, each with its own getter and setter pair on
        // the store; this class keeps no copy of any of them.
        preferencesHelper.setShowHelpInMainPlus(showHelpInMainPlus);
    }

    @Override
    public Observable<List<Gym>> getMyGymAccess() {
        return apiHelper.getMyGymAccess();
    }

    @Override
    public void setLastName(String lastName) {
        preferencesHelper.setLastName(lastName);
    }

    @Override
    public Observable<NotificationResponseModel> getNotifications(String page, String role) {
        return apiHelper.getNotifications(page, role);
    }

    @Override
    public Observable<Course> updateCourse(String id, RequestBody name, RequestBody description, RequestBody price, RequestBody startDate, RequestBody endDate, RequestBody capacity, RequestBody gender, RequestBody level, RequestBody type, RequestBody status, RequestBody location, RequestBody tags, RequestBody duration, MultipartBody.Part image) {
        // All thirteen text fields are RequestBody, so the compiler cannot catch two swapped
        // arguments; this order has to stay identical to the network component's parameter list.
        // The id picks the course and the image part is passed through as is.
        return apiHelper.updateCourse(id, name, description, price, startDate, endDate, capacity, gender, level, type, status, location, tags, duration, image);

    }

    @Override
    public boolean canEditCourse() {
        // List.contains compares with equals, so the code matches only if stored exactly as
        // written, with no case folding or prefix match; the store must return a non-null list, or
        // this line throws NullPointerException.
        return preferencesHelper.getPermissions().contains("cou_ed");
    }

    @Override
    public Observable<BankCard> updateBankCard(String id, HashMap<String, String> data) {
        return apiHelper.updateBankCard(id, data);
    }

    @Override
    public void setAge(String age) {
        preferencesHelper.setAge(age);
    }

    @Override
    public String getWaist() {
        return preferencesHelper.getWaist();
    }

    @Override
    public boolean canCreateCourse() {
        // Same exact-match lookup as canEditCourse; an empty stored list makes this and every
        // other can... check return false.
        return preferencesHelper.getPermissions().contains("cou_cr");
    }

    @Override
    public Observable<WalletChartResponseModel> getWalletChart(String page, String from, String to) {
        // Page and date range travel as strings with no parsing here, so their format must already
        // be what the server accepts.
        return apiHelper.getWalletChart(page, from, to);
    }

    @Override
    public void setShowRuleActivity(boolean showRuleActivity) {
        preferencesHelper.setShowRuleActivity(showRuleActivity);
    }

    @Override
    public String getWeight() {
        return preferencesHelper.getWeight();
    }


    @Override
    public boolean canCreateWorkOut() {
        // Create, edit and delete for workouts use three separate codes, so holding one of them
        // grants neither of the other two.
        return preferencesHelper.getPermissions().contains("wo_cr");
    }

    @Override
    public boolean isVerified() {
        return preferencesHelper.isVerified();
    }

    @Override
    public boolean canDeleteExerciseProgram() {
        return preferencesHelper.getPermissions().contains("ep_dl");
    }

    @Override
    public String getHip() {
        return preferencesHelper.getHip();
    }

    @Override
    public Observable<DirectChargeAndBuyResponseViewModel> buyWithDirectCharge(HashMap<String, String> requestModel) {
        return apiHelper.buyWithDirectCharge(requestModel);
    }

    @Override
    public Observable<GetAllGymResponceModel> getGyms(int page, String name, String city, String province, String label) {
        // The page is an int here but a String in getNotifications, getTransactions and
        // getCourseMemberships, so callers convert at the call site to match each method.
        return apiHelper.getGyms(page, name, city, province, label);
    }

    @Override
    public Observable<Course> createCourse(RequestBody name, RequestBody description, RequestBody price, RequestBody startDate, RequestBody endDate, RequestBody capacity, RequestBody gender, RequestBody level, RequestBody type, RequestBody status, RequestBody location, RequestBody tags, RequestBody duration, MultipartBody.Part image) {
        // Same thirteen RequestBody fields as updateCourse, minus the id, and with the same risk
        // of silently swapped arguments.
        return apiHelper.createCourse(name, description, price, startDate, endDate, capacity, gender, level, type, status, location, tags, duration, image);

    }

    @Override
    public void setHip(String hip) {
        preferencesHelper.setHip(hip);
    }

    @Override
    public boolean isShowIntro() {
        return preferencesHelper.isShowIntro();
    }

    @Override
    public boolean canCreateAssessment() {
        // Assessment permissions follow the same create, edit and delete split as courses and
        // workouts, each read by its own check.
        return preferencesHelper.getPermissions().contains("as_cr");
    }

    @Override
    public Observable<CourseMemebership> getCourseMembership(String page) {
        return apiHelper.getCourseMembership(page);
    }

    @Override
    public void setSendFireBaseTokenToServer(boolean sendFireBaseTokenToServer) {
        preferencesHelper.setSendFireBaseTokenToServer(sendFireBaseTokenToServer);
    }

    @Override
    public Observable<WorkOutResponseModel> getWorkOuts(int page, String name, String city, String province, String label, String organizationId, String gender, String level, String location, String tags, String duration) {
        // Ten String filters follow the page positionally; a swap still compiles, so keep this
        // order in step with the network component.
        return apiHelper.getWorkOuts(page, name, city, province, label, organizationId, gender, level, location, tags, duration);
    }

    @Override
    public void setShowHelpInGymDetails(boolean showHelpInGymDetails) {
        preferencesHelper.setShowHelpInGymDetails(showHelpInGymDetails);
    }

    @Override
    public Observable<Response<Void>> deleteCourse(String id) {
        // The result is a retrofit2 Response with no body, so success is read from its status code
        // rather than from a model.
        return apiHelper.deleteCourse(id);
    }


    @Override
    public void setHeight(String height) {
        preferencesHelper.setHeight(height);
    }

    @Override
    public boolean isShowHelpInWorkoutDetails() {
        return preferencesHelper.isShowHelpInWorkoutDetails();
    }

    @Override
    public String getHeight() {
        return preferencesHelper.getHeight();
    }

    @Override
    public Observable<AssessmentMembershipResponseModel> getAssessmentCustomers(String assessmentId, String state) {
        return apiHelper.getAssessmentCustomers(assessmentId, state);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteWorkOut(String id) {
        // Unlike deleteCourse, the outcome comes back as a status model, so callers of the two
        // deletes read success in different ways.
        return apiHelper.deleteWorkOut(id);
    }


    @Override
    public boolean isShowHelpInGymDetails() {
        return preferencesHelper.isShowHelpInGymDetails();
    }

    @Override
    public String getBalance2() {
        // Cached balance string from the local store, written by setBalance. getBalance() below
        // only returns the server call and does not write this cache itself.
        return preferencesHelper.getBalance2();
    }

    @Override
    public Observable<WorkOut> updateWorkOutFields(String id, RequestBody body) {
        return apiHelper.updateWorkOutFields(id, body);
    }

    @Override
    public Observable<MainStatisticsResponseModel> getAssessmentStatistics(String id) {
        return apiHelper.getAssessmentStatistics(id);
    }


    @Override
    public Observable<CoachFileResponseModel> requestCoachProfile() {
        return apiHelper.requestCoachProfile();
    }

    @Override
    public int getLoggedInMode() {
        // Returns the raw int kept by the store; DataManager.LoggedInMode carries codes 0 (logged
        // out) and 1 (logged-in user) in the same int form.
        return preferencesHelper.getLoggedInMode();
    }

    @Override
    public String getFireBaseToken() {
        return preferencesHelper.getFireBaseToken();
    }

    @Override
    public Observable<AssessmentResponseModel> getClientAssessments(int page) {
        return apiHelper.getClientAssessments(page);
    }

    @Override
    public boolean isShowHelpInUserProfile() {
        return preferencesHelper.isShowHelpInUserProfile();
    }

    @Override
    public String getFirstName() {
        return preferencesHelper.getFirstName();
    }

    @Override
    public Observable<ResponseWithStatusCodeModel> logout() {
        // Only the server call; this method does not touch the local store, so tokens and profile
        // values stay there until cleared separately.
        return apiHelper.logout();
    }


    @Override
    public String getAccessToken() {
        return preferencesHelper.getAccessToken();
    }

    @Override
    public void setAccessToken(String token) {
        preferencesHelper.setAccessToken(token);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        preferencesHelper.setPhoneNumber(phoneNumber);
    }

    @Override
    public Observable<TransactionResponseModel> getTransactions(String page, String from, String to) {
        // Same string-typed page and range as getWalletChart, forwarded without checks.
        return apiHelper.getTransactions(page, from, to);
    }

    @Override
    public Observable<CourseDocumentResponseModel> requestCourseCredentials(String id, HashMap<String, String> requestModel) {
        return apiHelper.requestCourseCredentials(id, requestModel);
    }

    @Override
    public Observable<CoachFile> uploadCoachFile(MultipartBody.Part file) {
        return apiHelper.uploadCoachFile(file);
    }

    @Override
    public List<String> getPermissions() {
        return preferencesHelper.getPermissions();
    }

    @Override
    public Observable<LoginResponseModel> loginMobile(HashMap<String, String> requestModel) {
        // Returns the server's login model without saving anything; storing the token, role or
        // permissions from it is left to the caller through the setters in this class.
        return apiHelper.loginMobile(requestModel);
    }

    @Override
    public boolean canDeleteCourse() {
        return preferencesHelper.getPermissions().contains("cou_dl");
    }

    @Override
    public void clearAndKeepFireBaseToken() {
        // The whole reset happens inside the store and no server call is made here, so pairing it
        // with logout is up to the caller.
        preferencesHelper.clearAndKeepFireBaseToken();
    }

    @Override
    public void setBalance(String balance) {
        // Writes the cached value that getBalance2 reads; nothing is validated or formatted on the
        // way.
        preferencesHelper.setBalance(balance);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteAssessment(String id) {
        return apiHelper.deleteAssessment(id);
    }

    @Override
    public Observable<BuyResponseModel> buyWithWallet(HashMap<String, String> requestModel) {
        return apiHelper.buyWithWallet(requestModel);
    }

    @Override
    public Observable<User> updateUser(String assessment, HashMap<String, String> data) {
        return apiHelper.updateUser(assessment, data);
    }

    @Override
    public Observable<AssessmentResponseModel> getAssessments(String id, int page, String name, String city, String province, String label, String organizationId, String gender) {
        // Here the id comes before the page, unlike getWorkOuts and getCourses, and gender is the
        // last of six filter strings.
        return apiHelper.getAssessments(id, page, name, city, province, label, organizationId, gender);
    }

    @Override
    public Observable<AddDiscountResponseModel> checkDiscount(HashMap<String, String> requestModel) {
        return apiHelper.checkDiscount(requestModel);
    }

    @Override
    public Observable<ValroTiaResponseModel> getRecommendedPrograms() {
        return apiHelper.getRecommendedPrograms();
    }

    @Override
    public Observable<ResponseWithStatusCodeModel> performCashRequestAction(HashMap<String, String> requestModel) {
        return apiHelper.performCashRequestAction(requestModel);
    }

    @Override
    public boolean canEditWorkOut() {
        return preferencesHelper.getPermissions().contains("wo_ed");
    }

    @Override
    public Observable<Course> getCourse(String id) {
        return apiHelper.getCourse(id);
    }

    @Override
    public Observable<List<BankCard>> listBankCards(HashMap<String, String> data) {
        // Takes a map of query values and yields a plain list, while getBankCards pages through a
        // response model by an int page.
        return apiHelper.listBankCards(data);
    }

    @Override
    public void setVerified(boolean verified) {
        preferencesHelper.setVerified(verified);
    }

    @Override
    public boolean isShowHelpInMain() {
        return preferencesHelper.isShowHelpInMain();
    }

    @Override
    public void setShowHelpInValroTia(boolean showHelpInValroTia) {
        preferencesHelper.setShowHelpInValroTia(showHelpInValroTia);
    }

    @Override
    public Observable<WourkOutBookmarkResponseModel> bookmarkWorkOut(HashMap<String, String> data) {
        return apiHelper.bookmarkWorkOut(data);
    }

    @Override
    public String getRole() {
        return preferencesHelper.getRole();
    }

    @Override
    public void setShowIntro(boolean isShow) {
        preferencesHelper.setShowIntro(isShow);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteCourseCredentialFile(String fileId, String assessment) {
        return apiHelper.deleteCourseCredentialFile(fileId, assessment);
    }

    @Override
    public boolean canDeleteAssessment() {
        return preferencesHelper.getPermissions().contains("as_dl");
    }

    @Override
    public Observable<UserVerifyResponseModel> getUserInfo(HashMap<String, String> data) {
        return apiHelper.getUserInfo(data);
    }

    @Override
    public boolean canDeleteWorkOut() {
        return preferencesHelper.getPermissions().contains("wo_dl");
    }

    @Override
    public Observable<Gym> getGym(String id) {
        return apiHelper.getGym(id);
    }

    @Override
    public String getAvatar() {
        return preferencesHelper.getAvatar();
    }

    @Override
    public void setLoggedInMode(int mode) {
        // Stored as given with no range check, so any int the caller passes, not just a
        // LoggedInMode code, is kept.
        preferencesHelper.setLoggedInMode(mode);
    }

    @Override
    public Observable<User> updateUserFields(String id, RequestBody body) {
        return apiHelper.updateUserFields(id, body);
    }

    @Override
    public boolean canCreateExerciseProgram() {
        return preferencesHelper.getPermissions().contains("ep_cr");
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteBankCard(String id) {
        return apiHelper.deleteBankCard(id);
    }

    @Override
    public boolean canEditExerciseProgram() {
        return preferencesHelper.getPermissions().contains("ep_ed");
    }

    @Override
    public Observable<RegisterFcmTokenResponseModel> registerFcmDevice(HashMap<String, String> requestModel) {
        // Sending the token to the server is separate from the local setSendFireBaseTokenToServer
        // flag; this call does not update that flag.
        return apiHelper.registerFcmDevice(requestModel);
    }

    @Override
    public Observable<ChangeNotifyStatusResponseModel> changeGymFollowStatus(HashMap<String, String> data) {
        return apiHelper.changeGymFollowStatus(data);
    }


    @Override
    public void setFireBaseToken(String fireBaseToken) {
        // Only stores the token locally; registerFcmDevice is the call that sends one to the
        // server.
        preferencesHelper.setFireBaseToken(fireBaseToken);
    }

    @Override
    public void setDescription(String description) {
        preferencesHelper.setDescription(description);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteCoachFile(String id) {
        return apiHelper.deleteCoachFile(id);
    }

    @Override
    public Observable<CoachFileResponseModel> getMyCoachProfile() {
        return apiHelper.getMyCoachProfile();
    }

    @Override
    public void setShowHelpInWorkoutDetails(boolean showHelpInWorkoutDetails) {
        preferencesHelper.setShowHelpInWorkoutDetails(showHelpInWorkoutDetails);
    }


    @Override
    public Observable<BalanceResponseModel> getBalance() {
        return apiHelper.getBalance();
    }

    @Override
    public Observable<NotificationModel> getNotification(String id) {
        return apiHelper.getNotification(id);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteExerciseProgram(String id) {
        return apiHelper.deleteExerciseProgram(id);
    }

    /**
     * DataManager declares this method with the parameter names (file, assessment, newFileName);
     * here the same positions are named tags and assessment, and the third is the one tested.
     */
    @Override
    public Observable<CoachFile> uploadCoachFileWithTags(MultipartBody.Part file, String tags, String assessment) {
        // Without the third argument a new file is uploaded, otherwise the existing one is updated
        if (assessment == null)
            return apiHelper.uploadCourseCredentialFile(file, tags);
        // Only null selects the upload branch, so an empty string still reaches this update call.
        // Example: tags "a" with assessment "7" calls updateCourseCredentialFile(file, "a", "7");
        // with assessment null, "a" becomes the second argument of uploadCourseCredentialFile
        // instead.
        return apiHelper.updateCourseCredentialFile(file, tags, assessment);

    }

    @Override
    public Observable<CoachFile> uploadCourseCredentialFile(MultipartBody.Part file, String assessment) {
        // Same network call as the null branch of uploadCoachFileWithTags, but the second argument
        // is supplied directly by the caller.
        return apiHelper.uploadCourseCredentialFile(file, assessment);
    }

    @Override
    public Observable<ChargeWalletResponseModel> depositWallet(HashMap<String, String> requestModel) {
        return apiHelper.depositWallet(requestModel);
    }

    @Override
    public Observable<ExerciseProgramResponseModel> getExercisePrograms(int page, String name, String city, String province, String label, String organizationId, boolean forGirl, String level) {
        // Gender is the boolean forGirl here, while getWorkOuts, getAssessments and getCourses
        // take a gender string.
        return apiHelper.getExercisePrograms(page, name, city, province, label, organizationId, forGirl, level);
    }


    @Override
    public Observable<CourseMembershipListResponseModel> getCourseMemberships(String page, String from, String to) {
        return apiHelper.getCourseMemberships(page, from, to);
    }

    @Override
    public Observable<ResponseBody> fetchUrl(String url) {
        // Returns the raw OkHttp body unparsed; whoever consumes it must read and close it, as
        // OkHttp requires.
        return apiHelper.fetchUrl(url);
    }

    @Override
    public Observable<ChangeNotifyStatusResponseModel> changeUserFollowStatus(HashMap<String, String> data) {
        return apiHelper.changeUserFollowStatus(data);
    }


    @Override
    public void setShowHelpInMain(boolean showHelpInMain) {
        preferencesHelper.setShowHelpInMain(showHelpInMain);
    }


    @Override
    public Observable<ExerciseProgram> cloneExerciseProgram(HashMap<String, String> requestModel) {
        return apiHelper.cloneExerciseProgram(requestModel);
    }

    @Override
    public void setFirstNameValue(String firstName) {
        // Setter counterpart of getFirstName despite the different name; setWaistValue pairs with
        // getWaist in the same way.
        preferencesHelper.setFirstNameValue(firstName);
    }

    @Override
    public Observable<ContactUsResponseModel> getSupportContact() {
        return apiHelper.getSupportContact();
    }

    @Override
    public Observable<List<WorkOutCategory>> getWorkOutCategories(String organizationId) {
        return apiHelper.getWorkOutCategories(organizationId);
    }

    @Override
    public Observable<AssessmentMembershipDetailsResponseModel> getAssessmentCustomer(String assessmentCustomerId) {
        return apiHelper.getAssessmentCustomer(assessmentCustomerId);
    }

    @Override
    public void setWaistValue(String waistValue) {
        preferencesHelper.setWaistValue(waistValue);
    }

    @Override
    public String getAge() {
        return preferencesHelper.getAge();
    }

    @Override
    public void setUploadLimit(long limit) {
        // Stored as given with no bounds check; this class has no getter for the limit.
        preferencesHelper.setUploadLimit(limit);
    }

    @Override
    public String getId() {
        return preferencesHelper.getId();
    }

    @Override
    public boolean canCreateGym() {
        return preferencesHelper.getPermissions().contains("gm_cr");
    }

    @Override
    public Observable<FileUploadResponseModel> uploadTypedFile(MultipartBody.Part file, RequestBody reqBody) {
        return apiHelper.uploadTypedFile(file, reqBody);
    }

    @Override
    public void setShowHelpInUserProfile(boolean show) {
        preferencesHelper.setShowHelpInUserProfile(show);
    }


    @Override
    public Observable<CoachFile> updateCourseCredentialFile(MultipartBody.Part file, String tags, String assessment) {
        return apiHelper.updateCourseCredentialFile(file, tags, assessment);
    }

    @Override
    public boolean isShowRuleActivity() {
        return preferencesHelper.isShowRuleActivity();
    }

    @Override
    public boolean canEditAssessment() {
        return preferencesHelper.getPermissions().contains("as_ed");
    }

    @Override
    public boolean isShowHelpInCreateExercisePrograms() {
        return preferencesHelper.isShowHelpInCreateExercisePrograms();
    }


    @Override
    public void setWeight(String weight) {
        preferencesHelper.setWeight(weight);
    }

    @Override
    public void setGender(String gender) {
        preferencesHelper.setGender(gender);
    }

    @Override
    public Observable<ChanegPasswordResponseModel> resetPassword(HashMap<String, String> data) {
        return apiHelper.resetPassword(data);
    }

    @Override
    public void setNationalCode(String nationalCode) {
        preferencesHelper.setNationalCode(nationalCode);
    }

    @Override
    public void setRole(String role) {
        preferencesHelper.setRole(role);
    }


    @Override
    public Observable<CourseDocumentResponseModel> getCourseCredentials(String assessment) {
        return apiHelper.getCourseCredentials(assessment);
    }

    @Override
    public void setAvatar(String avatarUrl) {
        preferencesHelper.setAvatar(avatarUrl);
    }

    @Override
    public void setShowHelpInCreateExerciseProgramsFlag(boolean showHelpInCreateExercisePrograms) {
        preferencesHelper.setShowHelpInCreateExerciseProgramsFlag(showHelpInCreateExercisePrograms);
    }

    @Override
    public String getLastName() {
        return preferencesHelper.getLastName();
    }

    @Override
    public Observable<List<WorkOutFilter>> getAssessmentFilters(String id) {
        return apiHelper.getAssessmentFilters(id);
    }

    @Override
    public Observable<CoachFile> updateCoachFile(MultipartBody.Part file, String id) {
        return apiHelper.updateCoachFile(file, id);
    }

    @Override
    public Observable<ExerciseProgram> createExerciseProgram(RequestBody requestModel) {
        return apiHelper.createExerciseProgram(requestModel);
    }

    @Override
    public Observable<CoachResponseModel> getCoaches(int page, String name, String city, String province) {
        return apiHelper.getCoaches(page, name, city, province);
    }

    @Override
    public Observable<Assessment> getAssessment(String assessment) {
        return apiHelper.getAssessment(assessment);
    }

    @Override
    public Observable<AutoUpdateResponseModel> checkForUpdate(String username, String password, String platform) {
        // Credentials and platform go to the server exactly as passed; nothing is read from the
        // store, so the caller has to supply all three.
        return apiHelper.checkForUpdate(username, password, platform);
    }

    @Override
    public void setId(String id) {
        preferencesHelper.setId(id);
    }

    @Override
    public Observable<MainStatisticsResponseModel> updateAssessmentStatistics(HashMap<String, String> data) {
        return apiHelper.updateAssessmentStatistics(data);
    }

    @Override
    public void setBirthDate(String birthDate) {
        preferencesHelper.setBirthDate(birthDate);
    }

    @Override
    public boolean isShowHelpInValroTia() {
        return preferencesHelper.isShowHelpInValroTia();
    }

    @Override
    public Observable<UserVerifyResponseModel> verifyMobileToken(HashMap<String, String> requestModel) {
        return apiHelper.verifyMobileToken(requestModel);
    }


    @Override
    public boolean isShowHelpInMainPlus() {
        return preferencesHelper.isShowHelpInMainPlus();
    }

    @Override
    public String getGender() {
        return preferencesHelper.getGender();
    }

    @Override
    public Observable<UploadFileResponseModel> uploadFile(MultipartBody.Part filePart) {
        // Returns UploadFileResponseModel, while uploadTypedFile returns FileUploadResponseModel,
        // so results from the two upload routes are handled as different models.
        return apiHelper.uploadFile(filePart);
    }


    @Override
    public Observable<ExerciseProgram> updateExerciseProgram(String id, RequestBody requestModel) {
        return apiHelper.updateExerciseProgram(id, requestModel);
    }

    @Override
    public Observable<CourseResponseModel> getCourses(int page, String name, String city, String province, String label, String organizationId, String gender, String level, String type) {
        // Eight positional strings follow the page; as with getWorkOuts, a swap compiles without
        // error.
        return apiHelper.getCourses(page, name, city, province, label, organizationId, gender, level, type);
    }

    @Override
    public Observable<ExerciseProgram> getExerciseProgram(String id) {
        return apiHelper.getExerciseProgram(id);
    }

    @Override
    public Observable<Transaction> getTransaction(String id) {
        return apiHelper.getTransaction(id);
    }

    @Override
    public Observable<User> getUser(String id) {
        return apiHelper.getUser(id);
    }

    @Override
    public Observable<FinancialResponseModel> getWallet(String id) {
        return apiHelper.getWallet(id);
    }

    @Override
    public Observable<AllUserBankCardResponseModel> getBankCards(int page) {
        return apiHelper.getBankCards(page);
    }

    @Override
    public Observable<Transaction> withdrawWallet(HashMap<String, String> requestModel) {
        // Returns a Transaction, whereas depositWallet returns a ChargeWalletResponseModel, so
        // results from the two wallet directions differ in shape.
        return apiHelper.withdrawWallet(requestModel);
    }


    @Override
    public Observable<List<WorkOutFilter>> getWorkOutFilters(String organizationId) {
        return apiHelper.getWorkOutFilters(organizationId);
    }


    @Override
    public Observable<ExerciseProgramMembershipList> getExerciseProgramCustomers(String exerciseProgramId, String query) {
        return apiHelper.getExerciseProgramCustomers(exerciseProgramId, query);
    }

    @Override
    public Observable<UniversityResponseModel> getOrganizations(String query, String page) {
        return apiHelper.getOrganizations(query, page);
    }

    @Override
    public Observable<LoginResponseModelWithUserAndPassword> getTokenWithCredentials(HashMap<String, String> data) {
        // Second login route, taking a map of user credentials; like loginMobile, it stores
        // nothing locally.
        return apiHelper.getTokenWithCredentials(data);
    }


    @Override
    public Observable<WorkOut> createWorkOut(RequestBody data) {
        return apiHelper.createWorkOut(data);
    }

    @Override
    public Observable<CoachFile> uploadCoachFileWithTag(MultipartBody.Part file, String id) {
        // Without an id a new coach file is uploaded, otherwise the existing one is updated
        if (id == null)
            return apiHelper.uploadCoachFile(file);
        // As in uploadCoachFileWithTags, only null selects the upload, and "" is treated as an id.
        // Example: id "15" calls updateCoachFile(file, "15"), the same as calling updateCoachFile
        // directly.
        return apiHelper.updateCoachFile(file, id);
    }

    @Override
    public void setName(String name) {
        preferencesHelper.setName(name);
    }


}
