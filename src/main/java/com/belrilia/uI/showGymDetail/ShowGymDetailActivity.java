package com.belrilia.uI.showGymDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.text.utils.StringUtils;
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
import app.main.ui.gym.course.AssessmentItem;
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

import k.b.a.c_2;
import k.b.a.f_2;
import k.b.a.k_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gym page, opened with the gym id in the "id" extra. It wires nine RecyclerViews (gallery, four
 * course sections, staff, workouts, exercise programs, assessments). It routes their clicks and
 * the presenter's view callbacks to other screens.
 */
public class ShowGymDetailActivity extends BaseActivity implements
        GymDetailView,
        HasSupportFragmentInjector,
        GymAdapter.GymListener,
        AssessmentAdapter.AssessmentListener,
        ContactAdapter.ContactListener,
        WorkOutAdapter.WorkOutClickListener,
        ExerciseAdapter.OnExerciseClickListener,
        CoachListAdapter.OnCoachClickListener {

    public ActivityGymDetailBinding binding40;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public GymDetailViewModel presenter;
    public String gymId;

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

    @Inject
    public GymAdapter workOutsAdapter2;
    @Inject
    public GridLayoutManager workOutsLayoutManager;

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
        // Null if the extra is absent; the value goes straight into the fetch.
        gymId = getIntent().getStringExtra("id");
        presenter.setLoading(true);
        presenter.compositeDisposable.d(presenter.dataManager.fetchGym(gymId)
                .a(presenter.schedulerProvider.io())
                .e(presenter.schedulerProvider.ui())
                .b(gym -> presenter.onGymLoaded(gym), throwable -> presenter.onGymLoadError(throwable)));

        // Each RecyclerView gets its own injected layout manager, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        workOutsAdapter2.listener = this;
        binding40.galleryLayout.recycler.setLayoutManager(workOutsLayoutManager);
        StringUtils.setupRecyclerView(binding40.galleryLayout.recycler);
        binding40.galleryLayout.recycler.setAdapter(workOutsAdapter2);

        presenter.staffList.e(this, images -> setGymImages(images));

        // Section pairing as wired: fixed courses use coursesLayoutManager with trainersAdapter,
        // and current courses use trainersLayoutManagerTwo with coursesAdapter. Soon courses use
        // programsLayoutManager with programsAdapter, and past courses use trainersLayoutManager
        // with workOutsAdapter. All four adapters are AssessmentAdapter instances, so their clicks
        // arrive in onAssessmentClick.
        coursesLayoutManager.Q1(1);
        trainersAdapter.listener = this;
        binding40.coursesLayout.fixedCoursesRecycler.setLayoutManager(coursesLayoutManager);
        StringUtils.setupRecyclerView(binding40.coursesLayout.fixedCoursesRecycler);
        binding40.coursesLayout.fixedCoursesRecycler.setAdapter(trainersAdapter);

        trainersLayoutManagerTwo.Q1(1);
        coursesAdapter.listener = this;
        binding40.coursesLayout.currentCoursesRecycler.setLayoutManager(trainersLayoutManagerTwo);
        StringUtils.setupRecyclerView(binding40.coursesLayout.currentCoursesRecycler);
        binding40.coursesLayout.currentCoursesRecycler.setAdapter(coursesAdapter);

        programsLayoutManager.Q1(1);
        programsAdapter.listener = this;
        binding40.coursesLayout.soonCoursesRecycler.setLayoutManager(programsLayoutManager);
        StringUtils.setupRecyclerView(binding40.coursesLayout.soonCoursesRecycler);
        binding40.coursesLayout.soonCoursesRecycler.setAdapter(programsAdapter);

        trainersLayoutManager.Q1(1);
        workOutsAdapter.listener = this;
        binding40.coursesLayout.pastCoursesRecycler.setLayoutManager(trainersLayoutManager);
        StringUtils.setupRecyclerView(binding40.coursesLayout.pastCoursesRecycler);
        binding40.coursesLayout.pastCoursesRecycler.setAdapter(workOutsAdapter);

        // Routing: fixed goes to setCourseItems, current to setTrainers, soon to setCoaches and
        // past to setPrograms. Each setter refills only its own observable list.
        presenter.fixedCourseList.e(this, courses -> setCourseItems(courses));
        presenter.currentCourseList.e(this, programs -> setTrainers(programs));
        presenter.soonCourseList.e(this, assessments -> setCoaches(assessments));
        presenter.pastCourseList.e(this, workout -> setPrograms(workout));
        presenter.workOutList.e(this, workout -> setWorkOutItems(workout));
        presenter.exerciseProgramList.e(this, exerciseProgram -> setExerciseProgramItems(exerciseProgram));
        presenter.assessmentList.e(this, assessment -> setAssessmentItems(assessment));

        // The staff list uses imagesAdapter, a ContactAdapter, so its clicks reach onContactClick.
        imagesLayoutManager.Q1(4);
        imagesAdapter.listener = this;
        binding40.staffLayout.recycler.setLayoutManager(imagesLayoutManager);
        StringUtils.setupRecyclerView(binding40.staffLayout.recycler);
        binding40.staffLayout.recycler.setAdapter(imagesAdapter);

        presenter.coachList.e(this, contacts -> setGymContacts(contacts));

        // Show the help overlay on the notify view only once
        if (!presenter.dataManager.isGymNotifyHelpShown()) {
            // The flag is stored before the overlay is built. The help therefore does not come
            // back on a later launch, even if this one is left before it is seen.
            presenter.dataManager.setGymNotifyHelpShown(true);
            f_2 overlay = new f_2(this, binding40.notifyLayout, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help,
                    new GymNotifyHelpBinder(this), null, null, null, true, false, false, k_2.ROUNDED_RECTANGLE, null, 90, 0, 0, 0, 0, 0,
                    true, 20, 1, 0L, false, null);

            c_2 builder = new c_2();
            builder.b(overlay);
            builder.c();
        }

        // The workout list uses contactsAdapter, a WorkOutAdapter, so its clicks reach onItemClick
        // and onItemDetails. Exercise programs use ExerciseAdapter and assessments use
        // CoachListAdapter below.
        contactsLayoutManager.D1(1);
        contactsAdapter.listener = this;
        binding40.workOutsLayout.recycler.setLayoutManager(contactsLayoutManager);
        StringUtils.setupRecyclerView(binding40.workOutsLayout.recycler);
        binding40.workOutsLayout.recycler.setAdapter(contactsAdapter);

        exerciseProgramsLayoutManager.D1(1);
        exerciseProgramsAdapter.listener = this;
        binding40.exerciseProgramsLayout.recycler.setLayoutManager(exerciseProgramsLayoutManager);
        StringUtils.setupRecyclerView(binding40.exerciseProgramsLayout.recycler);
        binding40.exerciseProgramsLayout.recycler.setAdapter(exerciseProgramsAdapter);

        assessmentsLayoutManager.D1(1);
        assessmentsAdapter.listener = this;
        binding40.assessmentsLayout.recycler.setLayoutManager(assessmentsLayoutManager);
        StringUtils.setupRecyclerView(binding40.assessmentsLayout.recycler);
        binding40.assessmentsLayout.recycler.setAdapter(assessmentsAdapter);

    }

    /**
     * These setters all replace their list wholesale; an empty list empties its section.
     */
    public void setGymContacts(List contacts) {
        presenter.contactObservableList.clear();
        presenter.contactObservableList.addAll(contacts);
    }

    public void setGymImages(List images) {
        presenter.imageObservableList.clear();
        presenter.imageObservableList.addAll(images);
    }

    public void setCourseItems(List courses) {
        presenter.fixedCourseObservableList.clear();
        presenter.fixedCourseObservableList.addAll(courses);
        StringUtils.logListSize(courses, StringUtils.newBuilder("setCourseItemViewModelObservableListFixed: "), presenter.tag);
    }

    public void setTrainers(List courses) {
        presenter.currentCourseObservableList.clear();
        presenter.currentCourseObservableList.addAll(courses);
    }

    public void setCoaches(List courses) {
        presenter.soonCourseObservableList.clear();
        presenter.soonCourseObservableList.addAll(courses);
    }

    public void setPrograms(List courses) {
        presenter.pastCourseObservableList.clear();
        presenter.pastCourseObservableList.addAll(courses);
    }

    public void setWorkOutItems(List workOutItems) {
        presenter.workOutObservableList.clear();
        presenter.workOutObservableList.addAll(workOutItems);
    }

    public void setExerciseProgramItems(List exerciseProgramItems) {
        presenter.exerciseProgramObservableList.clear();
        StringUtils.logListSize(exerciseProgramItems, StringUtils.newBuilder("setExerciseProgramItemViewModeObservableList: "), presenter.tag);
        presenter.exerciseProgramObservableList.addAll(exerciseProgramItems);
    }

    public void setAssessmentItems(List assessmentItems) {
        presenter.assessmentObservableList.clear();
        presenter.assessmentObservableList.addAll(assessmentItems);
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

    /**
     * Opens the workout list for the given user with isShowMyOption false.
     */
    @Override
    public void showWebsite(final String userId) {
        Intent intent = WorkOutListActivity.createIntent(ShowGymDetailActivity.this);
        intent.putExtra("userId", userId);
        intent.putExtra("isShowMyOption", false);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    /**
     * The message is used both as the shared text and as the chooser title.
     */
    @Override
    public void showEmail(final String message) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, message));
    }

    /**
     * Opens the assessment search scoped to this user, with the search bar hidden.
     */
    @Override
    public void showPhone(final String userId) {
        Intent intent = ShowSearchAssessmentActivity.createIntent(ShowGymDetailActivity.this);
        intent.putExtra("userId", userId);
        intent.putExtra("hideSearchBar", true);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void showExercisePrograms(final String userId) {
        Intent intent = ExerciseProgramListActivity.createIntent(ShowGymDetailActivity.this);
        intent.putExtra("userId", userId);
        intent.putExtra("hideSearchBar", true);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void onItemClick(WorkOutItem workOutItem) {
        Intent intent = WorkOutDetailActivity.newIntent(this);
        intent.putExtra("id", workOutItem.id.b);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void showContactList(List<Contact> contacts) {
        ContactUsDialogFragment.newInstance(contacts)
                .show(u2());
    }

    /**
     * Builds one entry per image in the shape {"type":"image","urls":[{"url":...}]}; two images
     * give a two-entry array. An empty list still launches the player, with "[]". position and a
     * start time of 0 are sent along. A JSONException is only printed, and nothing is started.
     */
    @Override
    public void showMembers(final List<String> images, final int position) {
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

    /**
     * Needs presenter.gym to be loaded; its name fills the placeholder in the message.
     */
    @Override
    public void showEmptyState() {
        showSuccessToast(getResources().getString(R.string.successNotifyGym, presenter.gym.name));
    }

    /**
     * Shows the server error toast; hideLoading below leaves the screen.
     */
    @Override
    public void showLoading() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void hideLoading() {
        onBackPressed();
    }

    @Override
    public void onItemDetails(WorkOutItem workOutItem) {
        Intent intent = WorkOutDetailActivity.newIntent(this);
        intent.putExtra("id", workOutItem.id.b);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void onContactClick(ContactItem item) {
        Intent intent = UserProfileActivity.newIntent(this);
        intent.putExtra("userId", item.notes.b);
        // 10045 is the request code shared by every screen started for a result here; see
        // onActivityResult.
        ShowGymDetailActivity.this.startActivityForResult(intent, 10045);
    }

    @Override
    public void onAssessmentClick(AssessmentItem item) {
        Intent intent = CourseDetailsActivity.createIntent(this);
        intent.putExtra("id", item.title.b);
        startActivityForResult(intent, 10045);
    }

    /**
     * This is an instance field, so it is set at construction and is available to showMembers even
     * though it is declared further down.
     */
    public String TAG = "ShowGymDetailActivity";

    @Override
    public void onExerciseSelected(ExerciseItem item) {
        Intent intent = ShowExerciseDetailsActivity.createIntent(this);
        intent.putExtra("id", item.id.b);
        startActivityForResult(intent, 10045);
    }

    @Override
    public void onCoachSelected(app.main.ui.assessment.items.AssessmentItem item) {
        Intent intent = ShowAssessmentDetailActivity.newIntent(this);
        intent.putExtra("id", item.id.b);
        ShowGymDetailActivity.this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any 10045 child closes this screen too and passes RESULT_OK up.
        // Cancelled or other results leave the screen open.
        if (requestCode == 10045 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Opens the course list filtered by type and by this gym, with the search bar hidden. Requires
     * presenter.gym to be loaded.
     */
    @Override
    public void showName(String courseentId) {
        Intent intent = CourseListActivity.createIntent(this);
        intent.putExtra("type", courseentId);
        intent.putExtra("gym", presenter.gym.id);
        intent.putExtra("hideSearchBar", true);
        this.startActivityForResult(intent, 10045);
    }

    /**
     * Needs presenter.gym to be loaded; uses the same gym-name pattern as showEmptyState, with the
     * un-notify text.
     */
    @Override
    public void showContacts() {
        showErrorToast(getResources().getString(R.string.successUnNotifyGym, presenter.gym.name));
    }
}
