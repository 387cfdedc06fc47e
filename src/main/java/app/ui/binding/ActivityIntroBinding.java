package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.intro.IntroPresenter;
import app.ui.generated.callback.ClickListener;

/**
 * Binding of the intro screen, whose layout holds the frame IntroActivity puts the intro fragment
 * in and the button that ends the intro: its click goes to the screen's showIntro, which opens the
 * next screen. Dirty bit 0x1 is a new view model, 0x2 a full rebind.
 */
public class ActivityIntroBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    public long mDirtyFlags = -1L;
    // views
    public final View startButton;
    // variables
    public IntroPresenter mViewModel;
    // listeners
    public final View.OnClickListener startClickListener;

    public ActivityIntroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.startButton = (View) bindings[1];
        this.startButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.startClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewModel((IntroPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(IntroPresenter viewModel) {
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
            this.startButton.setOnClickListener(startClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        IntroPresenter viewModel = mViewModel;
        // Without a view model or an attached view the click does nothing.
        if (viewModel != null && viewModel.getView() != null) {
            viewModel.getView().showIntro();
        }
    }
}
