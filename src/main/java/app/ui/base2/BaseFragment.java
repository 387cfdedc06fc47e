/*
 * Base fragment with data binding, run in lifecycle order. onCreate injects dependencies and
 * creates the view model. onCreateView inflates the binding from getLayoutId and keeps its root.
 * onViewCreated places the view model into the binding under getVariableId. Subclasses must not
 * touch binding before onCreateView, and they also get an error toast helper that needs an
 * attached context.
 */
package app.ui.base2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.setav.R;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    /**
     * Null until onCreateView and replaced each time the view is recreated.
     */
    public T binding;
    public V viewModel;
    /**
     * The root view of binding, returned from onCreateView.
     */
    public View rootView;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and before createViewModel, so anything it sets is already in
        // place when the view model is built.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Every onCreate call replaces the view model with a fresh one from createViewModel.
        viewModel = createViewModel();
        // Tells the host that this fragment adds no options menu items, so its options menu
        // callbacks are not invoked.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the FragmentManager adds the returned view to the
        // container itself. Passing the container still gives the root the right layout params.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is non-null only after onCreateView, so the view model is attached here rather
        // than in onCreate.
        binding.setVariable(getVariableId(), viewModel);
        // Values are applied immediately, so the first frame shows view model data.
        binding.executePendingBindings();
    }

    public abstract int getLayoutId();
    public abstract int getVariableId();
    public abstract V createViewModel();

    /**
     * Same styling as the activity's error toast, built from requireContext(), so it throws if
     * called while the fragment is detached.
     */
    public void showErrorToast(String message) {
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

}
