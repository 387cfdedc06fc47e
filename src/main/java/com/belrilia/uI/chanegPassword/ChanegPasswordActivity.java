/*
 * Sends a password reset request for a username typed into the bound search input, after checking
 * that it is at least 6 characters long. The check and the request both run in hideLoading. The
 * request is sent as a single "username" field, and its response or error goes to the presenter.
 * The remaining ChangePasswordView callbacks clear the input for error code 0, show error toasts,
 * or show a success toast and close the screen.
 */
package com.belrilia.uI.chanegPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.binding.SearchInputBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.account.password.ChangePasswordPresenter;
import app.account.password.ChangePasswordView;

import com.belrilia.data.model.responseModel.ChanegPasswordResponseModel;
import com.belrilia.setav.R;

import java.util.HashMap;
import java.util.List;

public class ChanegPasswordActivity extends BaseActivity implements ChangePasswordView {

    public ChangePasswordPresenter presenter;

    public SearchInputBinding binding;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chaneg_password;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (SearchInputBinding) super.binding;
        binding.setViewModel(presenter);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ChanegPasswordActivity.class);
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Only error code 0 clears the typed text; every other code leaves the input as it was.
        if (errorCode == 0) {
            binding.searchInput.setText("");
        }
    }

    @Override
    public void onSuccess() {
        showSuccessToast(getResources().getString(R.string.resendPasswordSuccess));
        finish();
    }

    @Override
    public void showErrors(List<String> errors) {
        // Each message gets its own toast, so two errors produce two toasts in list order. An
        // empty list falls back to the generic server error text.
        if (errors.size() > 0) {
            for (String error : errors) {
                showErrorToast(error);
            }
        } else {
            showErrorToast(getResources().getString(R.string.serverSideError));
        }
    }

    @Override
    public void hideLoading() {
        boolean inputsIsValid = true;
        // The length is counted in characters: "abcde" (5) fails with an alert built from the
        // username label and the length-error text, and no request is sent, while "abcdef" (6)
        // passes.
        if (binding.searchInput.getText().length() < 6) {
            showErrorToast(getResources().getString(R.string.inputErrorWithAlert,
                    getResources().getString(R.string.userName),
                    getResources().getString(R.string.userNameLengthError)));
            inputsIsValid = false;
        }
        if (inputsIsValid) {
            // The keyboard is hidden and loading is switched on before the request starts.
            hideKeyboard2();
            String userName = binding.searchInput.getText().toString();
            presenter.setLoading(true);
            // The body holds exactly one entry, keyed "username". The response is cast to
            // ChanegPasswordResponseModel before being passed to onPasswordChanged, and errors are
            // passed to presenter.onError.
            HashMap<String, String> map = new HashMap<>();
            map.put("username", userName);
            presenter.disposables.add(presenter.config.resetPassword(map)
                    .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.onPasswordChanged((ChanegPasswordResponseModel) response),
                            throwable -> presenter.onError((Throwable) throwable)));

        }
    }
}
