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

import g.a.d_2;

import java.util.HashMap;
import java.util.List;

import m.d0;
import m.g0;
import m.w;

import o.u.a_2;
import o.u.b_2;
import o.u.e_2;
import o.u.j_2;
import o.u.l_2;
import o.u.m_2;
import o.u.o_2;
import o.u.q;
import o.u.r;
import o.u.v;

/**
 * Each method declares one endpoint by its path string. Brace placeholders are matched by name to
 * the string in a parameter annotation ("{id}" to "id", "{fileId}" to "fileId"), so renaming one
 * side without the other leaves the placeholder unmatched. Every call returns a d_2 of the
 * response type.
 */
public interface ApiService {
    @b_2("coach/upload/{id}/")
    d_2<ResponseWithStatusModel> deleteCoachFile(@q("id") String id);

    @b_2("wallet/card/{id}/")
    d_2<ResponseWithStatusModel> deleteBankCard(@q("id") String id);

    @b_2("assessment/{id}/")
    d_2<ResponseWithStatusModel> deleteAssessment(@q("id") String id);

    @b_2("workout/{id}/")
    d_2<ResponseWithStatusModel> deleteWorkOut(@q("id") String id);

    @b_2("exercise-program/{id}/")
    d_2<ResponseWithStatusModel> deleteExerciseProgram(@q("id") String id);

    /**
     * Unlike the other delete methods, this one yields a wrapper around Void rather than
     * ResponseWithStatusModel, so callers read the outcome from the wrapper instead of from a
     * parsed model.
     */
    @b_2("course/{id}/")
    d_2<o.o_2<Void>> deleteCourse(@q("id") String id);

    @b_2("course/{id}/credentials/files/{fileId}/")
    d_2<ResponseWithStatusModel> deleteCourseCredentialFile(@q("id") String id, @q("fileId") String fileId);

    @e_2("wallet/{id}/")
    d_2<FinancialResponseModel> getWallet(@q("id") String id);

    @e_2("user/{id}/")
    d_2<User> getUser(@q("id") String id);

    /**
     * Takes the whole address from the caller instead of a fixed path, and hands back the body as
     * g0 rather than as a model class.
     */
    @e_2
    d_2<g0> fetchUrl(@v String url);

    @e_2("support")
    d_2<ContactUsResponseModel> getSupportContact();

    @e_2("exercise-program/customers/")
    d_2<ExerciseProgramMembershipList> getExerciseProgramCustomers(@r("exercise_id") String exerciseId, @r("page") String page);

    @e_2("wallet/transaction/")
    d_2<TransactionResponseModel> getTransactions(@r("main_type") String mainType, @r("type") String type, @r("page") String page);

    @e_2("notification/")
    d_2<NotificationResponseModel> getNotifications(@r("page") String page, @r("category") String category);

    @e_2("notification/{id}/")
    d_2<NotificationModel> getNotification(@q("id") String id);

    @e_2("wallet/card/")
    d_2<AllUserBankCardResponseModel> getBankCards(@r("page") int page);

    @l_2("wallet/card/{id}/")
    d_2<BankCard> updateBankCard(@q("id") String id, @a_2 HashMap<String, String> body);

    @m_2("wallet/buy/")
    d_2<BuyResponseModel> buyWithWallet(@a_2 HashMap<String, String> body);

    /**
     * This is the only path here that begins with a slash and carries an "api" segment. Every
     * other path is written without either, so this string does not share the form of its
     * neighbours.
     */
    @m_2("/api/wallet/buy2/")
    d_2<DirectChargeAndBuyResponseViewModel> buyWithDirectCharge(@a_2 HashMap<String, String> body);

    @m_2("wallet/deposit/")
    d_2<ChargeWalletResponseModel> depositWallet(@a_2 HashMap<String, String> body);

    @m_2("wallet/cash-request/perform-action/")
    d_2<ResponseWithStatusCodeModel> performCashRequestAction(@a_2 HashMap<String, String> body);

