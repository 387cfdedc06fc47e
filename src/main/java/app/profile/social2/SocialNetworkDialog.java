/*
 * Shows a user's contact links in a dialog and opens the matching app when one is tapped.
 * onCreateView() injects dependencies and starts the presenter's user request. It also sets up the
 * adapter on a vertical list and observes the presenter's contactsResult, so each loaded list is
 * copied into presenter.contacts by setContacts(). The dialog acts as the adapter's listener. The
 * add row starts the profile edit screen and closes the dialog, and a contact row builds a dial or
 * view intent from the contact's type. The user id comes from the constructor or, after
 * recreation, from the "userId" argument.
 */
package app.profile.social2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.exercise.adapter.WorkoutItemState;
import app.profile.social.adapter.SocialNetworkAdapter;
import app.ui.base2.BaseDialogFragment;
import app.ui.binding.BaseRecyclerBinding;
import app.util.StringUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.setav.R;
import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class SocialNetworkDialog extends BaseDialogFragment implements SocialNetworkDialogView, SocialNetworkAdapter.Listener {
    /**
     * Default fragment tag used by show(FragmentManager).
     */
    public static String TAG = SocialNetworkDialog.class.getSimpleName();

    public BaseRecyclerBinding binding;
    public String userId;

    @Inject
    public SocialNetworkAdapter adapter;

    @Inject
    public LinearLayoutManager layoutManager;

    @Inject
    public SocialNetworkPresenter presenter;

    public SocialNetworkDialog() {
    }

    /**
     * Sets userId directly; newInstance() also stores it in the arguments so it survives
     * recreation, when the no-argument constructor is used instead.
     */
    public SocialNetworkDialog(String userId) {
        this.userId = userId;
    }

    public static SocialNetworkDialog newInstance(String userId) {

        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView().
        args.putString("userId", userId);

        SocialNetworkDialog fragment = new SocialNetworkDialog(userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        if (dialog != null) {
            // Full width and content height, with a transparent window so only the layout's own
            // background shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void showErrors(List<String> errors) {

    }

    @Override
    public void onAddContact() {
        Intent intent = UpdateUserInformationActivity.getStartIntent(requireContext());
        startActivity(intent);

        dismiss();
    }

    @Override
    public void onContactsUpdated() {
        dismiss();
    }

    @Override
    public void onContactClick(WorkoutItemState contact, int position) {
        Intent callIntent;

        if (contact.sets.get().equals("phone")) {
            callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + contact.description.get()));

        } else if (contact.sets.get().equals("telegram")) {
            String uri = "https://t.me/" + contact.description.get();
            callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else {
            String uri = "https://www.instagram.com/" + contact.description.get();
            callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }

        // With no app to handle the intent, the tap does nothing instead of crashing.
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public void setContacts(List<WorkoutItemState> contacts) {
        // Clearing first makes each result replace the list rather than append to it.
        presenter.contacts.clear();
        presenter.contacts.addAll(contacts);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_show_social_network_dialog, container, false);
        // Injection must run before the presenter, adapter or layout manager fields are touched
        // below, or they would still be null.
        AndroidSupportInjection.inject(this);
        // After recreation the no-argument constructor leaves userId null, so it is restored from
        // the arguments.
        if (userId == null && getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        final View view = binding.getRoot();
        // The view must be set before any response arrives, since handleError() calls getView().
        presenter.setView(this);
        binding.setViewModel(presenter);

        // Load the user's profile and turn its contacts into list items
        presenter.setLoading(true);
        // The request runs on the repository's io scheduler and delivers on the ui scheduler,
        // where loadContacts() posts the items to contactsResult.
        presenter.disposables.add(presenter.config.getUser(userId)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(userResponse -> presenter.loadContacts(userResponse), error -> presenter.handleError(error)));

        // vertical orientation
        layoutManager.setOrientation(1);
        // Set before the adapter is attached, so no row can be tapped while the listener is null.
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // Observed with the fragment as lifecycle owner, so results are delivered only while it is
        // active.
        presenter.contactsResult.observe(this, contacts -> setContacts(contacts));

        return view;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }
}
