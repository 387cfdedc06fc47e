/*
 * Implements UserComponent by forwarding each call, with its arguments unchanged and in the same
 * order, to the ApiService proxy held by the injected ApiClient, and returns that proxy's
 * Observable. When subscribed, the request runs through ApiClient's OkHttp interceptors, which add
 * the Accept header and, for a logged-in user with a stored token, the Authorization header;
 * model-typed replies are decoded by Gson. The ApiClient reference is the only state, and nothing
 * here enforces an order between calls, so any sequencing, such as login before authenticated
 * requests, is up to callers and the preferences ApiClient reads.
 */
package app.network;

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

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

/**
 * Thin pass-through from UserComponent (the ApiService the data manager takes) to the Retrofit service built in ApiClient; no method here
 * transforms, validates, caches or retries. That service uses RxJava2CallAdapterFactory.create(),
 * so every Observable returned here is cold and synchronous. Nothing is sent until subscription,
 * each subscriber sends its own request, and the request blocks the subscribing thread, so callers
 * need subscribeOn with a background scheduler to stay off the Android main thread. HTTP error
 * statuses reach onError as an HttpException, except where the type wraps a Response.
 */
public class ApiRepositoryImpl implements UserComponent {
    /**
     * Public and non-final, so other code can swap it after construction; every method
     * dereferences client.service at call time, so a null client throws NullPointerException right
     * away, before any Observable exists.
     */
    public ApiClient client;

    /**
     * Accepts the client without a null check; a missing client only shows up as a
     * NullPointerException on the first method call.
     */
    public ApiRepositoryImpl(ApiClient client) {
        this.client = client;
    }

    /**
     * There is no special path for login: the interceptor still checks the preferences, so if they
     * report a logged-in user with a token, that Authorization header is sent with this request as
     * well.
     */
    @Override
    public Observable<LoginResponseModel> loginMobile(HashMap<String, String> params) {
        return this.client.service.loginMobile(params);
    }

    /**
     * The returned model is only handed to the subscriber; later calls carry a token only once the
     * caller stores it, along with the logged-in mode, in the UserPreferencesStore that ApiClient
     * reads.
     */
    @Override
    public Observable<LoginResponseModelWithUserAndPassword> getTokenWithCredentials(HashMap<String, String> params) {
        return client.service.getTokenWithCredentials(params);
    }

    @Override
    public Observable<UserVerifyResponseModel> verifyMobileToken(HashMap<String, String> params) {
        return client.service.verifyMobileToken(params);
    }

    /**
     * Three String arguments are forwarded by position; swapping version and build still compiles
     * and sends the wrong values, so keep the order of ApiService.checkForUpdate.
     */
    @Override
    public Observable<AutoUpdateResponseModel> checkForUpdate(String platform, String version, String build) {
        return client.service.checkForUpdate(platform, version, build);
    }

    @Override
    public Observable<UserVerifyResponseModel> getUserInfo(HashMap<String, String> params) {
        return client.service.getUserInfo(params);
    }

    /**
     * Each subscription sends one request, so retry() or a second subscriber on this Observable
     * sends the cash action again.
     */
    @Override
    public Observable<ResponseWithStatusCodeModel> performCashRequestAction(HashMap<String, String> map) {
        return client.service.performCashRequestAction(map);
    }

    @Override
    public Observable<User> getUser(String id) {
        return client.service.getUser(id);
    }

    @Override
    public Observable<UniversityResponseModel> getOrganizations(String type, String search) {
        return client.service.getOrganizations(type, search);
    }

    /**
     * type and page are both Strings here, while other list calls take page as an int; the value
     * is forwarded as given.
     */
    @Override
    public Observable<NotificationResponseModel> getNotifications(String type, String page) {
        return client.service.getNotifications(type, page);
    }

    @Override
    public Observable<ChanegPasswordResponseModel> resetPassword(HashMap<String, String> map) {
        return client.service.resetPassword(map);
    }

    @Override
    public Observable<NotificationModel> getNotification(String id) {
        return client.service.getNotification(id);
    }

