/*
 * Holds the form state for editing a course as observable fields bound to the layout, with
 * defaults set in the constructor. The constructor starts loading the gym list from
 * config.getMyGymAccess() at once. onGymsLoaded fills gyms and gymNames, and gymNames keeps a
 * fixed first entry, so gym i in gyms sits at position i+1. bindCourse copies a Course into the
 * fields and selects its gym. The gyms may arrive before or after bindCourse, so both bindCourse
 * and onGymsLoaded search for gymId. The error handlers turn an HTTP 400 error body into messages
 * for the view and clear loading.
 */
package app.course.create;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.Gym;
import com.belrilia.data.model.responseModel.ChanegPasswordResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import app.util.TextBindingAdapters;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class CreateCourseViewModel extends BaseViewModel<CreateCourseView> {

    public final ObservableField<String> nameField;
    public final ObservableField<String> durationField;
    public final ObservableField<String> descriptionField;
    public final ObservableField<String> priceField;
    public final ObservableField<String> coverImageField;
    public final ObservableField<String> levelField;
    public  final ObservableField<String> onlineStatusField;
    public final ObservableList<String> gymNames;
    public final ObservableField<String> locationField;
    public final ObservableBoolean isLoading;
    public final ObservableBoolean canSave;
    public final ObservableBoolean showPrompt;
    /**
     * Course last passed to bindCourse; null until then.
     */
    public Course course;
    /**
     * Gyms from onGymsLoaded, in server order; index i here matches position i+1 in gymNames.
     */
    public List<Gym> gyms;
    /**
     * A position in gymNames, not in gyms: 0 is the fixed first entry, so the gym at gyms index 2
     * is position 3.
     */
    public  final ObservableField<Integer> selectedGymPosition;
    public String tag;
    public final ObservableField<String> selectedDate;
    /**
     * Gym id of the bound course; onGymsLoaded reads it, so a course bound before the gyms arrive
     * still gets its gym selected.
     */
    public String gymId;
    /**
     * Set only by selectGym; null when position 0 is chosen.
     */
    public Gym selectedGym;

    public CreateCourseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        tag = CreateCourseViewModel.class.getSimpleName();
        nameField = new ObservableField<>();
        durationField = new ObservableField<>();
        descriptionField = new ObservableField<>();
        priceField = new ObservableField<>("0");
        coverImageField = new ObservableField<>();
        // These defaults keep get() non-null for setLevel and setOnlineStatus, which call equals
        // on the current value.
        levelField = new ObservableField<>("beginner");
        onlineStatusField = new ObservableField<>("online");
        gymNames = new androidx.databinding.ObservableArrayList<String>();
        // A fixed first entry at position 0 shifts every loaded gym by one; selectGym(0) maps it
        // to no gym.
        gymNames.add("باشگاه");

        locationField = new ObservableField<>();
        isLoading = new ObservableBoolean(false);
        canSave = new ObservableBoolean(true);
        showPrompt = new ObservableBoolean(false);
        gyms=new ArrayList<>();
        selectedGymPosition=new ObservableField<>(0);
        selectedDate = new ObservableField<>();

        // Loading stays on until the gym request succeeds or fails; both paths clear it.
        isLoading.set(true);
        // The request runs on the io scheduler and results arrive on the ui scheduler, so
        // onGymsLoaded updates bound fields there; the subscription is added to disposables.
        disposables.add(config.getMyGymAccess()
                                          .subscribeOn(this.repository.io())
                                          .observeOn(this.repository.ui())

                                          .subscribe(this::onGymsLoaded, e -> {
                                              // On failure the view gets an empty error list.
                                              if (getView() != null) {
                                                  getView().showErrors(new ArrayList<>());
                                              }
                                              isLoading.set(false);
                                          }));
    }

    /**
     * For an HTTP 400 HttpException, reads the error body as a UserVerifyResponseModel and shows
     * its error list, or else its codeError list. Any other error, or a body with neither list,
     * shows an empty list.
     */
    public void handleVerifyError(Throwable error) throws IOException {
        List<String> err = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error,
          HttpURLConnection.HTTP_BAD_REQUEST) || TextBindingAdapters.isHttpError(error,
          HttpURLConnection.HTTP_BAD_REQUEST)) {
            ResponseBody errorResponse =
              ((HttpException) error).response().errorBody();
            // string() reads the body, and a read failure throws IOException to the caller.
            UserVerifyResponseModel mError = new Gson().fromJson(errorResponse.string(), UserVerifyResponseModel.class);
            if (mError != null) {
                err = mError.error != null ? mError.error : mError.codeError != null ? mError.codeError : err;
            }
        }
        Log.d(tag, StringUtils.newBuilder("sendPhoneNumberToServer: ").append(error.getMessage())
                             .toString());
        // Loading is cleared before the view is told, whatever the error.
        setLoading(false);
        if (getView() != null) {
            getView().showErrors(err);
        }
    }

    /**
     * Same steps as handleVerifyError: a 400 body becomes its error or codeError list, other
     * errors give an empty list, then loading is cleared and the view shows the list.
     */
    public void handleSaveError(Throwable error) throws IOException {
        List<String> err = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error,
          HttpURLConnection.HTTP_BAD_REQUEST) || TextBindingAdapters.isHttpError(error,
          HttpURLConnection.HTTP_BAD_REQUEST)) {
            ResponseBody errorResponse =
              ((HttpException) error).response().errorBody();
            UserVerifyResponseModel mError = new Gson().fromJson(errorResponse.string(), UserVerifyResponseModel.class);
            if (mError != null) {
                err = mError.error != null ? mError.error : mError.codeError != null ? mError.codeError : err;
            }
        }
        Log.d(tag, StringUtils.newBuilder("sendPhoneNumberToServer: ").append(error.getMessage())
                             .toString());
        setLoading(false);
        if (getView() != null) {
            getView().showErrors(err);
        }
    }

    /**
     * Copies course into the fields; course.gym and course.type must be non-null or this throws.
     * The gym loop finds a match only once gyms has loaded; otherwise onGymsLoaded selects the gym
     * later through gymId.
     */
    public void bindCourse(Course course) {
        this.course=course;
        coverImageField.set(this.course.cover_image);
        nameField.set(this.course.name);
        priceField.set(this.course.price);
        gymId=this.course.gym.id;
        if(gyms!=null && gymId!=null) {
            for (int i = 0; i < gyms.size(); i++) {
                if (gyms.get(i).id.equalsIgnoreCase(gymId)) {
                    // i+1 skips the fixed first entry in gymNames.
                    selectedGymPosition.set(i+1);

                }
            }
        }
        descriptionField.set(this.course.description);
        // A timed course shows its start and end dates joined by a fixed word; any other type
        // shows duration followed by a fixed suffix.
        if(this.course.type.equals("timed")){
            durationField.set(this.course.start_date+" الی "+this.course.end_date);

        }
        else{
            durationField.set(this.course.duration+" روزه");

        }
        levelField.set(this.course.level);
        // true maps to "online" and false to "noOnline", the values setOnlineStatus compares
        // against.
        onlineStatusField.set(this.course.is_online?"online":"noOnline");
        // locationField is filled from capacity.
        locationField.set(this.course.capacity);
        showPrompt.set(false);

    }

    /**
     * Like the other handlers, but parses a ChanegPasswordResponseModel and uses only its error
     * list; it also clears showPrompt after notifying the view.
     */
    public void handlePasswordError(Throwable error) throws IOException {
        List<String> err = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error,
          HttpURLConnection.HTTP_BAD_REQUEST) || TextBindingAdapters.isHttpError(error,
          HttpURLConnection.HTTP_BAD_REQUEST)) {
            ResponseBody errorResponse =
              ((HttpException) error).response().errorBody();
            ChanegPasswordResponseModel mError = new Gson().fromJson(errorResponse.string(),
              ChanegPasswordResponseModel.class);
            if (mError != null) {
                err = mError.error != null ? mError.error : err;
            }
        }
        Log.d(tag, StringUtils.newBuilder("sendPhoneNumberToServer: ").append(error.getMessage())
                             .toString());
        setLoading(false);
        if (getView() != null) {
            getView().showErrors(err);
        }
        showPrompt.set(false);
    }

    /**
     * 0 clears name, 1 description, 2 price, 3 location; any other value changes nothing.
     */
    public void clearField(int which){
        switch (which){
            case 0:
                nameField.set("");
                break;
            case 1:
                descriptionField.set("");
                break;
            case 2:
                priceField.set("");
                break;
            case 3:
                locationField.set("");
                break;

        }

    }

    /**
     * i is a gymNames position: 0 clears selectedGym, and any other i picks gyms index i-1, so 3
     * picks index 2. An i past the last gym throws IndexOutOfBoundsException.
     */
    public void selectGym(int i) {
        if(i!=0) {
            selectedGym = gyms.get(i-1);
        }
        else{
            selectedGym=null;
        }
    }

    /**
     * Adds the gyms loaded from the server to the gym names and selects the course's gym.
     *
     * @param repos the loaded gyms
     */
    public void onGymsLoaded(List<Gym> repos) {

        // Appends to both lists in the same order, keeping gyms index i at gymNames position i+1.
        gyms.addAll(repos);
        for (Gym gym:repos){
            gymNames.add(gym.name);
        }

        isLoading.set(false);
        // gymId is set only when bindCourse ran first; then the matching gym is selected here at
        // i+1.
        if(gymId!=null) {
            for (int i = 0; i < repos.size(); i++) {
                if(repos.get(i).id.equalsIgnoreCase(gymId)){
                    selectedGymPosition.set(i+1);
                }
            }
        }
    }

    /**
     * The equals test avoids a change notification when an equal but distinct string is passed,
     * since ObservableField.set compares by reference.
     */
    public void setLevel(String level) {
        // set runs only when level differs from levelField.get().
        if(!levelField.get().equals(level)) {
            levelField.set(level);

        }

    }

    /**
     * Same guard as setLevel, for the online status value.
     */
    public void setOnlineStatus(String online) {
        // set runs only when online differs from onlineStatusField.get().
        if(!onlineStatusField.get().equals(online)) {
            onlineStatusField.set(online);

        }

    }

    /**
     * Tells the view the update succeeded, then clears loading; the returned course is not used.
     */
    public void onCourseUpdatedResult(Course course) {
        if (getView() != null) {
            getView().onCourseUpdated();
        }
        setLoading(false);
    }

    /**
     * Tells the view the deletion succeeded, then clears loading; the argument is not used.
     */
    public void onCourseDeletedResult(Course course) {
        if (getView() != null) {
            getView().onCourseDeleted();
        }
        setLoading(false);
    }
}
