/*
 * Turns presenter state into view state, one pass per rebind request. Setting a view model, or a
 * change in any of the twelve registered observable fields, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes the flags under the lock and refreshes only the views whose
 * slot bit, view model bit or full-rebind bit is set, registering each field again as it reads it.
 * The three click listeners are created once in the constructor and attached only on a full
 * rebind. They route by id into onClick, which reads the presenter's view and transaction at click
 * time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.transaction.details.TransactionDetailsPresenter;
import app.transaction.details.TransactionDetailsView;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

import com.belrilia.data.model.api.Transaction;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the transaction details screen to a TransactionDetailsPresenter: the loading state, the
 * title, amount, date and description, the other party (shown when tParty is "other") and the
 * bought item (shown while there is an item message). The back button calls showDetails, the item
 * opens through showMessage(type, item id) and the other party through showMessage("coach", id).
 * Dirty bits: 1 << slot for the twelve observed fields, 0x1000 view model replaced, 0x2000 full
 * rebind.
 */
public class ActivityTransactionDetailsBinding extends TransactionDetailsBinding implements ClickListener.ClickCallback {

    /**
     * Starts with every bit set, so a pending check made before the constructor's invalidateAll
     * reports work. invalidateAll then narrows the flags to 0x2000.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final LinearLayout backButton;
    public final ProgressBar loadingBar;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final LinearLayout partyLayout;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout itemLayout;
    public final TextView messageText;
    public final ImageView itemImage;
    public final TextView itemNameText;
    public final ImageView typeIcon;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener partyClickListener;
    public final View.OnClickListener itemClickListener;

    public ActivityTransactionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the number of mapped views, indices 0 to 15, each cast and stored below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
    }

    private ActivityTransactionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching slots 0 to 11 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 12);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (LinearLayout) bindings[1];
        this.backButton.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.descriptionText = (TextView) bindings[7];
        this.descriptionText.setTag(null);
        this.partyLayout = (LinearLayout) bindings[8];
        this.partyLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[9];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.itemLayout = (LinearLayout) bindings[11];
        this.itemLayout.setTag(null);
        this.messageText = (TextView) bindings[12];
        this.messageText.setTag(null);
        this.itemImage = (ImageView) bindings[13];
        this.itemImage.setTag(null);
        this.itemNameText = (TextView) bindings[14];
        this.itemNameText.setTag(null);
        this.typeIcon = (ImageView) bindings[15];
        this.typeIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 to 3 given here are the sourceId values that onClick switches on.
        backClickListener = new ClickListener(this, 1);
        partyClickListener = new ClickListener(this, 2);
        itemClickListener = new ClickListener(this, 3);
        // Schedules the first pass, which sets only the 0x2000 bit and so is the pass that reaches
        // the listener attachment block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assigned rather than or-ed. Dropping pending bits loses nothing, because
            // 0x2000 is in every isDirty mask.
            mDirtyFlags = 0x2000L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((TransactionDetailsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TransactionDetailsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1000 alone matches every isDirty mask but not the 0x2000 listener check. A new
            // view model therefore re-reads all twelve fields without attaching the listeners
            // again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 11, as registered in executeBindings. Only fieldId 0 marks the binding dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 11) {
            return false;
        }
        synchronized (this) {
            // For example, a change in tParty (slot 5) sets 0x20, so the next pass only recomputes
            // the party layout's visibility.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** True when the slot's bit, the view model bit or the full-rebind bit is set. */
    private boolean isDirty(long dirtyFlags, int slot) {
        // For slot 5 the mask is 0x20 | 0x3000 = 0x3020.
        return (dirtyFlags & ((1L << slot) | 0x3000L)) != 0;
    }

