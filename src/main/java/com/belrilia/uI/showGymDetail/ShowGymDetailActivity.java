/*
 * Shows a gym. onCreate reads the "id" extra, loads the gym through presenter.config on the io
 * scheduler and passes it to presenter.setGym on the ui scheduler, sending errors to
 * presenter.onAssessmentError. It then wires nine recycler views, each to an injected adapter and
 * layout manager with this activity as the click listener. It also observes nine presenter
 * LiveData lists and copies each emission into a matching presenter list. A help overlay appears
 * the first time the screen opens. The view callbacks and click handlers open other screens; those
 * started with request code 10045 that return RESULT_OK make this screen finish with RESULT_OK
 * too.
 */
package com.belrilia.uI.showGymDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.StringUtils;
import app.ui.binding.ActivityGymDetailBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import c.c.f.exercise.list.ExerciseAdapter;
import c.c.f.exercise.list.ExerciseItem;
import app.gym.detail.GymDetailView;
import app.gym.detail.GymDetailViewModel;
import app.gym.detail.GymNotifyHelpBinder;
import app.contact.dialog.ContactUsDialogFragment;
import app.assessment.adapter.AssessmentAdapter;
import app.assessment.adapter.AssessmentItem;
import app.gym.adapter.GymAdapter;
import app.contact.adapter.ContactAdapter;
import app.contact.adapter.ContactItem;
import app.coach.adapter2.CoachListAdapter;
import app.workout.item.WorkOutAdapter;
import app.workout.item.WorkOutItem;