    /**
     * Sends the changes as a String map, whereas updateUserFields below takes a prebuilt
     * RequestBody whose media type is whatever the caller gave it.
     */
    @Override
    public Observable<User> updateUser(String id, HashMap<String, String> props) {
        return client.service.updateUser(id, props);
    }

    @Override
    public Observable<RegisterFcmTokenResponseModel> registerFcmDevice(HashMap<String, String> map) {
        return client.service.registerFcmDevice(map);
    }

    @Override
    public Observable<Feedback> submitFeedback(HashMap<String, String> props) {
        return client.service.submitFeedback(props);
    }

    @Override
    public Observable<User> updateUserFields(String id, RequestBody body) {
        return client.service.updateUserFields(id, body);
    }

    /**
     * The Part already carries its form field name and file name from the caller. ApiClient raises
     * only the connect and read timeouts, so stalls while writing the upload are limited by
     * OkHttp's default write timeout.
     */
    @Override
    public Observable<UploadFileResponseModel> uploadFile(MultipartBody.Part file) {
        return client.service.uploadFile(file);
    }

    /**
     * type travels as its own multipart part next to file, exactly as the caller encoded it.
     */
    @Override
    public Observable<FileUploadResponseModel> uploadTypedFile(MultipartBody.Part file, RequestBody type) {
        return client.service.uploadTypedFile(file, type);
    }

    /**
     * ResponseBody is handled by Retrofit's built-in converter, so Gson is skipped and the
     * subscriber gets the raw bytes; it should close the body once it has read it.
     */
    @Override
    public Observable<ResponseBody> fetchUrl(String url) {
        return client.service.fetchUrl(url);
    }

    @Override
    public Observable<ContactUsResponseModel> getSupportContact() {
        return client.service.getSupportContact();
    }

    /**
     * The argument is named bankCard but is a plain String map, forwarded unchanged like the
     * others.
     */
    @Override
    public Observable<ChargeWalletResponseModel> depositWallet(HashMap<String, String> bankCard) {
        return client.service.depositWallet(bankCard);
    }

    /**
     * A withdrawal is sent once per subscription; adding retry(), or letting two subscribers share
     * the Observable without share(), sends it twice.
     */
    @Override
    public Observable<Transaction> withdrawWallet(HashMap<String, String> map) {
        return client.service.withdrawWallet(map);
    }

    @Override
    public Observable<FinancialResponseModel> getWallet(String walletId) {
        return client.service.getWallet(walletId);
    }

    /**
     * from and to are forwarded as the caller formatted them; nothing here parses or orders the
     * dates, so a from later than to is passed through as is.
     */
    @Override
    public Observable<TransactionResponseModel> getTransactions(String walletId, String from, String to) {
        return client.service.getTransactions(walletId, from, to);
    }

    @Override
    public Observable<Transaction> getTransaction(String id) {
        return client.service.getTransaction(id);
    }

    @Override
    public Observable<WalletChartResponseModel> getWalletChart(String walletId, String dateFrom, String dateTo) {
        return client.service.getWalletChart(walletId, dateFrom, dateTo);
    }

    /**
     * The same once-per-subscription rule as withdrawWallet applies: resubscribing repeats the
     * charge request.
     */
    @Override
    public Observable<DirectChargeAndBuyResponseViewModel> buyWithDirectCharge(HashMap<String, String> map) {
        return client.service.buyWithDirectCharge(map);
    }

    /**
     * Gson returns a bare List, and an empty JSON array gives an empty list.
     */
    @Override
    public Observable<List<WorkOutCategory>> getWorkOutCategories(String search) {
        return client.service.getWorkOutCategories(search);
    }

    @Override
    public Observable<WourkOutBookmarkResponseModel> bookmarkWorkOut(HashMap<String, String> map) {
        return client.service.bookmarkWorkOut(map);
    }

    @Override
    public Observable<WorkOut> getWorkOut(String id) {
        return client.service.getWorkOut(id);
    }

    /**
     * page comes first, then ten String filters in a fixed order. Because they share a type,
     * passing goal in the target slot compiles and silently filters on the wrong field.
     */
    @Override
    public Observable<WorkOutResponseModel> getWorkOuts(int page, String query, String sport, String trainning, String type, String injury, String goal, String target, String intensity, String mood, String rps) {
        return client.service.getWorkOuts(page, query, sport, trainning, type, injury, goal, target, intensity, mood, rps);
    }

