/*
 * Shows one exercise program. onCreate reads the "id" extra and asks presenter.config for the
 * program on the repository's io scheduler. It hands the result to presenter.bindData, or the
 * error to presenter.onLoadError, on the ui scheduler. The presenter serves both as the bound view
 * model and as the holder of list state: sections it publishes through sectionsLiveData are copied
 * into presenter.workoutItems. The presenter calls back through the ExerciseProgramView methods,
 * which here open other screens, show a toast or the purchase dialog, or close this screen.
 */
package com.belrilia.uI.showExerciseDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.StringUtils;
import app.ui.binding.RecyclerListBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.exercise.program.ExerciseProgramPresenter;
import app.exercise.program.ExerciseProgramView;
import app.exercise.program.adapter.ExerciseSectionAdapter;
import app.payment.purchase.PurchaseDialog;

import com.belrilia.setav.R;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;
import com.belrilia.uI.exerciseProgramDetails.ExerciseProgramDetailsActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;

import app.util.TextBindingAdapters;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class ShowExerciseDetailsActivity extends BaseActivity implements
        ExerciseProgramView, HasSupportFragmentInjector, ExerciseSectionAdapter.OnItemClickListener {

    /**
     * Returned from supportFragmentInjector so that fragments hosted by this activity can be
     * injected through Dagger.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public ExerciseProgramPresenter presenter;
    @Inject
    public ExerciseSectionAdapter adapter;

    @Inject
    public GridLayoutManager layoutManager;

    /**
     * Same object as super.binding, cast to the list layout's binding type in onCreate; it is null
     * before that.
     */
    public RecyclerListBinding binding39;
    /**
     * Taken from the "id" extra in onCreate and reused when opening the details screen, the
     * purchase dialog or a fresh copy of this screen; it is null if the caller put no "id" extra.
     */
    public String exerciseId;

    /**
     * Adds no extras, so callers must put the program id under "id", as the purchase listener
     * below and the gym screen's onExerciseSelected do.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ShowExerciseDetailsActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The presenter is also the view model that the base class binds to the layout.
        return presenter;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_exercise_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the view first lets the presenter's later callbacks, such as showSuccess or
        // showEmpty, reach this activity.
        presenter.setView(this);
        binding39 = (RecyclerListBinding) super.binding;
        binding39.setViewModel(presenter);
        exerciseId = getIntent().getStringExtra("id");
        presenter.setLoading(true);
        // The subscription is kept in the presenter's disposables container, and both the result
        // and any error are delivered on the ui scheduler.
        presenter.disposables.add(presenter.config.getExerciseProgram(exerciseId)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(program -> presenter.bindData(program), throwable -> presenter.onLoadError(throwable)));
        int screenHeight = TextBindingAdapters.getScreenHeight(this);
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimen; statusBarHeight then stays
        // 0 and the full screen height is used.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Stores the usable height, for example a 1920 px screen with a 63 px status bar gives
        // 1857.
        presenter.progressField.set(screenHeight - statusBarHeight);
        adapter.listener = this;
        binding39.recycler.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding39.recycler);
        binding39.recycler.setAdapter(adapter);
        // Each emission replaces the whole list through setExercises, and delivery is tied to this
        // activity's lifecycle.
        presenter.sectionsLiveData.observe(this, this::setExercises);
    }

    /**
     * Clears before adding, so the list mirrors only the latest emission; an empty list empties
     * the screen.
     */
    public void setExercises(List sections) {
        presenter.workoutItems.clear();
        presenter.workoutItems.addAll(sections);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showError(final String message) {
        // Opens the system chooser to share the message as plain text, using the same message as
        // the chooser title.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, message));
    }

    @Override
    public void showContent() {
        // Reports a server error as a toast and leaves the screen open.
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void hideContent() {
        // Closes the screen through the normal back handling.
        onBackPressed();
    }

    @Override
    public void showSuccess() {
        // Opens the program details screen for the same program id.
        Intent intent = ExerciseProgramDetailsActivity.createIntent(ShowExerciseDetailsActivity.this);
        intent.putExtra("id", exerciseId);
        ShowExerciseDetailsActivity.this.startActivity(intent);
    }

    /**
     * Needs the program to be loaded, because program and its walletConfig are read
     * without null checks. The wallet and cash options are enabled only when transactionTypes
     * lists "wallet" or "cash".
     */
    @Override
    public void showEmpty() {
        final boolean isWalletVisible = presenter.program.walletConfig.transactionTypes.contains("wallet");
        final boolean isCashSelectable = presenter.program.walletConfig.transactionTypes.contains("cash");

        PurchaseDialog.newInstance(exerciseId, presenter.program.price,
                "exercise-program", isWalletVisible, isCashSelectable, presenter.program.walletConfig.discountAvailable,
                new PurchaseDialog.PurchaseListener() {
                    @Override
                    public void selectPayment(String paymentMethod) {
                        // The chosen paymentMethod is not read. Any choice marks the program
                        // purchased, then starts this screen again with the same id and finishes
                        // the current one, so the program is loaded again.
                        showSuccessToast(getResources().getString(R.string.ExerciseRegisterSuccess));
                        presenter.isPurchasedField.set(true);
                        Intent intent = ShowExerciseDetailsActivity.createIntent(ShowExerciseDetailsActivity.this);
                        intent.putExtra("id", exerciseId);
                        ShowExerciseDetailsActivity.this.startActivity(intent);
                        ShowExerciseDetailsActivity.this.finish();
                    }
                }).showDialog(getSupportFragmentManager());
    }

    @Override
    public void showTitle(final String userId) {
        // Opens the profile of the given user.
        Intent intent = UserProfileActivity.newIntent(this);
        intent.putExtra("userId", userId);
        ShowExerciseDetailsActivity.this.startActivity(intent);
    }

    @Override
    public void showShareLink(final String exerciseId) {
        // Opens the create-program screen with the given id and finishes this one, so pressing
        // back does not return here.
        Intent intent = CreateExerciseProgramActivity.newIntent(this);
        intent.putExtra("id", exerciseId);
        startActivity(intent);
        finish();
    }
}
