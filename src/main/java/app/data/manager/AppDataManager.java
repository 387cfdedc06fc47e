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

import g.a.d_2;

import java.util.HashMap;
import java.util.List;

import m.d0;
import m.g0;
import m.w;

import o.o_2;

import app.user.prefs.UserPreferencesStore;
import app.network.UserComponent;

/**
 * Facade over two collaborators: local values go to preferencesHelper and server calls go to
 * apiHelper. Apart from the can* checks and the two upload helpers with a null branch, every
 * method forwards its arguments unchanged, with no caching, retry or validation added here.
 */
public class AppDataManager implements DataManager {
    public final UserPreferencesStore preferencesHelper;
    public final UserComponent apiHelper;

    /**
     * Both kept collaborators are final and set once. Neither is null-checked, so a null store or
     * component only fails at its first use.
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
        // This list is what every can* check below reads. The checks fetch it again on each call,
        // so a new list takes effect at once.
        preferencesHelper.setPermissions(permissions);
    }

    @Override
    public String getName() {
        return preferencesHelper.getName();
    }

    @Override
    public d_2<WorkOut> getWorkOut(String id) {
        return apiHelper.getWorkOut(id);
    }

    @Override
    public d_2<Assessment> getClientAssessment(String id) {
        return apiHelper.getClientAssessment(id);
    }

    @Override
    public d_2<Feedback> submitFeedback(HashMap<String, String> data) {
        return apiHelper.submitFeedback(data);
    }

    @Override
    public String getPhoneNumber() {
        return preferencesHelper.getPhoneNumber();
    }

    @Override
    public void setShowHelpInMainPlus(boolean showHelpInMainPlus) {
        preferencesHelper.setShowHelpInMainPlus(showHelpInMainPlus);
    }

    @Override
    public d_2<List<Gym>> getMyGymAccess() {
        return apiHelper.getMyGymAccess();
    }

    @Override
    public void setLastName(String lastName) {
        preferencesHelper.setLastName(lastName);
    }

    @Override
    public d_2<NotificationResponseModel> getNotifications(String page, String role) {
        return apiHelper.getNotifications(page, role);
    }

    /**
     * Fourteen parts of the same type are forwarded by position. Swapping two of them still
     * compiles and sends the value under the wrong field, so keep this order identical to the API
     * component's signature.
     */
    @Override
    public d_2<Course> updateCourse(String id, d0 name, d0 description, d0 price, d0 startDate, d0 endDate, d0 capacity, d0 gender, d0 level, d0 type, d0 status, d0 location, d0 tags, d0 duration, w.b_2 image) {
        return apiHelper.updateCourse(id, name, description, price, startDate, endDate, capacity, gender, level, type, status, location, tags, duration, image);

    }

    @Override
    public boolean canEditCourse() {
        // The match is exact and case-sensitive, through List.contains. A null list from the store
        // would throw here instead of returning false.
        return preferencesHelper.getPermissions().contains("cou_ed");
    }

    @Override
    public d_2<BankCard> updateBankCard(String id, HashMap<String, String> data) {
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
        // Create, edit and delete each have their own code. Holding "cou_ed" grants nothing here,
        // so every action must be listed separately.
        return preferencesHelper.getPermissions().contains("cou_cr");
    }

