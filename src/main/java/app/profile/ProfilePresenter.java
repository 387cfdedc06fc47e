/*
 * Fills a user profile screen. bindUser stores the user, and loadUserData copies the user's fields
 * into observables and then starts four asynchronous requests for that user's courses, workouts,
 * exercise programs and assessments. Each success callback maps its response into list items
 * published through LiveData, stores the count text and sets a per-section flag for whether that
 * section has content. updateSelectedTab then picks the selectedTab string from those flags in a
 * fixed priority. Error callbacks clear loading flags and show server messages or an empty list.
 * onFollowChanged and onNotifyStatusError handle the follow toggle, keeping user.following and
 * followingState in step.
 */
package app.profile;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.assessment.adapter.AssessmentItem;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.data.manager.DataManager;
import app.util.TextBindingAdapters;
import app.workout.item.WorkOutItem;
import c.c.f.exercise.list.ExerciseItem;

import com.belrilia.data.model.User;
import com.belrilia.data.model.responseModel.AssessmentResponseModel;
import com.belrilia.data.model.responseModel.ChangeNotifyStatusResponseModel;
import com.belrilia.data.model.responseModel.CourseResponseModel;
import com.belrilia.data.model.responseModel.ExerciseProgramResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.belrilia.data.model.responseModel.WorkOutResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ProfilePresenter extends BaseViewModel<ProfileView> {
    public String tag = ProfilePresenter.class.getSimpleName();
    public final ObservableField<String> descriptionText = new ObservableField<>();
    public final ObservableField<String> fullName = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> roleText = new ObservableField<>();
    /**
     * In this class only updateSelectedTab sets this, always to one of the literals workOut, plan,
     * course or assessment.
     */
    public final ObservableField<String> selectedTab = new ObservableField<>();
    public final ObservableField<String> coursesCount = new ObservableField<>();
    public final ObservableField<String> assessmentsCount = new ObservableField<>();
    public final ObservableField<String> workOutsCount = new ObservableField<>();
    public final ObservableField<String> programsCount = new ObservableField<>();
    public final ObservableBoolean followingState = new ObservableBoolean();
    /**
     * Marks a pending follow change; onFollowChanged and onNotifyStatusError both clear it.
     */
    public final ObservableBoolean notifyLoading = new ObservableBoolean();
    public final ObservableBoolean workOutTabSelected = new ObservableBoolean(false);
    /**
     * Per-section content flags. Each is set by its load callback from whether the response had
     * items, and updateSelectedTab reads them in the order plan, program, course, assessment.
     */
    public final ObservableBoolean planTabSelected = new ObservableBoolean(false);
    public final ObservableBoolean programTabSelected = new ObservableBoolean(false);
    public final ObservableBoolean courseTabSelected = new ObservableBoolean(false);
    public final ObservableBoolean assessmentTabSelected = new ObservableBoolean(false);
    public final ObservableBoolean followVisible = new ObservableBoolean(false);
    public final ObservableBoolean coursesLoading = new ObservableBoolean(false);
    public final ObservableList<AssessmentItem> courses = new ObservableArrayList<>();
    public final ObservableList<WorkOutItem> workOuts = new ObservableArrayList<>();
    public final ObservableList<ExerciseItem> programs = new ObservableArrayList<>();
    public final ObservableList<app.assessment.list.adapter.AssessmentItem> assessments = new ObservableArrayList<>();
    /**
     * The load callbacks publish here with setValue, which LiveData allows only on the main
     * thread, so they depend on being observed on repository.ui().
     */
    public final MutableLiveData<List<AssessmentItem>> coursesLive = new MutableLiveData<>();
    public final MutableLiveData<List<WorkOutItem>> workOutsLive = new MutableLiveData<>();
    public final MutableLiveData<List<ExerciseItem>> programsLive = new MutableLiveData<>();
    public final MutableLiveData<List<app.assessment.list.adapter.AssessmentItem>> assessmentsLive = new MutableLiveData<>();
    /**
     * Set by bindUser. loadUserData and onFollowChanged dereference it, so bindUser must run
     * before either of them.
     */
    public User user;

    @Inject
    public ProfilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Loading is cleared right after the requests start, not when they finish; some callbacks
     * clear it again as results or errors arrive.
     */
    public void bindUser(User user) {
        this.user = user;
        loadUserData();
        setLoading(false);
    }

    public final void loadUserData() {
        // Header fields are filled synchronously before any list request starts. For example,
        // first_name "A" and last_name "B" give fullName "A B".
        descriptionText.set(user.profile.description);
        fullName.set(user.first_name + " " + user.last_name);
        avatarUrl.set(TextBindingAdapters.toImageUrl(user.avatar));
        roleText.set(user.role_display);
        followingState.set(user.following);
        workOutTabSelected.set(user.is_private);


        // Shows the follow control only when the profile belongs to someone other than the
        // logged-in user; this method never sets it back to false.
        if (!user.id.equals(config.getId())) followVisible.set(true);
        // When the help flag in config is false, the view is switched to its empty state before
        // the lists load.
        if (!config.isShowHelpInUserProfile()) getView().showEmpty();
        String id = user.id;
        // onCoursesLoaded and onCourseError clear this flag.
        coursesLoading.set(true);
        // Requests page 1 of courses filtered by this user's id; results arrive on repository.ui()
        // and go to onCoursesLoaded or onCourseError. Each subscription is added to disposables
        // from BaseViewModel.
        disposables.add(config.getCourses(1,null,
                null,
                null,
                null,
                null,
                id, null, "true")
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onCoursesLoaded, this::onCourseError));
        String id1 = user.id;
        // Requests page 1 of this user's workouts. The error path clears loading, shows an empty
        // error list and still recomputes the tab, so the other sections' flags decide it.
        disposables.add(config.getWorkOuts(1,null,
                null,
                null,
                null,
                null,
                null,
                null,
                id1, null, "true")
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onWorkOutsLoaded,
                        error -> {
                            setLoading(false);
                            if (getView() != null) getView().showErrors(new ArrayList<>());
                            Log.d(tag, "getWorkOutList: " + error.getMessage());
                            updateSelectedTab();
                        }));
        String id2 = user.id;
        // Exercise programs follow the same pattern, with their own error lambda that also
        // recomputes the tab.
        disposables.add(config.getExercisePrograms(1, null, null,null, null, id2, true, null)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onExerciseProgramsLoaded,
                        error -> {
                            setLoading(false);
                            if (getView() != null) getView().showErrors(new ArrayList<>());
                            Log.d(tag, "getAllExerciseProgram: " + error.getMessage());
                            updateSelectedTab();
                        }));

        String id3 = user.id;
        // Assessments are requested newest first; unlike the other error paths, this one does not
        // call updateSelectedTab.
        disposables.add(config.getAssessments(id3, 1, "newest", null, null,
                "true", null, null)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onAssessmentsLoaded, error -> {
                    setLoading(false);
                    if (getView() != null) getView().showErrors(new ArrayList<>());
                    Log.d(tag, "getAssessments: " + error.getMessage());
                }));
    }

    // Selects the first tab that has content
    public final void updateSelectedTab() {
        // Flags are checked in the order planTabSelected, programTabSelected, courseTabSelected,
        // assessmentTabSelected, and the first true one maps to workOut, plan, course or
        // assessment respectively. Example: no workouts but some programs gives "plan". If no flag
        // is true, selectedTab keeps its previous value.
        String value = null;
        if (planTabSelected.get()) {
            value = "workOut";
            // == compares references. Because value is a string literal, it matches when
            // selectedTab still holds the literal stored by an earlier call, and the return skips
            // setting the same value again.
            if(value == selectedTab.get()) return;
        } else if (programTabSelected.get()) {
            value = "plan";
            if(value == selectedTab.get()) return;
        } else if (courseTabSelected.get()) {
            value = "course";
            if(value == selectedTab.get()) return;
        } else if (assessmentTabSelected.get()) {
            value = "assessment";
            if(value == selectedTab.get()) return;
        } else {
            return;
        }
        selectedTab.set(value);
    }

    public void onAssessmentsLoaded(AssessmentResponseModel model) {
        Log.d(tag, "getAllCoach: " + model.assessments);
        // The numeric count becomes text by concatenation, so 3 becomes "3".
        assessmentsCount.set(model.count + "");
        assessmentsLive.setValue(model.assessments.stream().map(assessment -> new app.assessment.list.adapter.AssessmentItem(
                assessment.id,
                assessment.title,
                assessment.image != null ? "https://fitness.example" + assessment.image : null,
                assessment.average_response_time + "\n\u062f\u0642\u06cc\u0642\u0647",
                assessment.average_response_time + "\u062f\u0642\u06cc\u0642\u0647",
                "https://fitness.example" + assessment.user.avatar,
                assessment.user.first_name + " " + assessment.user.last_name,
                assessment.price.equals("0") ? "\u0631\u0627\u06cc\u06af\u0627\u0646" : assessment.price + "\n\u062a\u0648\u0645\u0627\u0646",
                false,
                false,
                false
        )).collect(Collectors.toList()));
        // The tab is recomputed here too, since this load may finish after the others.
        assessmentTabSelected.set(model.assessments.size() > 0);
        updateSelectedTab();
        // This is the only one of the four success callbacks that clears the general loading
        // state.
        setLoading(false);
    }

    public void onExerciseProgramsLoaded(ExerciseProgramResponseModel model) {
        programsCount.set(model.count + "");

        Log.d(tag, "getAllExerciseProgram: " + model.count);

        // The owner avatar is converted only when present and is null otherwise; the price rule is
        // the same as in onAssessmentsLoaded.
        programsLive.setValue(model.exercisePrograms.stream().map(program -> new ExerciseItem(
                program.id,
                TextBindingAdapters.toImageUrl(program.image),
                program.title,
                program.price.equals("0") ? "\u0631\u0627\u06cc\u06af\u0627\u0646" : program.price + "\n\u062a\u0648\u0645\u0627\u0646",
                program.user.avatar == null ? null : TextBindingAdapters.toImageUrl(program.user.avatar),
                program.user.first_name + " " + program.user.last_name,
                null,
                false,
                false,
                false
        )).collect(Collectors.toList()));
        // This flag is based on count rather than the list size, unlike the assessments flag.
        programTabSelected.set(model.count > 0);

        updateSelectedTab();
    }


    public void onCoursesLoaded(CourseResponseModel model) {
        // Course prices always get the suffix, with no special case for "0"; course.gym is read
        // for its name, so it must be present.
        coursesLive.setValue(model.courses.stream().map(course -> new AssessmentItem(
                course.id,
                course.name,
                course.price + "\n \u062a\u0648\u0645\u0627\u0646",
                course.cover_image, course.level,
                course.gym.name,
                false, course.is_online
        )).collect(Collectors.toList()));
        // Clears the flag that loadUserData set, before the tab is recomputed.
        coursesLoading.set(false);
        Log.d(tag, "getCourse: " + model.count);
        coursesCount.set(model.count + "");
        Log.d(tag, "getCourse1: " + coursesCount.get());
        if (model.count > 0) {
            courseTabSelected.set(true);
        } else {
            courseTabSelected.set(false);
        }
        updateSelectedTab();
    }

    /**
     * Parses a 400 body as UserVerifyResponseModel and takes error if present, or codeError only
     * when error is null; any other failure shows an empty list. If reading the body throws
     * IOException, the method exits before coursesLoading is cleared.
     */
    public void onCourseError(Throwable error) throws IOException {
        List<String> errorMs = new ArrayList<>();
        // Read the error messages from the body of a 400 response
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            ResponseBody body = ((HttpException) error).response().errorBody();
            UserVerifyResponseModel model = new Gson().fromJson(body.string(), UserVerifyResponseModel.class);
            if (model != null && model.error != null) {
                errorMs = model.error;
            } else if (model != null && model.codeError != null) {
                errorMs = model.codeError;
            }
        }
        Log.d(tag, "getCourse: " + error.getMessage());
        coursesLoading.set(false);

        if (getView() != null) getView().showErrors(errorMs);

        setLoading(false);
        updateSelectedTab();
    }

    /**
     * Extracts messages exactly as onCourseError does, but changes no section flags or tab; it
     * only shows errors and clears loading.
     */
    public void onVerifyError(Throwable error) throws IOException {
        List<String> errorMs = new ArrayList<>();
        // Read the error messages from the body of a 400 response
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            ResponseBody body = ((HttpException) error).response().errorBody();
            UserVerifyResponseModel model = new Gson().fromJson(body.string(), UserVerifyResponseModel.class);
            if (model != null && model.error != null) {
                errorMs = model.error;
            } else if (model != null && model.codeError != null) {
                errorMs = model.codeError;
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());

        if (getView() != null) getView().showErrors(errorMs);
        setLoading(false);
    }

    public void onWorkOutsLoaded(WorkOutResponseModel model) {
        // count arrives as a string and is stored unchanged. It is parsed below for the flag, so a
        // non-numeric count throws NumberFormatException out of this callback.
        workOutsCount.set(model.count);
        workOutsLive.setValue(model.workOuts.stream().map(workOut -> new WorkOutItem(
                workOut.id,
                workOut.title,
                workOut.getLocalizedLevel(),
                TextBindingAdapters.toImageUrl(workOut.image),
                TextBindingAdapters.toImageUrl(workOut.owner.avatar),
                workOut.level,
                workOut.owner.first_name + " " + workOut.owner.last_name, false, false
        )).collect(Collectors.toList()));
        planTabSelected.set(Integer.parseInt(model.count) > 0);

        updateSelectedTab();
    }

    /**
     * Clears the pending follow flag and shows an empty error list; user.following and
     * followingState keep their previous values.
     */
    public void onNotifyStatusError(Throwable error) {
        notifyLoading.set(false);

        if (getView() != null) getView().showErrors(new ArrayList<>());
        Log.d(tag, "setNotifyStatus: " + error);
    }

    public void onFollowChanged(ChangeNotifyStatusResponseModel changeModel) {
        // Only the exact status "follow" marks the user as followed, and any other status counts
        // as unfollowed. Both user.following and followingState are updated, so a later
        // loadUserData shows the same state.
        if (changeModel.status.equals("follow")) {
            user.following = true;
            followingState.set(true);
            if (getView() != null) getView().showFollowed();
        } else {
            user.following = false;
            followingState.set(false);
            if (getView() != null) getView().showUnfollowed();
        }
        notifyLoading.set(false);
    }
}