import com.belrilia.data.model.Contact;
import com.belrilia.setav.R;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.courseList.CourseListActivity;
import com.belrilia.uI.exerciseProgramList.ExerciseProgramListActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;
import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.belrilia.uI.workOutList.WorkOutListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowGymDetailActivity extends BaseActivity implements
        GymDetailView,
        HasSupportFragmentInjector,
        GymAdapter.GymListener,
        AssessmentAdapter.AssessmentListener,
        ContactAdapter.ContactListener,
        WorkOutAdapter.WorkOutClickListener,
        ExerciseAdapter.OnExerciseClickListener,
        CoachListAdapter.OnCoachClickListener {

    /**
     * Same object as super.binding, cast to the gym layout's binding type in onCreate; it is null
     * before that.
     */
    public ActivityGymDetailBinding binding40;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Serves as the bound view model, the target of every list setter below and the source of the
     * loaded gym.
     */
    @Inject
    public GymDetailViewModel presenter;
    /**
     * Taken from the "id" extra; it is null if the caller put none.
     */
    public String gymId;

    /**
     * Adds no extras, so callers must put the gym id under "id".
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ShowGymDetailActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_gym_detail;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Fills the gym section's recycler in gymInclude; its clicks reach this activity through
     * GymAdapter.GymListener.
     */
    @Inject
    public GymAdapter workOutsAdapter2;
    @Inject
    public GridLayoutManager workOutsLayoutManager;

    /**
     * Shown as a four-column grid in coachInclude.
     */
    @Inject
    public ContactAdapter imagesAdapter;
    @Inject
    public GridLayoutManager imagesLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding40 = (ActivityGymDetailBinding) super.binding;
        binding40.setViewModel(presenter);
        gymId = getIntent().getStringExtra("id");
        presenter.setLoading(true);
        // The subscription is kept in presenter.disposables, and both the gym and any error are
        // delivered on the ui scheduler.
        presenter.disposables.add(presenter.config.getGym(gymId)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(gym -> presenter.setGym(gym), throwable -> presenter.onAssessmentError(throwable)));

        workOutsAdapter2.listener = this;
        binding40.gymInclude.recyclerView.setLayoutManager(workOutsLayoutManager);
        StringUtils.setupRecyclerView(binding40.gymInclude.recyclerView);
        binding40.gymInclude.recyclerView.setAdapter(workOutsAdapter2);

        // Each staffList emission replaces presenter.staffLive through setGymImages.
        presenter.staffList.observe(this, images -> setGymImages(images));

        // Each of the four course recyclers gets its own AssessmentAdapter and a single-column
        // grid, so all their clicks arrive at onAssessmentClick. The pairing goes by the code, not
        // the names: trainersAdapter fills categoryRecycler, coursesAdapter fills courseRecycler,
        // programsAdapter fills coachRecycler and workOutsAdapter fills trainerRecycler.
        coursesLayoutManager.setSpanCount(1);
        trainersAdapter.listener = this;
        binding40.courseInclude.categoryRecycler.setLayoutManager(coursesLayoutManager);
        StringUtils.setupRecyclerView(binding40.courseInclude.categoryRecycler);
        binding40.courseInclude.categoryRecycler.setAdapter(trainersAdapter);

        trainersLayoutManagerTwo.setSpanCount(1);
        coursesAdapter.listener = this;
        binding40.courseInclude.courseRecycler.setLayoutManager(trainersLayoutManagerTwo);
        StringUtils.setupRecyclerView(binding40.courseInclude.courseRecycler);
        binding40.courseInclude.courseRecycler.setAdapter(coursesAdapter);

        programsLayoutManager.setSpanCount(1);
        programsAdapter.listener = this;
        binding40.courseInclude.coachRecycler.setLayoutManager(programsLayoutManager);
        StringUtils.setupRecyclerView(binding40.courseInclude.coachRecycler);
        binding40.courseInclude.coachRecycler.setAdapter(programsAdapter);

        trainersLayoutManager.setSpanCount(1);
        workOutsAdapter.listener = this;
        binding40.courseInclude.trainerRecycler.setLayoutManager(trainersLayoutManager);
        StringUtils.setupRecyclerView(binding40.courseInclude.trainerRecycler);
        binding40.courseInclude.trainerRecycler.setAdapter(workOutsAdapter);

        // The code, not the setter names, decides where each list goes: currentCourseList goes to
        // setTrainers, soonCourseList to setCoaches and pastCourseList to setPrograms. Every
        // setter clears and then refills its presenter list.
        presenter.fixedCourseList.observe(this, courses -> setCourseItems(courses));
        presenter.currentCourseList.observe(this, programs -> setTrainers(programs));
        presenter.soonCourseList.observe(this, assessments -> setCoaches(assessments));
        presenter.pastCourseList.observe(this, workout -> setPrograms(workout));
        presenter.workOutList.observe(this, workout -> setWorkOutItems(workout));
        presenter.exerciseProgramList.observe(this, exerciseProgram -> setExerciseProgramItems(exerciseProgram));
        presenter.assessmentList.observe(this, assessment -> setAssessmentItems(assessment));

        // The coach list uses imagesAdapter, a ContactAdapter, so its clicks reach onContactClick.
        imagesLayoutManager.setSpanCount(4);
        // Because imagesAdapter is a ContactAdapter, it needs this activity as a ContactListener.
        imagesAdapter.listener = this;
        binding40.coachInclude.recyclerView.setLayoutManager(imagesLayoutManager);
        StringUtils.setupRecyclerView(binding40.coachInclude.recyclerView);
        binding40.coachInclude.recyclerView.setAdapter(imagesAdapter);

        presenter.coachList.observe(this, contacts -> setGymContacts(contacts));

        // Show the help overlay on the notify view only once
        if (!presenter.config.isShowHelpInGymDetails()) {
            // The flag is saved before the overlay is built, so the overlay is not shown again
            // even if the screen closes before it is dismissed.
            presenter.config.setShowHelpInGymDetails(true);
            // Highlights notifyLayout with a rounded rectangle of radius 90 and fills the overlay
            // from R.layout.help through GymNotifyHelpBinder.
            FancyShowCaseView overlay = new FancyShowCaseView.Builder(this).focusOn(binding40.notifyLayout)
                    .customView(R.layout.help, new GymNotifyHelpBinder(this))
                    .focusShape(FocusShape.ROUNDED_RECTANGLE).roundRectRadius(90).build();

            // A queue holding a single overlay.
            FancyShowCaseQueue builder = new FancyShowCaseQueue();
            builder.add(overlay);
            builder.show();
        }

        // Orientation 1 is LinearLayoutManager.VERTICAL; the same value is used for the two
        // managers below.
        contactsLayoutManager.setOrientation(1);
        // contactsAdapter is a WorkOutAdapter in the workout section, so its clicks come through
        // the WorkOutClickListener methods that take a WorkOutItem.
        contactsAdapter.listener = this;
        binding40.workOutInclude.recyclerView.setLayoutManager(contactsLayoutManager);
        StringUtils.setupRecyclerView(binding40.workOutInclude.recyclerView);
        binding40.workOutInclude.recyclerView.setAdapter(contactsAdapter);

        exerciseProgramsLayoutManager.setOrientation(1);
        // This ExerciseAdapter's clicks arrive at onExerciseSelected.
        exerciseProgramsAdapter.listener = this;
        binding40.planInclude.recyclerView.setLayoutManager(exerciseProgramsLayoutManager);
        StringUtils.setupRecyclerView(binding40.planInclude.recyclerView);
        binding40.planInclude.recyclerView.setAdapter(exerciseProgramsAdapter);

        assessmentsLayoutManager.setOrientation(1);
        // CoachListAdapter names its listener field adapterListener; its clicks arrive at
        // onCoachSelected.
        assessmentsAdapter.adapterListener = this;
        binding40.assessmentInclude.recyclerView.setLayoutManager(assessmentsLayoutManager);
        StringUtils.setupRecyclerView(binding40.assessmentInclude.recyclerView);
        binding40.assessmentInclude.recyclerView.setAdapter(assessmentsAdapter);

    }

    /**
     * Clears and then refills presenter.coachLive, so it mirrors the latest emission; an empty
     * list empties it.
     */
    public void setGymContacts(List contacts) {
        presenter.coachLive.clear();
        presenter.coachLive.addAll(contacts);
    }

    public void setGymImages(List images) {
        presenter.staffLive.clear();
        presenter.staffLive.addAll(images);
    }

    public void setCourseItems(List courses) {
        presenter.fixedCourseSelection.clear();
        presenter.fixedCourseSelection.addAll(courses);
        // After the refill, passes the items with a label and presenter.tag to
        // StringUtils.logItems.
        StringUtils.logItems(courses, StringUtils.newBuilder("setCourseItemViewModelObservableListFixed: "), presenter.tag);
    }

    public void setTrainers(List courses) {
        presenter.currentCourseSelection.clear();
        presenter.currentCourseSelection.addAll(courses);
    }

    public void setCoaches(List courses) {
        presenter.soonCourseSelection.clear();
        presenter.soonCourseSelection.addAll(courses);
    }

    public void setPrograms(List courses) {
        presenter.pastCourseSelection.clear();
        presenter.pastCourseSelection.addAll(courses);
    }

    public void setWorkOutItems(List workOutItems) {
        presenter.workOutLive.clear();
        presenter.workOutLive.addAll(workOutItems);
    }

    public void setExerciseProgramItems(List exerciseProgramItems) {
        presenter.exerciseProgramLive.clear();
        // Logs the new items after clearing and before refilling the list.
        StringUtils.logItems(exerciseProgramItems, StringUtils.newBuilder("setExerciseProgramItemViewModeObservableList: "), presenter.tag);
        presenter.exerciseProgramLive.addAll(exerciseProgramItems);
    }

    public void setAssessmentItems(List assessmentItems) {
        presenter.assessmentLive.clear();
        presenter.assessmentLive.addAll(assessmentItems);
    }

    @Inject
    public CoachListAdapter assessmentsAdapter;
    @Inject
    public LinearLayoutManager assessmentsLayoutManager;

    @Inject
    public ExerciseAdapter exerciseProgramsAdapter;
    @Inject
    public LinearLayoutManager exerciseProgramsLayoutManager;

    @Inject
    public WorkOutAdapter contactsAdapter;
    @Inject
    public LinearLayoutManager contactsLayoutManager;

    /**
     * The four AssessmentAdapter fields are separate injections, one per course recycler.
     */
    @Inject
    public AssessmentAdapter trainersAdapter;
    @Inject
    public GridLayoutManager trainersLayoutManager;

    @Inject
    public GridLayoutManager trainersLayoutManagerTwo;
    @Inject
    public AssessmentAdapter coursesAdapter;

    @Inject
    public GridLayoutManager coursesLayoutManager;
    @Inject
    public AssessmentAdapter workOutsAdapter;

    @Inject
    public AssessmentAdapter programsAdapter;
    @Inject
    public GridLayoutManager programsLayoutManager;

    @Override
    public void showWebsite(final String userId) {
        // Opens the workout list for the given user with isShowMyOption set to false.
        Intent intent = WorkOutListActivity.createIntent(ShowGymDetailActivity.this);
        intent.putExtra("userId", userId);
        intent.putExtra("isShowMyOption", false);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void showEmail(final String message) {
        // Opens the system chooser to share the message as plain text, with the same message as
        // the title.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, message));
    }

    @Override
    public void showPhone(final String userId) {
        // Opens the assessment search for the given user with the search bar hidden.
        Intent intent = ShowSearchAssessmentActivity.createIntent(ShowGymDetailActivity.this);
        intent.putExtra("userId", userId);
        intent.putExtra("hideSearchBar", true);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void showExercisePrograms(final String userId) {
        // Opens the exercise program list for the given user with the search bar hidden.
        Intent intent = ExerciseProgramListActivity.createIntent(ShowGymDetailActivity.this);
        intent.putExtra("userId", userId);
        intent.putExtra("hideSearchBar", true);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void onItemClick(WorkOutItem workOutItem) {
        // onItemClick and onItemDetails both open the workout detail screen for the item's id and
        // do not wait for a result.
        Intent intent = WorkOutDetailActivity.newIntent(this);
        intent.putExtra("id", workOutItem.id.get());
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void showContactList(List<Contact> contacts) {
        // Shows the contacts in a dialog on this activity's fragment manager.
        ContactUsDialogFragment.newInstance(contacts)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showMembers(final List<String> images, final int position) {
        // Wraps each image URL in its own entry: for example ["a", "b"] becomes
        // [{"type":"image","urls":[{"url":"a"}]},{"type":"image","urls":[{"url":"b"}]}]. This
        // string is passed to the player as "data", with the tapped position and time 0. An empty
        // list still starts the player, with "[]". A JSONException is printed and nothing starts.
        try {
            JSONArray jsonArray1 = new JSONArray();
            for (String imageStr : images) {
                JSONObject photoObj = new JSONObject();
                photoObj.put("type", "image");
                JSONArray imgsArray = new JSONArray();
                JSONObject imageObj = new JSONObject();
                imageObj.put("url", imageStr);
                imgsArray.put(imageObj);
                photoObj.put("urls", imgsArray);
                jsonArray1.put(photoObj);
            }
            Log.d(TAG, "onItemClick: " + jsonArray1.toString());

            if (jsonArray1.toString() != null) {
                Intent intent = ShowWorkoutPlayerActivity.createIntent(this);
                Log.d(TAG, "showImageInBigSize: " + jsonArray1.toString());
                intent.putExtra("data", jsonArray1.toString());
                intent.putExtra("position", position);
                intent.putExtra("time", 0);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmptyState() {
        // Reads presenter.gym.name without a null check, so it must run only after the gym is
        // loaded; it confirms the notify request in a success toast.
        showSuccessToast(getResources().getString(R.string.successNotifyGym, presenter.gym.name));
    }

    @Override
    public void showLoading() {
        // Reports a server error as a toast.
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void hideLoading() {
        // Closes the screen through the normal back handling.
        onBackPressed();
    }

    @Override
    public void onItemDetails(WorkOutItem workOutItem) {
        Intent intent = WorkOutDetailActivity.newIntent(this);
        intent.putExtra("id", workOutItem.id.get());
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void onContactClick(ContactItem item) {
        Intent intent = UserProfileActivity.newIntent(this);
        // Sends the item's notes field as the userId extra and waits for a result under 10045.
        intent.putExtra("userId", item.notes.get());
        ShowGymDetailActivity.this.startActivityForResult(intent, 10045);
    }

    @Override
    public void onAssessmentClick(AssessmentItem item) {
        Intent intent = CourseDetailsActivity.createIntent(this);
        // Sends the item's title as the course id and waits for a result under 10045.
        intent.putExtra("id", item.title.get());
        startActivityForResult(intent, 10045);
    }

    /**
     * Log tag used by showMembers.
     */
    public String TAG = "ShowGymDetailActivity";

    @Override
    public void onExerciseSelected(ExerciseItem item) {
        Intent intent = ShowExerciseDetailsActivity.createIntent(this);
        // Opens the exercise program screen for the item's id and waits for a result under 10045.
        intent.putExtra("id", item.id.get());
        startActivityForResult(intent, 10045);
    }

    @Override
    public void onCoachSelected(app.assessment.list.adapter.AssessmentItem item) {
        // The parameter is the AssessmentItem from app.assessment.list.adapter, not the imported
        // one; it opens the assessment detail screen without waiting for a result.
        Intent intent = ShowAssessmentDetailActivity.newIntent(this);
        intent.putExtra("id", item.id.get());
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only screens started with 10045 arrive here: the profile, course, exercise program and
        // course list screens. When one returns RESULT_OK, this screen passes RESULT_OK on and
        // closes, so a success can continue up to whoever started this screen for a result.
        if (requestCode == 10045 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showName(String courseentId) {
        Intent intent = CourseListActivity.createIntent(this);
        // The given string is sent as "type" together with the loaded gym's id, so presenter.gym
        // must already be set.
        intent.putExtra("type", courseentId);
        intent.putExtra("gym", presenter.gym.id);
        intent.putExtra("hideSearchBar", true);
        this.startActivityForResult(intent, 10045);
    }

    @Override
    public void showContacts() {
        // Like showEmptyState, it needs presenter.gym loaded; it reports the un-notify result with
        // the gym name in an error-style toast.
        showErrorToast(getResources().getString(R.string.successUnNotifyGym, presenter.gym.name));
    }
}
