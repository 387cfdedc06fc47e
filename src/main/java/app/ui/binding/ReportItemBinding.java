/*
 * Binds an AttributeItemViewModel to a report row of three LinearLayouts and three text views,
 * driven by four observable strings and one observable boolean. Each observable has a dirty bit
 * from 0x1 to 0x10; setItem adds 0x20 and invalidateAll adds 0x40, and both sit in every mask.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * changed observables, then updates the matching views. The theme value drives row background,
 * text colors and, when it is exactly "green", the visibility of two rows.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReportItemBinding extends ReportItemBindingBase {

    // views
    public final android.widget.TextView textValue1;
    public final android.widget.TextView textLabel1;
    public final android.widget.LinearLayout layoutRow1;
    public final android.widget.LinearLayout layoutRow2;
    public final android.widget.LinearLayout layoutRow3;
    public final android.widget.TextView textValue2;

    public ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the six bound views under root into slots 0 to 5 for the private constructor to
        // cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        this.layoutRow1 = (android.widget.LinearLayout) bindings[0];
        this.layoutRow1.setTag(null);
        this.layoutRow2 = (android.widget.LinearLayout) bindings[1];
        this.layoutRow2.setTag(null);
        this.textLabel1 = (android.widget.TextView) bindings[2];
        this.textLabel1.setTag(null);
        this.textValue1 = (android.widget.TextView) bindings[3];
        this.textValue1.setTag(null);
        this.layoutRow3 = (android.widget.LinearLayout) bindings[4];
        this.layoutRow3.setTag(null);
        this.textValue2 = (android.widget.TextView) bindings[5];
        this.textValue2.setTag(null);
        // Storing this binding on root under the dataBinding tag lets it be found again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so all views refresh on the next bind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((app.course.detail.attribute.AttributeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(app.course.detail.attribute.AttributeItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is part of all five masks, so a new item re-reads every observable and
            // moves each listener to the new item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 text, 1 theme, 2 color, 3
        // strikeThrough, 4 subTitle; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemTheme((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeItemColor((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeItemStrikeThrough((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemSubTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemText(androidx.databinding.ObservableField ItemText, int fieldId) {
        // Only field id 0, a whole-value change, counts; bit 0x1 is matched only by mask 0x61,
        // which updates textValue1's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTheme(androidx.databinding.ObservableField ItemTheme, int fieldId) {
        // Bit 0x2 is matched only by mask 0x62, so a theme change restyles the rows and colors
        // without re-reading any other field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemColor(androidx.databinding.ObservableField ItemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStrikeThrough(androidx.databinding.ObservableBoolean ItemStrikeThrough, int fieldId) {
        // Bit 0x8 is matched only by mask 0x68, which toggles strikethrough on textValue1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubTitle(androidx.databinding.ObservableField ItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemTextGet = null;
        java.lang.String itemTheme = null;
        java.lang.String itemColorGet = null;
        boolean itemStrikeThroughGet = false;
        boolean itemThemeEqualsGreen = false;
        java.lang.String itemSubTitleGet = null;
        androidx.databinding.ObservableField itemText = null;
        androidx.databinding.ObservableBoolean itemStrikeThrough = null;
        androidx.databinding.ObservableField itemSubTitle = null;
        androidx.databinding.ObservableField itemTheme1 = null;
        androidx.databinding.ObservableField itemColor = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change during this pass sets new bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // 0x7f covers bits 0 to 6; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read item.text
                    itemText = (mItem != null) ? mItem.text : null;
                    // Slot 0 now follows the text field of the current item; a null item
                    // unregisters it.
                    updateRegistration(0, itemText);


                    // read item.text value
                    itemTextGet = (itemText != null) ? (java.lang.String) itemText.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read item.theme
                    itemTheme1 = (mItem != null) ? mItem.theme : null;
                    updateRegistration(1, itemTheme1);


                    // read item.theme value
                    itemTheme = (itemTheme1 != null) ? (java.lang.String) itemTheme1.get() : null;


                    // read "green".equals(item.theme value)
                    itemThemeEqualsGreen = "green".equals(itemTheme);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read item.color
                    itemColor = (mItem != null) ? mItem.color : null;
                    updateRegistration(2, itemColor);


                    // read item.color value
                    itemColorGet = (itemColor != null) ? (java.lang.String) itemColor.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read item.strikeThrough
                    itemStrikeThrough = (mItem != null) ? mItem.strikeThrough : null;
                    updateRegistration(3, itemStrikeThrough);


                    // read item.strikeThrough value
                    itemStrikeThroughGet = (itemStrikeThrough != null) ? itemStrikeThrough.get() : false;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read item.subTitle
                    itemSubTitle = (mItem != null) ? mItem.subTitle : null;
                    updateRegistration(4, itemSubTitle);


                    // read item.subTitle value
                    itemSubTitleGet = (itemSubTitle != null) ? (java.lang.String) itemSubTitle.get() : null;
            }
        }
        // 0x62 is the theme bit, the item bit or the full-rebind bit; all six theme-driven updates
        // run together so the row never shows a mix of old and new theme.
        if ((dirtyFlags & 0x62L) != 0) {

            app.ui.binding2.BindingAdapters.setBackgroundByColor(this.layoutRow1, itemTheme);
            // For example, theme "green" shows rows 2 and 3, while "blue" or null hides them with
            // GONE.
            this.layoutRow2.setVisibility(((itemThemeEqualsGreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            app.ui.binding2.BindingAdapters.setTextColorByValue(this.textLabel1, itemTheme);
            app.ui.binding2.BindingAdapters.setTextColorByValue(this.textValue1, itemTheme);
            this.layoutRow3.setVisibility(((itemThemeEqualsGreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            app.ui.binding2.BindingAdapters.setTextColorByValue(this.textValue2, itemTheme);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            app.util.TextBindingAdapters.setText(this.textLabel1, itemColorGet);
        }
        // The strikethrough flag and the text of textValue1 have separate bits, so either can
        // change without redoing the other.
        if ((dirtyFlags & 0x68L) != 0) {

            app.ui.binding2.BindingAdapters.setStrikethrough(this.textValue1, itemStrikeThroughGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            app.util.TextBindingAdapters.setText(this.textValue1, itemTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            app.util.TextBindingAdapters.setText(this.textValue2, itemSubTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.text
        flag 1 (0x2L): item.theme
        flag 2 (0x4L): item.color
        flag 3 (0x8L): item.strikeThrough
        flag 4 (0x10L): item.subTitle
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
