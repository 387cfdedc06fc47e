/*
 * Shows one row per CardItem, or a single add-card row when the list is empty. The view type
 * depends only on whether the list is empty, so the two kinds of row never appear together. Clicks
 * cast host to UserBankCardActivity. Tapping a card's content opens a delete confirmation backed
 * by DeleteBankCardCallback. Tapping its footer opens CreateBankCardDialog filled with that card's
 * values, and the empty row opens the same dialog blank.
 */
package c.c.f.bankcard.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardModifyBinding;
import app.ui.binding.EmptyCardBinding;
import c.c.f.bankcard.DeleteBankCardCallback;
import app.bankcard.dialog.CreateBankCardDialog;
import app.ui.base2.BaseViewHolder;
import app.ui.bankcards.CardItem;
import app.ui.bankcards.ChargeCallbackHolder;
import app.ui.deletedialog.DeleteDialogFragment;

import com.belrilia.setav.R;
import com.belrilia.uI.userBankCard.UserBankCardActivity;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter {

    /**
     * The owner fills this list; nothing in this class changes it or calls a notify method, so the
     * owner must do both.
     */
    public final List<CardItem> items = new ArrayList<>();
    /**
     * Must be set to a UserBankCardActivity before any row is clicked, since every click handler
     * casts it to that class.
     */
    public BankCardHost host;

    // one "add card" row when there are no items
    @Override
    public int getItemCount() {
        // With 3 cards this returns 3; with none it returns 1, for the add-card row.
        return !items.isEmpty() ? items.size() : 1;

    }

    // 1 = card row, 0 = "add card" row
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the whole list is either card rows or one add-card
        // row.
        return (!items.isEmpty())? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                CardModifyBinding itemBinding = CardModifyBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
                return  new BankCardAdapter.BankCardItemViewHolder(itemBinding);

            default:
                EmptyCardBinding emptyBinding = EmptyCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
                return new BankCardAdapter.BankCardViewHolder(emptyBinding);
        }
    }


    /**
     * Both holders created in onCreateViewHolder() extend BaseViewHolder, so this cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

 // --------- VIEWHOLDERS -------------
 public class BankCardItemViewHolder extends BaseViewHolder {

     public final CardModifyBinding binding;

     public BankCardItemViewHolder(CardModifyBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
     }

     @Override
     public void bind(int position) {
         // Listeners are set again on every bind, so a recycled holder always acts on the item it
         // now shows, which the closures capture.
         CardItem item = items.get(position);
         binding.setViewModel(item);
         binding.executePendingBindings();

         binding.contentLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 UserBankCardActivity activity = (UserBankCardActivity) host;
                 // The callback keeps the activity and this item, so confirming deletes exactly
                 // the tapped card.
                 DeleteDialogFragment.newInstance(new DeleteBankCardCallback(activity, item),
                         activity.getResources().getString(R.string.deleteBankCardTitleDialog),
                         activity.getResources().getString(R.string.deleteBankCardDescriptionDialog), false)
                         .show(activity.getSupportFragmentManager());
             }
         });

         binding.footerLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 UserBankCardActivity activity = (UserBankCardActivity) host;
                 // The dialog receives the card's expiry, holder name, bank name and number, read
                 // from its observable fields at click time.
                 CreateBankCardDialog.newInstance(activity, item.expiry.get(), item.holderName.get(),
                         item.bankName.get(), item.number.get()).showDialog(activity.getSupportFragmentManager());
             }
         });

     }

 }


  public class BankCardViewHolder extends BaseViewHolder implements ChargeCallbackHolder.Callback {

      public final EmptyCardBinding binding;

      public BankCardViewHolder(EmptyCardBinding binding) {
          super(binding.getRoot());
          this.binding = binding;
      }

      @Override
      public void onChargeClick() {
          UserBankCardActivity activity = (UserBankCardActivity) host;
          // Empty strings and a null number, unlike the footer path, which passes the card's
          // current values.
          CreateBankCardDialog.newInstance(activity, "", "", "", null).showDialog(activity.getSupportFragmentManager());
      }

      @Override
      public void bind(int position) {
          // A new holder is made on each bind, wrapping this view holder as its Callback and set
          // on the binding as its item.
          ChargeCallbackHolder footerHolder = new ChargeCallbackHolder(this);
          binding.setItem(footerHolder);
      }

  }


    /**
     * Has no methods; the adapter relies on the host being a UserBankCardActivity instead.
     */
    public static interface BankCardHost {
    }
}
