/*
 * Binds a purchase screen's views to a PurchaseViewModel. Each of the model's twenty observables
 * owns one bit in dirtyFlags, and executeBindings recomputes and applies only the view properties
 * tied to the bits that are set. Changes reach those bits through onFieldChange, which dispatches
 * by registration id to one small handler per observable. setViewModel and invalidateAll set two
 * further bits that force every group to recompute. Taps on the option, pay, cancel and details
 * views and edits to the coupon input come back through onClick and onTextChanged by numeric
 * source id; they write to the model, whose observable changes then return through the same
 * dirty-bit path.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.purchase.PurchaseViewModel;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.ScrollListener;

import com.belrilia.setav.R;

import java.util.HashMap;

/**
 * Acts as both the click and text-change target for the generated listener objects, which call
 * back with the id they were built with, so one switch per callback type tells the views apart.
 */
public class PurchaseOptionsBinding extends ContentBindingBase implements ClickListener.ClickCallback, ScrollListener.TextListener {
    /**
     * Bit layout: bits 0 to 19 match the registration ids used in onFieldChange and
     * executeBindings, bit 20 (0x100000) marks a replaced view model, and bit 21 (0x200000) marks
     * a full invalidation. The -1 start value is overwritten by invalidateAll at the end of the
     * constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Cleared with dirtyFlags in executeBindings and invalidateAll and checked by
     * hasPendingBindings. No code here sets any of its bits.
     */
    public long dirtyFlagsExt = -1L;
    /**
     * Each of these listeners forwards to onClick with a fixed id: wallet 1, cash 2, cancel 4,
     * details 5, pay 6. Id 3 belongs to the coupon text watcher.
     */
    public final View.OnClickListener onCashClick;
    public final View.OnClickListener onWalletClick;
    public final View.OnClickListener onPayClick;
    public final View.OnClickListener onDetailsClick;
    public final View.OnClickListener onCancelClick;
    /**
     * Forwards coupon edits to onTextChanged. It is attached to couponInput only in a binding pass
     * that has the invalidation bit set.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged couponTextWatcher;
    public final LinearLayout priceLayout;
    public final TextView registerTitle;
    public final LinearLayout walletLayout;
    public final LinearLayout couponLayout;
    public final TextView walletLabel;
    public final LinearLayout cashOptionsLayout;
    public final TextView discountText;
    public final TextView cashNoteText;
    public final FrameLayout progressFrame;
    public final TextView priceText;
    public final TextView totalText;
    public final LinearLayout paymentLayout;
    public final LinearLayout cancelLayout;
    public final TextView loadingText;
    public final ProgressBar loadingBar;
    public final LinearLayout payLayout;
    public final ProgressBar descriptionProgress;
    public final ImageView checkIcon;
    public final TextView actionButton;
    public final LinearLayout errorLayout;
    public final TextView codeText;
    public final LinearLayout detailsLayout;
    public final LinearLayout walletOption;
    public final TextView descriptionText;
    public final TextView walletTitle;
    public final RadioButton walletRadio;
    public final LinearLayout cashOption;
    public final TextView cashTitle;
    public final RadioButton cashRadio;
    public final FrameLayout buttonFrame;
    public final LinearLayout couponContainer;

    /**
     * Finds the 33 views of the inflated layout, indices 0 to 32, and passes them to the private
     * constructor, which casts each slot to its view type.
     */
    public PurchaseOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, null));
    }

    /**
     * Slot indices must match the layout's binding order; a wrong index fails here with a
     * ClassCastException rather than later. Each setTag(null) clears the placeholder tag the
     * layout used to mark a bound view.
     */
    private PurchaseOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed to the base class is the number of observable registrations, matching ids
        // 0 to 19 in onFieldChange. Slots 19 and 27 become couponInput and discountLabelText,
        // which the base class holds.
        super(bindingComponent, root, 20, (EditText) bindings[19], (TextView) bindings[27]);
        this.couponInput.setTag(null);
        this.priceLayout = (LinearLayout) bindings[0];
        this.priceLayout.setTag(null);
        this.registerTitle = (TextView) bindings[1];
        this.registerTitle.setTag(null);
        this.walletLayout = (LinearLayout) bindings[10];
        this.walletLayout.setTag(null);
        this.couponLayout = (LinearLayout) bindings[11];
        this.couponLayout.setTag(null);
        this.walletLabel = (TextView) bindings[12];
        this.walletLabel.setTag(null);
        this.cashNoteText = (TextView) bindings[13];
        this.cashNoteText.setTag(null);
        this.cashOptionsLayout = (LinearLayout) bindings[14];
        this.cashOptionsLayout.setTag(null);
        this.discountText = (TextView) bindings[15];
        this.discountText.setTag(null);
        this.priceText = (TextView) bindings[16];
        this.priceText.setTag(null);
        this.totalText = (TextView) bindings[17];
        this.totalText.setTag(null);
        this.progressFrame = (FrameLayout) bindings[18];
        this.progressFrame.setTag(null);
        this.paymentLayout = (LinearLayout) bindings[2];
        this.paymentLayout.setTag(null);
        this.cancelLayout = (LinearLayout) bindings[20];
        this.cancelLayout.setTag(null);
        this.buttonFrame = (FrameLayout) bindings[21];
        this.buttonFrame.setTag(null);
        this.loadingText = (TextView) bindings[22];
        this.loadingText.setTag(null);
        this.loadingBar = (ProgressBar) bindings[23];
        this.loadingBar.setTag(null);
        this.checkIcon = (ImageView) bindings[24];
        this.checkIcon.setTag(null);
        this.actionButton = (TextView) bindings[25];
        this.actionButton.setTag(null);
        this.errorLayout = (LinearLayout) bindings[26];
        this.errorLayout.setTag(null);
        this.codeText = (TextView) bindings[28];
        this.codeText.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[29];
        this.detailsLayout.setTag(null);
        this.walletOption = (LinearLayout) bindings[3];
        this.walletOption.setTag(null);
        this.payLayout = (LinearLayout) bindings[30];
        this.payLayout.setTag(null);
        this.descriptionText = (TextView) bindings[31];
        this.descriptionText.setTag(null);
        this.descriptionProgress = (ProgressBar) bindings[32];
        this.descriptionProgress.setTag(null);
        this.walletTitle = (TextView) bindings[4];
        this.walletTitle.setTag(null);
        this.walletRadio = (RadioButton) bindings[5];
        this.walletRadio.setTag(null);
        this.cashOption = (LinearLayout) bindings[6];
        this.cashOption.setTag(null);
        this.cashTitle = (TextView) bindings[7];
        this.cashTitle.setTag(null);
        this.cashRadio = (RadioButton) bindings[8];
        this.cashRadio.setTag(null);
        this.couponContainer = (LinearLayout) bindings[9];
        this.couponContainer.setTag(null);
        this.discountLabelText.setTag(null);
        // Tagging the root with this binding lets the data binding library find an existing
        // binding from the view instead of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are built after every view field is set, since their callbacks read the views'
        // binding through this object.
        this.onCashClick = new ClickListener(this,2);
        this.onWalletClick = new ClickListener(this,1);
        this.onPayClick = new ClickListener(this,6);
        this.onDetailsClick = new ClickListener(this,5);
        this.onCancelClick = new ClickListener(this,4);
        // The text watcher takes id 3, which onTextChanged receives but does not inspect.
        this.couponTextWatcher = new ScrollListener(this,3);
        // Schedules the first full binding pass. Until that pass runs, no click listener or text
        // watcher is attached to any view.
        invalidateAll();
    }

    /**
     * Handles every tap forwarded by the five click listeners. Each branch does nothing when no
     * view model is set, so taps before setViewModel are dropped.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reading the field once into a local keeps one model for the whole tap, even if
        // setViewModel runs while this method is executing.
        final PurchaseViewModel viewModel = this.viewModel;
        switch (sourceId) {
            // Wallet tap: walletLocked false means wallet is selected. executeBindings derives
            // cashRadioChecked from walletLocked and walletRadioChecked from its negation, so a
            // tap here checks walletRadio and greens the wallet background.
            case (1): {
                if ((viewModel != null)) {
                    viewModel.walletLocked.set(false);
                    viewModel.updatePriceLabels();
                }
                break;
            }
            // Cash tap: the reverse of case 1. Setting walletLocked true checks cashRadio, hides
            // cashOptionsLayout and switches the cash title colour to white.
            case (2): {
                if ((viewModel != null)) {
                    viewModel.walletLocked.set(true);
                    viewModel.updatePriceLabels();
                }
                break;
            }
            // Cancel tap: with a discount applied it undoes the discount in place. With no
            // discount applied it closes the screen.
            case (4): {
                if ((viewModel != null)) {
                    // Removes an applied discount, otherwise leaves the screen
                    if (viewModel.discountApplied.get()) {
                        // The old price is restored before discountLabel and previousPrice are
                        // cleared. Reversing these steps would copy the cleared values back.
                        // previousPrice is reset to "0" rather than null.
                        viewModel.priceLabel.set(viewModel.discountLabel.get());
                        viewModel.priceText = viewModel.previousPrice;
                        viewModel.discountLabel.set(null);
                        viewModel.previousPrice = "0";
                        viewModel.discountApplied.set(false);
                        viewModel.discountCode.set(null);
                        viewModel.discountStatus.set(null);
                        viewModel.discountError.set(false);
                        viewModel.updatePayButton();
                        // discountAmount is zeroed only after updatePayButton and before
                        // updatePriceLabels, so updatePriceLabels sees no discount.
                        viewModel.discountAmount = 0;
                        viewModel.updatePriceLabels();
                    } else {
                        // Closing is only reached when discountApplied is false, so a first cancel
                        // tap after applying a code removes the code, and a second tap leaves the
                        // screen.
                        viewModel.getView().close();
                    }
                }
                break;
            }
            // Details tap hands discount handling to the view; this class does not validate the
            // code itself.
            case (5): {
                if ((viewModel != null)) {
                    viewModel.getView().applyDiscount();
                }
                break;
            }
            // Pay tap. If canPay is set, the tap only clears it and sends nothing. A purchase
            // starts only when canPay is false and loadingState is false; in every branch
            // updatePayButton runs afterwards.
            case (6): {
                if ((viewModel != null)) {
                    // canPay also decides layout: true shows paymentLayout and hides walletLayout,
                    // false does the reverse. Clearing it here therefore swaps those two layouts
                    // on the next binding pass.
                    androidx.databinding.ObservableBoolean canPay = viewModel.canPay;
                    // The loadingState check stops a second request while one is already in
                    // progress.
                    if (canPay.get()) {
                        canPay.set(false);
                    } else if (!viewModel.loadingState.get()) {
                        // Starts the purchase with the selected payment method
                        HashMap<String, String> params = new HashMap<>();
                        // Request parameters are id, type, app_link and method, plus discount_code
                        // when a code is set. type and app_link both come from buyTypeLabel, read
                        // again at each use.
                        params.put("id", viewModel.productId);
                        params.put("type", viewModel.buyTypeLabel.get());
                        params.put("app_link", "https://shop.example/" + viewModel.buyTypeLabel.get() + "/" + viewModel.productId);
                        Log.d(viewModel.tag, "buy: https://shop.example/" + viewModel.buyTypeLabel.get() + "/" + viewModel.productId);
                        // payType is assigned exactly once, so it is effectively final and the
                        // success lambda below can capture it. The method sent and the one
                        // reported to onBuySuccess are therefore both fixed at tap time, even if
                        // the user switches options while the request is pending.
                        String payType;
                        if (!viewModel.walletLocked.get()) {
                            payType = "wallet";
                        } else {
                            payType = "cash";
                        }
                        Log.d(viewModel.tag, "registerCourse: paytype " + payType);
                        params.put("method", payType);
                        // A null discountCode leaves the key absent instead of sending an empty
                        // value. Cancelling an applied discount sets discountCode to null, so no
                        // code is sent after that.
                        String discountCode = viewModel.discountCode.get();
                        if (discountCode != null) {
                            params.put("discount_code", discountCode);
                        }
                        // Loading is switched on before the request is built and subscribed, so
                        // the state is already set when either callback runs.
                        viewModel.setLoading(true);
                        // The request runs on the repository's io scheduler and reports on its ui
                        // scheduler. The subscription is added to the model's disposables, so
                        // whatever disposes that container also drops a pending result.
                        viewModel.disposables.add(viewModel.config.buyWithDirectCharge(params)
                                .subscribeOn(viewModel.repository.io())
                                .observeOn(viewModel.repository.ui())
                                .subscribe(response -> viewModel.onBuySuccess(payType, response),
                                        throwable -> viewModel.onBuyError(throwable)));
                    }
                    // Runs for all three outcomes (canPay cleared, purchase started, or request
                    // skipped while loading), so the pay button always reflects the state left by
                    // this tap.
                    viewModel.updatePayButton();
                }
                break;
            }
        }
    }

    /**
     * Only variable id 1, the view model, is accepted. Any other id returns false so the caller
     * can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model sets bit 20. Every group mask in executeBindings includes that bit, so
     * every observable of the new model is registered again and every view is rewritten.
     */
    @Override
    public void setViewModel(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        // The field is assigned before the lock is taken; only the flag update is synchronized,
        // matching how executeBindings reads and clears the flags.
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding's own property 1, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that
     * executeBindings passed to updateRegistration: 0 loading, 1 walletLocked, 2 walletChecked,
     * and so on up to 19 discountLabel. The result says whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the observable type registered under that id; if an id and its type
        // fell out of step with executeBindings, the cast here would throw.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelWalletLocked((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelWalletChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelDiscountSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelDiscountError((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelPayButtonText((androidx.databinding.ObservableField) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelFreeCourse((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelCashChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelPriceLabel((androidx.databinding.ObservableField) object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelTitleText((androidx.databinding.ObservableField) object, fieldId);
            }
            case 10: {
                return this.onChangeViewModelHeaderTitle((androidx.databinding.ObservableField) object, fieldId);
            }
            case 11: {
                return this.onChangeViewModelDiscountStatus((androidx.databinding.ObservableField) object, fieldId);
            }
            case 12: {
                return this.onChangeViewModelPriceHint((androidx.databinding.ObservableField) object, fieldId);
            }
            case 13: {
                return this.onChangeViewModelDiscountApplied((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 14: {
                return this.onChangeViewModelDiscountChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 15: {
                return this.onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 16: {
                return this.onChangeViewModelCanPay((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 17: {
                return this.onChangeViewModelRemainingLabel((androidx.databinding.ObservableField) object, fieldId);
            }
            case 18: {
                return this.onChangeViewModelPayHint((androidx.databinding.ObservableField) object, fieldId);
            }
            case 19: {
                return this.onChangeViewModelDiscountLabel((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        // Ids outside 0 to 19 are never registered by this class, so they report no change.
        return false;
    }

    /**
     * Every handler below follows this pattern: only fieldId 0 marks the observable's bit dirty
     * and returns true; any other fieldId returns false and schedules nothing. Handler n sets bit
     * n, for example 0x1 here and 0x80000 for discountLabel.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // The lock pairs with the one in executeBindings, so a bit set while a pass is copying and
        // clearing the flags is neither lost nor cleared before it is read.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelWalletLocked(androidx.databinding.ObservableBoolean ViewModelWalletLocked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelWalletChecked(androidx.databinding.ObservableBoolean ViewModelWalletChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelDiscountSuccess(androidx.databinding.ObservableBoolean ViewModelDiscountSuccess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelDiscountError(androidx.databinding.ObservableBoolean ViewModelDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelPayButtonText(androidx.databinding.ObservableField ViewModelPayButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelFreeCourse(androidx.databinding.ObservableBoolean ViewModelFreeCourse, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelCashChecked(androidx.databinding.ObservableBoolean ViewModelCashChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelPriceLabel(androidx.databinding.ObservableField ViewModelPriceLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField ViewModelTitleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelHeaderTitle(androidx.databinding.ObservableField ViewModelHeaderTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeViewModelDiscountStatus(androidx.databinding.ObservableField ViewModelDiscountStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeViewModelPriceHint(androidx.databinding.ObservableField ViewModelPriceHint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeViewModelDiscountApplied(androidx.databinding.ObservableBoolean ViewModelDiscountApplied, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeViewModelDiscountChecked(androidx.databinding.ObservableBoolean ViewModelDiscountChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    private boolean onChangeViewModelCanPay(androidx.databinding.ObservableBoolean ViewModelCanPay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        return true;
    }

    private boolean onChangeViewModelRemainingLabel(androidx.databinding.ObservableField ViewModelRemainingLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        return true;
    }

    private boolean onChangeViewModelPayHint(androidx.databinding.ObservableField ViewModelPayHint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        return true;
    }

    private boolean onChangeViewModelDiscountLabel(androidx.databinding.ObservableField ViewModelDiscountLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        return true;
    }

    /**
     * Any edit to the coupon input, including deleting text, clears the shown discount status. The
     * edited text and the position arguments are ignored.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        PurchaseViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.clearDiscountStatus();
        }
    }

    /**
     * Copies and clears the flags under the lock, then works in two phases: compute the values for
     * each dirty group, then apply them to the views. A bit set during the pass stays set for the
     * next pass. Each group is tested with a mask that combines its own bit with bits 20 and 21,
     * for example 0x300001 for loading.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsExt = 0L;
        }
        // With no model, every group reads its observable as null and falls back to false or null.
        // For example, walletLocked null gives cashRadioChecked false and walletRadioChecked true,
        // so the wallet option is drawn as selected.
        PurchaseViewModel viewModel = this.viewModel;
        int buttonFrameVisibility;
        int couponLayoutVisibility;
        int cashOptionVisibility;
        int actionButtonVisibility;
        String viewModelPayButtonText;
        int walletOptionVisibility;
        int checkIconVisibility;
        String viewModelPriceLabel;
        int actionButtonTextColor;
        String viewModelTitleText;
        int loadingTextVisibility;
        int loadingBarVisibility;
        String registerTitleText;
        String viewModelDiscountStatus;
        int progressFrameVisibility;
        int descriptionProgressVisibility;
        int descriptionTextVisibility;
        String viewModelRemainingLabel;
        String viewModelDiscountLabel;
        String viewModelPayHint;
        boolean couponInputEnabled;
        int cashTitleTextColor;
        int cashOptionsLayoutVisibility;
        int walletTitleTextColor;
        int paymentLayoutVisibility;
        String cashNoteTextValue;
        String viewModelPriceHint;
        Drawable walletOptionBackground;
        boolean walletRadioChecked;
        int errorLayoutVisibility;
        int walletLayoutVisibility;
        Drawable cashOptionBackground;
        boolean cashRadioChecked;
        // 0x3fffff covers all 22 defined bits. When none is set, the else branch only gives every
        // local a value so that it is definitely assigned; no apply block below runs in that case.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // updateRegistration ties the observable to id 0, so later changes come back through
            // onFieldChange case 0. Calling it on each recompute also moves the listener to the
            // current model's observable after setViewModel.
            if ((dirtyFlags & 0x300001L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(0, viewModelLoading);
                boolean loading = viewModelLoading != null ? viewModelLoading.get() : false;
                dirtyFlags |= loading ? Long.MIN_VALUE : 4611686018427387904L;
                boolean notLoading = !loading;
                // loadingBar and loadingText always show opposite states: loading true shows the
                // bar and hides the text.
                loadingBarVisibility = loading ? View.VISIBLE : View.GONE;
                dirtyFlags |= notLoading ? 562949953421312L : 281474976710656L;
                loadingTextVisibility = notLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingTextVisibility = 0;
                loadingBarVisibility = 0;
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelWalletLocked = viewModel != null ? viewModel.walletLocked : null;
                updateRegistration(1, viewModelWalletLocked);
                // The cash radio mirrors walletLocked directly and the wallet radio its negation,
                // so exactly one radio ends up checked whenever this group runs.
                cashRadioChecked = viewModelWalletLocked != null ? viewModelWalletLocked.get() : false;
                if (cashRadioChecked) {
                    dirtyFlags |= 0x20000000000L | 0x80000000000000L | 144115188075855872L;
                } else {
                    dirtyFlags |= 0x10000000000L | 0x40000000000000L | 72057594037927936L;
                }
                // Only the selected option gets the white title and green background; the other
                // gets darkGreen5 and gray. When cash is selected, cashOptionsLayout is hidden; it
                // is shown when wallet is selected.
                cashTitleTextColor = cashRadioChecked
                        ? ViewDataBinding.getColorFromResource(this.cashTitle, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.cashTitle, R.color.darkGreen5);
                cashOptionsLayoutVisibility = cashRadioChecked ? View.GONE : View.VISIBLE;
                cashOptionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cashOption.getContext(),
                        cashRadioChecked ? R.drawable.background_select_green_item
                                : R.drawable.background_select_gray1_item);
                walletRadioChecked = !cashRadioChecked;
                if (walletRadioChecked) {
                    dirtyFlags |= 0x8000000000000L | 9007199254740992L;
                } else {
                    dirtyFlags |= 0x4000000000000L | 4503599627370496L;
                }
                walletOptionBackground = walletRadioChecked
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.walletOption.getContext(), R.drawable.background_select_green_item)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.walletOption.getContext(), R.drawable.background_select_gray1_item);
                // Same colour rule as the cash title, written with the condition negated:
                // walletRadioChecked true gives white.
                walletTitleTextColor = ViewDataBinding.getColorFromResource(this.walletTitle,
                        !walletRadioChecked ? R.color.darkGreen5 : R.color.white);
            } else {
                cashTitleTextColor = 0;
                cashOptionsLayoutVisibility = 0;
                walletOptionBackground = null;
                cashRadioChecked = false;
                cashOptionBackground = null;
                walletTitleTextColor = 0;
                walletRadioChecked = false;
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelWalletChecked = viewModel != null ? viewModel.walletChecked : null;
                updateRegistration(2, viewModelWalletChecked);
                boolean walletChecked = viewModelWalletChecked != null ? viewModelWalletChecked.get() : false;
                dirtyFlags |= walletChecked ? 34359738368L : 17179869184L;
                // walletChecked and cashChecked, further down, control whether each payment option
                // is visible at all, independently of which one is selected.
                walletOptionVisibility = walletChecked ? View.VISIBLE : View.GONE;
            } else {
                walletOptionVisibility = 0;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelDiscountSuccess = viewModel != null ? viewModel.discountSuccess : null;
                updateRegistration(3, viewModelDiscountSuccess);
                // A failed or unchecked discount (discountSuccess false) colours the action button
                // with dangerColor; success switches it to buttonColor.
                boolean notDiscountSuccess = !(viewModelDiscountSuccess != null ? viewModelDiscountSuccess.get() : false);
                dirtyFlags |= notDiscountSuccess ? 33554432L : 16777216L;
                actionButtonTextColor = ViewDataBinding.getColorFromResource(this.actionButton,
                        notDiscountSuccess ? R.color.dangerColor : R.color.buttonColor);
            } else {
                actionButtonTextColor = 0;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelDiscountError = viewModel != null ? viewModel.discountError : null;
                updateRegistration(4, viewModelDiscountError);
                // discountError controls visibility only, while text and colour come from
                // discountStatus and discountSuccess. The three are separate groups, so each of
                // these properties is updated without touching the other two.
                boolean discountError = viewModelDiscountError != null ? viewModelDiscountError.get() : false;
                dirtyFlags |= discountError ? 2147483648L : 1073741824L;
                actionButtonVisibility = discountError ? View.VISIBLE : View.GONE;
            } else {
                actionButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                androidx.databinding.ObservableField viewModelPayButtonTextField = viewModel != null ? viewModel.payButtonText : null;
                updateRegistration(5, viewModelPayButtonTextField);
                viewModelPayButtonText = viewModelPayButtonTextField != null ? (String) viewModelPayButtonTextField.get() : null;
            } else {
                viewModelPayButtonText = null;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelFreeCourse = viewModel != null ? viewModel.freeCourse : null;
                updateRegistration(6, viewModelFreeCourse);
                boolean freeCourse = viewModelFreeCourse != null ? viewModelFreeCourse.get() : false;
                if (freeCourse) {
                    dirtyFlags |= 0x20000000L | 2305843009213693952L;
                } else {
                    dirtyFlags |= 0x10000000L | 1152921504606846976L;
                }
                // freeCourse swaps two areas: true hides the coupon area and shows errorLayout,
                // false does the reverse. The same visibility value is later applied to both
                // couponLayout and couponContainer.
                couponLayoutVisibility = freeCourse ? View.GONE : View.VISIBLE;
                errorLayoutVisibility = freeCourse ? View.VISIBLE : View.GONE;
            } else {
                errorLayoutVisibility = 0;
                couponLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelCashChecked = viewModel != null ? viewModel.cashChecked : null;
                updateRegistration(7, viewModelCashChecked);
                boolean cashChecked = viewModelCashChecked != null ? viewModelCashChecked.get() : false;
                dirtyFlags |= cashChecked ? 35184372088832L : 17592186044416L;
                cashOptionVisibility = cashChecked ? View.VISIBLE : View.GONE;
            } else {
                cashOptionVisibility = 0;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                androidx.databinding.ObservableField viewModelPriceLabelField = viewModel != null ? viewModel.priceLabel : null;
                updateRegistration(8, viewModelPriceLabelField);
                viewModelPriceLabel = viewModelPriceLabelField != null ? (String) viewModelPriceLabelField.get() : null;
            } else {
                viewModelPriceLabel = null;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                androidx.databinding.ObservableField viewModelTitleTextField = viewModel != null ? viewModel.titleText : null;
                updateRegistration(9, viewModelTitleTextField);
                viewModelTitleText = viewModelTitleTextField != null ? (String) viewModelTitleTextField.get() : null;
            } else {
                viewModelTitleText = null;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                androidx.databinding.ObservableField viewModelHeaderTitleField = viewModel != null ? viewModel.headerTitle : null;
                updateRegistration(10, viewModelHeaderTitleField);
                String viewModelHeaderTitle = viewModelHeaderTitleField != null ? (String) viewModelHeaderTitleField.get() : null;
                // headerTitle is passed as the only argument when formatting the registerTo
                // resource string. The formatting runs whenever this group is dirty, even if the
                // title is null.
                registerTitleText = String.format(this.registerTitle.getResources().getString(R.string.registerTo), viewModelHeaderTitle);
            } else {
                registerTitleText = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                androidx.databinding.ObservableField viewModelDiscountStatusField = viewModel != null ? viewModel.discountStatus : null;
                updateRegistration(11, viewModelDiscountStatusField);
                viewModelDiscountStatus = viewModelDiscountStatusField != null ? (String) viewModelDiscountStatusField.get() : null;
            } else {
                viewModelDiscountStatus = null;
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                androidx.databinding.ObservableField viewModelPriceHintField = viewModel != null ? viewModel.priceHint : null;
                updateRegistration(12, viewModelPriceHintField);
                viewModelPriceHint = viewModelPriceHintField != null ? (String) viewModelPriceHintField.get() : null;
            } else {
                viewModelPriceHint = null;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelDiscountApplied = viewModel != null ? viewModel.discountApplied : null;
                updateRegistration(13, viewModelDiscountApplied);
                // An applied discount locks the coupon input and switches the cash note to the
                // wording with a discount. Removing the discount, as the cancel tap does, unlocks
                // the input again.
                boolean discountApplied = viewModelDiscountApplied != null ? viewModelDiscountApplied.get() : false;
                dirtyFlags |= discountApplied ? 549755813888L : 274877906944L;
                if (discountApplied) {
                    cashNoteTextValue = this.cashNoteText.getResources().getString(R.string.ifConfirmedPriceCashWithDescount);
                } else {
                    cashNoteTextValue = this.cashNoteText.getResources().getString(R.string.ifConfirmedPriceCash);
                }
                couponInputEnabled = !discountApplied;
            } else {
                cashNoteTextValue = null;
                couponInputEnabled = false;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelDiscountChecked = viewModel != null ? viewModel.discountChecked : null;
                updateRegistration(14, viewModelDiscountChecked);
                boolean discountChecked = viewModelDiscountChecked != null ? viewModelDiscountChecked.get() : false;
                dirtyFlags |= discountChecked ? 134217728L : 67108864L;
                // discountChecked shows progressFrame while true.
                progressFrameVisibility = discountChecked ? View.VISIBLE : View.GONE;
            } else {
                progressFrameVisibility = 0;
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(15, viewModelLoadingState);
                boolean loadingState = viewModelLoadingState != null ? viewModelLoadingState.get() : false;
                if (loadingState) {
                    dirtyFlags |= 0x2000000000L | 576460752303423488L;
                } else {
                    dirtyFlags |= 0x1000000000L | 288230376151711744L;
                }
                // descriptionText and descriptionProgress are opposites: loadingState true shows
                // the progress bar in place of the pay button text.
                descriptionTextVisibility = loadingState ? View.GONE : View.VISIBLE;
                descriptionProgressVisibility = loadingState ? View.VISIBLE : View.GONE;
            } else {
                descriptionProgressVisibility = 0;
                descriptionTextVisibility = 0;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelCanPay = viewModel != null ? viewModel.canPay : null;
                updateRegistration(16, viewModelCanPay);
                boolean canPay = viewModelCanPay != null ? viewModelCanPay.get() : false;
                dirtyFlags |= canPay ? 8388608L : 4194304L;
                paymentLayoutVisibility = canPay ? View.VISIBLE : View.GONE;
                boolean notCanPay = !canPay;
                dirtyFlags |= notCanPay ? 140737488355328L : 70368744177664L;
                walletLayoutVisibility = notCanPay ? View.VISIBLE : View.GONE;
            } else {
                walletLayoutVisibility = 0;
                paymentLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                androidx.databinding.ObservableField viewModelRemainingLabelField = viewModel != null ? viewModel.remainingLabel : null;
                updateRegistration(17, viewModelRemainingLabelField);
                viewModelRemainingLabel = viewModelRemainingLabelField != null ? (String) viewModelRemainingLabelField.get() : null;
            } else {
                viewModelRemainingLabel = null;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                androidx.databinding.ObservableField viewModelPayHintField = viewModel != null ? viewModel.payHint : null;
                updateRegistration(18, viewModelPayHintField);
                viewModelPayHint = viewModelPayHintField != null ? (String) viewModelPayHintField.get() : null;
            } else {
                viewModelPayHint = null;
            }
            if ((dirtyFlags & 0x380000L) != 0L) {
                androidx.databinding.ObservableField viewModelDiscountLabelField = viewModel != null ? viewModel.discountLabel : null;
                updateRegistration(19, viewModelDiscountLabelField);
                viewModelDiscountLabel = viewModelDiscountLabelField != null ? (String) viewModelDiscountLabelField.get() : null;
                // A null label and an empty label are treated alike because both yield length 0.
                // For example, "" shows buttonFrame and hides checkIcon, while any non-empty label
                // hides buttonFrame and shows checkIcon.
                boolean hasDiscountLabel = (viewModelDiscountLabel != null ? viewModelDiscountLabel.length() : 0) != 0;
                if (hasDiscountLabel) {
                    dirtyFlags |= 0x200000000L | 8796093022208L;
                } else {
                    dirtyFlags |= 0x100000000L | 4398046511104L;
                }
                // The same label text is also written to discountLabelText in the apply phase.
                buttonFrameVisibility = hasDiscountLabel ? View.GONE : View.VISIBLE;
                checkIconVisibility = hasDiscountLabel ? View.VISIBLE : View.GONE;
            } else {
                viewModelDiscountLabel = null;
                buttonFrameVisibility = 0;
                checkIconVisibility = 0;
            }
        } else {
            // Reached only when no bit is set. These placeholders are never applied, because every
            // apply test below needs at least one of the bits this branch lacks.
            cashOptionsLayoutVisibility = 0;
            cashNoteTextValue = null;
            registerTitleText = null;
            walletRadioChecked = false;
            cashOptionBackground = null;
            walletTitleTextColor = 0;
            paymentLayoutVisibility = 0;
            errorLayoutVisibility = 0;
            couponLayoutVisibility = 0;
            viewModelPriceHint = null;
            walletOptionBackground = null;
            couponInputEnabled = false;
            walletLayoutVisibility = 0;
            viewModelPayButtonText = null;
            viewModelPriceLabel = null;
            viewModelDiscountStatus = null;
            viewModelDiscountLabel = null;
            viewModelPayHint = null;
            viewModelRemainingLabel = null;
            viewModelTitleText = null;
            cashTitleTextColor = 0;
            cashRadioChecked = false;
            progressFrameVisibility = 0;
            buttonFrameVisibility = 0;
            checkIconVisibility = 0;
            loadingTextVisibility = 0;
            loadingBarVisibility = 0;
            actionButtonTextColor = 0;
            actionButtonVisibility = 0;
            walletOptionVisibility = 0;
            descriptionTextVisibility = 0;
            descriptionProgressVisibility = 0;
            cashOptionVisibility = 0;
        }
        // The apply phase below repeats the masks from the compute phase, so a view is written
        // only when the value it depends on was recomputed in this same pass.
        if ((dirtyFlags & 0x302000L) != 0) {
            this.couponInput.setEnabled(couponInputEnabled);
            TextViewBindingAdapter.setText(this.cashNoteText, cashNoteTextValue);
        }
        // Only a full invalidation attaches the listeners and the coupon watcher. Replacing the
        // model sets only bit 20, which keeps the existing listeners; they read the current model
        // at each event anyway.
        if ((dirtyFlags & 0x200000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.couponInput, null, this.couponTextWatcher, null, null);
            this.cancelLayout.setOnClickListener(this.onCancelClick);
            this.detailsLayout.setOnClickListener(this.onDetailsClick);
            this.walletOption.setOnClickListener(this.onWalletClick);
            this.payLayout.setOnClickListener(this.onPayClick);
            this.cashOption.setOnClickListener(this.onCashClick);
        }
        // The register title is rewritten only when headerTitle changed, when the model was
        // replaced, or on a full invalidation.
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.registerTitle, registerTitleText);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            this.walletLayout.setVisibility(walletLayoutVisibility);
            this.paymentLayout.setVisibility(paymentLayoutVisibility);
        }
        // couponLayout and couponContainer always receive the same visibility value, the opposite
        // of errorLayout.
        if ((dirtyFlags & 0x300040L) != 0) {
            this.couponLayout.setVisibility(couponLayoutVisibility);
            this.errorLayout.setVisibility(errorLayoutVisibility);
            this.couponContainer.setVisibility(couponLayoutVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.walletLabel, viewModelPriceHint);
        }
        // Selection state drives seven properties at once: cashOptionsLayout visibility, the two
        // backgrounds, the two title colours and the two radio states. They are written together
        // so the two options never show a mixed selection.
        if ((dirtyFlags & 0x300002L) != 0) {
            this.cashOptionsLayout.setVisibility(cashOptionsLayoutVisibility);
            this.walletOption.setBackground(walletOptionBackground);
            this.walletTitle.setTextColor(walletTitleTextColor);
            // Each radio is written only when its state differs, so a pass that leaves the
            // selection unchanged does not set the radio again.
            if (this.walletRadio.isChecked() != walletRadioChecked) {
                this.walletRadio.setChecked(walletRadioChecked);
            }
            this.cashOption.setBackground(cashOptionBackground);
            this.cashTitle.setTextColor(cashTitleTextColor);
            if (this.cashRadio.isChecked() != cashRadioChecked) {
                this.cashRadio.setChecked(cashRadioChecked);
            }
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelRemainingLabel);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelPayHint);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.progressFrame.setVisibility(progressFrameVisibility);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            this.buttonFrame.setVisibility(buttonFrameVisibility);
            this.checkIcon.setVisibility(checkIconVisibility);
            TextViewBindingAdapter.setText(this.discountLabelText, viewModelDiscountLabel);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.loadingText.setVisibility(loadingTextVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        // actionButton is written by three separate blocks: text from discountStatus, colour from
        // discountSuccess, visibility from discountError. Each block runs only for its own bit or
        // the shared bits 20 and 21.
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelDiscountStatus);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.actionButton.setTextColor(actionButtonTextColor);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, viewModelPriceLabel);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.walletOption.setVisibility(walletOptionVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelPayButtonText);
        }
        // Both views are written in the same block, so the text and its progress indicator never
        // end up visible together.
        if ((dirtyFlags & 0x308000L) != 0) {
            this.descriptionText.setVisibility(descriptionTextVisibility);
            this.descriptionProgress.setVisibility(descriptionProgressVisibility);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.cashOption.setVisibility(cashOptionVisibility);
        }
    }

    /**
     * Reports true while either flag word is non-zero, that is, between a change being recorded
     * and the next binding pass clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0
                    || dirtyFlagsExt != 0
                    ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than adding to them: only bit 21 remains, and because it is in
     * every mask it forces all groups and the listener wiring in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200000 is the only bit that attaches click listeners and the text watcher in
            // executeBindings.
            dirtyFlags = 0x200000L;
            dirtyFlagsExt = 0;
        }
        requestRebind();
    }

}
