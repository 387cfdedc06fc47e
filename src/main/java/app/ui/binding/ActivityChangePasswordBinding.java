package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.password.ChangePasswordPresenter;
import app.ui.generated.callback.ClickListener;

/**
 * Binding of the resend-password screen: the user name input and the submit button, whose click
 * goes to the screen's hideLoading (the check and the request). Dirty bit 0x1 is a new view model,
 * 0x2 a full rebind.
 */
public class ActivityChangePasswordBinding extends SearchInputBinding implements ClickListener.ClickCallback {
    public long mDirtyFlags = -1L;
    // views
    public final View submitButton;
    // listeners
    public final View.OnClickListener submitClickListener;

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        this.submitButton = (View) bindings[2];
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.submitClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewModel((ChangePasswordPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChangePasswordPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChangePasswordPresenter viewModel = mViewModel;
        // Without a view model or an attached view the click does nothing.
        if (viewModel != null && viewModel.getView() != null) {
            viewModel.getView().hideLoading();
        }
    }
}
