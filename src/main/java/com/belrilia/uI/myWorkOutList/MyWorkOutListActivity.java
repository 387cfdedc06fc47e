/*
 * Lists the user's workouts in a vertical RecyclerView driven by MyWorkOutListPresenter, and hosts
 * Dagger-injected fragments. Each list the presenter publishes through workOutsData replaces
 * presenter.shownItems via updateWorkOuts. Loading always restarts at page 1, both on every
 * onResume and on a swipe refresh. For deletes, showProgress shows a progress dialog that already
 * carries the delete message. onDeleteResult hides the dialog and shows a success toast when the
 * delete succeeded, and showErrors reports failures as toasts.
 */
package com.belrilia.uI.myWorkOutList;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.StringUtils;
import app.ui.binding.RefreshListBinding3;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.workout.list.MyWorkOutListPresenter;
import app.workout.list.MyWorkOutListView;
import app.workout.list.adapter.MyWorkOutListAdapter;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import com.belrilia.setav.R;

import java.util.List;

public class MyWorkOutListActivity extends BaseActivity implements MyWorkOutListView, MyWorkOutListAdapter.MyWorkOutListHost, HasSupportFragmentInjector {

    @Inject
    public LinearLayoutManager layoutManager;

    /**
     * Returned from supportFragmentInjector so that Dagger can inject fragments attached to this
     * activity.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;


    @Inject
    public MyWorkOutListPresenter presenter;

    @Inject
    public MyWorkOutListAdapter adapter;

    public RefreshListBinding3 binding3;


    public static Intent createIntent(Context context){
        return new Intent(context, MyWorkOutListActivity.class);
    }

    /**
     * Null until onCreate creates it with the delete message; onDestroy checks for null, but
     * showProgress and onDeleteResult do not.
     */
    public ProgressDialog progressDialog;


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
        return R.layout.activity_my_work_out_list;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public void updateWorkOuts(List workOuts) {
        // Replaces shownItems with each new list from workOutsData. A null list would throw in
        // addAll.
        presenter.shownItems.clear();
        presenter.shownItems.addAll(workOuts);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        // The cast only holds if activity_my_work_out_list generates RefreshListBinding3.
        binding3 = (RefreshListBinding3) binding;
        binding3.setViewModel(presenter);
        // The orientation is set before the layout manager is attached, so the list is laid out
        // vertically from the start.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter reports row actions to this activity through host, set before the adapter is
        // attached.
        adapter.host = this;
        binding3.recycler.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding3.recycler);
        binding3.recycler.setAdapter(adapter);
        // Bound to this activity's lifecycle, so lists arrive only while the screen is started.
        presenter.workOutsData.observe(this, this::updateWorkOuts);
        binding3.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads from the first page and sets isRefreshing to true before
                // loading.
                presenter.page = 1;
                presenter.isRefreshing.set(true);
                presenter.loadWorkOuts();

            }
        });
        progressDialog = new ProgressDialog(this);
        // The message is set once here, so showProgress only has to show the dialog.
        progressDialog.setMessage(getResources().getString(R.string.deleteRequest));
    }

    @Override
    public void showErrors(List<String> errors) {
        // Errors ["a", "b"] give two toasts, one per message, while an empty list gives the
        // generic delete-failed toast; a null list would throw.
        if (errors.size() > 0){
            for (String s: errors) {
                showErrorToast(s);
            }
        }else {
            showErrorToast(getResources().getString(R.string.deleteFailed));
        }
    }

    @Override
    public void showLoadError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onDeleteResult(boolean state) {
        // hide keeps the dialog for the next delete; onDestroy dismisses it.
        progressDialog.hide();
        if (state){
            showSuccessToast(getResources().getString(R.string.deleteSuccess));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume follows onCreate, this is also the first load.
        presenter.page = 1;
        presenter.loadWorkOuts();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the activity is destroyed before onCreate has
        // created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showContent() {
        onBackPressed();
    }


}
