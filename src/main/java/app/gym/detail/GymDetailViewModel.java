/*
 * Shows one gym's details through data-bound observables and LiveData lists. setGym is the entry
 * point. It turns the gym's staff, its four course groups and its coaches into adapter item lists,
 * then calls bindData. bindData copies the gym's scalar fields into observables and derives the
 * has*List flags from those lists. When the gym has an owner, it also starts three background
 * requests: workouts, exercise programs and assessments. Each success handler fills its own list
 * and flag, then reruns updateListType, which picks the category shown in listType. The follow
 * callbacks keep following and notifyInProgress in step with the server's answer.
 */
package app.gym.detail;

import app.util.TextBindingAdapters;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.base2.BaseViewModel;
import app.gym.adapter.GymItem;
import app.contact.adapter.ContactItem;
import app.assessment.adapter.AssessmentItem;
import app.workout.item.WorkOutItem;
import c.c.f.exercise.list.ExerciseItem;
import app.data.manager.DataManager;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.api.Coache;
import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.Gym;
import com.belrilia.data.model.api.GymGallery;
import com.belrilia.data.model.api.GymStaffs;
import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.responseModel.AssessmentResponseModel;
import com.belrilia.data.model.responseModel.ChangeNotifyStatusResponseModel;
import com.belrilia.data.model.responseModel.ExerciseProgramResponseModel;
import com.belrilia.data.model.responseModel.WorkOutResponseModel;

import java.util.ArrayList;
import java.util.List;

public class GymDetailViewModel extends BaseViewModel<GymDetailView> {
    /**
     * These LiveData lists are filled by setGym before bindData runs. bindData calls
     * getValue().size() on the staff, coach and course lists, and getValue() returns null before
     * any setValue.
     */
    public final MutableLiveData<List<GymItem>> staffList = new MutableLiveData<>();
    public final MutableLiveData<List<AssessmentItem>> pastCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<AssessmentItem>> currentCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<AssessmentItem>> soonCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<AssessmentItem>> fixedCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<WorkOutItem>> workOutList = new MutableLiveData<>();
    public final MutableLiveData<List<ExerciseItem>> exerciseProgramList = new MutableLiveData<>();
    public final MutableLiveData<List<app.assessment.list.adapter.AssessmentItem>> assessmentList = new MutableLiveData<>();
    public final MutableLiveData<List<ContactItem>> coachList = new MutableLiveData<>();
    public final androidx.databinding.ObservableList<GymItem> staffLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<AssessmentItem> pastCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<AssessmentItem> currentCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<AssessmentItem> soonCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<AssessmentItem> fixedCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<ContactItem> coachLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<ExerciseItem> exerciseProgramLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<app.assessment.list.adapter.AssessmentItem> assessmentLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<WorkOutItem> workOutLive = new ObservableArrayList<>();
    /**
     * The four visibility flags are set in bindData from the server's per-group course counts, not
     * from the sizes of the converted lists.
     */
    public final ObservableBoolean soonVisible = new ObservableBoolean(false);
    public final ObservableBoolean fixedVisible = new ObservableBoolean(false);
    public final ObservableBoolean currentVisible = new ObservableBoolean(false);
    public final ObservableBoolean pastVisible = new ObservableBoolean(false);
    /**
     * following mirrors gym.following: bindData copies it, and onFollowStatusChanged updates both
     * together.
     */
    public final ObservableBoolean following = new ObservableBoolean(false);
    /**
     * Both follow callbacks reset this to false; nothing shown here sets it true.
     */
    public final ObservableBoolean notifyInProgress = new ObservableBoolean(false);
    public final ObservableField<String> gymName = new ObservableField<>();
    public final ObservableField<String> mapImage = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> staffCountText = new ObservableField<>();
    public final ObservableField<String> exerciseProgramCountText = new ObservableField<>();
    public final ObservableField<String> assessmentCountText = new ObservableField<>();
    public final ObservableField<String> workOutCountText = new ObservableField<>();
    public final androidx.databinding.ObservableList<String> galleryImages = new ObservableArrayList<>();
    public final ObservableField<String> soonCountText = new ObservableField<>();
    public final ObservableField<String> currentCountText = new ObservableField<>();
    public final ObservableField<String> pastCountText = new ObservableField<>();
    public final ObservableField<String> fixedCountText = new ObservableField<>();
    public final ObservableField<String> coachCountText = new ObservableField<>();
    public final ObservableField<String> shareLink = new ObservableField<>();
    /**
     * The gym, coach and course flags start true and the rest start false. If updateListType runs
     * before bindData, it picks "gym".
     */
    public final ObservableBoolean hasGymList = new ObservableBoolean(true);
    public final ObservableBoolean hasCoachList = new ObservableBoolean(true);
    public final ObservableBoolean hasCourseList = new ObservableBoolean(true);
    public final ObservableBoolean hasWorkOutList = new ObservableBoolean(false);
    public final ObservableBoolean hasExerciseProgramList = new ObservableBoolean(false);
    public final ObservableBoolean hasAssessmentList = new ObservableBoolean(false);
    /**
     * Holds one of gym, course, coach, workOut, plan or assessment after updateListType picks a
     * category.
     */
    public final ObservableField<String> listType = new ObservableField<>("");
    /**
     * Only ever set to true, and only when updateListType finds a non-empty category.
     */
    public final ObservableBoolean listLoaded = new ObservableBoolean(false);
    /**
     * Assigned by setGym. bindData and toAssessmentItems dereference it, so both need it set
     * first.
     */
    public Gym gym;
    public String tag = GymDetailViewModel.class.getSimpleName();

