/*
 * Shows eight RecyclerViews from a MultiListBinding, each fed by a list the presenter holds, and
 * opens list screens when asked. onViewCreated links the presenter to the view and gives every
 * adapter this fragment as its host or listener. It also attaches the layout managers and
 * adapters, then observes eight presenter lists and copies each new value into a matching
 * presenter list. The navigation methods start activities with request code 10045,
 * onActivityResult finishes the host activity when one returns RESULT_OK, and pull-to-refresh
 * calls fetchGyms.
 */
package app.valrotia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.ui.binding.MultiListBinding;
import app.home.adapter2.AssessmentListAdapter;
import app.home.adapter2.CourseListAdapter;
import app.home.adapter2.ExerciseListAdapter;
import app.home.adapter2.SearchMenuAdapter;
import app.home.adapter2.UserListAdapter;
import app.home.adapter2.WorkOutListAdapter;
import app.recommend.list.RecommendedAdapter;
import app.contact.ui.ContactAdapter;
import app.contact.ui.ContactItem;

import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.coachList.CoachListActivity;
import com.belrilia.uI.courseList.CourseListActivity;
import com.belrilia.uI.exerciseProgramList.ExerciseProgramListActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;
import com.belrilia.uI.showGymList.ShowGymListActivity;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;
import com.belrilia.uI.workOutList.WorkOutListActivity;

import java.util.List;

