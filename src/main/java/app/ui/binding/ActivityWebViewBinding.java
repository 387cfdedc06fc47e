package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.util.TextBindingAdapters;
import c.c.f.details.DetailsPresenter;

/**
 * Binds activity_web_view to a DetailsPresenter: the toolbar shows while enabled is true, its text
 * is title, the web view opens the address in message, and the progress bar follows loadingState
 * (which setupWebView turns on and off as pages start and finish). The toolbar's back button calls
 * the view's refresh (close the page). Dirty bits: 0x1 enabled, 0x2 title, 0x4 message,
 * 0x8 loadingState, 0x10 the view model, 0x20 a full rebind.
 */
public class ActivityWebViewBinding extends WebPageBinding implements ClickListener.ClickCallback {
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout toolbar;
    public final ImageView backButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    // listeners
    public final View.OnClickListener backClickListener;

    public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (WebView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (LinearLayout) bindings[1];
        this.toolbar.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.webView.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setModel((DetailsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(DetailsPresenter model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is enabled, 1 title, 2 message and 3 loadingState.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsPresenter model = this.model;
        boolean enabled = false;
        String title = null;
        String url = null;
        boolean loading = false;

        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean enabledField = model != null ? model.enabled : null;
            updateRegistration(0, enabledField);
            enabled = enabledField != null && enabledField.get();
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> titleField = model != null ? model.title : null;
            updateRegistration(1, titleField);
            title = titleField != null ? titleField.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> messageField = model != null ? model.message : null;
            updateRegistration(2, messageField);
            url = messageField != null ? messageField.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean loadingState = model != null ? model.loadingState : null;
            updateRegistration(3, loadingState);
            loading = loadingState != null && loadingState.get();
        }

        // The listener never changes, so it is attached on a full rebind only.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.toolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapters.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setupWebView(this.webView, url, model);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        DetailsPresenter model = this.model;
        // Without a view model or an attached view the click does nothing.
        if (model != null && model.getView() != null) {
            model.getView().refresh();
        }
    }
}
