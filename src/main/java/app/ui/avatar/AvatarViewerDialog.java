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

import c.f.a.c.f.o.l_2;

import com.belrilia.setav.R;

/**
 * The class has a constructor that takes the avatar URL, so this lint warning is suppressed.
 */
@SuppressLint("ValidFragment")
public class AvatarViewerDialog extends BaseDialogFragment {

    public ProgramItemBinding binding;
    public AvatarViewerViewModel avatarViewModel;

    public String dialogTag = "UserAvatarViewerDialog";
    public String avatarUrl;

    @Override
    public void H0() {
        super.H0();
        Dialog dialog = this.f0;
        // Skipped when no dialog exists. The window is sized to its content and gets a transparent
        // background, so only the layout itself is drawn.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View x0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_avatar_viewer_dialog, container, false);
        l_2.x0(this);
        View view = binding.f;
        // The view is given to the view model before binding. The URL is pushed last, so the bound
        // layout gets it.
        avatarViewModel.setView(this);
        binding.setViewModel(avatarViewModel);
        avatarViewModel.avatarUrlLiveData.j(avatarUrl);

        return binding.f;
    }

    /**
     * The URL is kept only in this field and may be null. It is handed to the view model
     * unchanged.
     */
    public AvatarViewerDialog(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public static AvatarViewerDialog newInstance(String avatarUrl) {
        Bundle args = new Bundle();
        AvatarViewerDialog fragment = new AvatarViewerDialog(avatarUrl);
        // The arguments bundle stays empty because the URL goes through the constructor.
        fragment.V0(args);
        return fragment;
    }


    public void show(FragmentManager fragmentManager) {
        super.h1(fragmentManager, dialogTag);
    }
}
