package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workout.program.WorkOutItem;

/**
 * Base binding of item_section_with_work_out_view: one text row for a WorkOutItem.
 */
public abstract class TextItemBaseBinding extends ViewDataBinding {

    public WorkOutItem item;

    public TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
