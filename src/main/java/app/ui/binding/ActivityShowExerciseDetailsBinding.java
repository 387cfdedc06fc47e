/*
 * Tracks pending work with one boolean rather than a bit mask, so a change to any of the fifteen
 * observed fields, or a new presenter, rebinds every view in one pass. executeBindings reads each
 * field through value or flag, which register the field under its slot id before reading it, so
 * the next change on that field marks the binding dirty again. Click listeners are attached once
 * in the constructor and reach onClick by source id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.program.ExerciseProgramPresenter;
import app.exercise.program.ExerciseProgramView;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.util.TextBindingAdapters;

/**
 * Binds an ExerciseProgramPresenter to the program screen: cover, texts, the trainer, the workout
 * rows, and the buttons. Buy shows while the program is not purchased, start once it is; edit shows
 * only to the owner.
 */
public class ActivityShowExerciseDetailsBinding extends RecyclerListBinding implements ClickListener.ClickCallback {
    public final FrameLayout headerLayout;
    public final ImageView coverImage;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView editButton;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView levelText;
    public final TextView workoutCountText;
    public final TextView exerciseTypesText;
    public final TextView equipmentText;
    public final TextView descriptionText;
    public final TextView trainerText;
    public final ImageView imageView;
    public final TextView buyButton;
    public final TextView startButton;
    public final ProgressBar progressBar;
    /**
     * True from the start, so the first pass binds everything; executeBindings clears it, and
     * onFieldChange, invalidateAll and setViewModel set it again.
     */
    public boolean dirty = true;

