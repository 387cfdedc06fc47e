/*
 * Abstract binding for the item_my_exercise_program_view layout, bound to an ExerciseItem and
 * exposing its views as fields. Only layoutA is marked non-null. The title, subtitle, frame and
 * three other layouts are nullable and need a check before use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import c.c.f.exercise.list.ExerciseItem;

public abstract class MyExerciseProgramViewBinding extends ViewDataBinding {
  @Nullable
  public final TextView titleText;

  @NonNull
  public final LinearLayout layoutA;

  @Nullable
  public final LinearLayout layoutB;

  @Nullable
  public final FrameLayout frameLayout;

  @Nullable
  public final LinearLayout layoutC;

  @Nullable
  public final LinearLayout layoutD;

  @Nullable
  public final TextView subtitleText;

  @Bindable
  public ExerciseItem mViewModel;

  /**
   * Three of the arguments are LinearLayouts, so a subclass that passes them out of parameter
   * order still compiles but fills the wrong fields.
   */
  public MyExerciseProgramViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout layoutA, LinearLayout layoutB, FrameLayout frameLayout,
      LinearLayout layoutC, LinearLayout layoutD, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.frameLayout = frameLayout;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ExerciseItem viewModel);

  @NonNull
  public static MyExerciseProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation uses the default binding component. attachToRoot decides whether the new view
    // joins root.
    return (MyExerciseProgramViewBinding)inflateInternal(inflater, R.layout.item_my_exercise_program_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
