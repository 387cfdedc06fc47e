/*
 * Supplies views for a list of CardItem entries to an AdapterView and shows a single empty card
 * when the list is empty. A filled row binds its CardItem to an inflated BaseItemBinding, and the
 * empty row binds a ChargeCallbackHolder.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.ui.binding.BaseItemBinding;
import app.ui.binding.EmptyCardBinding;
import app.ui.bankcards.CardItem;
import app.ui.bankcards.ChargeCallbackHolder;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends BaseAdapter {

  public final List<CardItem> items = new ArrayList<>();

  /**
   * Reports 1 for an empty list so that the empty card from getView is displayed.
   */
  @Override public int getCount() {
    if (!items.isEmpty()) {
      return items.size();
    } else {
      return 1;
    }
  }

  @Override public Object getItem(int position) {
    return items.get(position);
  }

  /**
   * The value of bankName must parse as a long, or NumberFormatException is thrown.
   */
  @Override public long getItemId(int position) {
    // Position 0 of the empty state has no CardItem, so the id falls back to 0.
    if (items.isEmpty()) {
      return 0;
    } else {
      return Long.parseLong(items.get(position).bankName.get());
    }
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (!items.isEmpty()) {
      BaseItemBinding b = BaseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      b.setItem(items.get(position));
      return b.getRoot();
    } else {
      // a single empty card is shown while there are no items
      EmptyCardBinding b =
          EmptyCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // onChargeClick has an empty body here, so a charge click on the empty card does nothing.
      b.setItem(new ChargeCallbackHolder(new ChargeCallbackHolder.Callback() {
        @Override public void onChargeClick() {

        }
      }));
      return b.getRoot();
    }
  }
}
