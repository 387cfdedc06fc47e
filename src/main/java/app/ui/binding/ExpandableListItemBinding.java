/*
 * Binds an expandable list of exercise-program days to an ExerciseProgramPresenter, whose
 * selectedWorkOuts, retryCount, maxLength and offset fields feed the recycler, header bottom
 * sheet, arrow, toggle text and count text. Changes to those observables arrive through
 * onFieldChange, which sets bits in mDirtyFlags that the library turns into a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose inputs
 * changed. Clicks come back through onClick: one toggles retryCount between 3 and 4, and the other
 * appends a day to both workout lists and updates offset. Until setViewModel supplies a presenter,
 * clicks do nothing.
 */
package app.ui.binding;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.SheetListener;
import c.c.f.exerciseprogram.ExerciseProgramPresenter;
import app.workout.program.WorkOutItem;
import app.util.StringUtils;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.setav.R;

import app.util.TextBindingAdapters;

public class ExpandableListItemBinding
  extends ListFooterBinding
  implements ClickListener.ClickCallback, SheetListener.SheetCallback
{
  public final ImageView arrowImage;
  public final BindingAdapters.BottomSheetListener sheetListener;
  public final View.OnClickListener toggleClickListener;
  public final LinearLayout addDayButton;
  public final TextView toggleText;
  public final TextView countText;
  public final View.OnClickListener addDayClickListener;
  /**
   * Dirty bits: 0x1 selectedWorkOuts, 0x2 retryCount, 0x4 maxLength, 0x8 offset, 0x10 view model
   * replaced, 0x20 full invalidate. The constructor's invalidateAll replaces the all-ones start
   * value with 0x20.
   */
  public long mDirtyFlags = -1L;
  
  public ExpandableListItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // Maps seven views, indices 0 to 6, from the root and hands them to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }
  
  private ExpandableListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 4 is the number of observable slots, one for each view-model field watched in
    // executeBindings.
    super(bindingComponent, root, 4, (LinearLayout)bindings[0],
          (RecyclerView)bindings[5],
          (LinearLayout)bindings[1]);
    // Each mapped view's tag is cleared once the view has been found.
    this.headerLayout.setTag(null);
    this.arrowImage = ((ImageView)bindings[2]);
    this.arrowImage.setTag(null);
    this.toggleText = ((TextView)bindings[3]);
    this.toggleText.setTag(null);
    this.countText = ((TextView)bindings[4]);
    this.countText.setTag(null);
    this.addDayButton = ((LinearLayout)bindings[6]);
    this.addDayButton.setTag(null);
    this.recyclerView.setTag(null);
    this.footerLayout.setTag(null);
    // Stores this binding on the root under the data-binding id, so the library can find it from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The numbers 3, 1 and 2 come back as sourceId; onClick handles 2 (toggle list) and 3 (add
    // day).
    this.addDayClickListener = new ClickListener(this, 3);
    this.sheetListener = new SheetListener(this, 1);
    this.toggleClickListener = new ClickListener(this, 2);
    // Sets the full-invalidate bit and schedules the first bind.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags = 0L;
    // The flags are read and cleared under the lock, so a change that arrives during binding sets
    // a fresh bit for the next pass instead of being lost.
    synchronized (this)
    {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ExerciseProgramPresenter viewModel = this.viewModel;
    String toggleTextString = null;
    int displayModeValue = 0;
    String countTextValue = null;
    float arrowImageRotation = 0.0F;
    ObservableField maxLengthField = null;
    boolean isExpanded = false;
    ObservableField displayModeField = null;
    ObservableList viewModelSelected = null;
    ObservableField dayCountField = null;
    Integer maxLengthValue = null;
    
    // 0x3F matches any bit from 0x1 to 0x20. Each inner mask joins one field bit with 0x10 and
    // 0x20, so replacing the view model or invalidating re-reads every field.
    if ((flags & 0X0000003F) != 0L) {
        if ((flags & 0X00000031) != 0L) {
            if (viewModel != null) {
                viewModelSelected = viewModel.selectedWorkOuts;
            }
            // Moves slot 0 onto the current list, or clears it when there is no model, so
            // onFieldChange follows whichever list the view model now holds.
            updateRegistration(0, viewModelSelected);
        }
        if ((flags & 0X00000032) != 0L) {
            if (viewModel != null) {
                displayModeField = viewModel.retryCount;
            }
            updateRegistration(1, displayModeField);
            // safeUnbox turns a null field or value into 0, which counts as not expanded.
            displayModeValue = ViewDataBinding.safeUnbox(displayModeField != null ? (Integer)displayModeField.get() : null);
            isExpanded = displayModeValue == 3;
            if ((flags & 0X00000032L) != 0L) {
                if (isExpanded) {
                    flags = flags | 0X80L | 0X200L;
                }
                else {
                    flags = flags | 0X40L | 0X100L;
                }
            }
            // Example: mode 3 gives rotation 0 and the showLess text; any other value, including 4
            // or a null read as 0, gives 180 and seeAll.
            arrowImageRotation = isExpanded ? 0.0F : 180.0F;
            toggleTextString = this.toggleText.getResources().getString(isExpanded ? R.string.showLess : R.string.seeAll);
        }
        if ((flags & 0X00000034) != 0L) {
            if (viewModel != null) {
                maxLengthField = viewModel.maxLength;
            }
            updateRegistration(2, maxLengthField);
            if (maxLengthField != null) {
                maxLengthValue = (Integer)maxLengthField.get();
            }
        }
        if ((flags & 0X00000038) != 0L) {
            if (viewModel != null) {
                dayCountField = viewModel.offset;
            }
            updateRegistration(3, dayCountField);
            // The offset value is placed between "( " and " ) " through StringUtils.concat, so an
            // offset of 2 is meant to read "( 2 ) ".
            countTextValue = StringUtils.concat("( " + String.valueOf(dayCountField != null ? (Integer)dayCountField.get() : null), " ) ");
        }
    }
    // Views are written only after every value has been read, and each write uses the same mask as
    // the value it needs, so a view is touched only when its inputs may have changed.
    if ((flags & 0X00000034) != 0L) {
        BindingAdapters.setHeight(this.headerLayout, maxLengthValue);
    }
    if ((flags & 0X00000032) != 0L) {
        // The display mode and sheetListener go together to the header's bottom sheet setup.
        BindingAdapters.setupBottomSheet(this.headerLayout, displayModeValue, this.sheetListener);
        TextBindingAdapters.setText(this.toggleText, toggleTextString);
        // View.setRotation exists only from API 11, hence the build check.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.arrowImage.setRotation(arrowImageRotation);
        }
    }
    if ((flags & 0X00000038) != 0L) {
        TextBindingAdapters.setText(this.countText, countTextValue);
    }
    // Listeners do not depend on the view model, so they are attached only on a full invalidate,
    // which the constructor triggers.
    if ((flags & 0X00000020) != 0L) {
        this.addDayButton.setOnClickListener(this.addDayClickListener);
        this.footerLayout.setOnClickListener(this.toggleClickListener);
    }
    if ((flags & 0X00000031) != 0L) {
        // The selected list reaches the recycler when the list changes, the model is replaced or
        // everything is invalidated.
        BindingAdapters.setHomeGridItems(this.recyclerView, viewModelSelected);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any dirty bit left over means executeBindings still has work to do.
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
      // Sets only 0x20 and drops other pending bits, which is enough because 0x20 satisfies every
      // write mask.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId is the slot number given to updateRegistration: 0 list, 1 display mode, 2 max
    // length, 3 day count. Unknown slots report no change.
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onChangeViewModelSelectedWorkOuts((ObservableList)object, fieldId);
    case 1: 
      return onChangeViewModelDisplayMode((ObservableField)object, fieldId);
    case 2: 
      return onChangeViewModelMaxLength((ObservableField)object, fieldId);
    case 3: 
      return onChangeViewModelDayCount((ObservableField)object, fieldId);
    }
  }
  
  private boolean onChangeViewModelSelectedWorkOuts(ObservableList viewModelSelectedWorkOuts, int fieldId)
  {
    // Only fieldId 0, the whole-object change, marks the list dirty; returning true tells the
    // binding a rebind is needed.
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
  
  private boolean onChangeViewModelDisplayMode(ObservableField viewModelDisplayMode, int fieldId)
  {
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
  
  private boolean onChangeViewModelMaxLength(ObservableField viewModelMaxLength, int fieldId)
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
  
  private boolean onChangeViewModelDayCount(ObservableField viewModelDayCount, int fieldId)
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
  public final void onClick(int sourceId, View callbackArg_0)
  {
    // sourceId is the number given to each ClickListener in the constructor.
    switch (sourceId)
    {
    default: 
      return;
    case 3: {
      ExerciseProgramPresenter viewModel = this.viewModel;
      
      boolean viewModelNotNull = viewModel != null;
      if (viewModelNotNull)
      {
        // Adds a new day; afterwards the counter shows the number of days not yet set.
        int count = 0;
        // For the first day, both lists get one item with index "0" and offset is set to the
        // initial count of 0.
        if (viewModel.selectedWorkOuts.size() == 0)
        {
          viewModel.selectedWorkOuts.add(new WorkOutItem("0", null, null, null, null, null, null, false, new WorkOut(),"روز 1", true, false, "0"));
          
          viewModel.orderedWorkOuts.add(new WorkOutItem("0", null, null, null, null, null, null, false, new WorkOut(),"روز 1", true, false, "0"));
        }
        else
        {
          int notSetCount = 0;
          
          // The tally covers only the existing items, because it runs before the new day is added.
          for (WorkOutItem ex : viewModel.selectedWorkOuts)
          {
            Log.d(viewModel.tag, StringUtils.newBuilder("onAddDate: ").append(ex.isSet.get()).toString());
            if (ex.isSet.get())
            {
              Log.d(viewModel.tag, "onAddDate: hear");
              
              count++;
            }
            else
            {
              notSetCount++;
            }
          }
          
          // Example: three items, two of them set, gives a label built from 3, a last argument of
          // "2" and, after the else branch, an offset of 1. A matching item goes into
          // orderedWorkOuts.
          viewModel.selectedWorkOuts.add(new WorkOutItem("0", null, null, null, null, null, null, false, new WorkOut(),"روز " + (count + 1), true, true, count + ""));
          
          viewModel.orderedWorkOuts.add(new WorkOutItem("0", null, null, null, null, null, null, false, new WorkOut(), StringUtils.format("روز ", count + 1), true, true, count + ""));
          
          count = notSetCount;
        }
        // Setting offset fires its field change, which rebinds countText through bit 0x8.
        viewModel.offset.set(count);
        
        return;
      }
      return;
    }
    case 2: {
      ExerciseProgramPresenter viewModel = this.viewModel;
      
      boolean viewModelNotNull = viewModel != null;
      if (viewModelNotNull)
      {
          // Switches between the collapsed (4) and expanded (3) list.
          int mode = viewModel.retryCount.get().intValue();
          // Values other than 3 and 4 return without changing the mode.
          if (mode != 3)
          {
              if (mode != 4)
              {
                  return;
              }
              viewModel.retryCount.set(Integer.valueOf(3));

              return;
          }
          viewModel.retryCount.set(Integer.valueOf(4));

          return;
      }
      return;
    }
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false, so the caller knows nothing was
    // set.
    if (1 == variableId) {
      setViewModel((ExerciseProgramPresenter)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(ExerciseProgramPresenter ViewModel)
  {
    this.viewModel = ViewModel;
    synchronized (this)
    {
      // Bit 0x10 makes the next executeBindings re-read every field from the new model, and
      // notifyPropertyChanged(1) reports the change to observers of this binding.
      this.mDirtyFlags |= 0X10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
