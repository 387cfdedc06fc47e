/*
 * Confirmation dialog for deleting, shown under its class-name tag. Its title, message, checked
 * flag and listener are held in fields set by the constructor or newInstance. onCreateView
 * inflates the binding, injects the view model and copies the fields into it. The two
 * DeleteDialogView callbacks notify the listener and then close the dialog.
 */
package app.ui.deletedialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.FragmentDeleteDialogBinding;

import app.ui.base2.BaseDialogFragment;
import dagger.android.support.AndroidSupportInjection;

@SuppressLint("ValidFragment")
public class DeleteDialogFragment extends BaseDialogFragment implements DeleteDialogView {

    /**
     * show(FragmentManager) uses this tag, so showing the dialog again replaces an instance that
     * is still visible.
     */
    public static String TAG = DeleteDialogFragment.class.getSimpleName();

    @Inject
    public DeleteDialogViewModel viewModel;

    public FragmentDeleteDialogBinding binding;

    public String title;

    public String message;

    public boolean checked;

    public DeleteDialogListener listener;

    public interface DeleteDialogListener {
        void onConfirm();
        void onCancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When getDialog() is null the window is left as BaseDialogFragment built it. Otherwise it becomes
        // full width, wraps its height and gets a transparent background.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public DeleteDialogFragment() {
    }

    /**
     * These values live only in instance fields. Nothing writes them to the arguments bundle or
     * the saved state.
     */
    public DeleteDialogFragment(String title, String message, DeleteDialogListener listener, boolean checked) {
        this.title = title;
        this.message = message;
        this.listener = listener;
        this.checked = checked;
    }

    /**
     * The arguments bundle stays empty. Title, message, listener and checked reach the fragment
     * only through the constructor fields, so a dialog recreated without them closes itself.
     */
    public static DeleteDialogFragment newInstance(DeleteDialogListener listener, String title, String message, boolean checked) {
        Bundle arguments = new Bundle();
        DeleteDialogFragment fragment = new DeleteDialogFragment(title, message, listener, checked);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means the system rebuilt the fragment through the empty
        // constructor, so listener is null and the dialog closes.
        if (savedInstanceState != null && listener == null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        listener.onCancel();
        dismiss();
    }

    @Override
    public void onConfirm() {
        // The listener hears about the confirmation before the dialog closes.
        listener.onConfirm();
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FragmentDeleteDialogBinding) DataBindingUtil.inflate(inflater, com.belrilia.setav.R.layout.fragment_delete_dialog, container, false);
        AndroidSupportInjection.inject(this);

        View view = binding.getRoot();

        // The view model keeps only a weak reference to this fragment.
        viewModel.setView(this);
        binding.setViewModel(this.viewModel);

        // The observable fields push these values into the bound views. deleteAll takes the
        // checked flag passed at creation.
        viewModel.title.set(title);
        viewModel.message.set(message);
        viewModel.deleteAll.set(checked);

        return view;
    }
}
