/*
 * Profile and statistics screen that shows the user's header details, a weight chart and shortcuts
 * to other screens. StatisticsPresenter holds the observable state bound to the layout and calls
 * back through StatisticsView, and onViewCreated registers this fragment as that view. onResume
 * refills the name, phone and avatar from the stored config each time. Measurements are added
 * through AddMeasurementDialog with this fragment as its listener, and the dialog writes the new
 * statistics back into presenter. Menu, course and exercise screens are started with request code
 * 10045, and an OK result from any of them finishes the host activity.
 */
package app.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.profile.social2.SocialNetworkDialog;
import app.profile.stats.AddMeasurementDialog;
import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.ui.binding.FragmentProfileBinding;

import com.belrilia.setav.R;
import com.belrilia.uI.menu.MenuActivity;
import com.belrilia.uI.myCourseList.MyCourseListActivity;
import com.belrilia.uI.myWorkOutList.MyWorkOutListActivity;
import com.belrilia.uI.showAssessmentList.ShowAssessmentListActivity;
import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;

import app.util.TextBindingAdapters;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class StatisticsFragment extends BaseFragment
        implements StatisticsView, AddMeasurementDialog.Listener {

    /**
     * Not assigned in this class; it has to be set before createViewModel and onViewCreated use
     * it.
     */
    public StatisticsPresenter presenter;
    public FragmentProfileBinding binding;


    public static String TAG = StatisticsFragment.class.getSimpleName();


    public static StatisticsFragment newInstance() {
        Bundle args = new Bundle();
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }


    @Override
    public void onResume() {
        super.onResume();
        // set user image url
        if (presenter.config.getAvatar() != null) {
            presenter.avatarUrl.set(TextBindingAdapters.toImageUrl(presenter.config.getAvatar()));
        }

        // set user name
        presenter.nameText.set(presenter.config.getFirstName() + " " + presenter.config.getLastName());
        // set the user's phone number (no email is stored)
        presenter.summaryText.set(presenter.config.getPhoneNumber());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the presenter's view before binding, so presenter callbacks
        // such as showHelp and logout reach it.
        presenter.setView(this);
        // The base class inflates the layout. The cast gives typed access to views such as
        // weightLayout and trayCard, which showHelp uses.
        binding = (FragmentProfileBinding) super.binding;
        binding.setViewModel(presenter);
    }

    @Override
    public void showChartDialog() {
        SocialNetworkDialog dialog = SocialNetworkDialog.newInstance(presenter.config.getId());
        dialog.show(getFragmentManager());
    }

    @Override
    public void showAddMeasurement() {
        // Passing this as the listener also makes it the dialog's target fragment, which onSaved
        // later casts back. The type comes from the presenter's selectedType, which starts as
        // weight.
        AddMeasurementDialog dialog =
                AddMeasurementDialog.newInstance(this, presenter.selectedType.get());
        dialog.showDialog(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10045 is the request code used by openMenu, openMyCourses and openExerciseProgress, so
        // an OK result from any of those screens also closes this activity.
        if (requestCode == 10045 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public void logout() {
        Intent intent = UserLoginActivity.newIntent(getActivity());
        startActivity(intent);
        // Finishing here after starting the login screen takes this activity off the back stack.
        getActivity().finish();
    }

    @Override
    public void openMenu() {
        Intent intent = MenuActivity.createIntent(getActivity());
        startActivityForResult(intent, 10045);
    }

    @Override
    public void openAssessments() {
        Intent intent = ShowAssessmentListActivity.newIntent(getActivity());
        // Assessments and workouts are started without asking for a result, so returning from them
        // does not finish this activity.
        startActivity(intent);
    }

    @Override
    public void openWorkouts() {
        Intent intent = MyWorkOutListActivity.createIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void openMyCourses() {
        Intent intent = MyCourseListActivity.createIntent(getActivity());
        startActivityForResult(intent, 10045);
    }

    @Override
    public void openExerciseProgress() {
        Intent intent = ShowMyExerciseProgramActivity.createIntent(getActivity());
        startActivityForResult(intent, 10045);
    }

    @Override
    public void showHelp() {
        // Builds three entries for the weight layout, the chart layout and the tray card, and adds
        // them to the sequence in that order before it is shown. The chart entry also
        // bottom-aligns its title. The tray entry uses CIRCLE and 0 where the others use the
        // shared shape and 90.
        final FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;

        FancyShowCaseView weight = new FancyShowCaseView.Builder(getActivity()).focusOn(binding.weightLayout)
                .customView(R.layout.help,
                view -> ((TextView) view.findViewById(R.id.txtTitle))
                        .setText(requireContext().getString(R.string.h11)))
                .focusShape(focusShape).roundRectRadius(90).build();


        FancyShowCaseView chart = new FancyShowCaseView.Builder(getActivity()).focusOn(binding.chartContentLayout)
                .customView(R.layout.help,
                view -> {
                    TextView txtTitle = view.findViewById(R.id.txtTitle);
                    txtTitle.setGravity(Gravity.BOTTOM);
                    txtTitle.setText(requireContext().getString(R.string.h12));
                })
                .focusShape(focusShape).roundRectRadius(90).build();
        FancyShowCaseView tray = new FancyShowCaseView.Builder(getActivity()).focusOn(binding.trayCard)
                .customView(R.layout.help,
                view -> ((TextView) view.findViewById(R.id.txtTitle))
                        .setText(requireContext().getString(R.string.h13)))
                .focusShape(FocusShape.CIRCLE).build();
        // The queue shows its views one after another, in the order they were added.
        FancyShowCaseQueue sequence = new FancyShowCaseQueue(
        );
        sequence.add(weight);
        sequence.add(chart);
        sequence.add(tray);
        sequence.show();
    }

}
