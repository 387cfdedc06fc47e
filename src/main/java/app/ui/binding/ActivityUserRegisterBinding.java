package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.generated.callback.ClickListener;
import app.ui.profile.ProfilePresenter;

import com.belrilia.setav.R;

/**
 * Binding of the register screen. It shows the presenter's mobile in the phone field and the chosen
 * university (lastName) in its row, and hands clicks to the screen: the avatar opens the image
 * picker (onNavigateHome), the university row opens the university list (onCodeSent) and the
 * submit button checks and sends the form (onVerifyError). Dirty bits: 0x1 lastName, 0x2 mobile,
 * 0x4 view model replaced, 0x8 full rebind.
 */
public class ActivityUserRegisterBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameHeader, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.etFamily, 11);
        sViewsWithIds.put(R.id.etUserName, 12);
        sViewsWithIds.put(R.id.etPassword, 13);
    }

    public long mDirtyFlags = -1L;
    // views
    public final ImageView imgAvatar;
    public final EditText etPhoneNumber;
    public final View universityRow;
    public final TextView universityText;
    public final View btnSubmit;
    public final FrameLayout frameHeader;
    public final EditText etName;
    public final EditText etFamily;
    public final EditText etUserName;
    public final EditText etPassword;
    // variables
    public ProfilePresenter mViewModel;
    // listeners
    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener universityClickListener;
    public final View.OnClickListener submitClickListener;

    public ActivityUserRegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityUserRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 lastName, 1 mobile.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.imgAvatar = (ImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.etPhoneNumber = (EditText) bindings[2];
        this.etPhoneNumber.setTag(null);
        this.universityRow = (View) bindings[3];
        this.universityRow.setTag(null);
        this.universityText = (TextView) bindings[4];
        this.universityText.setTag(null);
        this.btnSubmit = (View) bindings[5];
        this.btnSubmit.setTag(null);
        this.frameHeader = (FrameLayout) bindings[9];
        this.etName = (EditText) bindings[10];
        this.etFamily = (EditText) bindings[11];
        this.etUserName = (EditText) bindings[12];
        this.etPassword = (EditText) bindings[13];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.avatarClickListener = new ClickListener(this, 1);
        this.universityClickListener = new ClickListener(this, 2);
        this.submitClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewModel((ProfilePresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProfilePresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Field id 0 is a change of the observable's value; slot 0 is lastName, slot 1 mobile.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        ProfilePresenter viewModel = mViewModel;
        String lastName = null;
        String mobile = null;
        // 0xd = lastName | view model | full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelLastName = viewModel != null ? viewModel.lastName : null;
            updateRegistration(0, viewModelLastName);
            lastName = viewModelLastName != null ? viewModelLastName.get() : null;
        }
        // 0xe = mobile | view model | full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelMobile = viewModel != null ? viewModel.mobile : null;
            updateRegistration(1, viewModelMobile);
            mobile = viewModelMobile != null ? viewModelMobile.get() : null;
        }
        // The listeners never change, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgAvatar.setOnClickListener(avatarClickListener);
            this.universityRow.setOnClickListener(universityClickListener);
            this.btnSubmit.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.universityText, lastName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNumber, mobile);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProfilePresenter viewModel = mViewModel;
        // Without a view model or an attached view a click does nothing.
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getView().onNavigateHome();
                break;
            case 2:
                viewModel.getView().onCodeSent();
                break;
            case 3:
                viewModel.getView().onVerifyError();
                break;
        }
    }
}
