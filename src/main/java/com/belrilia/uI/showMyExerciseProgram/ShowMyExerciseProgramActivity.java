/*
 * Lists the user's exercise programs in a refreshable list backed by ExerciseProgramPresenter,
 * reloading from page 1 on every onResume and on each swipe. Lists emitted through programList are
 * copied into programLiveData by replaceItems. One ProgressDialog created in onCreate is shown by
 * showProgress with a delete-request message and hidden by setLoadMoreEnabled and setPurchased,
 * which report delete and copy outcomes; a successful copy also reloads. The activity also hands
 * its injected fragment injector to Dagger's support fragment injection.
 */
package com.belrilia.uI.showMyExerciseProgram;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.RefreshableListBinding;
import app.exercise.program2.ExerciseProgramView;
import app.exercise.program2.ExerciseProgramPresenter;
import app.myexercise.adapter.MyExerciseProgramAdapter;
import app.util.StringUtils;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.belrilia.setav.R;

import java.util.List;

public class ShowMyExerciseProgramActivity extends BaseActivity implements ExerciseProgramView, MyExerciseProgramAdapter.ExerciseHost  ,HasSupportFragmentInjector {

    /**
     * adapter, layoutManager and presenter are not assigned here, yet onCreate uses all three, so
     * they must be set beforehand.
     */
    public MyExerciseProgramAdapter adapter;
    public LinearLayoutManager layoutManager;

    public ExerciseProgramPresenter presenter ;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public RefreshableListBinding binding;
    public ProgressDialog progressDialog;


    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ShowMyExerciseProgramActivity.class);

        return intent;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_my_exercise_program;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (RefreshableListBinding) super.binding;
        binding.setViewModel(presenter);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.host = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // Each emitted list replaces programLiveData through replaceItems while the activity is at
        // least started.
        presenter.programList.observe(this, this::replaceItems);

        // showProgress, both hide calls and onDestroy all use this single dialog instance.
        progressDialog = new ProgressDialog(this);

        // A swipe sets refreshing and resets paging to page 1 before reloading.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.page = 1;
                presenter.refreshing.set(true);
                presenter.loadPrograms();
            }
        });
    }

    public void replaceItems(List items) {
        presenter.programLiveData.clear();
        presenter.programLiveData.addAll(items);
    }

    @Override
    public void showErrors(List<String> errors) {
        // Example: errors ["a", "b"] produce two toasts; an empty list falls back to the generic
        // deleteFailed message.
        if (errors.size() > 0) {
            for (String str : errors) {
                showErrorToast(str);
            }
        } else {
            showErrorToast(getResources().getString((R.string.deleteFailed)));
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean isLoadMoreEnabled) {
        // The dialog is hidden on both outcomes, and the success toast appears only when the flag
        // is true.
        progressDialog.hide();
        if (isLoadMoreEnabled) {
            showSuccessToast(getResources().getString(R.string.deleteSuccess));
        }
    }

    @Override
    public void setPurchased(boolean isPurchase) {
        progressDialog.hide();
        if (isPurchase) {
            showSuccessToast(getResources().getString(R.string.copySuccess));
            // After a successful copy, the list is fetched again from the first page.
            presenter.page = 1;
            presenter.loadPrograms();
        }
    }

    @Override
    public void showProgress() {
        progressDialog.setMessage(getResources().getString(R.string.deleteRequest));
        progressDialog.show();
    }

    @Override
    public void showLoading() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injected fragmentInjector so fragments hosted here can be injected.
        return fragmentInjector;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10045 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
            // onCreate triggers no load, so this call also supplies the first page, because
            // onResume follows onCreate.
            presenter.page = 1;
            presenter.loadPrograms();
    }

    @Override
    public void onDestroy() {
        // Dismissed before the activity is destroyed so the dialog window does not outlive it.
        progressDialog.dismiss();
        super.onDestroy();
    }


}
