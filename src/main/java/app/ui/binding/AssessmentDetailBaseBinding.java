/*
 * Declares the app bar views and model slot of the assessment detail screen binding. A subclass
 * supplies the views found in the layout and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.core.ui.assessment.AssessmentPresenter;

/**
 * Abstract binding of activity_show_assessment_detail: the app bar and its collapsing toolbar,
 * bound to an AssessmentPresenter.
 */
public abstract class AssessmentDetailBaseBinding extends ViewDataBinding {

    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    public AssessmentPresenter viewModel;

    /**
     * Only stores the two views. localFieldCount goes to ViewDataBinding as the number of observed
     * slots.
     */
    public AssessmentDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setViewModel(AssessmentPresenter viewModel);
}
