/*
 * Binding for a detail screen that exposes a page indicator, a header container, three tab
 * containers, a RecyclerView and a ViewPagerFixed pager, plus a WorkOutDetailPresenter field. Each
 * view field is final and assigned in the constructor from the argument in the matching position.
 * setViewModel is abstract, so a concrete subclass decides how the presenter is applied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.viewpagerindicator.CirclePageIndicator;

import app.workout.detail.WorkOutDetailPresenter;

public abstract class WorkOutDetailBinding extends ViewDataBinding {

    public WorkOutDetailPresenter viewModel;

    public final CirclePageIndicator indicator;

    public final LinearLayout headerContainer;

    /**
     * The three tab containers share one type, so only their argument order in the constructor
     * decides which view each name refers to.
     */
    public final LinearLayout tabOne;

    public final LinearLayout tabTwo;

    public final LinearLayout tabThree;

    public final RecyclerView recycler;

    public final ViewPagerFixed pager;

    public WorkOutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbar, CollapsingToolbarLayout toolbarLayout, CirclePageIndicator indicator
            , LinearLayout headerContainer, LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree
            , RecyclerView recycler, ViewPagerFixed pager) {

        super(_bindingComponent, _root, _localFieldCount);

        this.indicator = indicator;

        this.headerContainer = headerContainer;

        this.tabOne = tabOne;

        this.tabTwo = tabTwo;

        this.tabThree = tabThree;

        this.recycler = recycler;

        this.pager = pager;

    }

    public abstract void setViewModel(WorkOutDetailPresenter viewModel);

}