    public GymDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public final void bindData() {
        // The gallery is cleared first, so calling bindData again replaces the images instead of
        // appending to them.
        galleryImages.clear();
        gymName.set(this.gym.name);
        description.set(gym.description);
        // Falls back to a single cover image when there are no gallery entries. For example, three
        // gallery entries give three images, and zero entries give one cover image.
        if (gym.gymGalleries.size() > 0) {
            for (GymGallery gymGallery : gym.gymGalleries) {
                galleryImages.add(gymGallery.image);
            }
        } else {
            galleryImages.add(gym.cover_image);
        }
        following.set(gym.following);
        mapImage.set(TextBindingAdapters.toImageUrl(gym.map_image));
        address.set(gym.address);
        // String concatenation turns each count into display text. For example, a staff list of 4
        // becomes "4".
        staffCountText.set("" + gym.gymStaffs.size());
        soonCountText.set("" + gym.gymCourse.soon.count);
        currentCountText.set("" + gym.gymCourse.current.count);
        pastCountText.set("" + gym.gymCourse.past.count);
        fixedCountText.set("" + gym.gymCourse.fixed.count);
        coachCountText.set("" + gym.coaches.size());
        // A course section is visible only when its group's count is non-zero. A count of 0 hides
        // it, and any other value, negatives included, shows it.
        currentVisible.set(gym.gymCourse.current.count != 0);
        pastVisible.set(gym.gymCourse.past.count != 0);
        fixedVisible.set(gym.gymCourse.fixed.count != 0);
        soonVisible.set(gym.gymCourse.soon.count != 0);
        // The flag follows the size of the converted coach list that setGym stored, not
        // gym.coaches directly.
        if (coachList.getValue().size() == 0) {
            hasCoachList.set(false);
            Log.d(tag, "bindData: listCoachMutableLiveDataSize==0");
        } else {
            hasCoachList.set(true);
            Log.d(tag, "bindData: listCoachMutableLiveDataSize!=0");
        }
        if (staffList.getValue().size() == 0) {
            hasGymList.set(false);
            Log.d(tag, "bindData: listMutableLiveDataSize==0");

        } else {
            hasGymList.set(true);
            Log.d(tag, "bindData: listMutableLiveDataSize!=0");

        }
        // hasCourseList becomes false only when all four course lists are empty. If any one of
        // them has an item, it stays true.
        if (currentCourseList.getValue().size() == 0 & pastCourseList.getValue().size() == 0 && soonCourseList.getValue().size() == 0 && fixedCourseList.getValue().size() == 0) {
            Log.d(tag, "bindData: listMutableLiveDataCourseISize==0");
            hasCourseList.set(false);
        } else {
            hasCourseList.set(true);
            Log.d(tag, "bindData: listMutableLiveDataCourseISize!=0");
        }
        // Picks a category from the locally known flags now, before the background results arrive.
        // Each handler then calls updateListType again.
        updateListType();
        shareLink.set(gym.shareLink);
        StringUtils.logBuilder(StringUtils.newBuilder("bindData: ").append(mapImage.get()).append(" "), address.get(), tag);

        // The three requests run only for a gym with an owner. Without one, the workout, program
        // and assessment flags keep their false defaults.
        if (gym.owner != null) {
            // Work runs on the io scheduler and results arrive on the ui scheduler, so the
            // handlers touch observables and LiveData on the main thread. Each subscription is
            // stored in disposables.
            disposables.add(config.getWorkOuts(1, null, null, null, null, null, null, null, gym.owner, null, "true")
                    .subscribeOn(repository.io())
                    .observeOn(repository.ui())
                    .subscribe(this::onWorkOutsLoaded, throwable -> {
                        // On failure this clears loading, calls the view's showLoading, logs the
                        // message and reruns selection so listType reflects the flags without
                        // workouts.
                        setLoading(false);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                        Log.d(tag, StringUtils.newBuilder("getWorkOutList: ").append(throwable.getMessage()).toString());
                        updateListType();
                    }));
            disposables.add(config.getExercisePrograms(1, null, null, null, null, gym.owner, true, null)
                    .subscribeOn(repository.io())
                    .observeOn(repository.ui())
                    .subscribe(this::onExerciseProgramsLoaded, throwable -> {
                        setLoading(false);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                        Log.d(tag, StringUtils.newBuilder("getAllExerciseProgram: ").append(throwable.getMessage()).toString());
                        updateListType();

                    }));
            // Unlike the other two requests, a failure here only clears loading. It does not call
            // the view or rerun updateListType.
            disposables.add(config.getAssessments(gym.owner, 1, "newest", null, null, "true", null, null)
                    .subscribeOn(repository.io())
                    .observeOn(repository.ui())
                    .subscribe(this::onAssessmentsLoaded, throwable -> setLoading(false)));

        }


    }


