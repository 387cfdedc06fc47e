/*
 * Routes the taps of the menu layout to the presenter's StatusView. The constructor takes nine
 * views from mapBindings, clears their tags and builds eight ClickListeners whose source ids run
 * from 1 to 8. executeBindings attaches them to the back button and the seven rows on a full
 * rebind, and onClick maps each id to one view method. No value is observed, so the dirty mask
 * only decides when the listeners are attached, and the presenter is read at the moment of each
 * tap.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import c.c.f.status.StatusPresenter;

/**
 * Binds activity_menu: each entry calls one StatusView method on the presenter's view. With no
 * view model or no view attached, a tap does nothing.
 */
public class ActivityMenuBinding extends ViewModelBinding implements ClickListener.ClickCallback {

    // views
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final LinearLayout upgradeRow;
    public final LinearLayout editProfileRow;
    public final LinearLayout shareProfileRow;
    public final LinearLayout termsRow;
    public final LinearLayout supportRow;
    public final LinearLayout shareAppRow;
    public final LinearLayout exitRow;
    // listeners, one per entry, with the source ids handled in onClick
    public final View.OnClickListener[] callbacks = new View.OnClickListener[8];
    // 0x1 the view model, 0x2 a full rebind
    public long dirtyFlags = -1L;

    public ActivityMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ActivityMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.backButton = (ImageView) bindings[1];
        this.upgradeRow = (LinearLayout) bindings[2];
        this.editProfileRow = (LinearLayout) bindings[3];
        this.shareProfileRow = (LinearLayout) bindings[4];
        this.termsRow = (LinearLayout) bindings[5];
        this.supportRow = (LinearLayout) bindings[6];
        this.shareAppRow = (LinearLayout) bindings[7];
        this.exitRow = (LinearLayout) bindings[8];
        // bindings holds exactly the nine views assigned above, so this clears the tag of each
        // one, the root layout included.
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Element i gets source id i + 1, so callbacks[4] carries id 5, which onClick sends to
        // showDialog.
        for (int i = 0; i < callbacks.length; i++) {
            callbacks[i] = new ClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View view) {
        StatusPresenter viewModel = this.viewModel;
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getView().showEmptyState();
                break;
            case 2:
                viewModel.getView().showRetry();
                break;
            case 3:
                viewModel.getView().showStatusError();
                break;
            case 4:
                // Passes the name and first name from the presenter's config, read at the time of
                // the tap.
                viewModel.getView().onCredentialsEntered(viewModel.config.getName(), viewModel.config.getFirstName());
                break;
            case 5:
                viewModel.getView().showDialog();
                break;
            case 6:
                viewModel.getView().showSuccess();
                break;
            case 7:
                viewModel.getView().hideKeyboard();
                break;
            case 8:
                viewModel.getView().showLoading();
                break;
        }
    }

    @Override
    public void setViewModel(StatusPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so a new presenter redraws
            // nothing; onClick still uses it on the next tap because it reads this.viewModel each
            // time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((StatusPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (the superclass was given 0 local fields), so there is
        // no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listeners never change, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.backButton.setOnClickListener(callbacks[0]);
            this.upgradeRow.setOnClickListener(callbacks[1]);
            this.editProfileRow.setOnClickListener(callbacks[2]);
            this.shareProfileRow.setOnClickListener(callbacks[3]);
            this.termsRow.setOnClickListener(callbacks[4]);
            this.supportRow.setOnClickListener(callbacks[5]);
            this.shareAppRow.setOnClickListener(callbacks[6]);
            this.exitRow.setOnClickListener(callbacks[7]);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than adding to it: the -1 start value and any pending 0x1
            // give way to 0x2 alone, which loses nothing because 0x1 triggers no work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
