/*
 * Presents a home screen: the constructor starts one request for recommended programs, and the
 * result is mapped into per-section item lists that are published through LiveData for the views.
 * fetchGyms subscribes on repository.io(), observes on repository.ui(), and routes success to
 * convertResponse and failure to an error handler. Each convertXxx method turns one API list into
 * item view models and switches on the matching visibility flag when that list is non-empty. Both
 * paths mark responseLoaded and call checkLoadingComplete, which clears the loading state only
 * when all six loaded flags are true.
 */
package app.valrotia;

import static app.util.TextBindingAdapters.toImageUrl;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.assessment.list.adapter.AssessmentItem;
import app.contact.adapter.ContactItem;
import app.data.manager.DataManager;
import c.c.f.exercise.list.ExerciseItem;
import app.home.adapter2.CategoryViewModel;
import app.recommend.list.RecommendedItemViewModel;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.ui.binding2.SchedulerProvider;
import app.workout.item.WorkOutItem;
import app.util.StringUtils;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.api.Coache;
import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.Gym;
import com.belrilia.data.model.api.ValroTiaCategory;
import com.belrilia.data.model.api.Recommended;
import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.responseModel.ValroTiaResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ValroTiaHomePresenter extends BaseViewModel<ValroTiaNavigator> {

    public String tag=ValroTiaHomePresenter.class.getSimpleName();
    /**
     * Click lists are created empty here; only the LiveData lists below get values in this class.
     */
    public final ObservableList<AssessmentItem> assessmentClicks = new ObservableArrayList<>();
    public final ObservableList<ContactItem> coachClicks = new ObservableArrayList<>();
    public final ObservableList<app.assessment.adapter.AssessmentItem> courseClicks = new ObservableArrayList<>();
    public final ObservableList<WorkOutItem> workOutClicks = new ObservableArrayList<>();
    public final ObservableList<app.contact.ui.ContactItem> gymClicks = new ObservableArrayList<>();
    public final ObservableList<ExerciseItem> exerciseProgramClicks = new ObservableArrayList<>();
    public final ObservableList<RecommendedItemViewModel> recommendedClicks = new ObservableArrayList<>();
    public final ObservableList<CategoryViewModel> categoryClicks = new ObservableArrayList<>();
    /**
     * Section visibility flags start false so that a section stays hidden until its data arrives.
     */
    public final ObservableBoolean recommendedsVisible = new ObservableBoolean(false);
    public final ObservableBoolean coachesVisible = new ObservableBoolean(false);
    public final ObservableBoolean coursesVisible = new ObservableBoolean(false);
    public final ObservableBoolean workOutsVisible = new ObservableBoolean(false);
    public final ObservableBoolean assessmentsVisible = new ObservableBoolean(false);
    public final ObservableBoolean gymsVisible = new ObservableBoolean(false);
    public final ObservableBoolean exerciseProgramsVisible = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Each LiveData holds the converted items for one section and is replaced as a whole on every
     * successful response.
     */
    public final MutableLiveData<List<AssessmentItem>> assessmentList = new MutableLiveData<>();
    public final MutableLiveData<List<ContactItem>> coachList = new MutableLiveData<>();
    public final MutableLiveData<List<app.assessment.adapter.AssessmentItem>> courseList = new MutableLiveData<>();
    public final MutableLiveData<List<WorkOutItem>> workOutList = new MutableLiveData<>();
    public final MutableLiveData<List<app.contact.ui.ContactItem>> gymList = new MutableLiveData<>();
    public final MutableLiveData<List<ExerciseItem>> exerciseProgramList = new MutableLiveData<>();
    public final MutableLiveData<List<RecommendedItemViewModel>> recommendedList = new MutableLiveData<>();
    public final MutableLiveData<List<CategoryViewModel>> valroTiaCategoryList = new MutableLiveData<>();

    /**
     * The fetch starts as soon as the presenter is built, so views must observe the LiveData
     * fields to get the result.
     */
    public ValroTiaHomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        fetchGyms();
    }
    public void fetchGyms() {
        setLoading(true);
        loading.set(false);
        // The subscription is added to disposables so it is tracked together with the presenter's
        // other work.
        disposables.add(config.getRecommendedPrograms().subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::convertResponse,e -> {
                    setLoading(false);
                    loading.set(false);

                    // The view may be detached by the time the error arrives, so the error is
                    // shown only when one is attached.
                    if (getView() != null) {
                        getView().showError();
                    }
                    // Marking the response as loaded even on failure lets checkLoadingComplete
                    // still clear the loading state.
                    responseLoaded = true;
                    checkLoadingComplete();
                    StringUtils.logError(e, new StringBuilder("getAllGym: "), tag);
                }));
    }
    /**
     * Runs on the scheduler from repository.ui(); LiveData.setValue must run on the main thread.
     * Every list in the response must be non-null, because each converter iterates it with
     * for-each, which throws NullPointerException on null.
     */
    public void convertResponse(ValroTiaResponseModel valroTiaResponseModel) {
        gymList.setValue(convertToViewModelGym(valroTiaResponseModel.gyms));
        assessmentList.setValue(convertAssessmentToViewModel(valroTiaResponseModel.assessments));
        coachList.setValue(convertToViewModel(valroTiaResponseModel.coaches));
        courseList.setValue(convertCourseToViewModel(valroTiaResponseModel.courses));
        workOutList.setValue(convertWorkOutToViewModel(valroTiaResponseModel.workOuts));
        exerciseProgramList.setValue(convertExersiceProgramToViewModel(valroTiaResponseModel.exercisePrograms));
        recommendedList.setValue(convertRecommendedToViewModel(valroTiaResponseModel.recommendeds));
        valroTiaCategoryList.setValue(convertToViewModelValroTiaCategory(valroTiaResponseModel.valroTiaCategories));
        // The flag is set only after all eight lists are published, so a completed load never
        // shows partly filled sections.
        responseLoaded = true;
        setLoading(false);
        checkLoadingComplete();
        loading.set(false);

    }

    @NonNull
    private ArrayList<app.contact.ui.ContactItem> convertToViewModelGym(List<Gym> coaches) {
        String anchorUrl;

        String coach1Url=null,coach2Url=null,moreItem=null;
        ArrayList<app.contact.ui.ContactItem> contactItems=new ArrayList<>();

        for (Gym gym : coaches) {

            // Index 0 becomes the anchor avatar and indices 1 and 2 become the two smaller ones;
            // each is null when the gym has too few coaches. All three are reassigned on every
            // pass, so no value carries over from the previous gym.
            if(gym.coaches.size()>0) anchorUrl= AppConstants.rootUrl + gym.coaches.get(0).user.avatar;else anchorUrl=null;
            if(gym.coaches.size()>1) coach1Url= AppConstants.rootUrl + gym.coaches.get(1).user.avatar;else coach1Url=null;
            if(gym.coaches.size()>2) coach2Url= AppConstants.rootUrl + gym.coaches.get(2).user.avatar;else coach2Url=null;
            // The first three coaches get avatars, so the text counts the rest: with 5 coaches it
            // shows 5 - 3 = 2.
            if(gym.coaches.size()>3) {
                moreItem="و" + (gym.coaches.size() - 3) + " مربی دیگر";
            }
            else{
                moreItem=null;
            }
            contactItems.add(new app.contact.ui.ContactItem(gym.id,
                    gym.name,
                    toImageUrl(gym.cover_image),
                    gym.city.name,
                    anchorUrl,coach1Url,coach2Url,moreItem));

        }
        // Visibility is only ever turned on here; an empty list leaves the previous value in
        // place.
        if(coaches.size()>0) gymsVisible.set(true);
        return contactItems;
    }

    @NonNull
    private ArrayList<ExerciseItem> convertExersiceProgramToViewModel(List<ExerciseProgram> coaches) {
        ArrayList<ExerciseItem> contactItems=new ArrayList<>();
        for (ExerciseProgram item : coaches) {

            // A price of exactly "0" is replaced by a fixed label; any other price gets a line
            // break and a currency suffix. Because equals is called on price, it must not be null.
            contactItems.add(new ExerciseItem(item.id
                    ,toImageUrl(item.image)
                    ,item.title
                    ,item.price.equals("0") ?"رایگان" : item.price+"\nتومان",
                    item.user.avatar==null ? null : toImageUrl(item.user.avatar),
                    item.user.first_name + " " + item.user.last_name,
                    item.getLevelDisplay(),
                    false,false,false
            ));
            Log.d(tag, "convertExersiceProgramToViewModel: "+ toImageUrl(item.image));

        }
        if(coaches.size()>0) exerciseProgramsVisible.set(true);
        return contactItems;
    }

    @NonNull
    private ArrayList<RecommendedItemViewModel> convertRecommendedToViewModel(List<Recommended> coaches) {
        ArrayList<RecommendedItemViewModel> contactItems=new ArrayList<>();
        for (Recommended item : coaches) {
            contactItems.add(new RecommendedItemViewModel(item.value,
                    item.type,
                    item.name,
                    toImageUrl(item.image)
            ));


        }
        // Unlike the other sections, recommendations are hidden again when the list is empty.
        if(coaches.size()>0) recommendedsVisible.set(true); else recommendedsVisible.set(false);
        return contactItems;
    }

    @NonNull
    private ArrayList<WorkOutItem> convertWorkOutToViewModel(List<WorkOut> coaches) {
        ArrayList<WorkOutItem> contactItems=new ArrayList<>();
        for (WorkOut item : coaches) {

            // The owner's avatar goes through toImageUrl with no null check, unlike the
            // exercise-program mapping above.
            contactItems.add(new WorkOutItem(item.id,
                    item.title,
                    item.level_display,
                    toImageUrl(item.image),
                    toImageUrl(item.owner.avatar),
                    item.level,
                    item.owner.first_name + " " + item.owner.last_name,
                    false,
                    false));
        }
        Log.d(tag, "convertWorkOutToViewModel: "+contactItems.size());
        if(coaches.size()>0) workOutsVisible.set(true);
        return contactItems;
    }

    @NonNull
    private ArrayList<app.assessment.adapter.AssessmentItem> convertCourseToViewModel(List<Course> coaches) {
        ArrayList<app.assessment.adapter.AssessmentItem> contactItems=new ArrayList<>();
        for (Course item : coaches) {


            // Course prices always get the currency suffix, with no special case for zero.
            contactItems.add(new app.assessment.adapter.AssessmentItem(item.id,
                    item.name,
                    item.price + "\n تومان",
                    toImageUrl(item.cover_image),
                    item.level,
                    item.gym.name,false,item.is_online
            ));

        }
        if(coaches.size()>0) coursesVisible.set(true);
        return contactItems;
    }

    @NonNull
    private ArrayList<ContactItem> convertToViewModel(List<Coache> coaches) {

            // Coach items keep both the coach id and the user id, so a coach can be addressed by
            // either one.
            ArrayList<ContactItem> contactItems=new ArrayList<ContactItem>();
            for (Coache item : coaches) {
                Log.d(tag, "convertToViewModel: " + item.user.id);

                contactItems.add(new ContactItem(item.id, item.user.first_name, item.user.last_name,
                        toImageUrl(item.user.avatar), item.user.id));
            }
        if(coaches.size()>0) coachesVisible.set(true);
        return contactItems;

    }

    @NonNull
    private ArrayList<AssessmentItem> convertAssessmentToViewModel(List<Assessment> assessments) {
        String imageUrl;
        ArrayList<AssessmentItem> assessmentItems =  new ArrayList<>();
        for (Assessment item : assessments) {

            // Assessment images are built by prefixing AppConstants.rootUrl instead of using
            // toImageUrl, and a missing image stays null.
            if (item.image!= null) imageUrl=AppConstants.rootUrl + item.image;
            else imageUrl = null;
            assessmentItems.add(new AssessmentItem(item.id,
                    item.title,
                    imageUrl,
                    item.average_response_time + "\nدقیقه",
                   item.average_response_time+" دقیقه",
                    toImageUrl(item.user.avatar),
                    item.user.first_name + " " + item.user.last_name,
                    item.price.equals("0") ? "رایگان" : item.price + "\nتومان",
                    false,
                    false
                    , false));

            // Logging sits inside the loop, so the whole list is logged once for each item.
            StringUtils.logItems(assessments, new StringBuilder("convertAssessmentToViewModel: "), tag);

        }
        if(assessments.size()>0) assessmentsVisible.set(true);

        return assessmentItems;
    }
    @NonNull
    private ArrayList<CategoryViewModel> convertToViewModelValroTiaCategory(List<ValroTiaCategory> categories) {
        ArrayList<CategoryViewModel> valroTiaCategories = new ArrayList<>();
        for (ValroTiaCategory item : categories) {

            valroTiaCategories.add(new CategoryViewModel(item.title,
                    toImageUrl(item.image),
                    item.activity,
                    item.menuExtras
            ));
        }
        Log.d(tag, "convertToViewModelValroTiaCategory: "+ valroTiaCategories.size());
        return valroTiaCategories;
    }
    /**
     * The presenter should check the entire fetching if done when one of them is finished
     */
    public void checkLoadingComplete(){
        // The non-short-circuit & evaluates every flag; the result is true only when all six are
        // true, e.g. responseLoaded alone is not enough.
        if(gymsLoaded & assessmentsLoaded & coachesLoaded & coursesLoaded & responseLoaded & recommendedsLoaded) setLoading(false);
    }

    /**
     * Each Boolean is auto-unboxed into a primitive, so these fields start as plain false.
     */
    public boolean coursesLoaded =new Boolean(false);
    public boolean coachesLoaded =new Boolean(false);
    public boolean assessmentsLoaded =new Boolean(false);
    public boolean gymsLoaded=new Boolean(false);
    public boolean responseLoaded =new Boolean(false);
    public boolean recommendedsLoaded =new Boolean(false);
    public void onBackClicked ( ) {
        // The back action opens the assessment screen through the navigator; it assumes a view is
        // attached.
        getView().openAssessment ( );
    }
}
