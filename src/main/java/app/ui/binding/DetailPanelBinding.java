/*
 * Abstract binding for a panel that nests the bindings of four included layouts inside a
 * LinearLayout and exposes a ProfilePresenter variable. The constructor marks each included
 * binding as contained by this one through setContainedBinding. contentLayout is a plain view and
 * needs no such call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfilePresenter;

public abstract class DetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final IncludUserProfileCourseBinding headerView;

  @NonNull
  public final RecyclerBinding2 actionsView;

  @NonNull
  public final IncludUserProfileExercisePlanBinding infoView;

  @NonNull
  public final IncludUserProfileWorkOutBinding footerView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the presenter given to the abstract setViewModel, which each subclass implements.
   */
  @Bindable
  public ProfilePresenter viewModel;

  public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludUserProfileCourseBinding headerView, RecyclerBinding2 actionsView,
      IncludUserProfileExercisePlanBinding infoView, IncludUserProfileWorkOutBinding footerView,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    setContainedBinding(this.headerView);
    this.actionsView = actionsView;
    setContainedBinding(this.actionsView);
    this.infoView = infoView;
    setContainedBinding(this.infoView);
    this.footerView = footerView;
    setContainedBinding(this.footerView);
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable ProfilePresenter viewModel);
}