    /**
     * Shares the first eight parameters with getWorkOuts but ends with organization instead of
     * intensity, mood and rps.
     */
    @Override
    public Observable<CourseResponseModel> getCourses(int page, String query, String sport, String trainning, String type, String injury, String goal, String target, String organization) {
        return client.service.getCourses(page, query, sport, trainning, type, injury, goal, target, organization);
    }

    @Override
    public Observable<Gym> getGym(String id) {
        return client.service.getGym(id);
    }

    @Override
    public Observable<Course> getCourse(String id) {
        return client.service.getCourse(id);
    }

    @Override
    public Observable<ExerciseProgram> getExerciseProgram(String id) {
        return client.service.getExerciseProgram(id);
    }

    /**
     * Here rps is the third argument, not the last as in getWorkOuts, so copying a call between
     * the two needs reordering.
     */
    @Override
    public Observable<CoachResponseModel> getCoaches(int page, String query, String rps, String level) {
        return client.service.getCoaches(page, query, rps, level);
    }

    /**
     * Takes no identifier, so the only thing tying the request to a user is the Authorization
     * header the interceptor adds; with no stored token, the request goes out without it.
     */
    @Override
    public Observable<CoachFileResponseModel> getMyCoachProfile() {
        return client.service.getMyCoachProfile();
    }

    @Override
    public Observable<CoachFileResponseModel> requestCoachProfile() {
        return client.service.requestCoachProfile();
    }