    @e_2("wallet/transaction/{id}/")
    d_2<Transaction> getTransaction(@q("id") String id);

    /**
     * Same path as getBankCards, which takes a page number. This one takes a map body and expects
     * a plain list back rather than a paged model.
     */
    @m_2("wallet/card/")
    d_2<List<BankCard>> listBankCards(@a_2 HashMap<String, String> body);

    @m_2("wallet/withdraw/")
    d_2<Transaction> withdrawWallet(@a_2 HashMap<String, String> body);

    @e_2("recommender/")
    d_2<ValroTiaResponseModel> getRecommendedPrograms();

    /**
     * {id} sits in the middle of the path, before "chart", and the path has no trailing slash.
     */
    @e_2("wallet/{id}/chart")
    d_2<WalletChartResponseModel> getWalletChart(@q("id") String id, @r("main_type") String mainType, @r("type") String type);

    @m_2("token/get/")
    d_2<LoginResponseModelWithUserAndPassword> getTokenWithCredentials(@a_2 HashMap<String, String> body);

    /**
     * Takes no arguments, so the request carries no body; nothing here passes which session or
     * device to end.
     */
    @m_2("token/logout/")
    d_2<ResponseWithStatusCodeModel> logout();

    @m_2("token/mobile/login/v1/")
    d_2<LoginResponseModel> loginMobile(@a_2 HashMap<String, String> body);

    @m_2("token/mobile/verify/")
    d_2<UserVerifyResponseModel> verifyMobileToken(@a_2 HashMap<String, String> body);

    @m_2("user/user-info/")
    d_2<UserVerifyResponseModel> getUserInfo(@a_2 HashMap<String, String> body);

    /**
     * Same path as updateUserFields. This one takes a String map, the other takes a d0 body.
     */
    @l_2("user/{id}/")
    d_2<User> updateUser(@q("id") String id, @a_2 HashMap<String, String> body);

    @m_2("user/reset-password/")
    d_2<ChanegPasswordResponseModel> resetPassword(@a_2 HashMap<String, String> body);

    @e_2("check-update")
    d_2<AutoUpdateResponseModel> checkForUpdate(@r("app") String app, @r("android") String android, @r("mobile") String mobile);

    @j_2
    @m_2("coach/upload/")
    d_2<CoachFile> uploadCoachFile(@o_2 w.b_2 part);

    /**
     * Takes no arguments, so no body part is declared; the response uses the same model as
     * getMyCoachProfile.
     */
    @m_2("coach/request-profile/")
    d_2<CoachFileResponseModel> requestCoachProfile();

    /**
     * Same path as uploadTypedFile, which adds a "type" part and returns FileUploadResponseModel
     * instead of UploadFileResponseModel.
     */
    @j_2
    @m_2("file/upload/")
    d_2<UploadFileResponseModel> uploadFile(@o_2 w.b_2 part);

    @j_2
    @m_2("file/upload/")
    d_2<FileUploadResponseModel> uploadTypedFile(@o_2 w.b_2 part, @o_2("type") d0 type);

    @j_2
    @m_2("course/{id}/credentials/files/")
    d_2<CoachFile> uploadCourseCredentialFile(@o_2 w.b_2 part, @q("id") String id);

    @l_2("assessment/statistics/new/")
    d_2<MainStatisticsResponseModel> updateAssessmentStatistics(@a_2 HashMap<String, String> body);

    @m_2("discount/check")
    d_2<AddDiscountResponseModel> checkDiscount(@a_2 HashMap<String, String> body);

    @m_2("support/feedback/")
    d_2<Feedback> submitFeedback(@a_2 HashMap<String, String> body);

    @e_2("course/membership/")
    d_2<CourseMembershipListResponseModel> getCourseMemberships(@r("page") String page, @r("course") String course, @r("user") String user);

    @m_2("course/{id}/credentials/")
    d_2<CourseDocumentResponseModel> requestCourseCredentials(@q("id") String id, @a_2 HashMap<String, String> body);

    @e_2("course/membership/{id}/")
    d_2<CourseMemebership> getCourseMembership(@q("id") String id);

