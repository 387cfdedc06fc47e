/*
 * Lists contact channels fed by the presenter's contactList and lets the user send free-text
 * feedback. hideLoading checks the feedback input and submits it through the presenter's config
 * and repository schedulers. The response and any error go to the presenter's handlers. Tapping a
 * channel opens the phone dialer or a web page, chosen by the channel's type. onFeedbackSent shows
 * a success toast and closes the screen.
 */
package com.belrilia.uI.contactUs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.exercise.adapter.WorkoutItemState;
import app.feedback.ContactUsPresenter;
import app.feedback.FeedbackView;
import app.profile.social.adapter.SocialNetworkAdapter;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.ContactUsBinding;

import app.util.StringUtils;

import com.belrilia.setav.R;

import java.util.HashMap;
import java.util.List;

public class ContactUsActivity extends BaseActivity
        implements FeedbackView, SocialNetworkAdapter.Listener {
    public ContactUsBinding binding;
    public ContactUsPresenter presenter;
    public SocialNetworkAdapter adapter;
    public LinearLayoutManager layoutManager;

    public static Intent createIntent(Context context) {
        return new Intent(context, ContactUsActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // Here showLoading only navigates back; it starts no loading.
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        // Empty input sends nothing and shows the inputError message filled with the
        // contentSubject string.
        if (binding.feedbackInput.getText().length() != 0) {
            String content = binding.feedbackInput.getText().toString();
            // This method sets loading to true and never clears it. The outcome is left to the
            // presenter's onFeedbackSent and onVerifyError.
            presenter.loading.set(true);
            // The request body is a single "content" entry holding the raw input text.
            HashMap<String, String> params = new HashMap<>();
            params.put("content", content);
            // The request runs on the io scheduler and is handled on the ui scheduler. Adding it
            // to the presenter's disposables ties its lifetime to the presenter.
            presenter.disposables.add(presenter.config.submitFeedback(params)
                    .subscribeOn(presenter.repository.io())
                    .observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.onFeedbackSent(response),
                            throwable -> presenter.onVerifyError(throwable)));
        } else
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.contentSubject)));
    }

    @Override
    public void showErrors(List<String> errors) {
        // Here an empty list shows no toast at all. Only a null list falls back to the generic
        // server-side error.
        if (errors != null)
            for (String error : errors)
                showErrorToast(error);
        else
            showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (ContactUsBinding) super.binding;
        binding.setViewModel(presenter);
        layoutManager.setOrientation(1);
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        presenter.contactList.observe(this, this::showItems);
    }

    public void showItems(List items) {
        // Clearing first makes each emission replace the shown items.
        presenter.contactItems.clear();
        presenter.contactItems.addAll(items);
    }


    @Override
    public void onAddContact() {

    }

    @Override
    public void onContactClick(WorkoutItemState item, int position) {
        Intent intent;
        // item.sets picks the channel and item.description supplies the number or handle. "phone"
        // opens the dialer, "telegram" opens a Telegram page, and any other value opens an
        // Instagram page. Example: sets "phone" with description "123" dials tel:123.
        if (item.sets.get().equals("phone")) {
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + item.description.get()));
        } else {
            if (item.sets.get().equals("telegram")) {
                String url = "https://t.me/" + item.description.get();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else {
                String url = "https://www.instagram.com/" + item.description.get();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
        }
        // If no installed app can handle the intent, the exception is swallowed and the tap does
        // nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onFeedbackSent() {
        // The toast is shown before finish so it stays visible after the screen closes.
        showSuccessToast(getResources().getString(R.string.feedbackSendSuccess));
        finish();
    }
}
