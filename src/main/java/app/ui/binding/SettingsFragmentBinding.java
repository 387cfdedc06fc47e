/*
 * Keeps the profile settings screen in sync with a ProfilePresenter. Each presenter observable is
 * registered in a numbered slot, and a change in slot n sets bit n of mDirtyFlags through
 * onFieldChange. setViewModel sets bit 16 and invalidateAll sets bit 17, and both request a
 * rebind. executeBindings takes and clears the pending bits under the object lock, recomputes only
 * the groups whose own bit or a shared bit is set, and pushes the results to the views. Clicks
 * flow the other way: each ClickListener calls onClick with its action id, and onClick calls the
 * presenter or its view, or flips isMale or isPublic, which comes back through onFieldChange to
 * restyle the toggle rows.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.profile.edit.ProfilePresenter;
import app.profile.edit.ProfileView;
import app.exercise.adapter.WorkoutItemState;
import com.belrilia.setav.BR;
import com.belrilia.setav.R;
import app.util.TextBindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a ProfilePresenter to the settings layout. Sixteen observables feed text, colors,
 * backgrounds and visibility, and sixteen click actions all go through onClick. The bits in
 * mDirtyFlags decide which groups of views each pass recomputes.
 */
public class SettingsFragmentBinding extends SettingsBindingBase implements ClickListener.ClickCallback {

    /**
     * Lists views that are found by resource id rather than through a binding expression.
     * frameHeader lands in slot 37 of the 38-slot array, which the private constructor passes to
     * the base class as its FrameLayout argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameHeader, 37);
    }

    /**
     * Starts at -1, which sets every bit. So hasPendingBindings reports true, and the first
     * executeBindings recomputes every group and attaches the click listeners, because -1 contains
     * both 0x10000 and 0x20000. Bits 0 to 15 mark single observables, bit 16 a new presenter and
     * bit 17 a full rebind. Every method in this class reads or writes it inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;
    /**
     * Each view field below is cast from a fixed slot of the bindings array in the constructor. A
     * slot that holds a different view type throws ClassCastException when the binding is built.
     */
    public final FrameLayout frameTop;
    public final NestedScrollView scrollContent;
    public final FrameLayout frameToggleOne;
    public final FrameLayout frameToggleTwo;
    public final TextView labelHeader;
    public final LinearLayout rowOne;
    public final TextView textOne;
    public final LinearLayout rowTwo;
    public final FrameLayout frameTwo;
    public final TextView textTwo;
    public final LinearLayout rowThree;
    public final TextView textThree;
    public final LinearLayout rowFour;
    public final TextView textFour;
    public final FrameLayout frameFive;
    public final FrameLayout frameSix;
    public final LinearLayout rowFive;
    public final ProgressBar progressOne;
    public final TextView textProgress;
    public final ProgressBar progressTwo;
    public final TextView textFooter;
    public final ProgressBar progressThree;
    public final LinearLayout rowSix;
    public final FrameLayout frameSeven;
    public final FrameLayout frameEight;
    /**
     * Each listener carries the action id that onClick switches on, and the number in the
     * field name is that id.
     */
    @Nullable
    public final View.OnClickListener onClickAction12;
    @Nullable
    public final View.OnClickListener onClickAction16;
    @Nullable
    public final View.OnClickListener onClickAction4;
    @Nullable
    public final View.OnClickListener onClickAction1;
    @Nullable
    public final View.OnClickListener onClickAction5;
    @Nullable
    public final View.OnClickListener onClickAction13;
    @Nullable
    public final View.OnClickListener onClickAction10;
    @Nullable
    public final View.OnClickListener onClickAction14;
    @Nullable
    public final View.OnClickListener onClickAction11;
    @Nullable
    public final View.OnClickListener onClickAction15;
    @Nullable
    public final View.OnClickListener onClickAction8;
    @Nullable
    public final View.OnClickListener onClickAction9;
    @Nullable
    public final View.OnClickListener onClickAction6;
    @Nullable
    public final View.OnClickListener onClickAction2;
    @Nullable
    public final View.OnClickListener onClickAction7;
    @Nullable
    public final View.OnClickListener onClickAction3;

