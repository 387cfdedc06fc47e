/*
 * Abstract binding for a layout holding one material CheckBox, paired with a WebViewRulesPresenter
 * field; unlike its sibling types it declares no abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rules.WebViewRulesPresenter;

import com.rey.material.widget.CheckBox;

public abstract class CheckBoxBinding
  extends ViewDataBinding
{
  public final CheckBox checkBox;
  public WebViewRulesPresenter viewModel;
  
  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
  
}
