/*
 * Exposes only an ExerciseItem variable and a static inflate helper. The ExerciseItem imported
 * here comes from app.exercise.program.adapter, while the other exercise item bindings import it
 * from c.c.f.exercise.list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.exercise.program.adapter.ExerciseItem;

/**
 * Abstract binding with no view fields for the item_section_work_out_view layout, bound to an
 * ExerciseItem.
 */
public abstract class SectionWorkOutViewBinding extends ViewDataBinding {
  @Bindable
  public ExerciseItem mViewModel;

  public SectionWorkOutViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ExerciseItem viewModel);

  @NonNull
  public static SectionWorkOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_section_work_out_view with the default binding component and casts the result
    // to this type.
    return (SectionWorkOutViewBinding)inflateInternal(inflater, R.layout.item_section_work_out_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
