/*
 * Binds a BodyStatsViewModel to a measurement form, where fourteen observables drive error texts
 * in five EditTexts and a title label, the visibility of six containers, the look of the male and
 * female buttons, and the loading footer. A change to an observable reaches onFieldChange, which
 * sets that observable's bit in dirtyFlags. setViewModel sets 0x4000, invalidateAll sets 0x8000,
 * and then a rebind is requested. executeBindings takes and clears the flags under the lock,
 * re-reads only the observables whose mask matches, and then writes only the matching views.
 * Clicks on nine views come back through onClick, where the source id picks the view-model action.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.stats.AddMeasurementDialogView;
import app.profile.stats.BodyStatsViewModel;
import app.ui.generated.callback.ClickListener;
import com.belrilia.setav.R;

/**
 * Data binding for the measurement form with its five inputs, the male/female gender buttons
 * and the footer with its progress bar.
 */
public class GenderFormBinding extends FormInputBinding implements ClickListener.ClickCallback {
    /*
     * Bits 0-13: the view model's observables (in the order of their local field ids),
     * 0x4000: the view model itself, 0x8000: the click listeners still have to be set.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener passes its fixed source id, given in the constructor, on to onClick. They are
     * attached to views only in a pass where bit 0x8000 is set.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener mCallback1;
    /**
     * Each view field is assigned once in the constructor from a fixed index of the mapped
     * bindings array.
     */
    public final FrameLayout firstFrame;
    public final LinearLayout headerRow;
    public final LinearLayout footerRow;
    public final FrameLayout fourthFrame;
    public final FrameLayout frameBottom;
    public final FrameLayout frameCenter;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final FrameLayout frameTop;
    public final FrameLayout optionFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final LinearLayout genderRow;
    public final LinearLayout femaleButton;
    public final LinearLayout maleButton;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView titleLabel;
    public final TextView maleLabel;
    public final TextView femaleLabel;
    public final TextView footerLabel;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener8;

