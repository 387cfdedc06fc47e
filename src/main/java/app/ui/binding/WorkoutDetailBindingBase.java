/*
 * Exposes the workout details layout's pager and its page indicator as final fields, plus the
 * ProgramDetailPresenter that the generated subclass binds through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.viewpagerindicator.CirclePageIndicator;

import app.exercise.program.detail.ProgramDetailPresenter;

/**
 * Base of the fragment_exercise_program_work_out_details_fragment binding: the workout's media
 * pager and its page dots.
 */
public abstract class WorkoutDetailBindingBase extends ViewDataBinding {
    public final CirclePageIndicator indicator;
    /**
     * When ViewPager throws IllegalArgumentException for a touch event, ViewPagerFixed returns
     * false instead.
     */
    public final ViewPagerFixed viewPager;
    /**
     * Null until assigned.
     */
    public ProgramDetailPresenter viewModel;

    public WorkoutDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            CirclePageIndicator indicator, ViewPagerFixed viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(ProgramDetailPresenter viewModel);
}
