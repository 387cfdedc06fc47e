/*
 * A layout with nothing to bind. It holds no dirty state, so it never reports pending work and a
 * rebind has nothing to do.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The empty row of a program's buyer list; it binds nothing.
 */
public class ItemExerciseProgramMembershipEmptyViewBinding extends ExerciseProgramMembershipEmptyBinding {

    public ItemExerciseProgramMembershipEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields; the constructor asks for no initial pass.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