    /**
     * Maps each staff member to a GymItem with id, role, a "first last" name and an avatar URL
     * from toImageUrl. Java string concatenation renders a null name part as "null". An empty
     * input yields an empty list.
     */
    public List<GymItem> toStaffItems(List<GymStaffs> gymStaffItems) {
        List<GymItem> result = new ArrayList<>();
        for (GymStaffs gymStaff : gymStaffItems) {
            // Items keep the server's order. No filtering or de-duplication is done, so each input
            // staff member yields exactly one item.
            result.add(new GymItem(
                    gymStaff.id,
                    gymStaff.role,
                    gymStaff.first_name + " " + gymStaff.last_name,
                    TextBindingAdapters.toImageUrl(gymStaff.avatar))
            );
        }
        return result;
    }

    /**
     * Each contact carries both the coach id and the coach's user id. The avatar goes through
     * toImageUrl.
     */
    public List<ContactItem> toCoachItems(List<Coache> coaches) {
        List<ContactItem> result = new ArrayList<>();
        for (Coache itemServices : coaches) {
            result.add(new ContactItem(
                    itemServices.id,
                    itemServices.user.first_name,
                    itemServices.user.last_name,
                    TextBindingAdapters.toImageUrl(itemServices.user.avatar),
                    itemServices.user.id));
        }
        return result;
    }

    /**
     * Reads gym.name for every item, so gym must be assigned before this is called, as setGym
     * does. The price gets a currency suffix after a newline, and every item is built with the
     * flag argument true plus the course's is_online value.
     */
    public List<AssessmentItem> toAssessmentItems(List<Course> gymCourses) {
        Log.d(tag, StringUtils.newBuilder("courseItemViewModels: ").append(gymCourses.size()).toString());
        List<AssessmentItem> result = new ArrayList<>();
        for (Course gymCourse : gymCourses) {
            result.add(new AssessmentItem(
                    gymCourse.id,
                    gymCourse.name,
                    StringUtils.buildString(gymCourse.price, new StringBuilder(), "\n تومان"),
                    TextBindingAdapters.toImageUrl(gymCourse.cover_image),
                    gymCourse.level,
                    gym.name,
                    true,
                    gymCourse.is_online));

        }
        return result;
    }