    /**
     * file is a multipart Part while attr is a plain String, unlike uploadTypedFile, where the
     * extra value is a RequestBody.
     */
    @Override
    public Observable<CoachFile> updateCoachFile(MultipartBody.Part file, String attr) {
        return client.service.updateCoachFile(file, attr);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteCoachFile(String id) {
        return client.service.deleteCoachFile(id);
    }

    @Override
    public Observable<CoachFile> uploadCoachFile(MultipartBody.Part file) {
        return client.service.uploadCoachFile(file);
    }

    /**
     * As with getMyCoachProfile, the account is identified only through the Authorization header.
     */
    @Override
    public Observable<BalanceResponseModel> getBalance() {
        return client.service.getBalance();
    }

    @Override
    public Observable<AddDiscountResponseModel> checkDiscount(HashMap<String, String> map) {
        return client.service.checkDiscount(map);
    }

    /**
     * Nothing here ties this call to checkDiscount, and resubscribing repeats the purchase
     * request.
     */
    @Override
    public Observable<BuyResponseModel> buyWithWallet(HashMap<String, String> map) {
        return client.service.buyWithWallet(map);
    }

    /**
     * userId, from and to are three Strings forwarded by position, with the date format left to
     * the caller.
     */
    @Override
    public Observable<CourseMembershipListResponseModel> getCourseMemberships(String userId, String from, String to) {
        return client.service.getCourseMemberships(userId, from, to);
    }

    @Override
    public Observable<CourseMemebership> getCourseMembership(String registrationCode) {
        return client.service.getCourseMembership(registrationCode);
    }

    @Override
    public Observable<CourseDocumentResponseModel> getCourseCredentials(String id) {
        return client.service.getCourseCredentials(id);
    }

    @Override
    public Observable<CoachFile> uploadCourseCredentialFile(MultipartBody.Part file, String registrationCode) {
        return client.service.uploadCourseCredentialFile(file, registrationCode);
    }

    /**
     * Two String codes sit side by side; swapping registrationCode and fileRegistrationCode still
     * compiles, so their order must match ApiService.updateCourseCredentialFile.
     */
    @Override
    public Observable<CoachFile> updateCourseCredentialFile(MultipartBody.Part file, String registrationCode, String fileRegistrationCode) {
        return client.service.updateCourseCredentialFile(file, registrationCode, fileRegistrationCode);
    }

    /**
     * The same ordering rule holds for registrationCode before credentialRegistrationCode.
     */
    @Override
    public Observable<ResponseWithStatusModel> deleteCourseCredentialFile(String registrationCode, String credentialRegistrationCode) {
        return client.service.deleteCourseCredentialFile(registrationCode, credentialRegistrationCode);
    }

    @Override
    public Observable<CourseDocumentResponseModel> requestCourseCredentials(String registrationCode, HashMap<String, String> map) {
        return client.service.requestCourseCredentials(registrationCode, map);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteBankCard(String id) {
        return client.service.deleteBankCard(id);
    }

    /**
     * Cards can be read two ways: this method takes a query map and returns a bare list, while
     * getBankCards takes a page number and returns a wrapping response model.
     */
    @Override
    public Observable<List<BankCard>> listBankCards(HashMap<String, String> params) {
        return client.service.listBankCards(params);
    }

    @Override
    public Observable<AllUserBankCardResponseModel> getBankCards(int page) {
        return client.service.getBankCards(page);
    }

    @Override
    public Observable<BankCard> updateBankCard(String id, HashMap<String, String> card) {
        return client.service.updateBankCard(id, card);
    }

    /**
     * Only sends the request: the stored token and logged-in mode stay as they are, so the
     * interceptor keeps adding Authorization to later calls until the preferences change.
     */
    @Override
    public Observable<ResponseWithStatusCodeModel> logout() {
        return client.service.logout();
    }

    /**
     * Fourteen arguments, thirteen RequestBody text parts plus the image Part, are forwarded in
     * declaration order. Since every text field has the same type, a swapped pair such as
     * time_from and time_to compiles, so the order must match ApiService.createCourse.
     */
    @Override
    public Observable<Course> createCourse(RequestBody title,
                                           RequestBody description,
                                           RequestBody min_attendance,
                                           RequestBody max_attendance,
                                           RequestBody start_date,
                                           RequestBody date,
                                           RequestBody duration,
                                           RequestBody time_from,
                                           RequestBody time_to,
                                           RequestBody daysOfWeek,

                                           RequestBody support_phone,
                                           RequestBody price,
                                           RequestBody gym,
                                           MultipartBody.Part image) {
        return client.service.createCourse(title, description,
                min_attendance, max_attendance, start_date, date,
                duration, time_from, time_to, daysOfWeek, support_phone, price, gym,
                image);
    }

    /**
     * Takes the same parts as createCourse, with the course id first.
     */
    @Override
    public Observable<Course> updateCourse(String id, RequestBody title,
                                           RequestBody description,
                                           RequestBody min_attendance,
                                           RequestBody max_attendance,
                                           RequestBody start_date,
                                           RequestBody date,
                                           RequestBody duration,
                                           RequestBody time_from,
                                           RequestBody time_to,
                                           RequestBody daysOfWeek,

                                           RequestBody support_phone,
                                           RequestBody price,
                                           RequestBody gym,
                                           MultipartBody.Part image) {
        return client.service.updateCourse(id, title, description,
                min_attendance, max_attendance, start_date, date,
                duration, time_from, time_to, daysOfWeek, support_phone, price, gym,
                image);
    }

    /**
     * The wrapped Response means HTTP failures arrive as values: a 404, for example, reaches
     * onNext with code() 404 and isSuccessful() false, and Void leaves no body to read.
     */
    @Override
    public Observable<Response<Void>> deleteCourse(String id) {
        return client.service.deleteCourse(id);
    }

    @Override
    public Observable<List<Gym>> getMyGymAccess() {
        return client.service.getMyGymAccess();
    }

    /**
     * filter1 to filter3 are forwarded by position with no labels, so their order is the only
     * thing that tells them apart.
     */
    @Override
    public Observable<GetAllGymResponceModel> getGyms(int page, String query, String filter1, String filter2, String filter3) {
        return client.service.getGyms(page, query, filter1, filter2, filter3);
    }

    @Override
    public Observable<ChangeNotifyStatusResponseModel> changeGymFollowStatus(HashMap<String, String> map) {
        return client.service.changeGymFollowStatus(map);
    }

    @Override
    public Observable<ChangeNotifyStatusResponseModel> changeUserFollowStatus(HashMap<String, String> map) {
        return client.service.changeUserFollowStatus(map);
    }

    /**
     * q is forwarded as the only filter; getAssessmentFilters below shares the return type but
     * calls a different service method.
     */
    @Override
    public Observable<List<WorkOutFilter>> getWorkOutFilters(String q) {
        return client.service.getWorkOutFilters(q);
    }

    @Override
    public Observable<List<WorkOutFilter>> getAssessmentFilters(String q) {
        return client.service.getAssessmentFilters(q);
    }

    /**
     * status is an int forwarded unchanged, and no range is checked here.
     */
    @Override
    public Observable<AssessmentResponseModel> getClientAssessments(int status) {
        return client.service.getClientAssessments(status);
    }

    /**
     * Note the order: query comes before page here, while getWorkOuts and getCourses take page
     * first.
     */
    @Override
    public Observable<AssessmentResponseModel> getAssessments(String query, int page, String type, String sport, String trainning, String injury, String goal, String target) {
        return client.service.getAssessments(query, page, type, sport, trainning, injury, goal, target);
    }

    @Override
    public Observable<Assessment> getAssessment(String id) {
        return client.service.getAssessment(id);
    }

    @Override
    public Observable<Assessment> getClientAssessment(String id) {
        return client.service.getClientAssessment(id);
    }

    @Override
    public Observable<MainStatisticsResponseModel> getAssessmentStatistics(String id) {
        return client.service.getAssessmentStatistics(id);
    }

    /**
     * Returns the same model type as getAssessmentStatistics.
     */
    @Override
    public Observable<MainStatisticsResponseModel> updateAssessmentStatistics(HashMap<String, String> map) {
        return client.service.updateAssessmentStatistics(map);
    }

    @Override
    public Observable<AssessmentMembershipResponseModel> getAssessmentCustomers(String id, String query) {
        return client.service.getAssessmentCustomers(id, query);
    }

    @Override
    public Observable<AssessmentMembershipDetailsResponseModel> getAssessmentCustomer(String id) {
        return client.service.getAssessmentCustomer(id);
    }

    /**
     * The boolean shared sits between injury and goal; it is the only non-String filter, so it
     * cannot be swapped with the others by mistake.
     */
    @Override
    public Observable<ExerciseProgramResponseModel> getExercisePrograms(int page, String query, String sport, String trainning, String type, String injury, boolean shared, String goal) {
        return client.service.getExercisePrograms(page, query, sport, trainning, type, injury, shared, goal);
    }

    @Override
    public Observable<ExerciseProgramMembershipList> getExerciseProgramCustomers(String id, String query) {
        return client.service.getExerciseProgramCustomers(id, query);
    }

    @Override
    public Observable<ExerciseProgram> cloneExerciseProgram(HashMap<String, String> map) {
        return client.service.cloneExerciseProgram(map);
    }

    @Override
    public Observable<ValroTiaResponseModel> getRecommendedPrograms() {
        return client.service.getRecommendedPrograms();
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteExerciseProgram(String id) {
        return client.service.deleteExerciseProgram(id);
    }

    /**
     * Sends a prebuilt RequestBody, so the content type and encoding are whatever the caller chose
     * when creating it.
     */
    @Override
    public Observable<WorkOut> createWorkOut(RequestBody body) {
        return client.service.createWorkOut(body);
    }

    /**
     * Works like createWorkOut, with the id forwarded ahead of the body.
     */
    @Override
    public Observable<WorkOut> updateWorkOutFields(String id, RequestBody body) {
        return client.service.updateWorkOutFields(id, body);
    }


    /**
     * Deletes decode a ResponseWithStatusModel, so an HTTP error status reaches onError rather
     * than onNext, unlike deleteCourse.
     */
    @Override
    public Observable<ResponseWithStatusModel> deleteWorkOut(String id) {
        return client.service.deleteWorkOut(id);
    }

    @Override
    public Observable<ResponseWithStatusModel> deleteAssessment(String id) {
        return client.service.deleteAssessment(id);
    }

    @Override
    public Observable<ExerciseProgram> createExerciseProgram(RequestBody body) {
        return client.service.createExerciseProgram(body);
    }

    /**
     * As in updateWorkOutFields, the id comes before the prebuilt body.
     */
    @Override
    public Observable<ExerciseProgram> updateExerciseProgram(String id, RequestBody body) {
        return client.service.updateExerciseProgram(id, body);
    }
}
