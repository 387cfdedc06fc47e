/*
 * Declares the app's REST endpoints as Retrofit method signatures, and Retrofit builds the
 * implementation at runtime from the annotations. Relative paths resolve against the Retrofit base
 * URL. Query and multipart values come straight from the parameters, and map or RequestBody bodies
 * are written out by the configured converter. Each returned Observable sends its request when
 * subscribed, so subscribing twice sends it twice. Endpoints cover wallet and cards, tokens and
 * users, coaches, courses, exercise programs, assessments, workouts, gyms, notifications and file
 * uploads.
 */
package app.network.api;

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

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Each method declares one endpoint by its path string. Brace placeholders are matched by name to
 * the string in a parameter annotation ("{id}" to "id", "{fileId}" to "fileId"), so renaming one
 * side without the other leaves the placeholder unmatched. Every call returns a Observable of the
 * response type.
 */
public interface ApiService {
    /**
     * Path values are URL-encoded before they are substituted, so an id holding "/" becomes %2F
     * and stays inside one path segment instead of adding another.
     */
    @DELETE("coach/upload/{id}/")
    Observable<ResponseWithStatusModel> deleteCoachFile(@Path("id") String id);

    @DELETE("wallet/card/{id}/")
    Observable<ResponseWithStatusModel> deleteBankCard(@Path("id") String id);

    @DELETE("assessment/{id}/")
    Observable<ResponseWithStatusModel> deleteAssessment(@Path("id") String id);

    @DELETE("workout/{id}/")
    Observable<ResponseWithStatusModel> deleteWorkOut(@Path("id") String id);

    @DELETE("exercise-program/{id}/")
    Observable<ResponseWithStatusModel> deleteExerciseProgram(@Path("id") String id);

    /**
     * Unlike the other deletes, this one emits the raw Response with a Void body, so the caller
     * reads success from the HTTP status code; with the RxJava adapter a 4xx or 5xx then arrives
     * as an ordinary emission, not through onError.
     */
    @DELETE("course/{id}/")
    Observable<retrofit2.Response<Void>> deleteCourse(@Path("id") String id);

    /**
     * Both placeholders bind by name, and both arguments are Strings, so swapping the course id
     * and the file id at a call site compiles without complaint.
     */
    @DELETE("course/{id}/credentials/files/{fileId}/")
    Observable<ResponseWithStatusModel> deleteCourseCredentialFile(@Path("id") String id, @Path("fileId") String fileId);

    /**
     * A null id is rejected by Retrofit with an IllegalArgumentException before any request is
     * sent, because path values may not be null.
     */
    @GET("wallet/{id}/")
    Observable<FinancialResponseModel> getWallet(@Path("id") String id);

    @GET("user/{id}/")
    Observable<User> getUser(@Path("id") String id);

    /**
     * Takes the whole address from the caller instead of a fixed path, and hands back the body as
     * ResponseBody rather than as a model class.
     */
    @GET
    Observable<ResponseBody> fetchUrl(@Url String url);

    @GET("support")
    Observable<ContactUsResponseModel> getSupportContact();

    /**
     * Here page is a String, so passing null drops it from the query, whereas the int page of
     * other calls is always sent.
     */
    @GET("exercise-program/customers/")
    Observable<ExerciseProgramMembershipList> getExerciseProgramCustomers(@Query("exercise_id") String exerciseId, @Query("page") String page);

    /**
     * Any null argument is left out of the query string; for example getTransactions("x", null,
     * "2") requests wallet/transaction/?main_type=x&page=2.
     */
    @GET("wallet/transaction/")
    Observable<TransactionResponseModel> getTransactions(@Query("main_type") String mainType, @Query("type") String type, @Query("page") String page);

    @GET("notification/")
    Observable<NotificationResponseModel> getNotifications(@Query("page") String page, @Query("category") String category);

    @GET("notification/{id}/")
    Observable<NotificationModel> getNotification(@Path("id") String id);

    /**
     * An int page cannot be null, so it is always sent, and page 0 goes out as page=0 rather than
     * being omitted.
     */
    @GET("wallet/card/")
    Observable<AllUserBankCardResponseModel> getBankCards(@Query("page") int page);

    /**
     * Only the keys put in the map go into the PATCH body, so a field the caller leaves out is not
     * in the request at all.
     */
    @PATCH("wallet/card/{id}/")
    Observable<BankCard> updateBankCard(@Path("id") String id, @Body HashMap<String, String> body);

    @POST("wallet/buy/")
    Observable<BuyResponseModel> buyWithWallet(@Body HashMap<String, String> body);

