/*
 * Holds the views of a card editing row: a content LinearLayout and a footer LinearLayout taken
 * from the inflated layout, plus a CardItem view model. The static inflate() builds the concrete
 * subclass from item_bank_card_modify_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.bankcards.CardItem;

import com.belrilia.setav.R;

public abstract class CardModifyBinding extends ViewDataBinding {


  // views
  public final android.widget.LinearLayout contentLayout;
  public CardItem viewModel;
  public final android.widget.LinearLayout footerLayout;

  public CardModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }


   /**
    * Declared abstract, so the concrete subclass decides how the CardItem is stored and applied to
    * the two layouts.
    */
   public abstract void setViewModel( CardItem ViewModel);

  public static CardModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (CardModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_card_modify_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
