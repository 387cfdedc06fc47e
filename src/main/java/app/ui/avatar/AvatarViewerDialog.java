/*
 * Shows an avatar image from a URL in a data-bound dialog whose view model holds that URL. The URL
 * reaches the dialog through the one-argument constructor or newInstance. onCreateView binds the
 * layout and hands the URL to the view model's observable field. onStart sizes the window to its
 * content each time the dialog starts. show opens it under a fixed tag.
 */
package app.ui.avatar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.ui.base2.BaseDialogFragment;
import app.ui.binding.ProgramItemBinding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.setav.R;

@SuppressLint("ValidFragment")
public class AvatarViewerDialog extends BaseDialogFragment {

    public ProgramItemBinding binding;
    public AvatarViewerViewModel avatarViewModel;

    public String dialogTag = "UserAvatarViewerDialog";
    public String avatarUrl;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized to wrap the inflated layout, and the transparent drawable
            // replaces the window's default background, so only the layout's own drawing is
            // visible.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_avatar_viewer_dialog, container, false);
        // Injection runs here, before avatarViewModel is first used below.
        AndroidSupportInjection.inject(this);
        View view = binding.getRoot();
        avatarViewModel.setView(this);
        binding.setViewModel(avatarViewModel);
        // The field takes precedence. A fragment recreated by the system uses the no-argument
        // constructor, so the field is null and the URL is read back from the arguments. If both
        // are absent, null reaches the view model.
        if (avatarUrl == null && getArguments() != null) {
            avatarUrl = getArguments().getString("avatarUrl");
        }
        avatarViewModel.avatarUrlLiveData.set(avatarUrl);

        return binding.getRoot();
    }

    public AvatarViewerDialog() {
    }

    /**
     * The URL is kept in this field and in the arguments bundle, and may be null. It is handed to
     * the view model unchanged.
     */
    public AvatarViewerDialog(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public static AvatarViewerDialog newInstance(String avatarUrl) {
        Bundle args = new Bundle();
        args.putString("avatarUrl", avatarUrl);
        AvatarViewerDialog fragment = new AvatarViewerDialog(avatarUrl);
        // The URL also goes into the arguments bundle, so a recreated dialog can read it back.
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The fixed tag "UserAvatarViewerDialog" lets the FragmentManager find this dialog by tag.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, dialogTag);
    }
}
