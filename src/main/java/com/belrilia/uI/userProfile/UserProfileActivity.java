/*
 * Shows the profile of the user whose id arrives in the "userId" extra. onCreate links the
 * presenter, starts loading the user through config.getUser, and sets up four vertical lists:
 * assessments in the header, workouts in the footer, exercises in the info panel and coaches in
 * the actions panel. It then observes four live lists in the presenter, and each emission replaces
 * one of the presenter's collections. View callbacks and item clicks open other screens and pass
 * either userId or the clicked item's id. Several screens are started with request code 10045, and
 * a RESULT_OK returned on that code makes this screen set RESULT_OK and finish as well, passing
 * the result up the stack.
 */
package com.belrilia.uI.userProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.DetailPanelBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.coach.adapter2.CoachListAdapter;
import app.assessment.adapter.AssessmentAdapter;
import c.c.f.exercise.list.ExerciseAdapter;
import c.c.f.exercise.list.ExerciseItem;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.ui.avatar.AvatarViewerDialog;
import app.profile.social2.SocialNetworkDialog;
import app.workout.item.WorkOutAdapter;
import app.workout.item.WorkOutItem;

import com.belrilia.setav.R;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.courseList.CourseListActivity;
import com.belrilia.uI.exerciseProgramList.ExerciseProgramListActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.belrilia.uI.workOutList.WorkOutListActivity;

import java.util.List;

import app.util.StringUtils;

import dagger.android.support.HasSupportFragmentInjector;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * init MVVM style activity
 */
public class UserProfileActivity extends BaseActivity implements ProfileView, HasSupportFragmentInjector, AssessmentAdapter.AssessmentListener, WorkOutAdapter.WorkOutClickListener, ExerciseAdapter.OnExerciseClickListener, CoachListAdapter.OnCoachClickListener {

	/**
	 * Log tag, used by the onCreate builder log and by onActivityResult.
	 */
	public String tag = UserProfileActivity.class.getSimpleName();

	public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

	public ProfilePresenter presenter;

	public LinearLayoutManager assessmentLayoutManager;

	public AssessmentAdapter assessmentAdapter;

	public LinearLayoutManager workOutLayoutManager;

	public WorkOutAdapter workOutAdapter;

	public LinearLayoutManager exerciseLayoutManager;

	public ExerciseAdapter exerciseAdapter;

	public LinearLayoutManager coachLayoutManager;

	public CoachListAdapter coachAdapter;

	public DetailPanelBinding detailBinding;
	/**
	 * Read from the intent in onCreate, and null if the extra is absent; it is forwarded as the
	 * "userId" extra to the lists and dialogs opened from here.
	 */
	public String userId;

