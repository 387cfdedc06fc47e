/*
 * Abstract data-binding base for a layout with a RecyclerView and an included ListBinding. The
 * constructor registers the included binding as contained, so its rebind requests are routed
 * through this binding. Subclasses supply setModel() for a CourseDetailPresenter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.course.detail.CourseDetailPresenter;

public abstract class CollapsingListBinding extends ViewDataBinding {
    public final ListBinding nestedBinding;
    public final RecyclerView list;
    public CourseDetailPresenter model;

    public CollapsingListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ListBinding nestedBinding, CollapsingToolbarLayout toolbarLayout, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.nestedBinding = nestedBinding;
        // A null nested binding is allowed and skipped. Otherwise this binding becomes its
        // containing binding.
        if (this.nestedBinding != null) {
            setContainedBinding(this.nestedBinding);
        }

        this.list = list;
    }

    public abstract void setModel(CourseDetailPresenter model);
}
