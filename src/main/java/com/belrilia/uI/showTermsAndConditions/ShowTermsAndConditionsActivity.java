/*
 * Shows the terms and conditions with an acceptance checkbox, using WebViewRulesPresenter.
 * showRulesPage continues to UserRegisterActivity only when the box is checked: it records
 * setShowRuleActivity(true) in the presenter's config, starts registration and finishes. When the
 * box is unchecked it shows an error toast instead. hideRulesPage navigates back.
 */
package com.belrilia.uI.showTermsAndConditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.CheckBoxBinding;
import app.rules.RulesView;
import app.rules.WebViewRulesPresenter;

import com.belrilia.setav.R;
import com.belrilia.uI.userRegister.UserRegisterActivity;

public class ShowTermsAndConditionsActivity extends BaseActivity implements RulesView {

    public WebViewRulesPresenter presenter;

    public CheckBoxBinding binding;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ShowTermsAndConditionsActivity.class);

        return intent;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_terms_and_conditions;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
   binding = (CheckBoxBinding) super.binding;

        // The showAction extra defaults to true and is copied into presenter.loading, so only a
        // caller passing false turns it off.
        boolean action = getIntent().getBooleanExtra("showAction" , true);
        presenter.loading.set(action);

    }

    @Override
    public void hideRulesPage() {
        onBackPressed();
    }

    @Override
    public void showRulesPage() {
        if (binding.checkBox.isChecked()) {
            // The flag is saved before registration starts, and only on the checked path.
            presenter.config.setShowRuleActivity(true);
            Intent intent = UserRegisterActivity.createIntent(this);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so pressing back from
            // registration does not return here.
            finish();
        } else {
            // When the box is unchecked the user stays on this screen and only sees the toast.
            String message = getResources().getString(R.string.AcceptTermsAndConditionError);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