    @Override
    public d_2<WalletChartResponseModel> getWalletChart(String page, String from, String to) {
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
    public d_2<DirectChargeAndBuyResponseViewModel> buyWithDirectCharge(HashMap<String, String> requestModel) {
        return apiHelper.buyWithDirectCharge(requestModel);
    }

    /**
     * Page numbers are typed inconsistently across this class. They are int here and in
     * getWorkOuts, getCourses and getCoaches, but String in getNotifications, getTransactions and
     * getCourseMemberships.
     */
    @Override
    public d_2<GetAllGymResponceModel> getGyms(int page, String name, String city, String province, String label) {
        return apiHelper.getGyms(page, name, city, province, label);
    }

    /**
     * Same positional rule as updateCourse, but without the id. The remaining fourteen parts keep
     * the same order.
     */
    @Override
    public d_2<Course> createCourse(d0 name, d0 description, d0 price, d0 startDate, d0 endDate, d0 capacity, d0 gender, d0 level, d0 type, d0 status, d0 location, d0 tags, d0 duration, w.b_2 image) {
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
        return preferencesHelper.getPermissions().contains("as_cr");
    }

    @Override
    public d_2<CourseMemebership> getCourseMembership(String page) {
        return apiHelper.getCourseMembership(page);
    }

    @Override
    public void setSendFireBaseTokenToServer(boolean sendFireBaseTokenToServer) {
        preferencesHelper.setSendFireBaseTokenToServer(sendFireBaseTokenToServer);
    }

    @Override
    public d_2<WorkOutResponseModel> getWorkOuts(int page, String name, String city, String province, String label, String organizationId, String gender, String level, String location, String tags, String duration) {
        return apiHelper.getWorkOuts(page, name, city, province, label, organizationId, gender, level, location, tags, duration);
    }

    @Override
    public void setShowHelpInGymDetails(boolean showHelpInGymDetails) {
        preferencesHelper.setShowHelpInGymDetails(showHelpInGymDetails);
    }

    @Override
    public d_2<o_2<Void>> deleteCourse(String id) {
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
    public d_2<AssessmentMembershipResponseModel> getAssessmentCustomers(String assessmentId, String state) {
        return apiHelper.getAssessmentCustomers(assessmentId, state);
    }

    @Override
    public d_2<ResponseWithStatusModel> deleteWorkOut(String id) {
        return apiHelper.deleteWorkOut(id);
    }


    @Override
    public boolean isShowHelpInGymDetails() {
        return preferencesHelper.isShowHelpInGymDetails();
    }

    /**
     * Returns the stored string only. getBalance asks the server, and nothing in this class copies
     * that result into the stored value.
     */
    @Override
    public String getBalance2() {
        return preferencesHelper.getBalance2();
    }

    @Override
    public d_2<WorkOut> updateWorkOutFields(String id, d0 body) {
        return apiHelper.updateWorkOutFields(id, body);
    }

    @Override
    public d_2<MainStatisticsResponseModel> getAssessmentStatistics(String id) {
        return apiHelper.getAssessmentStatistics(id);
    }


    @Override
    public d_2<CoachFileResponseModel> requestCoachProfile() {
        return apiHelper.requestCoachProfile();
    }

    /**
     * A raw int. Compare it with LoggedInMode.code, not with an enum ordinal.
     */
    @Override
    public int getLoggedInMode() {
        return preferencesHelper.getLoggedInMode();
    }

    @Override
    public String getFireBaseToken() {
        return preferencesHelper.getFireBaseToken();
    }

    @Override
    public d_2<AssessmentResponseModel> getClientAssessments(int page) {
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

    /**
     * Only the server call happens here. Stored values such as the access token are left as they
     * are unless the caller also clears them, for example with clearAndKeepFireBaseToken.
     */
    @Override
    public d_2<ResponseWithStatusCodeModel> logout() {
        return apiHelper.logout();
    }


    @Override
    public String getAccessToken() {
        return preferencesHelper.getAccessToken();
    }

    @Override
    public void setEmail(String email) {
        preferencesHelper.setEmail(email);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        preferencesHelper.setPhoneNumber(phoneNumber);
    }

    @Override
    public d_2<TransactionResponseModel> getTransactions(String page, String from, String to) {
        return apiHelper.getTransactions(page, from, to);
    }

    @Override
    public d_2<CourseDocumentResponseModel> requestCourseCredentials(String id, HashMap<String, String> requestModel) {
        return apiHelper.requestCourseCredentials(id, requestModel);
    }

    @Override
    public d_2<CoachFile> uploadCoachFile(w.b_2 file) {
        return apiHelper.uploadCoachFile(file);
    }

    @Override
    public List<String> getPermissions() {
        return preferencesHelper.getPermissions();
    }

    @Override
    public d_2<LoginResponseModel> loginMobile(HashMap<String, String> requestModel) {
        return apiHelper.loginMobile(requestModel);
    }

    @Override
    public boolean canDeleteCourse() {
        return preferencesHelper.getPermissions().contains("cou_dl");
    }

    @Override
    public void clearAndKeepFireBaseToken() {
        preferencesHelper.clearAndKeepFireBaseToken();
    }

    @Override
    public void setBalance(String balance) {
        preferencesHelper.setBalance(balance);
    }

    @Override
    public d_2<ResponseWithStatusModel> deleteAssessment(String id) {
        return apiHelper.deleteAssessment(id);
    }

    @Override
    public d_2<BuyResponseModel> buyWithWallet(HashMap<String, String> requestModel) {
        return apiHelper.buyWithWallet(requestModel);
    }

    /**
     * The first argument is handed to apiHelper.updateUser as its first argument, whatever it
     * holds.
     */
    @Override
    public d_2<User> updateUser(String assessment, HashMap<String, String> data) {
        return apiHelper.updateUser(assessment, data);
    }

    @Override
    public d_2<AssessmentResponseModel> getAssessments(String id, int page, String name, String city, String province, String label, String organizationId, String gender) {
        return apiHelper.getAssessments(id, page, name, city, province, label, organizationId, gender);
    }

    @Override
    public d_2<AddDiscountResponseModel> checkDiscount(HashMap<String, String> requestModel) {
        return apiHelper.checkDiscount(requestModel);
    }

    @Override
    public d_2<ValroTiaResponseModel> getRecommendedPrograms() {
        return apiHelper.getRecommendedPrograms();
    }

    @Override
    public d_2<ResponseWithStatusCodeModel> performCashRequestAction(HashMap<String, String> requestModel) {
        return apiHelper.performCashRequestAction(requestModel);
    }

    @Override
    public boolean canEditWorkOut() {
        return preferencesHelper.getPermissions().contains("wo_ed");
    }

    @Override
    public d_2<Course> getCourse(String id) {
        return apiHelper.getCourse(id);
    }

    @Override
    public d_2<List<BankCard>> listBankCards(HashMap<String, String> data) {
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
    public d_2<WourkOutBookmarkResponseModel> bookmarkWorkOut(HashMap<String, String> data) {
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
    public d_2<ResponseWithStatusModel> deleteCourseCredentialFile(String fileId, String assessment) {
        return apiHelper.deleteCourseCredentialFile(fileId, assessment);
    }

    @Override
    public boolean canDeleteAssessment() {
        return preferencesHelper.getPermissions().contains("as_dl");
    }

    @Override
    public d_2<UserVerifyResponseModel> getUserInfo(HashMap<String, String> data) {
        return apiHelper.getUserInfo(data);
    }

    @Override
    public boolean canDeleteWorkOut() {
        return preferencesHelper.getPermissions().contains("wo_dl");
    }

    @Override
    public d_2<Gym> getGym(String id) {
        return apiHelper.getGym(id);
    }

    @Override
    public String getAvatar() {
        return preferencesHelper.getAvatar();
    }

    @Override
    public void setLoggedInMode(int mode) {
        preferencesHelper.setLoggedInMode(mode);
    }

    @Override
    public d_2<User> updateUserFields(String id, d0 body) {
        return apiHelper.updateUserFields(id, body);
    }

    @Override
    public boolean canCreateExerciseProgram() {
        return preferencesHelper.getPermissions().contains("ep_cr");
    }

    @Override
    public d_2<ResponseWithStatusModel> deleteBankCard(String id) {
        return apiHelper.deleteBankCard(id);
    }

    @Override
    public boolean canEditExerciseProgram() {
        return preferencesHelper.getPermissions().contains("ep_ed");
    }

    @Override
    public d_2<RegisterFcmTokenResponseModel> registerFcmDevice(HashMap<String, String> requestModel) {
        return apiHelper.registerFcmDevice(requestModel);
    }

    @Override
    public d_2<ChangeNotifyStatusResponseModel> changeGymFollowStatus(HashMap<String, String> data) {
        return apiHelper.changeGymFollowStatus(data);
    }


    @Override
    public void setFireBaseToken(String fireBaseToken) {
        preferencesHelper.setFireBaseToken(fireBaseToken);
    }

    @Override
    public void setDescription(String description) {
        preferencesHelper.setDescription(description);
    }

    @Override
    public d_2<ResponseWithStatusModel> deleteCoachFile(String id) {
        return apiHelper.deleteCoachFile(id);
    }

    @Override
    public d_2<CoachFileResponseModel> getMyCoachProfile() {
        return apiHelper.getMyCoachProfile();
    }

    @Override
    public void setShowHelpInWorkoutDetails(boolean showHelpInWorkoutDetails) {
        preferencesHelper.setShowHelpInWorkoutDetails(showHelpInWorkoutDetails);
    }


    /**
     * Network call, unlike getBalance2, which reads the stored string.
     */
    @Override
    public d_2<BalanceResponseModel> getBalance() {
        return apiHelper.getBalance();
    }

    @Override
    public d_2<NotificationModel> getNotification(String id) {
        return apiHelper.getNotification(id);
    }

    @Override
    public d_2<ResponseWithStatusModel> deleteExerciseProgram(String id) {
        return apiHelper.deleteExerciseProgram(id);
    }

    /**
     * The interface names the second and third slots differently. Arguments bind by position, so
     * the third one decides the branch and the second is passed on in both branches.
     */
    @Override
    public d_2<CoachFile> uploadCoachFileWithTags(w.b_2 file, String tags, String assessment) {
        // Without the third argument a new file is uploaded, otherwise the existing one is updated
        if (assessment == null)
            return apiHelper.uploadCourseCredentialFile(file, tags);
        // Reached for any non-null third argument, including an empty string.
        return apiHelper.updateCourseCredentialFile(file, tags, assessment);

    }

    @Override
    public d_2<CoachFile> uploadCourseCredentialFile(w.b_2 file, String assessment) {
        return apiHelper.uploadCourseCredentialFile(file, assessment);
    }

    @Override
    public d_2<ChargeWalletResponseModel> depositWallet(HashMap<String, String> requestModel) {
        return apiHelper.depositWallet(requestModel);
    }

    /**
     * This query filters with a boolean forGirl, while getWorkOuts, getAssessments and getCourses
     * take a gender string.
     */
    @Override
    public d_2<ExerciseProgramResponseModel> getExercisePrograms(int page, String name, String city, String province, String label, String organizationId, boolean forGirl, String level) {
        return apiHelper.getExercisePrograms(page, name, city, province, label, organizationId, forGirl, level);
    }


    @Override
    public d_2<CourseMembershipListResponseModel> getCourseMemberships(String page, String from, String to) {
        return apiHelper.getCourseMemberships(page, from, to);
    }

    @Override
    public d_2<g0> fetchUrl(String url) {
        return apiHelper.fetchUrl(url);
    }

    @Override
    public d_2<ChangeNotifyStatusResponseModel> changeUserFollowStatus(HashMap<String, String> data) {
        return apiHelper.changeUserFollowStatus(data);
    }


    @Override
    public void setShowHelpInMain(boolean showHelpInMain) {
        preferencesHelper.setShowHelpInMain(showHelpInMain);
    }


    @Override
    public d_2<ExerciseProgram> cloneExerciseProgram(HashMap<String, String> requestModel) {
        return apiHelper.cloneExerciseProgram(requestModel);
    }

    @Override
    public void setFirstNameValue(String firstName) {
        preferencesHelper.setFirstNameValue(firstName);
    }

    @Override
    public d_2<ContactUsResponseModel> getSupportContact() {
        return apiHelper.getSupportContact();
    }

    @Override
    public d_2<List<WorkOutCategory>> getWorkOutCategories(String organizationId) {
        return apiHelper.getWorkOutCategories(organizationId);
    }

    @Override
    public d_2<AssessmentMembershipDetailsResponseModel> getAssessmentCustomer(String assessmentCustomerId) {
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

    /**
     * The limit is stored as a long, and no range or sign check happens here.
     */
    @Override
    public void setUploadLimit(long limit) {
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
    public d_2<FileUploadResponseModel> uploadTypedFile(w.b_2 file, d0 reqBody) {
        return apiHelper.uploadTypedFile(file, reqBody);
    }

    @Override
    public void setShowHelpInUserProfile(boolean show) {
        preferencesHelper.setShowHelpInUserProfile(show);
    }


    @Override
    public d_2<CoachFile> updateCourseCredentialFile(w.b_2 file, String tags, String assessment) {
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
    public d_2<ChanegPasswordResponseModel> resetPassword(HashMap<String, String> data) {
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
    public d_2<CourseDocumentResponseModel> getCourseCredentials(String assessment) {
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
    public d_2<List<WorkOutFilter>> getAssessmentFilters(String id) {
        return apiHelper.getAssessmentFilters(id);
    }

    @Override
    public d_2<CoachFile> updateCoachFile(w.b_2 file, String id) {
        return apiHelper.updateCoachFile(file, id);
    }

    @Override
    public d_2<ExerciseProgram> createExerciseProgram(d0 requestModel) {
        return apiHelper.createExerciseProgram(requestModel);
    }

    @Override
    public d_2<CoachResponseModel> getCoaches(int page, String name, String city, String province) {
        return apiHelper.getCoaches(page, name, city, province);
    }

    @Override
    public d_2<Assessment> getAssessment(String assessment) {
        return apiHelper.getAssessment(assessment);
    }

    @Override
    public d_2<AutoUpdateResponseModel> checkForUpdate(String username, String password, String platform) {
        return apiHelper.checkForUpdate(username, password, platform);
    }

    @Override
    public void setId(String id) {
        preferencesHelper.setId(id);
    }

    @Override
    public d_2<MainStatisticsResponseModel> updateAssessmentStatistics(HashMap<String, String> data) {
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
    public d_2<UserVerifyResponseModel> verifyMobileToken(HashMap<String, String> requestModel) {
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
    public d_2<UploadFileResponseModel> uploadFile(w.b_2 filePart) {
        return apiHelper.uploadFile(filePart);
    }


    @Override
    public d_2<ExerciseProgram> updateExerciseProgram(String id, d0 requestModel) {
        return apiHelper.updateExerciseProgram(id, requestModel);
    }

    @Override
    public d_2<CourseResponseModel> getCourses(int page, String name, String city, String province, String label, String organizationId, String gender, String level, String type) {
        return apiHelper.getCourses(page, name, city, province, label, organizationId, gender, level, type);
    }

    @Override
    public d_2<ExerciseProgram> getExerciseProgram(String id) {
        return apiHelper.getExerciseProgram(id);
    }

    @Override
    public d_2<Transaction> getTransaction(String id) {
        return apiHelper.getTransaction(id);
    }

    @Override
    public d_2<User> getUser(String id) {
        return apiHelper.getUser(id);
    }

    @Override
    public d_2<FinancialResponseModel> getWallet(String id) {
        return apiHelper.getWallet(id);
    }

    @Override
    public d_2<AllUserBankCardResponseModel> getBankCards(int page) {
        return apiHelper.getBankCards(page);
    }

    @Override
    public d_2<Transaction> withdrawWallet(HashMap<String, String> requestModel) {
        return apiHelper.withdrawWallet(requestModel);
    }


    @Override
    public d_2<List<WorkOutFilter>> getWorkOutFilters(String organizationId) {
        return apiHelper.getWorkOutFilters(organizationId);
    }


    @Override
    public d_2<ExerciseProgramMembershipList> getExerciseProgramCustomers(String exerciseProgramId, String query) {
        return apiHelper.getExerciseProgramCustomers(exerciseProgramId, query);
    }

    @Override
    public d_2<UniversityResponseModel> getOrganizations(String query, String page) {
        return apiHelper.getOrganizations(query, page);
    }

    @Override
    public d_2<LoginResponseModelWithUserAndPassword> getTokenWithCredentials(HashMap<String, String> data) {
        return apiHelper.getTokenWithCredentials(data);
    }


    @Override
    public d_2<WorkOut> createWorkOut(d0 data) {
        return apiHelper.createWorkOut(data);
    }

    @Override
    public d_2<CoachFile> uploadCoachFileWithTag(w.b_2 file, String id) {
        // Without an id a new coach file is uploaded, otherwise the existing one is updated
        if (id == null)
            return apiHelper.uploadCoachFile(file);
        // Only null selects the upload path. An empty id still goes to update.
        return apiHelper.updateCoachFile(file, id);
    }

    @Override
    public void setName(String name) {
        preferencesHelper.setName(name);
    }


}