    /**
     * Takes a prepared d0 body instead of a map, so the caller builds the whole payload. The same
     * applies to updateExerciseProgram and the workout create and update calls.
     */
    @m_2("exercise-program/")
    d_2<ExerciseProgram> createExerciseProgram(@a_2 d0 body);

    /**
     * The thirteen named parts match updateCourse one for one. Each annotation string is the field
     * key, so rename a key in both methods together. Callers pass arguments by position, so they
     * must follow this exact order, with the unnamed file part last.
     */
    @m_2("course/")
    @j_2
    d_2<Course> createCourse(@o_2("name") d0 name, @o_2("level") d0 level, @o_2("price") d0 price, @o_2("type") d0 type, @o_2("description") d0 description, @o_2("duration") d0 duration, @o_2("is_active") d0 isActive, @o_2("creator") d0 creator, @o_2("gym") d0 gym, @o_2("start_date") d0 startDate, @o_2("end_date") d0 endDate, @o_2("is_online") d0 isOnline, @o_2("capacity") d0 capacity, @o_2 w.b_2 part);

    @l_2("workout/{id}/")
    d_2<WorkOut> updateWorkOutFields(@q("id") String id, @a_2 d0 body);

    @l_2("user/{id}/")
    d_2<User> updateUserFields(@q("id") String id, @a_2 d0 body);

    /**
     * The file part comes before the {id} value here, while the course methods put id first.
     */
    @l_2("coach/upload/{id}/")
    @j_2
    d_2<CoachFile> updateCoachFile(@o_2 w.b_2 part, @q("id") String id);

    @l_2("course/{id}/credentials/files/{fileId}/")
    @j_2
    d_2<CoachFile> updateCourseCredentialFile(@o_2 w.b_2 part, @q("id") String id, @q("fileId") String fileId);

    @e_2("assessment/statistics/{id}/")
    d_2<MainStatisticsResponseModel> getAssessmentStatistics(@q("id") String id);

    @l_2("exercise-program/{id}/")
    d_2<ExerciseProgram> updateExerciseProgram(@q("id") String id, @a_2 d0 body);

    /**
     * Same parts and order as createCourse, with the {id} path value placed first.
     */
    @l_2("course/{id}/")
    @j_2
    d_2<Course> updateCourse(@q("id") String id, @o_2("name") d0 name, @o_2("level") d0 level, @o_2("price") d0 price, @o_2("type") d0 type, @o_2("description") d0 description, @o_2("duration") d0 duration, @o_2("is_active") d0 isActive, @o_2("creator") d0 creator, @o_2("gym") d0 gym, @o_2("start_date") d0 startDate, @o_2("end_date") d0 endDate, @o_2("is_online") d0 isOnline, @o_2("capacity") d0 capacity, @o_2 w.b_2 part);

    @e_2("coach/")
    d_2<CoachResponseModel> getCoaches(@r("page") int page, @r("ordering") String ordering, @r("search") String search, @r("showcase") String showcase);

    @e_2("coach/my-profile/")
    d_2<CoachFileResponseModel> getMyCoachProfile();

    /**
     * showcase is a boolean here but a String on the other listing methods. Page types also vary:
     * int here and on getCourses, String on getNotifications and getOrganizations.
     */
    @e_2("exercise-program/")
    d_2<ExerciseProgramResponseModel> getExercisePrograms(@r("page") int page, @r("ordering") String ordering, @r("search") String search, @r("purchased") String purchased, @r("mine") String mine, @r("user_id") String userId, @r("showcase") boolean showcase, @r("exercise") String exercise);

    @e_2("course/{id}/")
    d_2<Course> getCourse(@q("id") String id);

    @e_2("course/{id}/credentials/")
    d_2<CourseDocumentResponseModel> getCourseCredentials(@q("id") String id);

    /**
     * This path has no trailing slash, while the delete and update entries for
     * exercise-program/{id}/ end with one, so the two strings differ.
     */
    @e_2("exercise-program/{id}")
    d_2<ExerciseProgram> getExerciseProgram(@q("id") String id);