public class ValroTiaFragment extends BaseFragment implements ValroTiaNavigator,
    UserListAdapter.Host, CourseListAdapter.Host, WorkOutListAdapter.Host,
    AssessmentListAdapter.Host, ContactAdapter.OnContactClickListener,
    ExerciseListAdapter.Host, RecommendedAdapter.RecommendedListener, SearchMenuAdapter.Host {

  /**
   * Holds the simple class name, "ValroTiaFragment".
   */
  public static String TAG = ValroTiaFragment.class.getSimpleName();

  /**
   * Attaches an empty Bundle as arguments, so getArguments() returns a non-null, empty bundle.
   */
  public static ValroTiaFragment newInstance() {
    Bundle args = new Bundle();
    ValroTiaFragment fragment = new ValroTiaFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The presenter, every adapter and every layout manager below are public and never assigned in
   * this class. They must be set before onViewCreated runs, where each one is dereferenced.
   */
  public ValroTiaHomePresenter viewModel3;
  public UserListAdapter feedAdapter;
  public CourseListAdapter programAdapter;
  public WorkOutListAdapter gymAdapter;
  public ContactAdapter searchAdapter;
  public AssessmentListAdapter assessmentAdapter;
  public SearchMenuAdapter headerAdapter;
  public RecommendedAdapter planAdapter;
  public ExerciseListAdapter recentAdapter;
  public GridLayoutManager feedLayout;
  public GridLayoutManager gymLayout;
  public GridLayoutManager programLayout;
  public GridLayoutManager headerLayout;
  public GridLayoutManager assessmentLayout;
  public GridLayoutManager searchLayout;
  public GridLayoutManager planLayout;
  public GridLayoutManager recentLayout;

  /**
   * Set in onViewCreated by casting the base class's binding; null before that.
   */
  public MultiListBinding binding5;

  @Override
  public BaseViewModel createViewModel() {
    return viewModel3;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my_fit;
  }

  @Override
  public int getVariableId() {
    return 1;
  }

  @Override
  public void openCourses() {
    // Shares request code 10045 with the other list screens, so onActivityResult handles their
    // results together.
    startActivityForResult(CourseListActivity.createIntent(requireContext()), 10045);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // super must run first so that binding exists before it is cast.
    super.onViewCreated(view, savedInstanceState);
    viewModel3.setView(this);
    // The cast throws ClassCastException if the layout from getLayoutId does not produce a
    // MultiListBinding.
    binding5 = (MultiListBinding) binding;
    binding5.setViewModel(viewModel3);

    // Each block below follows the same order: set the adapter's host or listener, set the layout
    // manager, apply StringUtils.setupRecyclerView, then set the adapter.
    feedAdapter.host = this;
    binding5.sessionRecycler.setLayoutManager(feedLayout);
    StringUtils.setupRecyclerView(binding5.sessionRecycler);
    binding5.sessionRecycler.setAdapter(feedAdapter);

    recentAdapter.host = this;
    binding5.planRecycler.setLayoutManager(recentLayout);
    StringUtils.setupRecyclerView(binding5.planRecycler);
    binding5.planRecycler.setAdapter(recentAdapter);

    programAdapter.host = this;
    binding5.monthRecycler.setLayoutManager(programLayout);
    StringUtils.setupRecyclerView(binding5.monthRecycler);
    binding5.monthRecycler.setAdapter(programAdapter);

    gymAdapter.host = this;
    binding5.historyRecycler.setLayoutManager(gymLayout);
    StringUtils.setupRecyclerView(binding5.historyRecycler);
    binding5.historyRecycler.setAdapter(gymAdapter);

    assessmentAdapter.host = this;
    binding5.weekRecycler.setLayoutManager(assessmentLayout);
    StringUtils.setupRecyclerView(binding5.weekRecycler);
    binding5.weekRecycler.setAdapter(assessmentAdapter);

    // Configures searchLayout as a single vertical column; 1 is RecyclerView.VERTICAL.
    searchLayout.setSpanCount(1);
    searchLayout.setOrientation(1);

    searchAdapter.listener = this;
    binding5.exerciseRecycler.setLayoutManager(searchLayout);
    StringUtils.setupRecyclerView(binding5.exerciseRecycler);
    binding5.exerciseRecycler.setAdapter(searchAdapter);

    planAdapter.listener = this;
    binding5.noteRecycler.setLayoutManager(planLayout);
    StringUtils.setupRecyclerView(binding5.noteRecycler);
    binding5.noteRecycler.setAdapter(planAdapter);

    headerAdapter.host = this;
    // Four columns laid out vertically, so eight header entries fill two rows.
    headerLayout.setSpanCount(4);
    headerLayout.setOrientation(1);

    binding5.dayRecycler.setLayoutManager(headerLayout);
    StringUtils.setupRecyclerView(binding5.dayRecycler);
    binding5.dayRecycler.setAdapter(headerAdapter);

    // The observers are tied to the view lifecycle, so they stop when the view is destroyed and
    // are not duplicated when it is recreated. Each one feeds a replace method whose name does not
    // match the list it fills; for example, assessmentList goes through replaceHeaderItems into
    // assessmentClicks.
    viewModel3.valroTiaCategoryList.observe(getViewLifecycleOwner(), this::replaceFeedItems);
    viewModel3.coachList.observe(getViewLifecycleOwner(), this::replaceRecentItems);
    viewModel3.courseList.observe(getViewLifecycleOwner(), this::replaceProgramItems);
    viewModel3.workOutList.observe(getViewLifecycleOwner(), this::replaceGymItems);
    viewModel3.assessmentList.observe(getViewLifecycleOwner(), this::replaceHeaderItems);
    viewModel3.gymList.observe(getViewLifecycleOwner(), this::replacePlanItems);
    viewModel3.exerciseProgramList.observe(getViewLifecycleOwner(), this::replaceAssessmentItems);
    viewModel3.recommendedList.observe(getViewLifecycleOwner(), this::replaceSearchItems);
    binding5.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Each pull sets loading to true and fetches gyms; nothing in this class sets loading back
        // to false.
        viewModel3.loading.set(true);
        viewModel3.fetchGyms();
      }
    });
  }

  @Override public void onContactSelected(ContactItem user) {
    Intent intent = ShowGymDetailActivity.createIntent(requireContext());
    // The "id" extra carries the contact's title value.
    intent.putExtra("id", user.title.get());
    // Also uses 10045, so a RESULT_OK from the gym detail screen finishes the host activity too.
    startActivityForResult(intent, 10045);
  }

  @Override
  public void openExercises() {
    startActivityForResult(ExerciseProgramListActivity.createIntent(requireContext()), 10045);
  }

  @Override
  public void openCoaches() {
    startActivityForResult(CoachListActivity.createIntent(requireContext()), 10045);
  }

  @Override
  public void showError() {
    // getResources throws IllegalStateException when the fragment is not attached to a context;
    // the catch prints the trace instead of crashing.
    try {
      showErrorToast(getResources().getString(R.string.serverSideError));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void openWorkouts() {
    startActivityForResult(WorkOutListActivity.createIntent(requireContext()), 10045);
  }

  /**
   * Clearing before addAll makes the presenter list a copy of the latest value: an old list of 5
   * followed by a new list of 2 leaves exactly 2 entries. The same holds for each replace method
   * below.
   */
  public void replaceFeedItems(List items) {
    viewModel3.categoryClicks.clear();
    viewModel3.categoryClicks.addAll(items);
  }

  public void replaceRecentItems(List items) {
    viewModel3.coachClicks.clear();
    viewModel3.coachClicks.addAll(items);
  }

  public void replaceProgramItems(List items) {
    viewModel3.courseClicks.clear();
    viewModel3.courseClicks.addAll(items);
  }

  public void replaceGymItems(List items) {
    viewModel3.workOutClicks.clear();
    viewModel3.workOutClicks.addAll(items);
  }

  public void replaceHeaderItems(List items) {
    viewModel3.assessmentClicks.clear();
    viewModel3.assessmentClicks.addAll(items);
  }

  public void replacePlanItems(List items) {
    viewModel3.gymClicks.clear();
    viewModel3.gymClicks.addAll(items);
  }

  public void replaceAssessmentItems(List items) {
    viewModel3.exerciseProgramClicks.clear();
    viewModel3.exerciseProgramClicks.addAll(items);
  }

  public void replaceSearchItems(List items) {
    viewModel3.recommendedClicks.clear();
    viewModel3.recommendedClicks.addAll(items);
  }

  @Override public void openAssessment() {
    // Started without a request code, so this screen's result never reaches onActivityResult.
    startActivity(ShowSearchAssessmentActivity.createIntent(requireContext()));
  }

  @Override
  public void openGyms() {
    startActivityForResult(ShowGymListActivity.createIntent(requireContext()), 10045);
  }

  /**
   * Only request code 10045 with RESULT_OK finishes the host activity. Other codes and results,
   * including RESULT_CANCELED when the user backs out, are ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 10045:
        if(resultCode == Activity.RESULT_OK) {
          requireActivity().finish();
        }
        break;
    }
  }
}
