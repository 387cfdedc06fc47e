/*
 * Fills a RecyclerView with bank cards from the public items list, or with one placeholder row
 * when that list is empty. getItemCount and getItemViewType both depend on items.isEmpty(). With
 * no cards, position 0 becomes an EmptyCardBinding row whose onChargeClick callback opens the
 * create-bank-card dialog. Otherwise each position maps to one CardItem. Both holder types read
 * the outer listener field, which must be a non-null FinancialFragment when their click handlers
 * run.
 */
package app.ui.bankcards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bankcard.dialog.CreateBankCardDialog;
import app.financial.FinancialFragment;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.BankCardItemBinding;
import app.ui.binding.EmptyCardBinding;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int VIEW_TYPE_EMPTY_CARD = 0;
    private static final int VIEW_TYPE_ITEM_CARD = 1;

    public interface ActionListener {
    }

    /**
     * Callers change this list directly and nothing here calls a notify method, so the caller must
     * notify the adapter after editing it.
     */
    public final List<CardItem> items = new ArrayList<>();

    /**
     * The holders cast this to FinancialFragment, so any other ActionListener causes a
     * ClassCastException on click, and null causes a NullPointerException.
     */
    public ActionListener listener;

    /**
     * Every holder made by onCreateViewHolder is a BaseViewHolder, so this cast holds for rows this adapter
     * creates.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any unknown view type falls through to the empty-card row, the same as
        // VIEW_TYPE_EMPTY_CARD.
        switch (viewType) {
            case VIEW_TYPE_ITEM_CARD:
                BankCardItemBinding binding = BankCardItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                holder = new ItemViewHolder(binding);
                break;
            case VIEW_TYPE_EMPTY_CARD:
            default:
                EmptyCardBinding binding2 = EmptyCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                holder = new ChargeViewHolder(binding2);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // With no cards the count is 1, not 0, so the placeholder still shows: 0 items give 1 row,
        // while 3 items give 3 rows.
        if (!items.isEmpty()) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether items is empty, never on position, so the list holds
        // either all card rows or the single empty row.
        if (!items.isEmpty()) {
            return VIEW_TYPE_ITEM_CARD;
        } else return VIEW_TYPE_EMPTY_CARD;
    }


    // Shown when there are no cards; its callback opens the create-bank-card dialog
    public class ChargeViewHolder extends BaseViewHolder implements ChargeCallbackHolder.Callback {
        public final EmptyCardBinding binding;

        public ChargeViewHolder(EmptyCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Each bind builds a new ChargeCallbackHolder around this holder and hands it to the
            // layout, which reaches onChargeClick through it.
            ChargeCallbackHolder callbacks = new ChargeCallbackHolder(this);
            binding.setItem(callbacks);
        }

        @Override
        public void onChargeClick() {
            FinancialFragment fragment = (FinancialFragment) listener;
            if (fragment == null)
                throw new NullPointerException();

            // The dialog gets empty strings and a null last argument, and is shown on the
            // fragment's own FragmentManager.
            CreateBankCardDialog orderDialog = CreateBankCardDialog.newInstance(fragment, "", "", "", null);
            orderDialog.showDialog(fragment.getFragmentManager());
        }
    }

    public class ItemViewHolder extends BaseViewHolder {
        public final BankCardItemBinding binding;

        public ItemViewHolder(BankCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // position indexes items directly, which is valid because this holder type is created
            // only when items is non-empty.
            CardItem cardItem = items.get(position);
            binding.setViewModel(cardItem);
            // executePendingBindings applies the new view model at once rather than on the next
            // frame, so a recycled row does not briefly show the previous card.
            binding.executePendingBindings();

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FinancialFragment fragment = (FinancialFragment) listener;
                    if (fragment == null)
                        throw new NullPointerException();
                }
            });
        }
    }

}
