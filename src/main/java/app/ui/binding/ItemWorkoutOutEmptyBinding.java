/*
 * Inflates the item_wourk_out_empty_view layout through data binding with the default binding
 * component, and casts the result to this abstract type; the constructor passes its arguments
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class ItemWorkoutOutEmptyBinding extends ViewDataBinding {
	
	public static ItemWorkoutOutEmptyBinding inflate(
		LayoutInflater inflater,
		ViewGroup parent,
		boolean attachToParent
	) {
		return (ItemWorkoutOutEmptyBinding) ViewDataBinding.inflateInternal(inflater,
			R.layout.item_wourk_out_empty_view, parent, attachToParent,
			androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public ItemWorkoutOutEmptyBinding(
		Object obj, View view, int localFieldCount
	) {
		super(obj, view, localFieldCount);
	}
	
}
