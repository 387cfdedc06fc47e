/*
 * Base activity that injects itself, inflates a data-binding layout, attaches a view model to it,
 * and offers shared toast, permission and keyboard helpers. In onCreate the steps run in a fixed
 * order: first dependency injection through the application's activity injector, then
 * super.onCreate, then performDataBinding. Because of that order, injected fields are already set
 * when createViewModel runs. Subclasses supply the layout, the binding variable id and the view
 * model through the three abstract methods.
 */
package app.ui.base2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import dagger.android.HasActivityInjector;
import dagger.internal.Preconditions;

import com.belrilia.setav.R;

/**
 * T is the binding class generated for the subclass's layout, and V is the view model type placed
 * into that binding. Both fields are filled in performDataBinding.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    public T binding;
    /**
     * If this is already non-null when performDataBinding runs, it is kept. Otherwise it is filled
     * from createViewModel.
     */
    public V viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // inject this activity through the application's activity injector
        Preconditions.checkNotNull(this, "activity");
        Application application = getApplication();
        // The application must implement HasActivityInjector. Any other Application class fails at once with a
        // RuntimeException naming both classes.
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasActivityInjector.class.getCanonicalName()));
        }
        // The injector is whatever the application returns. A null result fails on the next line
        // with a NullPointerException whose message names the application class.
        dagger.android.AndroidInjector<Activity> activityInjector = ((HasActivityInjector) application).activityInjector();
        Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
        // Injection runs before super.onCreate and before performDataBinding, so members injected
        // here can be used by createViewModel.
        activityInjector.inject(this);
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate because setContentView needs the activity's window set
        // up.
        performDataBinding();
    }


    /**
     * The layout resource inflated as the content view.
     */
    public abstract int getLayoutId();
    public abstract int getVariableId();
    /**
     * Called only when viewModel is still null at binding time.
     */
    public abstract V createViewModel();

    private void performDataBinding() {
        int layoutId = getLayoutId();
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Sets the layout as the content view and binds the android.R.id.content child it added.
        binding = DataBindingUtil.setContentView(this, layoutId, bindingComponent);
        viewModel = viewModel == null ? createViewModel() : viewModel;
        binding.setVariable(getVariableId(), viewModel);
        // Applies the view model's values to the views right away instead of waiting for the next
        // frame, so the first draw already shows them.
        binding.executePendingBindings();
    }

    /**
     * The three toast helpers differ only in background drawable. Each builds a custom view with
     * white 14sp text, 15px padding and a font loaded from the app assets. The view is laid out
     * right to left and shown for the long duration, near the bottom of the screen.
     */
    public void showErrorToast(String message) {
        LinearLayout toastLayout = new LinearLayout(this);
        TextView toastTextView = new TextView(this);

        toastTextView.setTextColor(Color.parseColor("#ffffff"));
        toastTextView.setPadding(15, 15, 15, 15);
        toastTextView.setTextSize(14);
        // The typeface is created from the asset file on every call, and nothing caches it.
        toastTextView.setTypeface(Typeface.createFromAsset(getAssets(), "IRANYekanRegularMobile(FaNum).ttf"));
        toastTextView.setText(message);
        toastTextView.setGravity(Gravity.CENTER_VERTICAL);

        toastLayout.setBackgroundResource(R.drawable.background_toast_danger);
        toastLayout.addView(toastTextView);

        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Right-to-left direction puts the text at the right edge of the background.
        toastLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Toast toast = new Toast(this);
        toast.setView(toastLayout);
        // The y offset of 100 is measured in pixels from the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Same as showErrorToast, except for the success background drawable.
     */
    public void showSuccessToast(String message) {
        LinearLayout toastLayout = new LinearLayout(this);
        TextView toastTextView = new TextView(this);

        toastTextView.setTextColor(Color.parseColor("#ffffff"));
        toastTextView.setPadding(15, 15, 15, 15);
        toastTextView.setTextSize(14);
        toastTextView.setTypeface(Typeface.createFromAsset(getAssets(), "IRANYekanRegularMobile(FaNum).ttf"));
        toastTextView.setText(message);
        toastTextView.setGravity(Gravity.CENTER_VERTICAL);

        toastLayout.setBackgroundResource(R.drawable.background_toast_sucess);
        toastLayout.addView(toastTextView);

        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        toastLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Toast toast = new Toast(this);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Same as showErrorToast, except for the info background drawable.
     */
    public void showInfoToast(String message) {
        LinearLayout toastLayout = new LinearLayout(this);
        TextView toastTextView = new TextView(this);

        toastTextView.setTextColor(Color.parseColor("#ffffff"));
        toastTextView.setPadding(15, 15, 15, 15);
        toastTextView.setTextSize(14);
        toastTextView.setTypeface(Typeface.createFromAsset(getAssets(), "IRANYekanRegularMobile(FaNum).ttf"));
        toastTextView.setText(message);
        toastTextView.setGravity(Gravity.CENTER_VERTICAL);

        toastLayout.setBackgroundResource(R.drawable.background_toast_info);
        toastLayout.addView(toastTextView);

        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        toastLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Toast toast = new Toast(this);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();

    }

    public void onInitialized() {
        // override this if need
    }

    /**
     * Below API 23 (M), permissions are granted at install time, so this returns true without
     * asking. From M on, it checks the runtime grant. For example, on API 22 it is always true,
     * and on API 30 it is true only after the user allowed the permission.
     */
    @TargetApi(23)
    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Hides the soft keyboard attached to the focused view's window. If no view has focus or the
     * input method service is unavailable, it does nothing.
     */
    public void hideKeyboard2() {

        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    /**
     * Below API 23 this does nothing and no result callback follows. From M on, the answer arrives
     * in onRequestPermissionsResult with the same requestCode.
     */
    @TargetApi(23)
    public void requestPermissionsCompat(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

}
