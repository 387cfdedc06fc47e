/*
 * Hosts a selection screen bound to a SessionViewModel and hands a result string back to whoever
 * opened it. onCreate connects the presenter to this view and to the data binding, then turns on
 * loading when the "type" extra is one of three known values. A result arrives through
 * showMessage, which passes it once to the static pendingListener, clears the listener and closes
 * the screen.
 */
package com.belrilia.uI.selectOrdering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.binding.ActivitySelectOrderingBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.session.SessionView;
import app.session.SessionViewModel;

import com.belrilia.setav.R;

public class SelectOrderingActivity extends BaseActivity implements SessionView {

    /**
     * Static, so the caller can set it before starting the activity. It is consumed at most once,
     * because showMessage nulls it after the first delivery.
     */
    public static OrderingListener pendingListener;
    /**
     * Must already be assigned when onCreate runs, because onCreate calls setView on it without a
     * null check.
     */
    public SessionViewModel presenter;
    public ActivitySelectOrderingBinding activityBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, SelectOrderingActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_ordering;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.setView(this);
        // The base class supplies the binding; this cast assumes the layout from getLayoutId
        // produces an ActivitySelectOrderingBinding.
        activityBinding = (ActivitySelectOrderingBinding) binding;
        activityBinding.setViewModel(presenter);

        // The "type" extra is required, because equals is called on it directly. For example,
        // "course" sets isLoading, while "other" leaves it unchanged.
        String type = getIntent().getStringExtra("type");
        if (type.equals("exerciseProgram") || type.equals("course") || type.equals("assessment")) {
            presenter.isLoading.set(true);
        }
    }

    @Override
    public void onSuccess() {
        onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        // Without a listener, the message is ignored and the screen stays open.
        if (pendingListener != null) {
            pendingListener.onOrderingSelected(message);
            pendingListener = null;
            finish();
        }
    }

    public interface OrderingListener {

        void onOrderingSelected(String type);
    }
}
