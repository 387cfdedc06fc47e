/*
 * Typed binding for a contact row: inflate builds item_contact_detail_view through the default
 * binding component and returns the subclass, which implements setContact to bind a
 * WorkoutItemState.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.exercise.adapter.WorkoutItemState;

import com.belrilia.setav.R;

/**
 * Abstract binding of item_contact_detail_view: one contact row bound to a WorkoutItemState.
 */
public abstract class ContactItemBaseBinding extends ViewDataBinding {

    public WorkoutItemState contact;

    public ContactItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setContact(WorkoutItemState contact);

    /**
     * The result is cast, so the layout's binding class must extend this one or the call throws
     * ClassCastException.
     */
    public static ContactItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContactItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_detail_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