    // Selects the first list that has content as the one to show
    public final void updateListType() {
        // Branch order sets priority: gym, course, coach, workOut, plan, assessment. listType.set
        // notifies only when the value changes, so observers are not notified when the same type
        // is picked again. When no flag is set, the method returns
        // before listLoaded is set.
        if (hasGymList.get()) {
            listType.set("gym");
            Log.d(tag, "hasGymList: gym");
        } else if (hasCourseList.get()) {
            Log.d(tag, "hasCourseList: course");

            listType.set("course");
        } else if (hasCoachList.get()) {
            Log.d(tag, "hasCoachList: coach");

            listType.set("coach");
        } else if (hasWorkOutList.get()) {
            listType.set("workOut");
        } else if (hasExerciseProgramList.get()) {
            listType.set("plan");
        } else if (hasCourseList.get()) {
            listType.set("course");
        } else if (hasAssessmentList.get()) {
            listType.set("assessment");
        } else {
            return;
        }
        // Reached only when some branch chose a type. Nothing shown resets listLoaded, so it stays
        // true after the first successful pick.
        listLoaded.set(true);
    }

    /**
     * Like the workout and program handlers, this sets hasAssessmentList and then runs list
     * selection again.
     */
    public void onAssessmentsLoaded(AssessmentResponseModel assessmentModel) {
        // The count text comes from the response's count field, which can differ from the number
        // of assessments in this page.
        StringUtils.logItems(assessmentModel.assessments, StringUtils.newBuilder("getAllCoach: "), tag);
        assessmentCountText.set(assessmentModel.count + "");
        {

            List<app.assessment.list.adapter.AssessmentItem> result = new ArrayList<>();
            for (Assessment assessment : assessmentModel.assessments) {
                result.add(
                        new app.assessment.list.adapter.AssessmentItem(
                                assessment.id,
                                assessment.title,
                                assessment.image != null ? TextBindingAdapters.toImageUrl(assessment.image) : null,
                                StringUtils.concat(new StringBuilder(), assessment.average_response_time, "\nدقیقه"),
                                StringUtils.concat(new StringBuilder(), assessment.average_response_time, "دقیقه"),
                                TextBindingAdapters.toImageUrl(assessment.user.avatar),
                                assessment.user.first_name + " " + assessment.user.last_name,
                                assessment.price.equals("0") ? "رایگان" : StringUtils.buildString(assessment.price, new StringBuilder(), "\nتومان"),
                                false,
                                false,
                                false
                        )
                );
            }
            assessmentList.setValue(result);
            // The flag here follows the size of the received list, while the program handler uses
            // the response count.
            hasAssessmentList.set(assessmentModel.assessments.size() > 0);
            updateListType();
        }
        // Loading is cleared after the list and flag are published, so the view sees the final
        // list type together with the end of loading.
        setLoading(false);

    }

    public void onAssessmentError(Throwable throwable) {
        setLoading(false);
        if (getView() != null) {
            getView().showLoading();
        }
        StringUtils.logError(throwable, StringUtils.newBuilder("getAllCoach: "), tag);
    }

    /**
     * Shares the pattern of the other load handlers: publish the count text, convert the items,
     * publish the list and flag, then rerun updateListType. It does not change the loading state.
     */
    public void onExerciseProgramsLoaded(ExerciseProgramResponseModel exerciseProgramResponseModel) {
        exerciseProgramCountText.set(exerciseProgramResponseModel.count + "");
        Log.d(tag, StringUtils.newBuilder("getAllExerciseProgram: ").append(exerciseProgramResponseModel.count).toString());
        {
            List<ExerciseItem> result = new ArrayList<>();
            for (ExerciseProgram item : exerciseProgramResponseModel.exercisePrograms) {
                result.add(new ExerciseItem(
                        item.id,
                        TextBindingAdapters.toImageUrl(item.image),
                        item.title,
                        item.price.equals("0") ? "رایگان" : StringUtils.buildString(item.price, new StringBuilder(), "\nتومان"),
                        item.user.avatar == null ? null : TextBindingAdapters.toImageUrl(item.user.avatar),
                        item.user.first_name + " " + item.user.last_name,
                        null, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE));
            }
            exerciseProgramList.setValue(result);
            // The flag comes from the response count, not from the list size. A count of 5 with an
            // empty page still selects "plan" when no higher-priority category has content.
            if (exerciseProgramResponseModel.count > 0) {
                hasExerciseProgramList.set(true);
            } else hasExerciseProgramList.set(false);
            updateListType();
        }
    }