    /** Registers the field in its slot and returns its value; null for a null field. */
    private String text(int slot, ObservableField<String> field) {
        // Registering on every read keeps the slot on the current view model's field, so a
        // replaced view model's field no longer marks this slot dirty.
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a field change during this pass sets fresh bits for
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model.
        TransactionDetailsPresenter viewModel = this.viewModel;
        if (isDirty(dirtyFlags, 0)) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(0, loadingState);
            // A null view model or a null field counts as not loading: the progress bar is hidden
            // and the content is shown, and the two are never visible together.
            boolean loading = loadingState != null && loadingState.get();
            this.loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            this.contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        if (isDirty(dirtyFlags, 1)) {
            TextViewBindingAdapter.setText(this.titleText, text(1, viewModel != null ? viewModel.titleLabel : null));
        }
        if (isDirty(dirtyFlags, 2)) {
            TextViewBindingAdapter.setText(this.amountText, text(2, viewModel != null ? viewModel.textAmount : null));
        }
        if (isDirty(dirtyFlags, 3)) {
            TextViewBindingAdapter.setText(this.dateText, text(3, viewModel != null ? viewModel.textDate : null));
        }
        if (isDirty(dirtyFlags, 4)) {
            TextViewBindingAdapter.setText(this.descriptionText, text(4, viewModel != null ? viewModel.textDescription : null));
        }
        if (isDirty(dirtyFlags, 5)) {
            String party = text(5, viewModel != null ? viewModel.tParty : null);
            // Only the exact string shows the layout. A null value or any other value, including a
            // different case, hides it.
            this.partyLayout.setVisibility("other".equals(party) ? View.VISIBLE : View.GONE);
        }
        if (isDirty(dirtyFlags, 6)) {
            BindingAdapters.loadAvatarOrDefault(this.avatarImage, text(6, viewModel != null ? viewModel.imageAvatar : null));
        }
        if (isDirty(dirtyFlags, 7)) {
            TextViewBindingAdapter.setText(this.nameText, text(7, viewModel != null ? viewModel.textName : null));
        }
        if (isDirty(dirtyFlags, 8)) {
            String message = text(8, viewModel != null ? viewModel.textMessage : null);
            TextViewBindingAdapter.setText(this.messageText, message);
            // Visibility depends only on null, so an empty message still shows the item layout
            // with blank text.
            this.itemLayout.setVisibility(message != null ? View.VISIBLE : View.GONE);
        }
        if (isDirty(dirtyFlags, 9)) {
            BindingAdapters.loadImage(this.itemImage, text(9, viewModel != null ? viewModel.imageItem : null));
        }
        if (isDirty(dirtyFlags, 10)) {
            TextViewBindingAdapter.setText(this.itemNameText, text(10, viewModel != null ? viewModel.textItemName : null));
        }
        if (isDirty(dirtyFlags, 11)) {
            BindingAdapters.setTransactionIconSrc(this.typeIcon, text(11, viewModel != null ? viewModel.tType : null));
        }
        // Only the full-rebind bit attaches listeners; a view model change or a field change never
        // does.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.partyLayout.setOnClickListener(partyClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
        }
    }

    /**
     * 1 is back; 2 opens the other party's profile (wallet_src, the only party set as "other");
     * 3 opens the bought item by its type. Clicks before a transaction has loaded do nothing.
     */
    @Override
    public void onClick(int sourceId, View view) {
        TransactionDetailsPresenter viewModel = this.viewModel;
        // The view is checked before the switch, so each case can call navigator without its own
        // null check.
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        TransactionDetailsView navigator = viewModel.getView();
        Transaction transaction = viewModel.transaction;
        switch (sourceId) {
            case 1:
                navigator.showDetails();
                break;
            case 2:
                if (transaction != null && transaction.wallet_src != null) {
                    // Opens the source wallet with the fixed type "coach", whatever tType holds. A
                    // missing transaction or wallet_src turns the click into a no-op.
                    navigator.showMessage("coach", transaction.wallet_src.id);
                }
                break;
            case 3:
                if (transaction != null && transaction.item != null) {
                    // Passes the item's own type and id, so where this leads depends on the item
                    // rather than on tType.
                    navigator.showMessage(transaction.item.type, transaction.item.id);
                }
                break;
        }
    }
}
