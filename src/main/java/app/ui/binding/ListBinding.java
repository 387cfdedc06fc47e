/*
 * Abstract data-binding base for a layout with one RecyclerView. The constructor forwards the
 * component, root and local field count to ViewDataBinding, and subclasses implement setModel()
 * for the CourseDetailPresenter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.course.detail.CourseDetailPresenter;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public CourseDetailPresenter model;

    public ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    public abstract void setModel(CourseDetailPresenter model);
}
