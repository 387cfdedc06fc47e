/*
 * Binds a single title row to a UniversityChoice by copying its observable field into titleText. A
 * change to that field sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits, then re-reads the field and rewrites the text
 * when any of them is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.university.UniversityChoice;

import app.util.TextBindingAdapters;

public class TitleItemBinding extends UniversityItemBinding
{
    public final TextView titleText;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // Maps two views from the root and hands them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // One observable slot is registered; the LinearLayout at index 0 is handed to the base
        // type, and its tag is cleared on the next line.
        super(bindingComponent, root, 1, (LinearLayout)bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = ((TextView)bindings[1]);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long flags = 0;
        String viewModelTitleGet = null;
        // The flags are read and cleared under the lock, so a change during binding is kept for
        // the next pass.
        synchronized (this)
        {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UniversityChoice viewModel = this.viewModel;
        // Mask 0x7 covers every bit, so any pending change re-reads the field; a null model or
        // field passes null text to TextBindingAdapters.
        if ((flags & 0X00000007) != 0L) {
            ObservableField viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.field;
            }
            // Moves slot 0 onto the current model's field, or clears it when there is none.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = (String)viewModelTitle.get();
            }
        }
        if ((flags & 0X00000007) != 0L) {
            TextBindingAdapters.setText(this.titleText, viewModelTitleGet);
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
            // Sets only the full-invalidate bit and drops other pending bits.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            default:
                return false;
            case 0:
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
        }
    }

    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId)
    {
        // Only fieldId 0, the whole-value change, marks the title dirty and asks for a rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            this.setViewModel((UniversityChoice)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UniversityChoice ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized (this)
        {
            // Bit 0x2 makes the next pass read the title from the new model and move the
            // registration to its field.
            this.mDirtyFlags |= 0X2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
