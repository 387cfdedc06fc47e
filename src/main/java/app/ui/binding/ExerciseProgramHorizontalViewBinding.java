/*
 * Abstract binding for the item_exercise_program_horizental_view layout. It holds one optional
 * title view and takes an ExerciseItem from c.c.f.exercise.list as its variable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import c.c.f.exercise.list.ExerciseItem;

public abstract class ExerciseProgramHorizontalViewBinding extends ViewDataBinding {
  /**
   * This field is marked nullable, so code using it must check for null before setting text.
   */
  @Nullable
  public final TextView titleText;

  @Bindable
  public ExerciseItem mViewModel;

  public ExerciseProgramHorizontalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ExerciseItem viewModel);

  @NonNull
  public static ExerciseProgramHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component and casts the result to this type.
    return (ExerciseProgramHorizontalViewBinding)inflateInternal(inflater, R.layout.item_exercise_program_horizental_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
