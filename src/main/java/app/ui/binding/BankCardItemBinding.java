/*
 * Abstract data-binding type for one bank card row. The static inflate method builds it from the
 * item_bank_card_view layout, and a CardItem is supplied through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bankcards.CardItem;

import com.belrilia.setav.R;

public abstract class BankCardItemBinding
  extends ViewDataBinding
{
  /**
   * Uses DataBindingUtil's default component and casts the result; root and attachToRoot are
   * passed to the inflater unchanged.
   */
  public static BankCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (BankCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_card_view, root, attachToRoot, component);
  }
  
  public CardItem viewModel;
	public BankCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
	  super(_bindingComponent, _root, _localFieldCount);
	}
	
	public abstract void setViewModel(CardItem paramCardItem);
}