    @e_2("course/")
    d_2<CourseResponseModel> getCourses(@r("page") int page, @r("ordering") String ordering, @r("price") String price, @r("type") String type, @r("gym") String gym, @r("name") String name, @r("creator") String creator, @r("participated") String participated, @r("showcase") String showcase);

    @e_2("workout/category/")
    d_2<List<WorkOutCategory>> getWorkOutCategories(@r("parent") String parent);

    @e_2("assessment/client/{id}/")
    d_2<Assessment> getClientAssessment(@q("id") String id);

    @e_2("assessment/client/")
    d_2<AssessmentResponseModel> getClientAssessments(@r("page") int page);

    @e_2("gym/my-access/")
    d_2<List<Gym>> getMyGymAccess();

    @e_2("assessment/")
    d_2<AssessmentResponseModel> getAssessments(@r("user_id") String userId, @r("page") int page, @r("ordering") String ordering, @r("price") String price, @r("title") String title, @r("showcase") String showcase, @r("exercise") String exercise, @r("category") String category);

    @e_2("assessment/filters")
    d_2<List<WorkOutFilter>> getAssessmentFilters(@r("type") String type);

    @e_2("assessment/{id}/")
    d_2<Assessment> getAssessment(@q("id") String id);

    @e_2("assessment/customers/")
    d_2<AssessmentMembershipResponseModel> getAssessmentCustomers(@r("assessment_id") String assessmentId, @r("page") String page);

    /**
     * No trailing slash here, unlike assessment/{id}/ and assessment/client/{id}/.
     */
    @e_2("assessment/customers/{id}")
    d_2<AssessmentMembershipDetailsResponseModel> getAssessmentCustomer(@q("id") String id);

    @m_2("workout/")
    d_2<WorkOut> createWorkOut(@a_2 d0 body);

    @m_2("workout/bookmark/")
    d_2<WourkOutBookmarkResponseModel> bookmarkWorkOut(@a_2 HashMap<String, String> body);

    /**
     * "WorkOutData" is the only query key with capitals; the other keys are lower case. The key is
     * matched by its exact spelling.
     */
    @e_2("workout/")
    d_2<WorkOutResponseModel> getWorkOuts(@r("page") int page, @r("WorkOutData") String workOutData, @r("equipment") String equipment, @r("exercise") String exercise, @r("category") String category, @r("search") String search, @r("bookmarked") String bookmarked, @r("mine") String mine, @r("user_id") String userId, @r("detail") String detail, @r("showcase") String showcase);

    @e_2("workout/filters/")
    d_2<List<WorkOutFilter>> getWorkOutFilters(@r("type") String type);

    @e_2("workout/{id}/")
    d_2<WorkOut> getWorkOut(@q("id") String id);

    @e_2("gym/")
    d_2<GetAllGymResponceModel> getGyms(@r("page") int page, @r("ordering") String ordering, @r("search") String search, @r("showcase") String showcase, @r("category") String category);

    @e_2("gym/{id}/")
    d_2<Gym> getGym(@q("id") String id);

    @e_2("organization")
    d_2<UniversityResponseModel> getOrganizations(@r("page") String page, @r("search") String search);

    @e_2("wallet/get-balance/")
    d_2<BalanceResponseModel> getBalance();

    @m_2("gym/follow/change-status/")
    d_2<ChangeNotifyStatusResponseModel> changeGymFollowStatus(@a_2 HashMap<String, String> body);

    @m_2("notification/push/devices/")
    d_2<RegisterFcmTokenResponseModel> registerFcmDevice(@a_2 HashMap<String, String> body);

    @m_2("exercise-program/clone/")
    d_2<ExerciseProgram> cloneExerciseProgram(@a_2 HashMap<String, String> body);

    @m_2("user/follow/change-status/")
    d_2<ChangeNotifyStatusResponseModel> changeUserFollowStatus(@a_2 HashMap<String, String> body);
}