    /**
     * The workout count arrives as a string. It is shown unchanged in workOutCountText and parsed
     * only to decide the flag.
     */
    public void onWorkOutsLoaded(WorkOutResponseModel workOutModels) {
        workOutCountText.set(workOutModels.count);
        List<WorkOutItem> result = new ArrayList<>();
        for (WorkOut workOutModel : workOutModels.workOuts) {
            result.add(new WorkOutItem(
                    workOutModel.id,
                    workOutModel.title,
                    workOutModel.getLocalizedLevel(),
                    TextBindingAdapters.toImageUrl(workOutModel.image),
                    TextBindingAdapters.toImageUrl(workOutModel.owner.avatar),
                    workOutModel.level,
                    workOutModel.owner.first_name + " " + workOutModel.owner.last_name,
                    false, false));
        }
        workOutList.setValue(result);
        // Integer.parseInt turns the count string into a number. For example, "3" gives true and
        // "0" gives false. A string that is not an integer throws NumberFormatException.
        if (Integer.parseInt(workOutModels.count) > 0) {
            hasWorkOutList.set(true);
        } else hasWorkOutList.set(false);
        updateListType();
    }

    /**
     * Order matters here. gym is assigned first because toAssessmentItems reads gym.name. All item
     * lists are set before bindData, because bindData reads their sizes. LiveData.setValue must
     * run on the main thread.
     */
    public void setGym(Gym gym) {
        this.gym = gym;

        staffList.setValue(toStaffItems(this.gym.gymStaffs));
        pastCourseList.setValue(toAssessmentItems(gym.gymCourse.past.courses));
        currentCourseList.setValue(toAssessmentItems(gym.gymCourse.current.courses));
        soonCourseList.setValue(toAssessmentItems(gym.gymCourse.soon.courses));
        // Logs the converted soon-course items. It has no effect on state.
        StringUtils.logItems(soonCourseList.getValue(), StringUtils.newBuilder("getGym: listMutableLiveDataAssessmentItemViewModelSoon :"), tag);
        fixedCourseList.setValue(toAssessmentItems(gym.gymCourse.fixed.courses));
        coachList.setValue(toCoachItems(gym.coaches));
        bindData();
        // Loading is cleared after bindData, so the owner-based requests it starts are already in
        // flight by then.
        setLoading(false);
    }

    /**
     * Only the exact status "follow" counts as followed. Any other value, including a different
     * case, is treated as unfollowed. Both the Gym object and the observable are updated, so a
     * later bindData keeps the same state.
     */
    public void onFollowStatusChanged(ChangeNotifyStatusResponseModel status) {
        if (status.status.equals("follow")) {
            gym.following = true;
            following.set(true);
            if (getView() != null) {
                // The followed and unfollowed outcomes call different view methods, and each call
                // is skipped when no view is attached.
                getView().showEmptyState();
            }
        } else {
            gym.following = false;
            following.set(false);
            if (getView() != null) {
                getView().showContacts();

            }

        }
        // Cleared after the state update, whichever branch ran.
        notifyInProgress.set(false);
    }


    /**
     * A failed follow request leaves following and gym.following unchanged and only clears the
     * in-progress flag before notifying the view.
     */
    public void onFollowError(Throwable throwable) {
        notifyInProgress.set(false);
        if (getView() != null) {
            getView().showLoading();
        }
        Log.d(tag, "setNotifyStatus: ");
    }

    /**
     * Passes the message to the view's showName. It does nothing when no view is attached.
     */
    public void showError(String message) {
        if (getView() != null) {
            getView().showName(message);
        }
    }

}