    /**
     * The leading slash makes this path absolute, so it resolves from the host root and drops any
     * path in the base URL; with a base path of /api/v1/ the request goes to /api/wallet/buy2/,
     * not /api/v1/api/wallet/buy2/.
     */
    @POST("/api/wallet/buy2/")
    Observable<DirectChargeAndBuyResponseViewModel> buyWithDirectCharge(@Body HashMap<String, String> body);

    @POST("wallet/deposit/")
    Observable<ChargeWalletResponseModel> depositWallet(@Body HashMap<String, String> body);

    @POST("wallet/cash-request/perform-action/")
    Observable<ResponseWithStatusCodeModel> performCashRequestAction(@Body HashMap<String, String> body);

    @GET("wallet/transaction/{id}/")
    Observable<Transaction> getTransaction(@Path("id") String id);

    /**
     * Shares the wallet/card/ path with getBankCards, but it sends a POST with a body and reads a
     * plain list of cards instead of the paged response model.
     */
    @POST("wallet/card/")
    Observable<List<BankCard>> listBankCards(@Body HashMap<String, String> body);

    @POST("wallet/withdraw/")
    Observable<Transaction> withdrawWallet(@Body HashMap<String, String> body);

    @GET("recommender/")
    Observable<ValroTiaResponseModel> getRecommendedPrograms();

    /**
     * The id fills the path and must not be null, while a null main_type or type is simply omitted
     * from the query.
     */
    @GET("wallet/{id}/chart")
    Observable<WalletChartResponseModel> getWalletChart(@Path("id") String id, @Query("main_type") String mainType, @Query("type") String type);

    @POST("token/get/")
    Observable<LoginResponseModelWithUserAndPassword> getTokenWithCredentials(@Body HashMap<String, String> body);

    @POST("token/logout/")
    Observable<ResponseWithStatusCodeModel> logout();

    @POST("token/mobile/login/v1/")
    Observable<LoginResponseModel> loginMobile(@Body HashMap<String, String> body);

    @POST("token/mobile/verify/")
    Observable<UserVerifyResponseModel> verifyMobileToken(@Body HashMap<String, String> body);

    @POST("user/user-info/")
    Observable<UserVerifyResponseModel> getUserInfo(@Body HashMap<String, String> body);

    /**
     * Same path as updateUserFields. This one takes a String map, the other takes a RequestBody body.
     */
    @PATCH("user/{id}/")
    Observable<User> updateUser(@Path("id") String id, @Body HashMap<String, String> body);

    @POST("user/reset-password/")
    Observable<ChanegPasswordResponseModel> resetPassword(@Body HashMap<String, String> body);

    @GET("check-update")
    Observable<AutoUpdateResponseModel> checkForUpdate(@Query("app") String app, @Query("android") String android, @Query("mobile") String mobile);

    @Multipart
    @POST("coach/upload/")
    Observable<CoachFile> uploadCoachFile(@Part MultipartBody.Part part);

    @POST("coach/request-profile/")
    Observable<CoachFileResponseModel> requestCoachProfile();

    /**
     * Posts to the same path as uploadTypedFile, but with the file part alone and no type field,
     * and reads the reply as UploadFileResponseModel.
     */
    @Multipart
    @POST("file/upload/")
    Observable<UploadFileResponseModel> uploadFile(@Part MultipartBody.Part part);

    /**
     * The type RequestBody becomes a form part named type beside the file. A null type is skipped,
     * which leaves the same request as uploadFile except for the model the reply is parsed into.
     */
    @Multipart
    @POST("file/upload/")
    Observable<FileUploadResponseModel> uploadTypedFile(@Part MultipartBody.Part part, @Part("type") RequestBody type);

    /**
     * Retrofit does not care about parameter order, so the Path argument after the Part still
     * fills {id}.
     */
    @Multipart
    @POST("course/{id}/credentials/files/")
    Observable<CoachFile> uploadCourseCredentialFile(@Part MultipartBody.Part part, @Path("id") String id);

    @PATCH("assessment/statistics/new/")
    Observable<MainStatisticsResponseModel> updateAssessmentStatistics(@Body HashMap<String, String> body);

    @POST("discount/check")
    Observable<AddDiscountResponseModel> checkDiscount(@Body HashMap<String, String> body);

    @POST("support/feedback/")
    Observable<Feedback> submitFeedback(@Body HashMap<String, String> body);

    @GET("course/membership/")
    Observable<CourseMembershipListResponseModel> getCourseMemberships(@Query("page") String page, @Query("course") String course, @Query("user") String user);

