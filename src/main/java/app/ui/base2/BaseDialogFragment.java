/*
 * Base dialog fragment that holds the hosting BaseActivity between onAttach and onDetach. It
 * builds a title-less dialog at full width that ignores taps outside it. It offers the same three
 * styled toasts, built from the fragment's context, and a show variant that drops any fragment
 * already under the given tag. Subclasses normally return their own view from onCreateView, which
 * DialogFragment then sets as the dialog content in place of the empty root built here.
 */
package app.ui.base2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrilia.setav.R;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Raw BaseActivity type, so any host subclass fits regardless of its binding and view model
     * types.
     */
    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null when the host is not a BaseActivity, and onDetach clears it again.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty RelativeLayout is only placeholder content until DialogFragment replaces it
        // with a view returned from onCreateView.
        RelativeLayout mRootView = new RelativeLayout(requireContext());
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // requireActivity and requireContext throw IllegalStateException if the fragment is not
        // attached.
        Dialog dialog = new Dialog(requireActivity());
        // The title feature must be requested before setContentView. Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mRootView);
        // getWindow can return null, so the layout call is guarded.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Only outside taps are ignored. The Back key still cancels the dialog unless cancelable
        // is turned off.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDetach() {
        // release the activity reference
        activity = null;
        super.onDetach();
    }

    /**
     * Same styling as the BaseActivity helpers, but every view and the toast are built from the
     * context returned by requireContext().
     */
    public void showErrorToast(String message) {
        // Calling this after onDetach throws, because requireContext needs an attached host.
        Context context = requireContext();

        LinearLayout toastLayout = new LinearLayout(context);
        TextView toastTextView = new TextView(context);

        toastTextView.setTextColor(Color.parseColor("#ffffff"));
        toastTextView.setPadding(15, 15, 15, 15);
        toastTextView.setTextSize(14);
        toastTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANYekanRegularMobile(FaNum).ttf"));
        toastTextView.setText(message);
        toastTextView.setGravity(Gravity.CENTER_VERTICAL);

        toastLayout.setBackgroundResource(R.drawable.background_toast_danger);
        toastLayout.addView(toastTextView);

        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        toastLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Toast toast = new Toast(context);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Same as showErrorToast, except for the success background drawable.
     */
    public void showSuccessToast(String message) {
        Context context = requireContext();

        LinearLayout toastLayout = new LinearLayout(context);
        TextView toastTextView = new TextView(context);

        toastTextView.setTextColor(Color.parseColor("#ffffff"));
        toastTextView.setPadding(15, 15, 15, 15);
        toastTextView.setTextSize(14);
        toastTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANYekanRegularMobile(FaNum).ttf"));
        toastTextView.setText(message);
        toastTextView.setGravity(Gravity.CENTER_VERTICAL);

        toastLayout.setBackgroundResource(R.drawable.background_toast_sucess);
        toastLayout.addView(toastTextView);

        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        toastLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Toast toast = new Toast(context);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Same as showErrorToast, except for the info background drawable.
     */
    public void showInfoToast(String message) {
        Context context = requireContext();

        LinearLayout toastLayout = new LinearLayout(context);
        TextView toastTextView = new TextView(context);

        toastTextView.setTextColor(Color.parseColor("#ffffff"));
        toastTextView.setPadding(15, 15, 15, 15);
        toastTextView.setTextSize(14);
        toastTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANYekanRegularMobile(FaNum).ttf"));
        toastTextView.setText(message);
        toastTextView.setGravity(Gravity.CENTER_VERTICAL);

        toastLayout.setBackgroundResource(R.drawable.background_toast_info);
        toastLayout.addView(toastTextView);

        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        toastLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Toast toast = new Toast(context);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.show();
    }

    /**
     * Replaces, in one transaction, any fragment already shown under tag with this one, then
     * commits. For example, calling it twice with "X" leaves only the second dialog added under
     * "X".
     */
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        // Removal happens in the same transaction as the add, so the old and new dialogs never
        // appear together.
        if (prev != null) {
            ft.remove(prev);
        }
        // add the transaction to the back stack without a name
        ft.addToBackStack(null);
        // mark the dialog as shown and commit the transaction
        // The dialog is added under the same tag looked up above, so the next show call finds and
        // removes this instance.
        show(ft, tag);
    }
}
