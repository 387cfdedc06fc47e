package app.gym.detail;

import app.binding.TextBindingAdapters;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.base2.BaseViewModel;
import app.gym.adapter.GymItem;
import app.contact.adapter.ContactItem;
import app.gym.course.CourseItem;
import app.workout.item.WorkOutItem;
import c.c.f.exercise.list.ExerciseItem;
import app.assessment.list.AssessmentItem;
import app.data.manager.DataManager;
import app.ui.binding2.scheduler.SchedulerProvider;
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
    public final MutableLiveData<List<GymItem>> staffList = new MutableLiveData<>();
    public final MutableLiveData<List<CourseItem>> pastCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<CourseItem>> currentCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<CourseItem>> soonCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<CourseItem>> fixedCourseList = new MutableLiveData<>();
    public final MutableLiveData<List<WorkOutItem>> workOutList = new MutableLiveData<>();
    public final MutableLiveData<List<ExerciseItem>> exerciseProgramList = new MutableLiveData<>();
    public final MutableLiveData<List<AssessmentItem>> assessmentList = new MutableLiveData<>();
    public final MutableLiveData<List<ContactItem>> coachList = new MutableLiveData<>();
    public final androidx.databinding.ObservableList<GymItem> staffLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<CourseItem> pastCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<CourseItem> currentCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<CourseItem> soonCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<CourseItem> fixedCourseSelection = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<ContactItem> coachLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<ExerciseItem> exerciseProgramLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<AssessmentItem> assessmentLive = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<WorkOutItem> workOutLive = new ObservableArrayList<>();
    public final ObservableBoolean soonVisible = new ObservableBoolean(false);
    public final ObservableBoolean fixedVisible = new ObservableBoolean(false);
    public final ObservableBoolean currentVisible = new ObservableBoolean(false);
    public final ObservableBoolean pastVisible = new ObservableBoolean(false);
    public final ObservableBoolean following = new ObservableBoolean(false);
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
     * Gym, coach and course flags start true, and the three owner-based flags start false until
     * their responses arrive.
     */
    public final ObservableBoolean hasGymList = new ObservableBoolean(true);
    public final ObservableBoolean hasCoachList = new ObservableBoolean(true);
    public final ObservableBoolean hasCourseList = new ObservableBoolean(true);
    public final ObservableBoolean hasWorkOutList = new ObservableBoolean(false);
    public final ObservableBoolean hasExerciseProgramList = new ObservableBoolean(false);
    public final ObservableBoolean hasAssessmentList = new ObservableBoolean(false);
    /**
     * The empty initial value means no list has been chosen yet.
     */
    public final ObservableField<String> listType = new ObservableField<>("");
    public final ObservableBoolean listLoaded = new ObservableBoolean(false);
    public Gym gym;
    public String tag = GymDetailViewModel.class.getSimpleName();

    public GymDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public final void bindData() {
        galleryImages.clear();
        gymName.j(this.gym.name);
        description.j(gym.description);
        // With no gallery entries, the cover image is used as the only item, so the gallery always
        // gets at least one entry.
        if (gym.gymGalleries.size() > 0) {
            for (GymGallery gymGallery : gym.gymGalleries) {
                galleryImages.add(gymGallery.image);
            }
        } else {
            galleryImages.add(gym.cover_image);
        }
        following.j(gym.following);
        mapImage.j(TextBindingAdapters.imageUrl(gym.map_image));
        address.j(gym.address);
        staffCountText.j("" + gym.gymStaffs.size());
        soonCountText.j("" + gym.gymCourse.soon.count);
        currentCountText.j("" + gym.gymCourse.current.count);
        pastCountText.j("" + gym.gymCourse.past.count);
        fixedCountText.j("" + gym.gymCourse.fixed.count);
        coachCountText.j("" + gym.coaches.size());
        // Section visibility follows the server-side count, not the size of the course list
        // returned with it.
        currentVisible.j(gym.gymCourse.current.count != 0);
        pastVisible.j(gym.gymCourse.past.count != 0);
        fixedVisible.j(gym.gymCourse.fixed.count != 0);
        soonVisible.j(gym.gymCourse.soon.count != 0);
        // bindData reads the list values, so setGym must fill every list before calling it.
        if (coachList.d().size() == 0) {
            hasCoachList.j(false);
            Log.d(tag, "bindData: listCoachMutableLiveDataSize==0");
        } else {
            hasCoachList.j(true);
            Log.d(tag, "bindData: listCoachMutableLiveDataSize!=0");
        }
        if (staffList.d().size() == 0) {
            hasGymList.j(false);
            Log.d(tag, "bindData: listMutableLiveDataSize==0");

        } else {
            hasGymList.j(true);
            Log.d(tag, "bindData: listMutableLiveDataSize!=0");

        }
        // Courses count as absent only when all four course lists are empty; one non-empty tense
        // is enough to keep hasCourseList true.
        if (currentCourseList.d().size() == 0 & pastCourseList.d().size() == 0 && soonCourseList.d().size() == 0 && fixedCourseList.d().size() == 0) {
            Log.d(tag, "bindData: listMutableLiveDataCourseISize==0");
            hasCourseList.j(false);
        } else {
            hasCourseList.j(true);
            Log.d(tag, "bindData: listMutableLiveDataCourseISize!=0");
        }
        updateListType();
        shareLink.j(gym.shareLink);
        StringUtils.logBuilder(StringUtils.builderWithPrefix("bindData: ").append(mapImage.b).append(" "), address.b, tag);

        // Workouts, exercise programs and assessments are requested only when the gym has an
        // owner. Otherwise their has-flags keep their false defaults and never take part in list
        // selection. The three requests run independently and may finish in any order.
        if (gym.owner != null) {
            disposables.d(dataManager.getWorkOuts(1, null, null, null, null, null, null, null, gym.owner, null, "true")
                    .a(repository.a())
                    .e(repository.b())
                    .b(this::onWorkOutsLoaded, throwable -> {
                        setLoading(false);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                        Log.d(tag, StringUtils.builderWithPrefix("getWorkOutList: ").append(throwable.getMessage()).toString());
                        // Selection runs again on failure, so listLoaded can still be set from the
                        // flags already known.
                        updateListType();
                    }));
            disposables.d(dataManager.getExercisePrograms(1, null, null, null, null, gym.owner, true, null)
                    .a(repository.a())
                    .e(repository.b())
                    .b(this::onExerciseProgramsLoaded, throwable -> {
                        setLoading(false);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                        Log.d(tag, StringUtils.builderWithPrefix("getAllExerciseProgram: ").append(throwable.getMessage()).toString());
                        updateListType();

                    }));
            disposables.d(dataManager.getAssessments(gym.owner, 1, "newest", null, null, "true", null, null)
                    .a(repository.a())
                    .e(repository.b())
                    .b(this::onAssessmentsLoaded, throwable -> setLoading(false)));

        }


    }


    /**
     * Maps each staff entry to a GymItem in the same order. An empty input gives an empty list.
     */
    public List<GymItem> toStaffItems(List<GymStaffs> gymStaffItems) {
        List<GymItem> result = new ArrayList<>();
        for (GymStaffs gymStaff : gymStaffItems) {
            result.add(new GymItem(
                    gymStaff.id,
                    gymStaff.role,
                    gymStaff.first_name + " " + gymStaff.last_name,
                    "https://app.example" + gymStaff.avatar)
            );
        }
        return result;
    }

    /**
     * Each contact carries both the coach id and the coach's user id. The avatar goes through
     * imageUrl rather than a fixed host prefix.
     */
    public List<ContactItem> toCoachItems(List<Coache> coaches) {
        List<ContactItem> result = new ArrayList<>();
        for (Coache itemServices : coaches) {
            result.add(new ContactItem(
                    itemServices.id,
                    itemServices.user.first_name,
                    itemServices.user.last_name,
                    TextBindingAdapters.imageUrl(itemServices.user.avatar),
                    itemServices.user.id));
        }
        return result;
    }

    public List<CourseItem> toCourseItems(List<Course> gymCourses) {
        // Each course row also carries this gym's name, so gym must be set before this is called.
        Log.d(tag, StringUtils.builderWithPrefix("courseItemViewModels: ").append(gymCourses.size()).toString());
        List<CourseItem> result = new ArrayList<>();
        for (Course gymCourse : gymCourses) {
            result.add(new CourseItem(
                    gymCourse.id,
                    gymCourse.name,
                    StringUtils.appendPrice(gymCourse.price, new StringBuilder(), "\n تومان"),
                    "https://app.example" + gymCourse.cover_image,
                    gymCourse.level,
                    gym.name,
                    true,
                    gymCourse.is_online));

        }
        return result;
    }

    // Selects the first list that has content as the one to show
    public final void updateListType() {
        // Branch order sets priority: gym, course, coach, workOut, plan, assessment. listType.b is
        // assigned directly and f() is called only when the value changes, so observers are not
        // notified when the same type is picked again. When no flag is set, the method returns
        // before listLoaded is set.
        if (hasGymList.b) {
            if ("gym" != listType.b) {
                listType.b = "gym";
                listType.f();
            }
            Log.d(tag, "hasGymList: gym");
        } else if (hasCourseList.b) {
            Log.d(tag, "hasCourseList: course");

            if ("course" != listType.b) {
                listType.b = "course";
                listType.f();
            }
        } else if (hasCoachList.b) {
            Log.d(tag, "hasCoachList: coach");

            if ("coach" != listType.b) {
                listType.b = "coach";
                listType.f();
            }
        } else if (hasWorkOutList.b) {
            if ("workOut" != listType.b) {
                listType.b = "workOut";
                listType.f();
            }
        } else if (hasExerciseProgramList.b) {
            if ("plan" != listType.b) {
                listType.b = "plan";
                listType.f();
            }
        } else if (hasCourseList.b) {
            if ("course" != listType.b) {
                listType.b = "course";
                listType.f();
            }
        } else if (hasAssessmentList.b) {
            if ("assessment" != listType.b) {
                listType.b = "assessment";
                listType.f();
            }
        } else {
            return;
        }
        // listLoaded is only ever set to true here, once some list has been chosen.
        listLoaded.j(true);
    }

    /**
     * Unlike the workout and program handlers, this sets hasAssessmentList without running list
     * selection again.
     */
    public void onAssessmentsLoaded(AssessmentResponseModel assessmentModel) {
        StringUtils.logList(assessmentModel.assessments, StringUtils.builderWithPrefix("getAllCoach: "), tag);
        assessmentCountText.j(assessmentModel.count + "");
        {

            List<AssessmentItem> result = new ArrayList<>();
            for (Assessment assessment : assessmentModel.assessments) {
                result.add(
                        new AssessmentItem(
                                assessment.id,
                                assessment.title,
                                assessment.image != null ? "https://app.example" + assessment.image : null,
                                StringUtils.appendMinutes(new StringBuilder(), assessment.average_response_time, "\nدقیقه"),
                                StringUtils.appendMinutes(new StringBuilder(), assessment.average_response_time, "دقیقه"),
                                "https://app.example" + assessment.user.avatar,
                                assessment.user.first_name + " " + assessment.user.last_name,
                                assessment.price.equals("0") ? "رایگان" : StringUtils.appendPrice(assessment.price, new StringBuilder(), "\nتومان"),
                                false,
                                false,
                                false
                        )
                );
            }
            // The list value is set before the flag, so anything reacting to the flag sees the new
            // items.
            assessmentList.i(result);
            hasAssessmentList.j(assessmentModel.assessments.size() > 0);
        }
        setLoading(false);

    }

    public void onAssessmentError(Throwable throwable) {
        setLoading(false);
        if (getView() != null) {
            getView().showLoading();
        }
        StringUtils.logError(throwable, StringUtils.builderWithPrefix("getAllCoach: "), tag);
    }

    public void onExerciseProgramsLoaded(ExerciseProgramResponseModel exerciseProgramResponseModel) {
        exerciseProgramCountText.j(exerciseProgramResponseModel.count + "");
        Log.d(tag, StringUtils.builderWithPrefix("getAllExerciseProgram: ").append(exerciseProgramResponseModel.count).toString());
        {
            List<ExerciseItem> result = new ArrayList<>();
            for (ExerciseProgram item : exerciseProgramResponseModel.exercisePrograms) {
                result.add(new ExerciseItem(
                        item.id,
                        TextBindingAdapters.imageUrl(item.image),
                        item.title,
                        item.price.equals("0") ? "رایگان" : StringUtils.appendPrice(item.price, new StringBuilder(), "\nتومان"),
                        item.user.avatar == null ? null : TextBindingAdapters.imageUrl(item.user.avatar),
                        item.user.first_name + " " + item.user.last_name,
                        null, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE));
            }
            exerciseProgramList.i(result);
            // The flag follows the total count, not the size of this page. For example, a count of
            // 12 with 10 items returned still sets it to true.
            if (exerciseProgramResponseModel.count > 0) {
                hasExerciseProgramList.j(true);
            } else hasExerciseProgramList.j(false);
            updateListType();
        }
    }

    public void onWorkOutsLoaded(WorkOutResponseModel workOutModels) {
        // The count text is taken from the response as-is, without numeric formatting.
        workOutCountText.j(workOutModels.count);
        List<WorkOutItem> result = new ArrayList<>();
        for (WorkOut workOutModel : workOutModels.workOuts) {
            result.add(new WorkOutItem(
                    workOutModel.id,
                    workOutModel.title,
                    workOutModel.getLocalizedLevel(),
                    TextBindingAdapters.imageUrl(workOutModel.image),
                    TextBindingAdapters.imageUrl(workOutModel.owner.avatar),
                    workOutModel.level,
                    workOutModel.owner.first_name + " " + workOutModel.owner.last_name,
                    false, false));
        }
        workOutList.i(result);
        // count is a String here. Integer.parseInt throws NumberFormatException if it is null or
        // not an integer.
        if (Integer.parseInt(workOutModels.count) > 0) {
            hasWorkOutList.j(true);
        } else hasWorkOutList.j(false);
        updateListType();
    }

    /**
     * Entry point after a gym is loaded. It converts every embedded list, then binds the scalar
     * fields and starts the owner-based requests.
     */
    public void setGym(Gym gym) {
        this.gym = gym;

        // The lists are filled before bindData because bindData decides the has-flags from their
        // sizes.
        staffList.i(toStaffItems(this.gym.gymStaffs));
        pastCourseList.i(toCourseItems(gym.gymCourse.past.courses));
        currentCourseList.i(toCourseItems(gym.gymCourse.current.courses));
        soonCourseList.i(toCourseItems(gym.gymCourse.soon.courses));
        StringUtils.logList(soonCourseList.d(), StringUtils.builderWithPrefix("getGym: listMutableLiveDataCourseItemViewModelSoon :"), tag);
        fixedCourseList.i(toCourseItems(gym.gymCourse.fixed.courses));
        coachList.i(toCoachItems(gym.coaches));
        bindData();
        setLoading(false);
    }

    public void onFollowStatusChanged(ChangeNotifyStatusResponseModel status) {
        // Any status other than "follow" is treated as unfollowed.
        if (status.status.equals("follow")) {
            // gym.following is updated along with the observable so that a later bindData shows
            // the same state.
            gym.following = true;
            following.j(true);
            if (getView() != null) {
                getView().showEmptyState();
            }
        } else {
            gym.following = false;
            following.j(false);
            if (getView() != null) {
                getView().showContacts();

            }

        }
        // The in-progress flag is cleared only after the follow state is applied, so the control
        // stays blocked until the result is known.
        notifyInProgress.j(false);
    }


    public void onFollowError(Throwable throwable) {
        // The flag is also cleared on failure, so another attempt can be made.
        notifyInProgress.j(false);
        if (getView() != null) {
            getView().showLoading();
        }
        Log.d(tag, "setNotifyStatus: ");
    }

    public void showError(String message) {
        if (getView() != null) {
            getView().showName(message);
        }
    }

}