    @POST("course/{id}/credentials/")
    Observable<CourseDocumentResponseModel> requestCourseCredentials(@Path("id") String id, @Body HashMap<String, String> body);

    @GET("course/membership/{id}/")
    Observable<CourseMemebership> getCourseMembership(@Path("id") String id);

    /**
     * Takes a prepared RequestBody body instead of a map, so the caller builds the whole payload. The same
     * applies to updateExerciseProgram and the workout create and update calls.
     */
    @POST("exercise-program/")
    Observable<ExerciseProgram> createExerciseProgram(@Body RequestBody body);

    @POST("course/")
    @Multipart
    Observable<Course> createCourse(@Part("name") RequestBody name, @Part("level") RequestBody level, @Part("price") RequestBody price, @Part("type") RequestBody type, @Part("description") RequestBody description, @Part("duration") RequestBody duration, @Part("is_active") RequestBody isActive, @Part("creator") RequestBody creator, @Part("gym") RequestBody gym, @Part("start_date") RequestBody startDate, @Part("end_date") RequestBody endDate, @Part("is_online") RequestBody isOnline, @Part("capacity") RequestBody capacity, @Part MultipartBody.Part part);

    @PATCH("workout/{id}/")
    Observable<WorkOut> updateWorkOutFields(@Path("id") String id, @Body RequestBody body);

    @PATCH("user/{id}/")
    Observable<User> updateUserFields(@Path("id") String id, @Body RequestBody body);

    /**
     * Sends the new file part as a multipart PATCH to the upload with this id, the same path that
     * deleteCoachFile removes.
     */
    @PATCH("coach/upload/{id}/")
    @Multipart
    Observable<CoachFile> updateCoachFile(@Part MultipartBody.Part part, @Path("id") String id);

    /**
     * Uses the same two-placeholder path as deleteCourseCredentialFile, so the same id pair names
     * one file of one course for both update and delete.
     */
    @PATCH("course/{id}/credentials/files/{fileId}/")
    @Multipart
    Observable<CoachFile> updateCourseCredentialFile(@Part MultipartBody.Part part, @Path("id") String id, @Path("fileId") String fileId);

    @GET("assessment/statistics/{id}/")
    Observable<MainStatisticsResponseModel> getAssessmentStatistics(@Path("id") String id);

    @PATCH("exercise-program/{id}/")
    Observable<ExerciseProgram> updateExerciseProgram(@Path("id") String id, @Body RequestBody body);

    /**
     * Sends the same thirteen named parts plus a file part as createCourse, but as a PATCH to one
     * course. A null field leaves its part out of the request, so callers can pass null for every
     * field they do not change.
     */
    @PATCH("course/{id}/")
    @Multipart
    Observable<Course> updateCourse(@Path("id") String id, @Part("name") RequestBody name, @Part("level") RequestBody level, @Part("price") RequestBody price, @Part("type") RequestBody type, @Part("description") RequestBody description, @Part("duration") RequestBody duration, @Part("is_active") RequestBody isActive, @Part("creator") RequestBody creator, @Part("gym") RequestBody gym, @Part("start_date") RequestBody startDate, @Part("end_date") RequestBody endDate, @Part("is_online") RequestBody isOnline, @Part("capacity") RequestBody capacity, @Part MultipartBody.Part part);

    @GET("coach/")
    Observable<CoachResponseModel> getCoaches(@Query("page") int page, @Query("ordering") String ordering, @Query("search") String search, @Query("showcase") String showcase);

    @GET("coach/my-profile/")
    Observable<CoachFileResponseModel> getMyCoachProfile();

    /**
     * showcase is a primitive boolean, so it is always sent as showcase=true or showcase=false,
     * while each String filter is dropped when null.
     */
    @GET("exercise-program/")
    Observable<ExerciseProgramResponseModel> getExercisePrograms(@Query("page") int page, @Query("ordering") String ordering, @Query("search") String search, @Query("purchased") String purchased, @Query("mine") String mine, @Query("user_id") String userId, @Query("showcase") boolean showcase, @Query("exercise") String exercise);

    @GET("course/{id}/")
    Observable<Course> getCourse(@Path("id") String id);

    @GET("course/{id}/credentials/")
    Observable<CourseDocumentResponseModel> getCourseCredentials(@Path("id") String id);

    /**
     * This path has no trailing slash, unlike getCourse and getWorkOut, and it is sent exactly as
     * written.
     */
    @GET("exercise-program/{id}")
    Observable<ExerciseProgram> getExerciseProgram(@Path("id") String id);

