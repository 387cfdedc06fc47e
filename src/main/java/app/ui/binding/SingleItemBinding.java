/*
 * Binding type with a SelectCourseTimeViewModel as its model and no view fields. A subclass
 * implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.course.schedule.SelectCourseTimeViewModel;

public abstract class SingleItemBinding extends ViewDataBinding {
    public SelectCourseTimeViewModel mViewModel;

    public SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(SelectCourseTimeViewModel viewModel);
}
