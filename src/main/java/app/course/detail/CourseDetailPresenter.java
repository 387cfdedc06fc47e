/*
 * Turns a Course into observable display fields and LiveData lists for a course detail screen, and
 * reports failed requests to a CourseDetailView. bindCourse stores the course and fills the text
 * fields. It converts coaches into ContactItem rows and attribute groups into
 * CourseAttributeViewModel objects, then derives the membership label through
 * updateMembershipStatus and clears the loading flag. handleError pulls server messages from an
 * HTTP 400 body and hands them, or an empty list, to the attached view. updateMembershipStatus
 * reads the stored course field, so bindCourse must run first.
 */
package app.course.detail;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.contact.adapter.ContactItem;
import app.course.detail.attribute.CourseAttributeViewModel;
import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.util.TextBindingAdapters;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.Coache;
import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.CourseAttribute;
import com.belrilia.data.model.responseModel.ChanegPasswordResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class CourseDetailPresenter extends BaseViewModel<CourseDetailView> {

    /**
     * Set by bindCourse and null until then; updateMembershipStatus dereferences it without a
     * check.
     */
    public Course course;
    public String tag = CourseDetailPresenter.class.getSimpleName();

    public final ObservableField<String> coverImage = new ObservableField<>();
    public final ObservableField<String> courseName = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> gymName = new ObservableField<>();
    public final ObservableField<String> gymMapImage = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> durationText = new ObservableField<>();
    public final ObservableField<String> coachCount = new ObservableField<>();
    public final ObservableField<String> shareLink = new ObservableField<>();
    public final ObservableList<ContactItem> coachItems = new ObservableArrayList<>();
    public final ObservableField<String> membershipStatus = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableList<CourseAttributeViewModel> attributeItems = new ObservableArrayList<>();


    /**
     * Published with setValue, which LiveData requires on the main thread; observers get a freshly
     * built list on each bindCourse call.
     */
    public final MutableLiveData<List<ContactItem>> coachesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<CourseAttributeViewModel>> attributesLiveData = new MutableLiveData<>();


    public CourseDetailPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);


    }

    /**
     * The label shows the server message when the status is "past", when the user is registered,
     * or when the status is "pending". Only an unregistered member with any other status gets
     * null: status "active" with registered false yields null. A null status throws
     * NullPointerException at the first equals.
     */
    public void updateMembershipStatus() {

        if (!this.course.membership.status.equals("past")) {
            if (this.course.membership.registered) {
                this.membershipStatus.set(this.course.membership.message);
            } else {
                if (this.course.membership.status.equals("pending")) {
                    this.membershipStatus.set(this.course.membership.message);

                } else {

                    this.membershipStatus.set(null);

                }
            }

        } else {


            this.membershipStatus.set(this.course.membership.message);

        }


    }


    public void bindCourse(Course course) {
        this.course = course;
        Log.d(tag, "getCourseDetails: " + course.courseAttributes);

        this.coverImage.set(this.course.cover_image);
        this.courseName.set(this.course.name);

        // Price is compared as the exact string "0". "150000" becomes "150000" plus a space, a
        // newline and a unit suffix, while "0" gets the fixed escaped label. "0.00" does not count
        // as zero.
        this.priceText.set(!this.course.price.equals("0") ? this.course.price + " \nتومان" : "\u0631\u0627\u06cc\u06af\u0627\u0646");
        this.gymName.set(this.course.gym.name);

        this.gymMapImage.set(this.course.gym.map_image);

        this.description.set(this.course.description);
        this.durationText.set(this.course.durationText);

        List<Coache> coaches = this.course.coaches;
        Log.d(tag, "convertToCoachViewModel: " + coaches.size());
        List<ContactItem> coachList = new ArrayList<>();
        for (Coache item : coaches) {
            // Avatar paths are made absolute by prefixing AppConstants.rootUrl.
            coachList.add(new ContactItem(item.id, item.user.first_name, item.user.last_name,
                    AppConstants.rootUrl + item.user.avatar, item.user.id));
        }
        coachesLiveData.setValue(coachList);

        // Each attribute group becomes one view model, which converts its own items in its
        // constructor.
        List<CourseAttributeViewModel> attributeList = new ArrayList<>();
        for (CourseAttribute item : this.course.courseAttributes) {
            attributeList.add(new CourseAttributeViewModel(item.title, item.courseItemss));
        }
        attributesLiveData.setValue(attributeList);
        // The count is the coach list size as text, so three coaches give "3".
        this.coachCount.set("" + this.course.coaches.size());
        this.shareLink.set(this.course.shareLink);


        // Runs after this.course is assigned above, because it reads the stored course.
        updateMembershipStatus();

        setLoading(false);

    }

    public void handleError(Throwable error) throws IOException {
        List<String> errors = new ArrayList<>();
        // Only a 400 response is parsed. Any other error leaves errors empty, so the view is still
        // called, with an empty list.
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            ChanegPasswordResponseModel model;
            HttpException httpException;
            ResponseBody responseBody;

            httpException = (HttpException) error;
            responseBody = httpException.response().errorBody();
            Gson gson = new Gson();
            // errorBody().string() reads the body once and can throw IOException, which this
            // method passes on to its caller.
            model = gson.fromJson(responseBody.string(), ChanegPasswordResponseModel.class);
            if (model != null) {
                if (model.error != null || model.error != null) {
                    errors = model.error;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());
        setLoading(false);
        // The view may be detached; then the errors are dropped, but loading has already been
        // cleared.
        if (getView() != null) {
            getView().showErrors(errors);

        }


    }

}