    /**
     * mapBindings returns a 26-entry array for the root's views. Every index from 0 to 25 is cast
     * below, so the layout has to supply a view of the cast type at each index, or the constructor
     * throws ClassCastException.
     */
    public GenderFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, null));
    }

    private GenderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 matches the observable slots 0-13 that executeBindings registers. The five
        // EditTexts come from indices 15, 3, 12, 9 and 6 and go to the base class, which holds the
        // input fields whose tags are cleared next.
        super(bindingComponent, root, 14, (EditText)bindings[15], (EditText)bindings[3], (EditText)bindings[12], (EditText)bindings[9], (EditText)bindings[6]);
        // The layout tags are only needed by mapBindings, so each view's tag is cleared once the
        // view has been picked up.
        this.nameInput.setTag((Object)null);
        this.emailInput.setTag((Object)null);
        this.phoneInput.setTag((Object)null);
        this.addressInput.setTag((Object)null);
        this.remarkInput.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleLabel = (TextView)bindings[1];
        this.titleLabel.setTag((Object)null);
        this.frameTop = (FrameLayout)bindings[10];
        this.frameTop.setTag((Object)null);
        this.frameBottom = (FrameLayout)bindings[11];
        this.frameBottom.setTag((Object)null);
        this.frameLeft = (FrameLayout)bindings[13];
        this.frameLeft.setTag((Object)null);
        this.frameRight = (FrameLayout)bindings[14];
        this.frameRight.setTag((Object)null);
        this.frameCenter = (FrameLayout)bindings[16];
        this.frameCenter.setTag((Object)null);
        this.genderRow = (LinearLayout)bindings[17];
        this.genderRow.setTag((Object)null);
        this.femaleButton = (LinearLayout)bindings[18];
        this.femaleButton.setTag((Object)null);
        this.femaleLabel = (TextView)bindings[19];
        this.femaleLabel.setTag((Object)null);
        this.optionFrame = (FrameLayout)bindings[2];
        this.optionFrame.setTag((Object)null);
        this.maleButton = (LinearLayout)bindings[20];
        this.maleButton.setTag((Object)null);
        this.maleLabel = (TextView)bindings[21];
        this.maleLabel.setTag((Object)null);
        this.headerRow = (LinearLayout)bindings[22];
        this.headerRow.setTag((Object)null);
        this.footerRow = (LinearLayout)bindings[23];
        this.footerRow.setTag((Object)null);
        this.footerLabel = (TextView)bindings[24];
        this.footerLabel.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[25];
        this.progressBar.setTag((Object)null);
        this.firstFrame = (FrameLayout)bindings[4];
        this.firstFrame.setTag((Object)null);
        this.secondFrame = (FrameLayout)bindings[5];
        this.secondFrame.setTag((Object)null);
        this.thirdFrame = (FrameLayout)bindings[7];
        this.thirdFrame.setTag((Object)null);
        this.fourthFrame = (FrameLayout)bindings[8];
        this.fourthFrame.setTag((Object)null);
        // Storing this binding on the root under the library's dataBinding id lets it be looked up
        // from that root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the source id that onClick switches on. Ids 1-5 clear errors
        // 0-4 (firstFrame, thirdFrame, frameTop, frameLeft, frameCenter). Id 6 is female, 7 is
        // male, 8 dismisses and 9 submits (headerRow and footerRow).
        this.mCallback1 = new ClickListener(this, 5);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 9);
        this.clickListener3 = new ClickListener(this, 2);
        this.clickListener4 = new ClickListener(this, 6);
        this.clickListener5 = new ClickListener(this, 3);
        this.clickListener6 = new ClickListener(this, 7);
        this.clickListener7 = new ClickListener(this, 4);
        this.clickListener8 = new ClickListener(this, 8);
        // invalidateAll replaces the field's -1 start value with 0x8000 and requests a rebind.
        // Every mask below contains 0x8000, so the first pass runs every block, including the one
        // that attaches the click listeners.
        this.invalidateAll();
    }

    /**
     * Each block runs when its mask shares a bit with the flags. Every mask is 0xC000 plus the
     * block's own bit, so a new view model (0x4000) or invalidateAll (0x8000) refreshes all
     * blocks. For example, mask 49153 is 0xC000 plus 1, so the heightSaved block runs when
     * heightSaved changed or when either of those two bits is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change reported while this pass runs
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so every block in this pass uses the same one. When it is
        // null, every observable is null, the booleans stay false (which hides their containers)
        // and the texts stay null.
        BodyStatsViewModel viewModel = this.viewModel;
        String bmrErrorText = null;
        String rfmErrorText = null;
        String weightErrorText = null;
        String whrErrorText = null;
        String bmiErrorText = null;
        String heightErrorText = null;
        // Visibilities: 0 is View.VISIBLE, 8 is View.GONE
        int genderRowVisibility = 0;
        // These defaults are written to views only under the same mask as the block that computes
        // them, so a block that didn't run never overwrites a view.
        int frameRightVisibility = 0;
        int fourthFrameVisibility = 0;
        int progressBarVisibility = 0;
        int footerLabelVisibility = 0;
        int frameBottomVisibility = 0;
        int secondFrameVisibility = 0;
        int optionFrameVisibility = 0;
        int femaleLabelColor = 0;
        int maleLabelColor = 0;
        Drawable femaleButtonBackground = null;
        Drawable maleButtonBackground = null;

        // 0xFFFF covers the fourteen observable bits plus 0x4000 and 0x8000. If none is set,
        // nothing is re-read and only the listener and write checks below run.
        if ((dirtyFlags & 65535L) != 0L) {
            long flagToggle = dirtyFlags & 49153L;
            if (flagToggle != 0L) {
                ObservableBoolean obsHeightSaved = null;
                if (viewModel != null) {
                    obsHeightSaved = viewModel.heightSaved;
                }
                // Slot 0 is tied to this observable, so its changes arrive at onFieldChange with
                // localFieldId 0. Passing another view model's observable moves the slot over to
                // that one.
                this.updateRegistration(0, obsHeightSaved);
                boolean heightSaved = false;
                if (obsHeightSaved != null) {
                    heightSaved = obsHeightSaved.get();
                }

                if (flagToggle != 0L) {
                    if (heightSaved) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                // The gender row is shown only when heightSaved is true. A false value, or a
                // missing view model, leaves it GONE.
                if (!heightSaved) {
                    genderRowVisibility = 8;
                } else {
                    genderRowVisibility = 0;
                }
            }

            flagToggle = dirtyFlags & 49154L;
            if (flagToggle != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.isMale;
                }
                // Slot 1 watches isMale. Bit 2 is its dirty bit, and mask 49154 is 0xC000 plus
                // that bit.
                this.updateRegistration(1, observableBoolean);
                boolean isMale = false;
                if (observableBoolean != null) {
                    isMale = observableBoolean.get();
                }

                if (flagToggle != 0L) {
                    if (isMale) {
                        dirtyFlags |= (8388608L | 8589934592L | 137438953472L | 549755813888L);
                    } else {
                        dirtyFlags |= (4194304L | 4294967296L | 68719476736L | 274877906944L);
                    }
                }

                // The selected gender gets background_button and white text, and the other gets
                // background_toggle and editTextTitleColor. For example, isMale true gives
                // maleButton background_button with a white maleLabel, and femaleButton
                // background_toggle with an editTextTitleColor femaleLabel. False, including a
                // null view model, swaps them, so female shows as selected.
                Context context = this.femaleButton.getContext();
                femaleButtonBackground = (isMale ? AppCompatResources.getDrawable(context, R.drawable.background_toggle) : AppCompatResources.getDrawable(context, R.drawable.background_button));
                maleLabelColor = (isMale ? ViewDataBinding.getColorFromResource(this.maleLabel, R.color.white) : ViewDataBinding.getColorFromResource(this.maleLabel, R.color.editTextTitleColor));
                femaleLabelColor = (isMale ? ViewDataBinding.getColorFromResource(this.femaleLabel, R.color.editTextTitleColor) : ViewDataBinding.getColorFromResource(this.femaleLabel, R.color.white));
                maleButtonBackground = (isMale ? AppCompatResources.getDrawable(this.maleButton.getContext(), R.drawable.background_button) : AppCompatResources.getDrawable(this.maleButton.getContext(), R.drawable.background_toggle));
            }

            // Text blocks only read the string here. The setText calls near the end of the method
            // use the same mask (0xC000 plus 4 for whrError).
            flagToggle = dirtyFlags & 49156L;
            if (flagToggle != 0L) {
                ObservableField<String> whrErrorObservable = null;
                if (viewModel != null) {
                    whrErrorObservable = viewModel.whrError;
                }
                this.updateRegistration(2, whrErrorObservable);
                if (whrErrorObservable != null) {
                    whrErrorText = whrErrorObservable.get();
                }
            }

            // Slot 3, whrSaved, decides frameRight. It is VISIBLE when true and GONE when false.
            flagToggle = dirtyFlags & 49160L;
            if (flagToggle != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.whrSaved;
                }
                this.updateRegistration(3, observableBoolean);
                boolean whrSaved = false;
                if (observableBoolean != null) {
                    whrSaved = observableBoolean.get();
                }

                if (flagToggle != 0L) {
                    if (whrSaved) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }

                if (!whrSaved) {
                    frameRightVisibility = 8;
                } else {
                    frameRightVisibility = 0;
                }
            }

            // Slot 4, heightError, is read under mask 0xC000 plus 16. Its text ends up in
            // titleLabel, not in an input.
            flagToggle = dirtyFlags & 49168L;
            if (flagToggle != 0L) {
                ObservableField<String> heightErrorObservable = null;
                if (viewModel != null) {
                    heightErrorObservable = viewModel.heightError;
                }
                this.updateRegistration(4, heightErrorObservable);
                if (heightErrorObservable != null) {
                    heightErrorText = heightErrorObservable.get();
                }
            }

            // Slot 5, bmrSaved, decides fourthFrame. It is VISIBLE when true and GONE when false.
            flagToggle = dirtyFlags & 49184L;
            if (flagToggle != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.bmrSaved;
                }
                this.updateRegistration(5, observableBoolean);
                boolean bmrSaved = false;
                if (observableBoolean != null) {
                    bmrSaved = observableBoolean.get();
                }

                if (flagToggle != 0L) {
                    if (bmrSaved) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }

                if (!bmrSaved) {
                    fourthFrameVisibility = 8;
                } else {
                    fourthFrameVisibility = 0;
                }
            }

            // Slot 6 watches loadingState. Its mask, 49216, is 0xC000 plus 64.
            flagToggle = dirtyFlags & 49216L;
            if (flagToggle != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.loadingState;
                }
                this.updateRegistration(6, observableBoolean);
                boolean isLoading = false;
                if (observableBoolean != null) {
                    isLoading = observableBoolean.get();
                }

                if (flagToggle != 0L) {
                    if (isLoading) {
                        dirtyFlags |= (33554432L | 2147483648L);
                    } else {
                        dirtyFlags |= (16777216L | 1073741824L);
                    }
                }

                // While loading, the progress bar is VISIBLE and the footer label is GONE, and
                // otherwise the reverse, so exactly one of the two shows after each pass.
                progressBarVisibility = isLoading ? 0 : 8;
                if (isLoading) {
                    footerLabelVisibility = 8;
                } else {
                    footerLabelVisibility = 0;
                }
            }

            // Slot 7, rfmSaved, decides frameBottom. It is VISIBLE when true and GONE when false.
            flagToggle = dirtyFlags & 49280L;
            if (flagToggle != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.rfmSaved;
                }
                this.updateRegistration(7, observableBoolean);
                boolean rfmSaved = false;
                if (observableBoolean != null) {
                    rfmSaved = observableBoolean.get();
                }

                if (flagToggle != 0L) {
                    if (rfmSaved) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }

                if (!rfmSaved) {
                    frameBottomVisibility = 8;
                } else {
                    frameBottomVisibility = 0;
                }
            }

            // Slot 8, weightSaved, decides secondFrame. It is VISIBLE when true and GONE when
            // false.
            flagToggle = dirtyFlags & 49408L;
            if (flagToggle != 0L) {
                ObservableBoolean obsWeightSaved = null;
                if (viewModel != null) {
                    obsWeightSaved = viewModel.weightSaved;
                }
                this.updateRegistration(8, obsWeightSaved);
                boolean weightSaved = false;
                if (obsWeightSaved != null) {
                    weightSaved = obsWeightSaved.get();
                }

                if (flagToggle != 0L) {
                    if (weightSaved) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }

                if (!weightSaved) {
                    secondFrameVisibility = 8;
                } else {
                    secondFrameVisibility = 0;
                }
            }

            // 49664 is 0xC000 plus 512, which is the bit set by the slot 9 change handler for
            // rfmError.
            if ((dirtyFlags & 49664L) != 0L) {
                ObservableField<String> obsRfmError = null;
                if (viewModel != null) {
                    obsRfmError = viewModel.rfmError;
                }
                this.updateRegistration(9, obsRfmError);
                if (obsRfmError != null) {
                    rfmErrorText = obsRfmError.get();
                }
            }

            // Slot 10, bmiSaved, decides optionFrame. The mask, 50176, is 0xC000 plus 1024.
            flagToggle = dirtyFlags & 50176L;
            if (flagToggle != 0L) {
                ObservableBoolean obsBmiSaved = null;
                if (viewModel != null) {
                    obsBmiSaved = viewModel.bmiSaved;
                }
                this.updateRegistration(10, obsBmiSaved);
                boolean bmiSaved = false;
                if (obsBmiSaved != null) {
                    bmiSaved = obsBmiSaved.get();
                }

                if (flagToggle != 0L) {
                    if (bmiSaved) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                if (!bmiSaved) {
                    optionFrameVisibility = 8;
                } else {
                    optionFrameVisibility = 0;
                }
            }

            // 51200 is 0xC000 plus 2048, slot 11 for weightError.
            if ((dirtyFlags & 51200L) != 0L) {
                ObservableField<String> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.weightError;
                }
                this.updateRegistration(11, observableField);
                if (observableField != null) {
                    weightErrorText = observableField.get();
                }
            }

            // 53248 is 0xC000 plus 4096, slot 12 for bmiError.
            if ((dirtyFlags & 53248L) != 0L) {
                ObservableField<String> obsBmiError = null;
                if (viewModel != null) {
                    obsBmiError = viewModel.bmiError;
                }
                this.updateRegistration(12, obsBmiError);
                if (obsBmiError != null) {
                    bmiErrorText = obsBmiError.get();
                }
            }

            // 57344 is 0xC000 plus 8192, slot 13 for bmrError, the last of the fourteen slots.
            if ((dirtyFlags & 57344L) != 0L) {
                ObservableField<String> obsBmrError = null;
                if (viewModel != null) {
                    obsBmrError = viewModel.bmrError;
                }
                this.updateRegistration(13, obsBmrError);
                if (obsBmrError != null) {
                    bmrErrorText = obsBmrError.get();
                }
            }
        }

        // Each error string goes into the view picked here: rfmError into nameInput, weightError
        // into emailInput, whrError into phoneInput, bmrError into addressInput and bmiError into
        // remarkInput. The text is null when the view model or the field value is missing.
        if ((dirtyFlags & 49664L) != 0L)
            TextViewBindingAdapter.setText(this.nameInput, rfmErrorText);

        if ((dirtyFlags & 51200L) != 0L)
            TextViewBindingAdapter.setText(this.emailInput, weightErrorText);

        if ((dirtyFlags & 49156L) != 0L)
            TextViewBindingAdapter.setText(this.phoneInput, whrErrorText);

        if ((dirtyFlags & 57344L) != 0L)
            TextViewBindingAdapter.setText(this.addressInput, bmrErrorText);

        if ((dirtyFlags & 53248L) != 0L)
            TextViewBindingAdapter.setText(this.remarkInput, bmiErrorText);

        // heightError goes into the title label and not into one of the five inputs.
        if ((dirtyFlags & 49168L) != 0L)
            TextViewBindingAdapter.setText(this.titleLabel, heightErrorText);

        // Listeners are attached only when 0x8000 is set. invalidateAll sets that bit, and no
        // change handler does, so a plain observable change never re-attaches them. frameRight,
        // frameBottom, secondFrame, fourthFrame and optionFrame get no listener.
        if ((dirtyFlags & 32768L) != 0L) {
            this.frameTop.setOnClickListener(this.clickListener5);
            this.frameLeft.setOnClickListener(this.clickListener7);
            this.frameCenter.setOnClickListener(this.mCallback1);
            this.femaleButton.setOnClickListener(this.clickListener4);
            this.maleButton.setOnClickListener(this.clickListener6);
            this.headerRow.setOnClickListener(this.clickListener8);
            this.footerRow.setOnClickListener(this.clickListener2);
            this.firstFrame.setOnClickListener(this.clickListener1);
            this.thirdFrame.setOnClickListener(this.clickListener3);
        }
        // Each visibility write uses the mask of the block that computed it, so a container
        // changes only in a pass that re-read its saved flag.
        if ((dirtyFlags & 49280L) != 0L)
            this.frameBottom.setVisibility(frameBottomVisibility);

        if ((dirtyFlags & 49160L) != 0L)
            this.frameRight.setVisibility(frameRightVisibility);

        if ((dirtyFlags & 49153L) != 0L)
            this.genderRow.setVisibility(genderRowVisibility);

        // The two gender buttons and their labels are styled together from one isMale read, so
        // they never show the same gender as selected.
        if ((dirtyFlags & 49154L) != 0L) {
            this.femaleButton.setBackground(femaleButtonBackground);
            this.femaleLabel.setTextColor(femaleLabelColor);
            this.maleButton.setBackground(maleButtonBackground);
            this.maleLabel.setTextColor(maleLabelColor);
        }
        if ((dirtyFlags & 50176L) != 0L)
            this.optionFrame.setVisibility(optionFrameVisibility);

        // The footer label and the progress bar are switched together from the same loading value.
        if ((dirtyFlags & 49216L) != 0L) {
            this.footerLabel.setVisibility(footerLabelVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 49408L) != 0L)
            this.secondFrame.setVisibility(secondFrameVisibility);

        if ((dirtyFlags & 49184L) != 0L)
            this.fourthFrame.setVisibility(fourthFrameVisibility);
    }

    /**
     * Returns true while any dirty bit is still set, meaning executeBindings has views left to
     * refresh. The flags are read under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            long currentFlags = this.dirtyFlags;


            if (currentFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Resets the flags to 0x8000 alone and then asks for a rebind. Every mask contains that bit,
     * so the next pass refreshes every view and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768L;
        }
        this.requestRebind();
    }

    // A field id of 0 means the whole observable changed.
    private boolean onChangeViewModelHeightSaved(final ObservableBoolean observable, final int fieldId) {
        // Any other field id is ignored and returns false, so it marks nothing and causes no
        // rebind. The same holds for every helper below.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 1 (value 2), which reruns the gender styling block, whose mask is 49154.
     */
    private boolean onChangeViewModelMale(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2 (value 4), which refreshes phoneInput with the whrError text.
     */
    private boolean onChangeViewModelWhrError(final ObservableField observableField, final int value) {
        if (value == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 3 (value 8), which recomputes frameRight's visibility.
     */
    private boolean onChangeViewModelWhrSaved(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 4 (value 16), which refreshes titleLabel with the heightError text.
     */
    private boolean onChangeViewModelHeightError(final ObservableField observableField, final int value) {
        if (value == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 5 (value 32), which recomputes fourthFrame's visibility.
     */
    private boolean onChangeViewModelBmrSaved(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 6 (value 64), which switches the footer label and the progress bar.
     */
    private boolean onChangeViewModelLoadingState(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 7 (value 128), which recomputes frameBottom's visibility.
     */
    private boolean onChangeViewModelRfmSaved(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8 (value 256), which recomputes secondFrame's visibility.
     */
    private boolean onChangeViewModelWeightSaved(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 9 (value 512), which refreshes nameInput with the rfmError text.
     */
    private boolean onChangeViewModelRfmError(final ObservableField observableField, final int value) {
        if (value == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 10 (value 1024), which recomputes optionFrame's visibility.
     */
    private boolean onChangeViewModelBmiSaved(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 11 (value 2048), which refreshes emailInput with the weightError text.
     */
    private boolean onChangeViewModelWeightError(final ObservableField observableField, final int value) {
        if (value == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 12 (value 4096), which refreshes remarkInput with the bmiError text.
     */
    private boolean onChangeViewModelBmiError(final ObservableField observableField, final int value) {
        if (value == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 13 (value 8192), which refreshes addressInput with the bmrError text.
     */
    private boolean onChangeViewModelBmrError(final ObservableField observableField, final int value) {
        if (value == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x4000 is part of every observable mask, so the next pass re-reads and re-registers all
     * fourteen observables from the new view model. A null view model hides the saved-flag
     * containers and empties the texts. notifyPropertyChanged(1) reports variable id 1, the same
     * id that setVariable accepts.
     */
    @Override
    public void setViewModel(final BodyStatsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only variable id 1 is handled. Any other id returns false and leaves the binding unchanged,
     * and a value that isn't a BodyStatsViewModel fails the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        boolean handled = false;
        if (1 == variableId) {
            this.setViewModel((BodyStatsViewModel) viewModel);
            handled = true;
        }

        return handled;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. Slots 0-13 map
     * to the helpers in the order of their dirty bits, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelHeightSaved((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeViewModelMale((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeViewModelWhrError((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelWhrSaved((ObservableBoolean)object, fieldId);
            case 4:
                return this.onChangeViewModelHeightError((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelBmrSaved((ObservableBoolean)object, fieldId);
            case 6:
                return this.onChangeViewModelLoadingState((ObservableBoolean)object, fieldId);
            case 7:
                return this.onChangeViewModelRfmSaved((ObservableBoolean)object, fieldId);
            case 8:
                return this.onChangeViewModelWeightSaved((ObservableBoolean)object, fieldId);
            case 9:
                return this.onChangeViewModelRfmError((ObservableField)object, fieldId);
            case 10:
                return this.onChangeViewModelBmiSaved((ObservableBoolean)object, fieldId);
            case 11:
                return this.onChangeViewModelWeightError((ObservableField)object, fieldId);
            case 12:
                return this.onChangeViewModelBmiError((ObservableField)object, fieldId);
            case 13:
                return this.onChangeViewModelBmrError((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every case does nothing while no view model is set. For ids 1-5, the error index is the id
     * minus one; for example, tapping frameTop sends id 3, which calls clearError(2).
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        switch(sourceId) {
            case 1:
                if (this.viewModel != null) {
                    this.viewModel.clearError(0);
                }
                break;
            case 2:
                if (this.viewModel != null) {
                    this.viewModel.clearError(1);
                }
                break;
            case 3:
                if (this.viewModel != null) {
                    this.viewModel.clearError(2);
                }
                break;
            case 4:
                if (this.viewModel != null) {
                    this.viewModel.clearError(3);
                }
                break;
            case 5:
                if (this.viewModel != null) {
                    this.viewModel.clearError(4);
                }
                break;
            // The gender change only reaches the view model here. The buttons restyle when its
            // isMale observable reports a change through slot 1.
            case 6:
                if (this.viewModel != null) {
                    this.viewModel.setGender("female");
                }
                break;
            case 7:
                if (this.viewModel != null) {
                    this.viewModel.setGender("male");
                }
                break;
            case 8:
                // Ids 8 and 9 cast the view model's view to AddMeasurementDialogView, so a view of
                // any other type throws ClassCastException on these clicks.
                if (this.viewModel != null) {
                    ((AddMeasurementDialogView) this.viewModel.getView()).dismissDialog();
                }
                break;
            case 9:
                if (this.viewModel != null) {
                    ((AddMeasurementDialogView) this.viewModel.getView()).submit();
                }
        }

    }
}