    /**
     * Collects the layout's views in one pass into a 38-slot array, indices 0 to 37, and hands it
     * to the private constructor. Slot 37 is filled from sViewsWithIds.
     */
    public SettingsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    // Takes the views collected by a single mapBindings pass.
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 16 equals the number of registration slots, 0 to 15, that updateRegistration fills
        // in executeBindings and onFieldChange dispatches on.
        super(bindingComponent, root, 16,
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[31],
                (CircleImageView) bindings[4],
                (EditText) bindings[13],
                (EditText) bindings[6],
                (EditText) bindings[25],
                (EditText) bindings[8],
                (EditText) bindings[11],
                (EditText) bindings[10],
                (EditText) bindings[27],
                (FrameLayout) bindings[37],
                (RecyclerView) bindings[30]);
        // Clears the tag on each bound view, inherited ones first and then the views this class
        // holds, once the view has been located.
        this.settingsLayoutOne.setTag(null);
        this.settingsLayoutTwo.setTag(null);
        this.settingsLayoutThree.setTag(null);
        this.avatarImage.setTag(null);
        this.descriptionInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.heightInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.nationalIdInput.setTag(null);
        this.mobileInput.setTag(null);
        this.weightInput.setTag(null);
        this.frameTop = (FrameLayout) bindings[0];
        this.frameTop.setTag(null);
        this.scrollContent = (NestedScrollView) bindings[1];
        this.scrollContent.setTag(null);
        this.frameToggleOne = (FrameLayout) bindings[12];
        this.frameToggleOne.setTag(null);
        this.frameToggleTwo = (FrameLayout) bindings[14];
        this.frameToggleTwo.setTag(null);
        this.labelHeader = (TextView) bindings[16];
        this.labelHeader.setTag(null);
        this.rowOne = (LinearLayout) bindings[17];
        this.rowOne.setTag(null);
        this.textOne = (TextView) bindings[18];
        this.textOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[19];
        this.rowTwo.setTag(null);
        this.frameTwo = (FrameLayout) bindings[2];
        this.frameTwo.setTag(null);
        this.textTwo = (TextView) bindings[20];
        this.textTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[21];
        this.rowThree.setTag(null);
        this.textThree = (TextView) bindings[22];
        this.textThree.setTag(null);
        this.rowFour = (LinearLayout) bindings[23];
        this.rowFour.setTag(null);
        this.textFour = (TextView) bindings[24];
        this.textFour.setTag(null);
        this.frameFive = (FrameLayout) bindings[26];
        this.frameFive.setTag(null);
        this.frameSix = (FrameLayout) bindings[28];
        this.frameSix.setTag(null);
        this.rowFive = (LinearLayout) bindings[29];
        this.rowFive.setTag(null);
        this.progressOne = (ProgressBar) bindings[3];
        this.progressOne.setTag(null);
        this.textProgress = (TextView) bindings[32];
        this.textProgress.setTag(null);
        this.progressTwo = (ProgressBar) bindings[34];
        this.progressTwo.setTag(null);
        this.textFooter = (TextView) bindings[35];
        this.textFooter.setTag(null);
        this.progressThree = (ProgressBar) bindings[36];
        this.progressThree.setTag(null);
        this.rowSix = (LinearLayout) bindings[5];
        this.rowSix.setTag(null);
        this.frameSeven = (FrameLayout) bindings[7];
        this.frameSeven.setTag(null);
        this.frameEight = (FrameLayout) bindings[9];
        this.frameEight.setTag(null);
        this.contactList.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so code
        // holding only the root view can get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.onClickAction12 = new ClickListener(this, 12);
        this.onClickAction16 = new ClickListener(this, 16);
        this.onClickAction4 = new ClickListener(this, 4);
        this.onClickAction1 = new ClickListener(this, 1);
        this.onClickAction5 = new ClickListener(this, 5);
        this.onClickAction13 = new ClickListener(this, 13);
        this.onClickAction10 = new ClickListener(this, 10);
        this.onClickAction14 = new ClickListener(this, 14);
        this.onClickAction11 = new ClickListener(this, 11);
        this.onClickAction15 = new ClickListener(this, 15);
        this.onClickAction8 = new ClickListener(this, 8);
        this.onClickAction9 = new ClickListener(this, 9);
        this.onClickAction6 = new ClickListener(this, 6);
        this.onClickAction2 = new ClickListener(this, 2);
        this.onClickAction7 = new ClickListener(this, 7);
        this.onClickAction3 = new ClickListener(this, 3);
        // Replaces the initial -1 with only the full-rebind bit and requests a pass. Every group
        // mask and the listener block include 0x20000, so the first pass still recomputes all
        // groups and attaches all sixteen listeners.
        invalidateAll();
    }

    /**
     * Runs when any of the sixteen listeners fires, with the id it was built with; the view
     * argument is not used. Each case reads the viewModel field at click time and does nothing
     * when it is null, so clicks before setViewModel or after setViewModel(null) are ignored. An
     * id outside 1 to 16 matches no case and does nothing.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        // Each flag records whether viewModel was non-null for its own case. Only the flag of the
        // matched case is ever set.
        boolean viewModelNull1 = false;
        boolean viewModelNull2 = false;
        boolean viewModelNull3 = false;
        boolean viewModelNull4 = false;
        boolean viewModelNull5 = false;
        boolean viewModelNull6 = false;
        boolean viewModelNull7 = false;
        boolean viewModelNull8 = false;
        boolean viewModelNull9 = false;
        boolean viewModelNull10 = false;
        boolean viewModelNull11 = false;
        boolean viewModelNull12 = false;
        boolean viewModelNull13 = false;
        boolean viewModelNull14 = false;
        boolean viewModelNull15 = false;
        boolean viewModelNull16 = false;
        // Six ids call onFieldError with an index: 3 gives 0, 4 gives 1, 6 gives 2, 12 gives 3, 13
        // gives 4 and 5 gives 5. Going by the listener attachments in executeBindings, these ids
        // come from frameSeven, frameEight, frameToggleTwo, frameFive, frameSix and
        // frameToggleOne.
        switch (callbackId) {
            case 12: {
                viewModelNull1 = viewModel != null;
                if (viewModelNull1) {
                    viewModel.onFieldError(3);
                }
                break;
            }
            // Ids 16, 1, 14, 15, 2 and 7 call methods on the ProfileView that the presenter's
            // getView() returns, cast to ProfileView. They come from settingsLayoutTwo, frameTwo,
            // rowFive, settingsLayoutThree, rowSix and settingsLayoutOne, in that order.
            case 16: {
                viewModelNull2 = viewModel != null;
                if (viewModelNull2) {
                    ((ProfileView) viewModel.getView()).showSuccess();
                }
                break;
            }
            case 4: {
                viewModelNull3 = viewModel != null;
                if (viewModelNull3) {
                    viewModel.onFieldError(1);
                }
                break;
            }
            case 1: {
                viewModelNull4 = viewModel != null;
                if (viewModelNull4) {
                    ((ProfileView) viewModel.getView()).showSaveError();
                }
                break;
            }
            case 5: {
                viewModelNull5 = viewModel != null;
                if (viewModelNull5) {
                    viewModel.onFieldError(5);
                }
                break;
            }
            case 13: {
                viewModelNull6 = viewModel != null;
                if (viewModelNull6) {
                    viewModel.onFieldError(4);
                }
                break;
            }
            // Cases 10 and 11 set isPublic to true and false, and cases 8 and 9 set isMale to
            // false and true. Each writes only when the value differs, so tapping the row that is
            // already selected changes nothing.
            case 10: {
                // Id 10 comes from rowThree, which executeBindings styles as selected when
                // isPublic is true, so the tap selects the row that was tapped. Id 11 does the
                // same for rowFour.
                viewModelNull7 = viewModel != null;
                if (viewModelNull7) {
                    if (!viewModel.isPublic.get()) {
                        viewModel.isPublic.set(true);
                    }
                }
                break;
            }
            case 14: {
                viewModelNull8 = viewModel != null;
                if (viewModelNull8) {
                    ((ProfileView) viewModel.getView()).showContactError();
                }
                break;
            }
            case 11: {
                viewModelNull9 = viewModel != null;
                if (viewModelNull9) {
                    if (viewModel.isPublic.get()) {
                        viewModel.isPublic.set(false);
                    }
                }
                break;
            }
            case 15: {
                viewModelNull10 = viewModel != null;
                if (viewModelNull10) {
                    ((ProfileView) viewModel.getView()).hideLoading();
                }
                break;
            }
            // Id 8 comes from rowOne and id 9 from rowTwo. rowTwo looks selected when isMale is
            // true and rowOne when it is false, so each tap selects the row that was tapped.
            case 8: {
                viewModelNull11 = viewModel != null;
                if (viewModelNull11) {
                    if (viewModel.isMale.get()) {
                        viewModel.isMale.set(false);
                    }
                }
                break;
            }
            case 9: {
                viewModelNull12 = viewModel != null;
                if (viewModelNull12) {
                    if (!viewModel.isMale.get()) {
                        viewModel.isMale.set(true);
                    }
                }
                break;
            }
            case 6: {
                viewModelNull13 = viewModel != null;
                if (viewModelNull13) {
                    viewModel.onFieldError(2);
                }
                break;
            }
            case 2: {
                viewModelNull14 = viewModel != null;
                if (viewModelNull14) {
                    ((ProfileView) viewModel.getView()).hideKeyboard();
                }
                break;
            }
            case 7: {
                viewModelNull15 = viewModel != null;
                // Only this case also checks getView() for null before calling showLoading.
                if (viewModelNull15 && viewModel.getView() != null) {
                    ((ProfileView) viewModel.getView()).showLoading();
                }
                break;
            }
            case 3: {
                viewModelNull16 = viewModel != null;
                if (viewModelNull16) {
                    viewModel.onFieldError(0);
                }
                break;
            }
        }
    }

    /**
     * Runs a binding pass. It first computes every needed value into locals, reading the
     * presenter's observables and re-registering them, and only then writes to the views. Each
     * view property is set at most once per pass, and only by the block whose mask matches the
     * pending bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the pending bits under the lock. A change that arrives while the pass
        // runs sets a fresh bit in mDirtyFlags, and the next pass picks it up instead of losing
        // it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when a group is skipped or when the presenter or an observable is
        // null: strings null, booleans false, ints 0, drawables null. A skipped group's locals
        // never reach a view, because each write block below uses the same mask as its compute
        // block.
        Drawable rowThreeBackground = null;
        String universityJString = null;
        int textFourColor = 0;
        String avatarUrlGet = null;
        ObservableList<WorkoutItemState> contactEvent = null;
        String birthDateGet = null;
        int textThreeColor = 0;
        Drawable rowTwoBackground = null;
        String mobileErrorGet = null;
        int progressOneVisibility = 0;
        int textVisibility = 0;
        String descriptionErrorGet = null;
        Drawable rowFourBackground = null;
        int progressVisibility = 0;
        String nationalIdErrorGet = null;
        String heightErrorGet = null;
        Drawable rowOneBackground = null;
        String lastNameErrorGet = null;
        String firstNameErrorGet = null;
        boolean universityString = false;
        int progressTwoVisibility = 0;
        String universityErrorGet = null;
        int textOneColor = 0;
        String weightErrorGet = null;
        int textTwoColor = 0;
        int scrollVisibility = 0;
        ObservableBoolean loading = null;
        boolean loadingGet = false;
        ObservableBoolean isMale = null;
        boolean isMaleGet = false;
        ObservableBoolean isPublic = null;
        boolean isPublicGet = false;
        ObservableField<String> lastNameError = null;
        ObservableField<String> firstNameError = null;
        ObservableField<String> weightError = null;
        ObservableField<String> birthDate = null;
        ObservableField<String> mobileError = null;
        ObservableBoolean avatarLoading = null;
        boolean avatarLoadingGet = false;
        ObservableField<String> descriptionError = null;
        ObservableBoolean loadingState = null;
        boolean loadingStateGet = false;
        ObservableField<String> heightError = null;
        ObservableField<String> universityError = null;
        ObservableField<String> nationalIdError = null;
        ObservableField<String> avatarUrl = null;
        // Read once into a local so every block in this pass uses the same presenter.
        ProfilePresenter viewModel = this.viewModel;
        // 0x3ffff covers bits 0 through 17: the sixteen observables, a new presenter and a full
        // rebind. Each block below masks its own bit together with 0x30000. A presenter swap or
        // invalidateAll therefore recomputes everything, while a single change touches only its
        // own group. For example, a change to isMale sets 0x2: 0x2 & 0x30002 is nonzero but 0x2
        // & 0x30001 is zero, so only the gender rows are redrawn.
        if ((0x3ffffL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x30001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.loading;
                }
                // Points slot 0's change listener at the current presenter's loading observable.
                // After a presenter swap, the old presenter's observable no longer marks this
                // binding dirty.
                updateRegistration(0, loading);

                // If loading is null, loadingGet stays false, so the scroll content becomes
                // VISIBLE and progressThree GONE. When it is true, the two swap.
                if (loading != null) {
                    // read viewModel.loading.get()
                    loadingGet = loading.get();
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (loadingGet) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                }

                // read loadingGet ? View.VISIBLE : View.GONE
                progressVisibility = ((loadingGet) ? (View.VISIBLE) : (View.GONE));
                // read loadingGet ? View.GONE : View.VISIBLE
                scrollVisibility = ((loadingGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The two gender rows mirror each other. When isMale is true, rowTwo gets the button
            // background and white text, and rowOne gets the toggle background with
            // editTextTitleColor text. When it is false they swap, so exactly one row looks
            // selected.
            if ((dirtyFlags & 0x30002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMale
                    isMale = viewModel.isMale;
                }
                // Slot 1 pairs with case 1 of onFieldChange, which sets bit 0x2. The slot number
                // and the bit position must stay equal for this block's mask to catch the change.
                updateRegistration(1, isMale);

                // If isMale is null, isMaleGet stays false, so rowOne gets background_button with
                // white text and rowTwo gets the toggle look.
                if (isMale != null) {
                    // read viewModel.isMale.get()
                    isMaleGet = isMale.get();
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    if (isMaleGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }

                // read isMaleGet ? @drawable/background_button : @drawable/background_toggle
                rowTwoBackground = ((isMaleGet) ? (AppCompatResources.getDrawable(rowTwo.getContext(), R.drawable.background_button)) : (AppCompatResources.getDrawable(rowTwo.getContext(), R.drawable.background_toggle)));
                // read isMaleGet ? getColorFromResource(textTwo, R.color.white) : getColorFromResource(textTwo, R.color.editTextTitleColor)
                textTwoColor = ((isMaleGet) ? (getColorFromResource(textTwo, R.color.white)) : (getColorFromResource(textTwo, R.color.editTextTitleColor)));
                // read isMaleGet ? getColorFromResource(textOne, R.color.editTextTitleColor) : getColorFromResource(textOne, R.color.white)
                textOneColor = ((isMaleGet) ? (getColorFromResource(textOne, R.color.editTextTitleColor)) : (getColorFromResource(textOne, R.color.white)));
                // read isMaleGet ? @drawable/background_toggle : @drawable/background_button
                rowOneBackground = ((isMaleGet) ? (AppCompatResources.getDrawable(rowOne.getContext(), R.drawable.background_toggle)) : (AppCompatResources.getDrawable(rowOne.getContext(), R.drawable.background_button)));
            }
            // With isPublic true, rowThree gets background_button and textThree turns white, while
            // rowFour gets background_toggle and textFour editTextTitleColor. False swaps them. A
            // null presenter leaves isPublicGet false, so rowFour takes the button background.
            if ((dirtyFlags & 0x30004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPublic
                    isPublic = viewModel.isPublic;
                }
                updateRegistration(2, isPublic);

                if (isPublic != null) {
                    // read viewModel.isPublic.get()
                    isPublicGet = isPublic.get();
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    if (isPublicGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }

                // read isPublicGet ? getColorFromResource(textThree, R.color.white) : getColorFromResource(textThree, R.color.editTextTitleColor)
                textThreeColor = ((isPublicGet) ? (getColorFromResource(textThree, R.color.white)) : (getColorFromResource(textThree, R.color.editTextTitleColor)));
                // read isPublicGet ? @drawable/background_button : @drawable/background_toggle
                rowThreeBackground = ((isPublicGet) ? (AppCompatResources.getDrawable(rowThree.getContext(), R.drawable.background_button)) : (AppCompatResources.getDrawable(rowThree.getContext(), R.drawable.background_toggle)));
                // read isPublicGet ? @drawable/background_toggle : @drawable/background_button
                rowFourBackground = ((isPublicGet) ? (AppCompatResources.getDrawable(rowFour.getContext(), R.drawable.background_toggle)) : (AppCompatResources.getDrawable(rowFour.getContext(), R.drawable.background_button)));
                // read isPublicGet ? getColorFromResource(textFour, R.color.editTextTitleColor) : getColorFromResource(textFour, R.color.white)
                textFourColor = ((isPublicGet) ? (getColorFromResource(textFour, R.color.editTextTitleColor)) : (getColorFromResource(textFour, R.color.white)));
            }
            // Each string block from here on calls get() only when the field itself is non-null. A
            // missing presenter or field leaves the local null, and the matching write block at
            // the end passes that null on.
            if ((dirtyFlags & 0x30008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameError
                    lastNameError = viewModel.lastNameError;
                }
                updateRegistration(3, lastNameError);

                if (lastNameError != null) {
                    // read viewModel.lastNameError.get()
                    lastNameErrorGet = lastNameError.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameError
                    firstNameError = viewModel.firstNameError;
                }
                updateRegistration(4, firstNameError);

                if (firstNameError != null) {
                    // read viewModel.firstNameError.get()
                    firstNameErrorGet = firstNameError.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weightError
                    weightError = viewModel.weightError;
                }
                updateRegistration(5, weightError);

                if (weightError != null) {
                    // read viewModel.weightError.get()
                    weightErrorGet = weightError.get();
                }
            }
            // Only the list reference is registered and kept; no element is read here. The whole
            // list goes to setHomeGroupItems at the end, and that call receives null when there is
            // no presenter.
            if ((dirtyFlags & 0x30040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactEvent
                    contactEvent = viewModel.contactEvent;
                }
                updateRegistration(6, contactEvent);
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    birthDate = viewModel.birthDate;
                }
                updateRegistration(7, birthDate);

                if (birthDate != null) {
                    // read viewModel.birthDate.get()
                    birthDateGet = birthDate.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileError
                    mobileError = viewModel.mobileError;
                }
                updateRegistration(8, mobileError);

                if (mobileError != null) {
                    // read viewModel.mobileError.get()
                    mobileErrorGet = mobileError.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarLoading
                    avatarLoading = viewModel.avatarLoading;
                }
                // Slot 9 and bit 0x200 belong to avatarLoading. True makes progressOne VISIBLE;
                // false, or a null observable, makes it GONE.
                updateRegistration(9, avatarLoading);

                if (avatarLoading != null) {
                    // read viewModel.avatarLoading.get()
                    avatarLoadingGet = avatarLoading.get();
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    if (avatarLoadingGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read avatarLoadingGet ? View.VISIBLE : View.GONE
                progressOneVisibility = ((avatarLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.descriptionError
                    descriptionError = viewModel.descriptionError;
                }
                updateRegistration(10, descriptionError);

                if (descriptionError != null) {
                    // read viewModel.descriptionError.get()
                    descriptionErrorGet = descriptionError.get();
                }
            }
            // loadingState drives four views. When it is true, progressTwo shows and textProgress,
            // textFooter and contactList are GONE. When it is false or null, the reverse holds.
            if ((dirtyFlags & 0x30800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    loadingState = viewModel.loadingState;
                }
                updateRegistration(11, loadingState);

                if (loadingState != null) {
                    // read viewModel.loadingState.get()
                    loadingStateGet = loadingState.get();
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (loadingStateGet) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // read loadingStateGet ? View.GONE : View.VISIBLE
                textVisibility = ((loadingStateGet) ? (View.GONE) : (View.VISIBLE));
                // read loadingStateGet ? View.VISIBLE : View.GONE
                progressTwoVisibility = ((loadingStateGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightError
                    heightError = viewModel.heightError;
                }
                updateRegistration(12, heightError);

                if (heightError != null) {
                    // read viewModel.heightError.get()
                    heightErrorGet = heightError.get();
                }
            }
            // Picks the text for textProgress: a non-empty university error wins, and otherwise
            // the addUni string resource is used. For example, a null error counts as length 0, so
            // the addUni text appears. An error of "Required" has length 8 and is shown as it is.
            if ((dirtyFlags & 0x32000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.universityError
                    universityError = viewModel.universityError;
                }
                updateRegistration(13, universityError);

                if (universityError != null) {
                    // read viewModel.universityError.get()
                    universityErrorGet = universityError.get();
                }

                // read universityErrorGet is not empty
                universityString = ((universityErrorGet != null) ? (universityErrorGet.length()) : (0)) != 0;
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (universityString) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read universityString ? universityErrorGet : @string/addUni
                universityJString = ((universityString) ? (universityErrorGet) : (textProgress.getResources().getString(R.string.addUni)));
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nationalIdError
                    nationalIdError = viewModel.nationalIdError;
                }
                updateRegistration(14, nationalIdError);

                if (nationalIdError != null) {
                    // read viewModel.nationalIdError.get()
                    nationalIdErrorGet = nationalIdError.get();
                }
            }
            // Bit 0x8000 for avatarUrl. Its value feeds loadAvatarOrDefault below.
            if ((dirtyFlags & 0x38000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    avatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(15, avatarUrl);

                if (avatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    avatarUrlGet = avatarUrl.get();
                }
            }
        }
        // Listeners are attached only on a full rebind (0x20000), not when the presenter changes.
        // onClick reads the current viewModel at click time, so the same listeners keep
        // working after setViewModel.
        if ((dirtyFlags & 0x20000L) != 0) {
            // Each view gets the listener whose id onClick switches on. Swapping two listeners
            // here swaps what those two views do when tapped.
            this.settingsLayoutOne.setOnClickListener(this.onClickAction7);
            this.settingsLayoutTwo.setOnClickListener(this.onClickAction16);
            this.settingsLayoutThree.setOnClickListener(this.onClickAction15);
            this.frameToggleOne.setOnClickListener(this.onClickAction5);
            this.frameToggleTwo.setOnClickListener(this.onClickAction6);
            this.rowOne.setOnClickListener(this.onClickAction8);
            this.rowTwo.setOnClickListener(this.onClickAction9);
            this.frameTwo.setOnClickListener(this.onClickAction1);
            this.rowThree.setOnClickListener(this.onClickAction10);
            this.rowFour.setOnClickListener(this.onClickAction11);
            this.frameFive.setOnClickListener(this.onClickAction12);
            this.frameSix.setOnClickListener(this.onClickAction13);
            this.rowFive.setOnClickListener(this.onClickAction14);
            this.rowSix.setOnClickListener(this.onClickAction2);
            this.frameSeven.setOnClickListener(this.onClickAction3);
            this.frameEight.setOnClickListener(this.onClickAction4);
        }
        // avatarUrlGet is null when there is no presenter or no avatarUrl field, and
        // loadAvatarOrDefault receives that null.
        if ((dirtyFlags & 0x38000L) != 0) {
            BindingAdapters.loadAvatarOrDefault(this.avatarImage, avatarUrlGet);
        }
        // Here and in the next six blocks, each input's text is set from its matching error field
        // through TextBindingAdapters.setText, with one mask per field. A change to one field
        // rewrites only that input.
        if ((dirtyFlags & 0x30400L) != 0) {
            TextBindingAdapters.setText(this.descriptionInput, descriptionErrorGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextBindingAdapters.setText(this.firstNameInput, firstNameErrorGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextBindingAdapters.setText(this.heightInput, heightErrorGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextBindingAdapters.setText(this.lastNameInput, lastNameErrorGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextBindingAdapters.setText(this.nationalIdInput, nationalIdErrorGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextBindingAdapters.setText(this.mobileInput, mobileErrorGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextBindingAdapters.setText(this.weightInput, weightErrorGet);
        }
        // scrollContent and progressThree share the loading mask and take opposite values from
        // loadingGet, so after a pass exactly one of them is VISIBLE.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.scrollContent.setVisibility(scrollVisibility);
            this.progressThree.setVisibility(progressVisibility);
        }
        // The header label shows birthDateGet through setBirthDateText, which receives null when
        // there is no presenter.
        if ((dirtyFlags & 0x30080L) != 0) {
            BindingAdapters.setBirthDateText(this.labelHeader, birthDateGet);
        }
        // The four writes of the gender pair sit in one block, so both rows and both texts change
        // in the same pass.
        if ((dirtyFlags & 0x30002L) != 0) {
            this.rowOne.setBackground(rowOneBackground);
            this.textOne.setTextColor(textOneColor);
            this.rowTwo.setBackground(rowTwoBackground);
            this.textTwo.setTextColor(textTwoColor);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.rowThree.setBackground(rowThreeBackground);
            this.textThree.setTextColor(textThreeColor);
            this.rowFour.setBackground(rowFourBackground);
            this.textFour.setTextColor(textFourColor);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.progressOne.setVisibility(progressOneVisibility);
        }
        // textProgress answers to two masks. universityError changes its text and loadingState
        // changes its visibility, and a change to one leaves the other as it is.
        if ((dirtyFlags & 0x32000L) != 0) {
            TextBindingAdapters.setText(this.textProgress, universityJString);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.textProgress.setVisibility(textVisibility);
            this.progressTwo.setVisibility(progressTwoVisibility);
            this.textFooter.setVisibility(textVisibility);
            this.contactList.setVisibility(textVisibility);
        }
        // contactList gets the presenter's list here, while its visibility is set separately above
        // from loadingState.
        if ((dirtyFlags & 0x30040L) != 0) {
            BindingAdapters.setHomeGroupItems(this.contactList, contactEvent);
        }
    }

    /**
     * Receives a change from the observable registered in slot localFieldId. The slot picks the
     * handler, and each cast matches the type that executeBindings registered in that slot. True
     * means a dirty bit was set; a slot outside 0 to 15 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeIsMale((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeIsPublic((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeLastNameError((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeFirstNameError((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeWeightError((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeContactEvent((ObservableList<WorkoutItemState>) object, fieldId);
            }
            case 7: {
                return onChangeBirthDate((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeMobileError((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeAvatarLoading((ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onChangeDescriptionError((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            }
            case 12: {
                return onChangeHeightError((ObservableField<String>) object, fieldId);
            }
            case 13: {
                return onChangeUniversityError((ObservableField<String>) object, fieldId);
            }
            case 14: {
                return onChangeNationalIdError((ObservableField<String>) object, fieldId);
            }
            case 15: {
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, the id for a whole-object change. Any other
     * fieldId returns false and leaves mDirtyFlags unchanged. Each handler below does the same
     * with its own bit, 1 shifted left by its slot number; for example, slot 11 gives 0x800.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMale(ObservableBoolean IsMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPublic(ObservableBoolean IsPublic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameError(ObservableField<String> LastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameError(ObservableField<String> FirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightError(ObservableField<String> WeightError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-register the list and pass it again to setHomeGroupItems.
     */
    private boolean onChangeContactEvent(ObservableList<WorkoutItemState> ContactEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthDate(ObservableField<String> BirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileError(ObservableField<String> MobileError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarLoading(ObservableBoolean AvatarLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionError(ObservableField<String> DescriptionError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-runs the four visibility writes driven by loadingState.
     */
    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightError(ObservableField<String> HeightError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes the university text, including the choice between the error and the
     * addUni fallback.
     */
    private boolean onChangeUniversityError(ObservableField<String> UniversityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationalIdError(ObservableField<String> NationalIdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8000 is the highest single-observable bit. Bit 16, just above it, belongs to setViewModel.
     */
    private boolean onChangeAvatarUrl(ObservableField<String> AvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the presenter and sets bit 0x10000, which falls inside every group mask. The next
     * pass therefore re-reads all sixteen observables from the new presenter but leaves the click
     * listeners as they are, since those need 0x20000. Passing null makes that pass write the
     * defaults to every bound view.
     */
    @Override
    public void setViewModel(@Nullable ProfilePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Reports the change under id 1, the same id that setVariable accepts for the presenter.
        notifyPropertyChanged(1);
        // Asks for a pass instead of running one here, so several changes made before the pass are
        // handled in one executeBindings call.
        super.requestRebind();
    }

    /**
     * Returns true only for id 1, after routing the value to setViewModel; any other id is ignored
     * and returns false. The cast throws ClassCastException if a non-null value is not a
     * ProfilePresenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((ProfilePresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * True while any bit is set. It becomes false only after a pass has cleared the bits and no
     * change has arrived since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 17 (131072 is 0x20000), replacing any pending bits instead of
                // adding to them. That is enough, because every group mask and the listener block
                // include 0x20000.
                mDirtyFlags = 131072L;
        }
        requestRebind();
    }
}
