/*
 * Abstract binding for the item_contact_us_empty_view layout. Of its image, text and root views,
 * only the root LinearLayout is kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class ContactUsEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only rootLayout is stored, and img and txtText are not kept after construction.
   */
  public ContactUsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout rootLayout, TextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ContactUsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. attachToRoot decides whether the inflated view joins
    // root.
    return (ContactUsEmptyViewBinding)inflateInternal(inflater, R.layout.item_contact_us_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