    public ActivityShowExerciseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 is the number of views taken from the layout; index 15 is the list handed to the
        // superclass, and indices 1 to 14 and 16 to 18 fill the fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, null));
    }

    private ActivityShowExerciseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields, by local id: 0 cover, 1 title, 2 price, 3 level, 4 workout count,
        // 5 exercise types, 6 equipment, 7 description, 8 trainer, 9 image, 10 height,
        // 11 purchased, 12 owner, 13 loading, 14 workout rows.
        super(bindingComponent, root, 15, (RecyclerView) bindings[15]);
        this.headerLayout = (FrameLayout) bindings[1];
        this.coverImage = (ImageView) bindings[2];
        this.backButton = (ImageView) bindings[3];
        this.shareButton = (ImageView) bindings[4];
        this.editButton = (ImageView) bindings[5];
        this.titleText = (TextView) bindings[6];
        this.priceText = (TextView) bindings[7];
        this.levelText = (TextView) bindings[8];
        this.workoutCountText = (TextView) bindings[9];
        this.exerciseTypesText = (TextView) bindings[10];
        this.equipmentText = (TextView) bindings[11];
        this.descriptionText = (TextView) bindings[12];
        this.trainerText = (TextView) bindings[13];
        this.imageView = (ImageView) bindings[14];
        this.buyButton = (TextView) bindings[16];
        this.startButton = (TextView) bindings[17];
        this.progressBar = (ProgressBar) bindings[18];
        // Attached here once rather than in executeBindings; ids 1 to 6 select the onClick branch
        // for back, share, edit, trainer, buy and start.
        backButton.setOnClickListener(new ClickListener(this, 1));
        shareButton.setOnClickListener(new ClickListener(this, 2));
        editButton.setOnClickListener(new ClickListener(this, 3));
        trainerText.setOnClickListener(new ClickListener(this, 4));
        buyButton.setOnClickListener(new ClickListener(this, 5));
        startButton.setOnClickListener(new ClickListener(this, 6));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // With no presenter or no attached view, every button does nothing.
        ExerciseProgramPresenter viewModel = this.mViewModel;
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        ExerciseProgramView navigator = viewModel.getView();
        switch (sourceId) {
            case 1:
                navigator.hideContent();
                break;
            case 2:
                // The share button passes the current value of shareIdField to the view's
                // showError.
                navigator.showError(viewModel.shareIdField.get());
                break;
            case 3:
                // The program must be loaded; the edit button shows only then, to its owner.
                if (viewModel.program != null) {
                    navigator.showShareLink(viewModel.program.id);
                }
                break;
            case 4:
                // The trainer row passes the program's user_id; a tap before the program is loaded
                // is ignored.
                if (viewModel.program != null) {
                    navigator.showTitle(viewModel.program.user_id);
                }
                break;
            case 5:
                // Buy calls showEmpty and start calls showSuccess; neither branch checks the
                // program.
                navigator.showEmpty();
                break;
            case 6:
                navigator.showSuccess();
                break;
        }
    }

    @Override
    public void setViewModel(ExerciseProgramPresenter viewModel) {
        this.mViewModel = viewModel;
        // Sets the single dirty flag, so the next pass re-reads every field from the new presenter
        // and moves all fifteen slots onto it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((ExerciseProgramPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot counts, as long as fieldId is 0, the all-properties id; the true result makes
        // the library schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the reads, so a field that changes during this pass sets the flag again
        // for the next one.
        synchronized (this) {
            dirty = false;
        }
        ExerciseProgramPresenter p = this.mViewModel;
        // Each value call registers its slot before reading, so these slot ids must stay in step
        // with the list in the constructor.
        BindingAdapters.loadImageWithDebug(coverImage, value(0, p != null ? p.coverImageField : null));
        TextBindingAdapters.setText(titleText, value(1, p != null ? p.titleField : null));
        TextBindingAdapters.setText(priceText, value(2, p != null ? p.priceField : null));
        TextBindingAdapters.setText(levelText, value(3, p != null ? p.subtitleField : null));
        TextBindingAdapters.setText(workoutCountText, value(4, p != null ? p.workoutCountField : null));
        TextBindingAdapters.setText(exerciseTypesText, value(5, p != null ? p.exerciseTypesField : null));
        TextBindingAdapters.setText(equipmentText, value(6, p != null ? p.equipmentField : null));
        TextBindingAdapters.setText(descriptionText, value(7, p != null ? p.descriptionField : null));
        TextBindingAdapters.setText(trainerText, value(8, p != null ? p.trainerNameField : null));
        BindingAdapters.loadRoundedImage(imageView, value(9, p != null ? p.imageField : null));
        ObservableField<Integer> height = p != null ? p.progressField : null;
        updateRegistration(10, height);
        // The header takes the screen's height less the status bar, once that is known.
        Integer headerHeight = height != null ? height.get() : null;
        // Only a positive height is applied, and null or 0 skips setHeight. Example: 1840 calls
        // setHeight(headerLayout, 1840).
        if (headerHeight != null && headerHeight > 0) {
            BindingAdapters.setHeight(headerLayout, headerHeight);
        }
        // Purchased true gives start VISIBLE and buy GONE; false, including no presenter, gives
        // the reverse.
        boolean purchased = flag(11, p != null ? p.isPurchasedField : null);
        buyButton.setVisibility(purchased ? View.GONE : View.VISIBLE);
        startButton.setVisibility(purchased ? View.VISIBLE : View.GONE);
        // Without a presenter, flag returns false, so edit and the progress bar are hidden.
        editButton.setVisibility(flag(12, p != null ? p.isOwnerField : null) ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(flag(13, p != null ? p.loadingState : null) ? View.VISIBLE : View.GONE);
        updateRegistration(14, p != null ? p.workoutItems : null);
        // With no presenter, slot 14 is cleared but setSectionItems is not called.
        if (p != null) {
            BindingAdapters.setSectionItems(recycler, p.workoutItems);
        }
    }

    /** Watches the field under the given local id and returns its value. */
    private String value(int localFieldId, ObservableField<String> field) {
        // A null field clears the slot and yields null, which is passed on as is to setText or the
        // image loaders.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    /**
     * Works like value for an ObservableBoolean; a null field reads as false.
     */
    private boolean flag(int localFieldId, ObservableBoolean field) {
        updateRegistration(localFieldId, field);
        return field != null && field.get();
    }
}
