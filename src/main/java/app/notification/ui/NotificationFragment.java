/*
 * Shows the notification list and lets the user pull to refresh it. onViewCreated links the view
 * model, the ProgressRecyclerBinding, the adapter and the swipe-refresh listener. From then on
 * each list posted to notificationsLiveData is copied into the view model's events list. The
 * fields viewModel4, adapter and layoutManager are never assigned here, so they must be set before
 * onViewCreated runs. As the adapter's listener, this fragment launches the detail screen with
 * request code 10045 and finishes its host activity when that screen returns RESULT_OK.
 */
package app.notification.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notification.list.NotificationAdapter;
import app.notification.list.NotificationItemModel;
import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.ui.binding.ProgressRecyclerBinding;
import app.util.StringUtils;

import com.belrilia.setav.R;

import java.util.List;

public class NotificationFragment extends BaseFragment implements NotificationView, NotificationAdapter.NotificationItemListener {

    public static String TAG = NotificationFragment.class.getSimpleName();

    public GridLayoutManager layoutManager;

    public NotificationAdapter adapter;
    public NotificationViewModel viewModel4;
    public ProgressRecyclerBinding binding6;

    /**
     * The arguments bundle is empty; it is attached only so getArguments() returns non-null.
     */
    public static NotificationFragment newInstance(){
        Bundle args=new Bundle();
        NotificationFragment fragment=new NotificationFragment();
            fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment so the view model's failure path can call showError.
        viewModel4.setView(this);
        // binding comes from BaseFragment; the layout from getLayoutId must generate a
        // ProgressRecyclerBinding, or this cast fails.
        binding6 = (ProgressRecyclerBinding) binding;
        binding6.setViewModel(viewModel4);
        // Set before the adapter is attached, so any row click can already cast listener to this
        // fragment.
        adapter.listener = this;
        binding6.recycler.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding6.recycler);
        binding6.recycler.setAdapter(adapter);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel4.notificationsLiveData.observe(this, this::onNotificationsChanged);



        binding6.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resetting to page 1 makes onNotificationsLoaded start a fresh list rather than
                // append to the old one.
                viewModel4.page = 1;
                viewModel4.loading.set(true);
                viewModel4.loadNotifications();
            }
        });

    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel4;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    public void onNotificationsChanged(List<NotificationItemModel> items) {
        // Replaces the whole contents of events with the latest accumulated list, so earlier pages
        // are not doubled.
        viewModel4.events.clear();
        viewModel4.events.addAll(items);
    }

    @Override
    public void showError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 10045 is the request code NotificationAdapter uses to open a notification; an OK result
        // ends with finish() on the host activity.
        if (requestCode == 10045 && resultCode == Activity.RESULT_OK) {
            requireActivity().finish();
        }
    }
}
