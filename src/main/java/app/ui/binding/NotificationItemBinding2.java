/*
 * Binds one notification row to a NotificationItemModel: its time, read, content and date fields
 * fill the value, date and title texts and choose the row background and the avatar fill colour.
 * Changes to those observables set dirty bits through onFieldChange, and setViewModel marks all
 * four groups at once. executeBindings snapshots and clears the bits, reads each affected field,
 * then rewrites only the views that depend on it.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.notification.list.NotificationItemModel;

import com.belrilia.setav.R;

import app.util.TextBindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one notification row. Dirty bits: 0x1 time, 0x2 read, 0x4 content, 0x8 date, 0x10 view
 * model replaced, 0x20 full invalidate. Each view is updated only when a bit it depends on is set.
 */
public class NotificationItemBinding2 extends NotificationItemBinding {
  /**
   * Starts as all ones, but invalidateAll in the constructor reduces it to 0x20.
   */
  public long mDirtyFlags = -1L;
  public final TextView dateText;
  public final LinearLayout itemLayout;
  public final TextView titleText;
  public final LinearLayout rootLayout;
  public final TextView valueText;
  
  public final CircleImageView avatarImage;
  
  public NotificationItemBinding2(DataBindingComponent bindingComponent, View root)
  {
    // Registers four observable slots; mapBindings then finds the six views of the row.
    super(bindingComponent, root, 4);
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Each mapped view's tag is cleared once the view has been found.
    this.rootLayout.setTag(null);
    this.itemLayout = ((LinearLayout)bindings[1]);
    this.itemLayout.setTag(null);
    this.dateText = ((TextView)bindings[2]);
    this.dateText.setTag(null);
    this.titleText = ((TextView)bindings[3]);
    this.titleText.setTag(null);
    this.valueText = ((TextView)bindings[4]);
    this.valueText.setTag(null);
    this.avatarImage = ((CircleImageView)bindings[5]);
    this.avatarImage.setTag(null);
    // Stores this binding on the root under the data-binding id, so the library can find it from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags = 0L;
    // The flags are read and cleared under the lock, so changes during binding set fresh bits for
    // the next pass.
    synchronized (this)
    {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NotificationItemModel viewModel = this.viewModel;
    ObservableField viewModelValue;
    String viewModelValueGet = null;
    String viewModelTitleGet = null;
    Drawable itemLayoutDrawable = null;
    ObservableField viewModelDate;
    String viewModelDateGet = null;
    ObservableField viewModelTitle;
    boolean isUnread = false;
    ObservableBoolean viewModelIsRead;
    int avatarImageColor = 0;

// 0x3F matches any bit; each inner mask joins one field bit with 0x10 and 0x20, so a new model or
// a full invalidate re-reads every field.
if ((flags & 0X0000003F) != 0L) {
    if ((flags & 0X00000031) != 0L) {
        if (viewModel != null) {
            viewModelValue = viewModel.time;
        } else {
            viewModelValue = null;
        }
        // Slot 0 follows the current time field, or is cleared when there is no model.
        updateRegistration(0, viewModelValue);
        if (viewModelValue != null) {
            viewModelValueGet = (String)viewModelValue.get();
        } else {
            viewModelValueGet = null;
        }
    }
    if ((flags & 0X00000032) != 0L) {
        if (viewModel != null) {
            viewModelIsRead = viewModel.read;
        } else {
            viewModelIsRead = null;
        }
        updateRegistration(1, viewModelIsRead);
        // A missing read field counts as unread, so a null model also gets the grey background and
        // the danger colour.
        isUnread = !(viewModelIsRead != null ? viewModelIsRead.get() : false);
        if ((flags & 0X00000032L) != 0L) {
            if (isUnread) {
                flags = flags | 0X80L | 0X200L;
            }
            else {
                flags = flags | 0X40L | 0X100L;
            }
        }
        // Unread items get the grey background and the danger colour marker.
        itemLayoutDrawable = AppCompatResources.getDrawable(this.itemLayout.getContext(), isUnread ? R.drawable.backgroun_item_notification_grey : R.drawable.background_white);
        // getColorFromResource resolves the colour resource into a colour value, which is later
        // drawn as a plain fill.
        avatarImageColor = getColorFromResource(isUnread ? this.avatarImage : this.avatarImage, isUnread ? R.color.dangerColor : R.color.darkGreen9);
    }
    if ((flags & 0X00000034) != 0L) {
        if (viewModel != null) {
            viewModelTitle = viewModel.content;
        } else {
            viewModelTitle = null;
        }
        updateRegistration(2, viewModelTitle);
        if (viewModelTitle != null) {
            viewModelTitleGet = (String)viewModelTitle.get();
        } else {
            viewModelTitleGet = null;
        }
    }
    if ((flags & 0X00000038) != 0L) {
        if (viewModel != null) {
            viewModelDate = viewModel.date;
        } else {
            viewModelDate = null;
        }
        updateRegistration(3, viewModelDate);
        if (viewModelDate != null) {
            viewModelDateGet = (String)viewModelDate.get();
        } else {
            viewModelDateGet = null;
        }
    }
}
// Background and avatar fill change together, only when the read bit, the model bit or the
// full-invalidate bit is set.
if ((flags & 0X00000032) != 0L) {
    this.itemLayout.setBackground(itemLayoutDrawable);
    this.avatarImage.setImageDrawable(new ColorDrawable(avatarImageColor));
}
// Date goes to dateText, content to titleText, and time to valueText.
if ((flags & 0X00000038) != 0L) {
    TextBindingAdapters.setText(this.dateText, viewModelDateGet);
}
if ((flags & 0X00000034) != 0L) {
    TextBindingAdapters.setText(this.titleText, viewModelTitleGet);
}
if ((flags & 0X00000031) != 0L) {
    TextBindingAdapters.setText(this.valueText, viewModelValueGet);
}
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only the full-invalidate bit, which every write mask matches, and drops other pending
      // bits.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slots match updateRegistration: 0 time, 1 read, 2 content, 3 date; any other slot reports no
    // change.
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onChangeViewModelValue((ObservableField)object, fieldId);
    case 1: 
      return onChangeViewModelIsRead((ObservableBoolean)object, fieldId);
    case 2: 
      return onChangeViewModelTitle((ObservableField)object, fieldId);
    case 3: 
      return onChangeViewModelDate((ObservableField)object, fieldId);
    }
  }
  
  private boolean onChangeViewModelValue(ObservableField viewModelValue, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0X1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelIsRead(ObservableBoolean viewModelIsRead, int fieldId)
  {
    // Only fieldId 0, the whole-value change, marks the read state dirty; true tells the binding
    // to rebind.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0X2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0X4L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelDate(ObservableField viewModelDate, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0X8L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; other ids return false.
    if (1 == variableId) {
      setViewModel((NotificationItemModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(NotificationItemModel ViewModel)
  {
    this.viewModel = ViewModel;
    synchronized (this)
    {
      // Bit 0x10 makes all four field groups re-read from the new model and re-register their
      // slots.
      this.mDirtyFlags |= 0X10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