    /**
     * Every filter except page is a String and is omitted when null, so giving only page 1 and
     * ordering x asks for course/?page=1&ordering=x.
     */
    @GET("course/")
    Observable<CourseResponseModel> getCourses(@Query("page") int page, @Query("ordering") String ordering, @Query("price") String price, @Query("type") String type, @Query("gym") String gym, @Query("name") String name, @Query("creator") String creator, @Query("participated") String participated, @Query("showcase") String showcase);

    /**
     * A null parent drops the parameter, so the request is workout/category/ with no query string.
     */
    @GET("workout/category/")
    Observable<List<WorkOutCategory>> getWorkOutCategories(@Query("parent") String parent);

    @GET("assessment/client/{id}/")
    Observable<Assessment> getClientAssessment(@Path("id") String id);

    @GET("assessment/client/")
    Observable<AssessmentResponseModel> getClientAssessments(@Query("page") int page);

    @GET("gym/my-access/")
    Observable<List<Gym>> getMyGymAccess();

    /**
     * Retrofit appends query parameters in parameter order, so user_id comes before page in this
     * URL, while page comes first in the other listings.
     */
    @GET("assessment/")
    Observable<AssessmentResponseModel> getAssessments(@Query("user_id") String userId, @Query("page") int page, @Query("ordering") String ordering, @Query("price") String price, @Query("title") String title, @Query("showcase") String showcase, @Query("exercise") String exercise, @Query("category") String category);

    @GET("assessment/filters")
    Observable<List<WorkOutFilter>> getAssessmentFilters(@Query("type") String type);

    @GET("assessment/{id}/")
    Observable<Assessment> getAssessment(@Path("id") String id);

    @GET("assessment/customers/")
    Observable<AssessmentMembershipResponseModel> getAssessmentCustomers(@Query("assessment_id") String assessmentId, @Query("page") String page);

    @GET("assessment/customers/{id}")
    Observable<AssessmentMembershipDetailsResponseModel> getAssessmentCustomer(@Path("id") String id);

    @POST("workout/")
    Observable<WorkOut> createWorkOut(@Body RequestBody body);

    @POST("workout/bookmark/")
    Observable<WourkOutBookmarkResponseModel> bookmarkWorkOut(@Body HashMap<String, String> body);

    /**
     * The query name WorkOutData goes out with its mixed case unchanged, since Retrofit sends the
     * annotation string as written. Each String filter here is omitted when null, while page is
     * always sent.
     */
    @GET("workout/")
    Observable<WorkOutResponseModel> getWorkOuts(@Query("page") int page, @Query("WorkOutData") String workOutData, @Query("equipment") String equipment, @Query("exercise") String exercise, @Query("category") String category, @Query("search") String search, @Query("bookmarked") String bookmarked, @Query("mine") String mine, @Query("user_id") String userId, @Query("detail") String detail, @Query("showcase") String showcase);

    @GET("workout/filters/")
    Observable<List<WorkOutFilter>> getWorkOutFilters(@Query("type") String type);

    @GET("workout/{id}/")
    Observable<WorkOut> getWorkOut(@Path("id") String id);

    /**
     * Follows the paging pattern of getCoaches: the int page is always sent, and the String
     * filters are left out when null.
     */
    @GET("gym/")
    Observable<GetAllGymResponceModel> getGyms(@Query("page") int page, @Query("ordering") String ordering, @Query("search") String search, @Query("showcase") String showcase, @Query("category") String category);

    @GET("gym/{id}/")
    Observable<Gym> getGym(@Path("id") String id);

    /**
     * Here page is a String, so a null page leaves paging out of the request entirely.
     */
    @GET("organization")
    Observable<UniversityResponseModel> getOrganizations(@Query("page") String page, @Query("search") String search);

    @GET("wallet/get-balance/")
    Observable<BalanceResponseModel> getBalance();

    @POST("gym/follow/change-status/")
    Observable<ChangeNotifyStatusResponseModel> changeGymFollowStatus(@Body HashMap<String, String> body);

    /**
     * The map is the whole registration body, and nothing in the path or query identifies the
     * device.
     */
    @POST("notification/push/devices/")
    Observable<RegisterFcmTokenResponseModel> registerFcmDevice(@Body HashMap<String, String> body);

    @POST("exercise-program/clone/")
    Observable<ExerciseProgram> cloneExerciseProgram(@Body HashMap<String, String> body);

    /**
     * Posts to the user follow path, while changeGymFollowStatus posts to the gym one, and both
     * read the reply as ChangeNotifyStatusResponseModel.
     */
    @POST("user/follow/change-status/")
    Observable<ChangeNotifyStatusResponseModel> changeUserFollowStatus(@Body HashMap<String, String> body);
}