	/**
	 * Returns the current presenter.
	 */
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
		return R.layout.activity_user_profile;
	}

	@Override
	public void showPrograms() {
		Intent intent = WorkOutListActivity.createIntent(this);
		intent.putExtra("userId", userId);
		// The workout list opens with its "my" options turned off, because it shows another user's
		// programs.
		intent.putExtra("isShowMyOption", false);
		startActivity(intent);
	}

	@Override
	public void showFollowed() {
		// Builds the display name as first name, a space, then last name: "Ana" and "Ruiz" give
		// "Ana Ruiz". presenter.user must be non-null here.
		showSuccessToast(getResources().getString(R.string.successNotifyGym, presenter.user.first_name + " " + presenter.user.last_name));
	}

	@Override
	public void showCoaches() {
		// Opens the social-network dialog for the same user id.
		SocialNetworkDialog.newInstance(userId).show(getSupportFragmentManager());
	}

	@Override
	public void showUnfollowed() {
		showErrorToast(getResources().getString(R.string.successUnNotifyGym, presenter.user.first_name + " " + presenter.user.last_name));
	}

	@Override
	public void showCourses() {
		// Opens the search screen for this user with its search bar hidden.
		Intent intent = ShowSearchAssessmentActivity.createIntent(this)
				.putExtra("userId", userId)
				.putExtra("hideSearchBar", true);
		startActivity(intent);
	}

	@Override
	public void showFollowers() {
		// Lists courses filtered by the loaded user's id as "creator"; a RESULT_OK is handled in
		// onActivityResult.
		Intent intent = CourseListActivity.createIntent(this)
				.putExtra("creator", presenter.user.id)
				.putExtra("hideSearchBar", true);
		startActivityForResult(intent, 10045);
	}

	@Override
	public void showEmpty() {
		// Sets the profile-help flag in config to true, then shows a single-step showcase. It
		// highlights contentLayout with a rounded rectangle of radius 90 and uses the help layout.
		presenter.config.setShowHelpInUserProfile(true);

		LinearLayout contentLayout = detailBinding.contentLayout;

		FocusShape shape = FocusShape.ROUNDED_RECTANGLE;

		OnViewInflateListener helpListener = new OnViewInflateListener() {
			@Override
			public void onViewInflated(View view) {
				// The help layout's title is centered and replaced with the profile help text.
				TextView title = (TextView) view.findViewById(R.id.txtTitle);
				title.setGravity(Gravity.CENTER);
				title.setText(getResources().getString(R.string.userProfileActivityNotifyHelp));
			}
		};

		FancyShowCaseView options = new FancyShowCaseView.Builder(this)
				.focusOn(contentLayout)
				.customView(R.layout.help, helpListener)
				.focusShape(shape)
				.roundRectRadius(90)
				.build();


		FancyShowCaseQueue queue = new FancyShowCaseQueue();
		queue.add(options);
		queue.show();

	}

	@Override
	public void showTitle(String title) {
		// Shares the given text through the system chooser, and the same string is used as the
		// chooser's title.
		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_TEXT, title);
		share.setType("text/plain");
		startActivity(Intent.createChooser(share, title));
	}

	@Override
	public void showDescription(String description) {
		// Passes the given string to the avatar viewer dialog.
		AvatarViewerDialog.newInstance(description).show(getSupportFragmentManager());
	}

	@Override
	public void showErrors(List<String> list) {
		// An empty list falls back to the generic server error; otherwise each message gets its
		// own toast.
		if (list.size() > 0) {
			for (String stringIterator : list) {
				showErrorToast(stringIterator);
			}
		} else {
			showErrorToast(getResources().getString(R.string.serverSideError));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		presenter.setView(this);
		detailBinding = (DetailPanelBinding) binding;
		detailBinding.setViewModel(presenter);
		// userId has to be read before the request below, which uses it.
		userId = getIntent().getStringExtra("userId");

		StringUtils.logBuilder(StringUtils.newBuilder("onCreate: "), userId, tag);

		// Loading is switched on before the user request; success goes to bindUser and failure to
		// onVerifyError.
		presenter.setLoading(true);
		presenter.disposables.add(presenter.config.getUser(userId)
				.subscribeOn(presenter.repository.io())
				.observeOn(presenter.repository.ui())
				.subscribe(response -> presenter.bindUser(response), throwable -> presenter.onVerifyError(throwable)));

		// Each of the four lists is set up the same way: vertical orientation, this activity as
		// the adapter's listener, then the layout manager, the shared setup and the adapter.
		assessmentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		assessmentAdapter.listener = this;
		detailBinding.headerView.courseList.setLayoutManager(assessmentLayoutManager);
		StringUtils.setupRecyclerView(detailBinding.headerView.courseList);
		detailBinding.headerView.courseList.setAdapter(assessmentAdapter);

		workOutLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		workOutAdapter.listener = this;
		detailBinding.footerView.recyclerView.setLayoutManager(workOutLayoutManager);
		StringUtils.setupRecyclerView(detailBinding.footerView.recyclerView);
		detailBinding.footerView.recyclerView.setAdapter(workOutAdapter);

		exerciseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		exerciseAdapter.listener = this;
		detailBinding.infoView.recyclerView.setLayoutManager(exerciseLayoutManager);
		StringUtils.setupRecyclerView(detailBinding.infoView.recyclerView);
		detailBinding.infoView.recyclerView.setAdapter(exerciseAdapter);

		coachLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		coachAdapter.adapterListener = this;
		detailBinding.actionsView.recycler.setLayoutManager(coachLayoutManager);
		StringUtils.setupRecyclerView(detailBinding.actionsView.recycler);
		detailBinding.actionsView.recycler.setAdapter(coachAdapter);

		// The observers are tied to this activity's lifecycle; coursesLive fills courses,
		// programsLive fills programs, workOutsLive fills workOuts and assessmentsLive fills
		// assessments.
		presenter.coursesLive.observe(this, this::setCourses);
		presenter.programsLive.observe(this, this::setExercises);
		presenter.workOutsLive.observe(this, this::setWorkOuts);
		presenter.assessmentsLive.observe(this, this::setAssessments);
	}

	public void setCourses(List list) {
		// Clearing and refilling keeps the same collection objects, so bound views see the change;
		// an empty list empties the collection.
		presenter.courses.clear();
		presenter.courses.addAll(list);
	}

	public void setExercises(List list) {
		presenter.programs.clear();
		presenter.programs.addAll(list);
	}

	public void setWorkOuts(List list) {
		presenter.workOuts.clear();
		presenter.workOuts.addAll(list);
	}

	public void setAssessments(List list) {
		presenter.assessments.clear();
		presenter.assessments.addAll(list);
	}

	@Override
	public void onAssessmentClick(app.assessment.adapter.AssessmentItem item) {
		// Started with request 10045, so a RESULT_OK from course details finishes this screen too.
		Intent intent = CourseDetailsActivity.createIntent(this);
		// The course rows keep the course id in the item's title field.
		intent.putExtra("id", item.title.get());
		startActivityForResult(intent, 10045);
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, UserProfileActivity.class);
	}

	@Override
	public void onItemDetails(WorkOutItem item) {
		// Does exactly what onItemClick does: opens the workout detail with the item's id.
		Intent intent = WorkOutDetailActivity.newIntent(this);
		intent.putExtra("id", item.id.get());
		startActivity(intent);
	}

	@Override
	public void hideLoading() {
		// Opens this user's exercise program list with the search bar hidden.
		Intent intent = ExerciseProgramListActivity.createIntent(this);
		intent.putExtra("userId", userId);
		intent.putExtra("hideSearchBar", true);
		startActivity(intent);
	}

	@Override
	public void showWorkOuts() {
		// Leaves the screen, the same as pressing Back.
		onBackPressed();
	}

	@Override
	public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is logged before the request code is checked.
		Log.d(tag, "onActivityResult: 10045 " + resultCode);
		// Other request codes and results other than RESULT_OK are ignored.
		if (requestCode == 10045) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
		}
	}

	@Override
	public void onItemClick(WorkOutItem item) {
		Intent intent = WorkOutDetailActivity.newIntent(this);
		intent.putExtra("id", item.id.get());
		startActivity(intent);
	}

	@Override
	public void onExerciseSelected(ExerciseItem item) {
		Intent intent = ShowExerciseDetailsActivity.createIntent(this);
		intent.putExtra("id", item.id.get());
		// Started with request 10045, so a RESULT_OK here also finishes this screen.
		startActivityForResult(intent, 10045);
	}

	@Override
	public void onCoachSelected(app.assessment.list.adapter.AssessmentItem item) {
		// The coach list hands back an assessment item, and its id opens the assessment detail
		// screen; that screen's result is not tracked.
		startActivity(ShowAssessmentDetailActivity.newIntent(this).putExtra("id", item.id.get()));
	}
}
