/*
 * Holds the references of the gym detail layout, which are fixed once the constructor has run.
 * They are the app bar and collapsing toolbar, the header slider and horizontal scroll, two
 * layouts and the bindings of the included panels, each stored in the field of the same name. The
 * constructor passes bindingComponent, root and localFieldCount straight on to ViewDataBinding.
 * viewModel is the one field left open for setViewModel implementations to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.gym.detail.GymDetailViewModel;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract binding of activity_show_gym_detail: the header with its gallery slider and the six
 * included panels (staff, courses, coaches, workouts, exercise programs, assessments), bound to a
 * GymDetailViewModel.
 */
public abstract class ActivityGymDetailBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final ListHolderBinding coachInclude;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CategoryListBinding courseInclude;
    public final GymMemberBindingBase gymInclude;
    public final AssessmentItemBindingBase2 assessmentInclude;
    public final RecyclerBinding planInclude;
    public final BaseRecyclerItemBinding workOutInclude;
    public final LinearLayout notifyLayout;
    public final LinearLayout linkLayout;
    public final HorizontalScrollView scrollHorizontal;
    public final SliderLayout sliderLayout;

    /**
     * Null until a setViewModel implementation stores a model; it is not final, so it can be
     * replaced later.
     */
    public GymDetailViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots ViewDataBinding tracks for this binding;
     * every other argument is stored as given, with no null check.
     */
    public ActivityGymDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar,
            ListHolderBinding coachInclude, CollapsingToolbarLayout collapsingToolbar, CategoryListBinding courseInclude,
            GymMemberBindingBase gymInclude, AssessmentItemBindingBase2 assessmentInclude, RecyclerBinding planInclude,
            BaseRecyclerItemBinding workOutInclude, LinearLayout notifyLayout, LinearLayout linkLayout,
            HorizontalScrollView scrollHorizontal, SliderLayout sliderLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.coachInclude = coachInclude;
        this.collapsingToolbar = collapsingToolbar;
        this.courseInclude = courseInclude;
        this.gymInclude = gymInclude;
        this.assessmentInclude = assessmentInclude;
        this.planInclude = planInclude;
        this.workOutInclude = workOutInclude;
        this.notifyLayout = notifyLayout;
        this.linkLayout = linkLayout;
        this.scrollHorizontal = scrollHorizontal;
        this.sliderLayout = sliderLayout;
    }

    public abstract void setViewModel(GymDetailViewModel viewModel);
}
