package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import c.c.f.coachdocs.CoachDocsPresenter;
import c.c.f.coachdocs.CoachDocsView;
import ui.coachfile.adapter.CoachFileItem;

/**
 * Binds the course documents screen (activity_add_course_document) to a CoachDocsPresenter: the
 * server's info text, the description, the document slots and the submit button, shown while the
 * documents can still be submitted, with its progress while the request runs. Back goes to the
 * view's onUploadComplete and submit to its onDataLoaded. Dirty bits: 0x1 info text, 0x2
 * description, 0x4 documents, 0x8 submit enabled, 0x10 submitting, 0x20 loading state, 0x40 new
 * view model, 0x80 full rebind.
 */
public class ActivityAddCourseDocumentBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    public long mDirtyFlags = -1L;
    public CoachDocsPresenter viewModel;
    public final LinearLayout backButton;
    public final TextView infoText;
    public final EditText descriptionInput;
    public final RecyclerView documentsList;
    public final LinearLayout submitButton;
    public final ProgressBar submitProgress;
    public final ProgressBar loadingProgress;
    public final LinearLayout content;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;

    public ActivityAddCourseDocumentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ActivityAddCourseDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed values, local ids 0 to 5, in the order of the dirty bits.
        super(bindingComponent, root, 6);
        this.backButton = (LinearLayout) bindings[1];
        this.loadingProgress = (ProgressBar) bindings[2];
        this.content = (LinearLayout) bindings[3];
        this.infoText = (TextView) bindings[4];
        this.documentsList = (RecyclerView) bindings[5];
        this.descriptionInput = (EditText) bindings[6];
        this.submitButton = (LinearLayout) bindings[7];
        this.submitProgress = (ProgressBar) bindings[8];
        setRootTag(root);
        this.backClickListener = new ClickListener(this, 1);
        this.submitClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the presenter, is accepted.
        if (1 == variableId) {
            setViewModel((CoachDocsPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CoachDocsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        // Only fieldId 0, the whole value changed, counts; local id n marks bit 1 << n.
        if (fieldId != 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CoachDocsPresenter viewModel = this.viewModel;
        // Clicks do nothing until a presenter with an attached view is set.
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        CoachDocsView docsView = viewModel.getView();
        if (sourceId == 1) {
            docsView.onUploadComplete();
        } else if (sourceId == 2) {
            docsView.onDataLoaded();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoachDocsPresenter viewModel = this.viewModel;
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> info = viewModel != null ? viewModel.infoText : null;
            updateRegistration(0, info);
            TextViewBindingAdapter.setText(infoText, info != null ? info.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> description = viewModel != null ? viewModel.description : null;
            updateRegistration(1, description);
            TextViewBindingAdapter.setText(descriptionInput, description != null ? description.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableList<CoachFileItem> images = viewModel != null ? viewModel.images : null;
            updateRegistration(2, images);
            if (images != null) {
                BindingAdapters.setRowItems(documentsList, images);
            }
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            ObservableBoolean submitEnabled = viewModel != null ? viewModel.submitEnabled : null;
            updateRegistration(3, submitEnabled);
            ObservableBoolean submitting = viewModel != null ? viewModel.loading : null;
            updateRegistration(4, submitting);
            boolean canSubmit = submitEnabled != null && submitEnabled.get();
            boolean isSubmitting = submitting != null && submitting.get();
            // The button shows only while the documents can be submitted; its progress replaces
            // it while the request runs.
            submitButton.setVisibility(canSubmit && !isSubmitting ? View.VISIBLE : View.GONE);
            submitProgress.setVisibility(isSubmitting ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(5, loading);
            boolean isLoading = loading != null && loading.get();
            loadingProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            backButton.setOnClickListener(backClickListener);
            submitButton.setOnClickListener(submitClickListener);
        }
    }
}
