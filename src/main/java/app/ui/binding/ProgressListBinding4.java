/*
 * Binds a list screen to a WorkOutFilterPresenter. The filter items feed the RecyclerView, the
 * selected filter fills messageText, and the loading flag switches between the progress bar and
 * the list. Field changes set bits 0x1, 0x2 and 0x4 through onFieldChange, setViewModel sets 0x8
 * and invalidateAll sets 0x10. executeBindings snapshots and clears these bits under the lock and
 * rewrites only the views whose masks match. A tap on retryLayout reaches onClick, which calls
 * onBackClick on the presenter's view.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.base2.BaseViewModel;
import app.workout2.FilterView;
import app.workout2.WorkOutFilterPresenter;
import app.workout.item2.FilterItemViewModel;

public class ProgressListBinding4 extends ProgressListBindingBase implements ClickListener.ClickCallback {

  /**
   * Maps the imageIcon view id to slot 5 of the bindings array, so mapBindings puts that view
   * where the constructor reads it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageIcon, 5);
  }

  // views
  public final LinearLayout emptyLayout;
  public final TextView messageText;
  public final LinearLayout retryLayout;
  // one bit per observable field, 0x8 for the view model, 0x10 for a full rebind
  public long mDirtyFlags = -1L;
  public final View.OnClickListener mCallback8;

  public ProgressListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 6 is the size of the bindings array. Slots 3, 4 and 5 go to the superclass as the
    // RecyclerView, the ProgressBar and the ImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProgressListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of local observable slots, matching ids 0 to 2 in updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 3,
      (android.widget.ProgressBar) bindings[4],
      (android.widget.ImageView) bindings[5],
      (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.progressBar.setTag(null);
    this.emptyLayout = (android.widget.LinearLayout) bindings[0];
    this.emptyLayout.setTag(null);
    this.retryLayout = (android.widget.LinearLayout) bindings[1];
    this.retryLayout.setTag(null);
    this.messageText = (android.widget.TextView) bindings[2];
    this.messageText.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // There is only one click id, so onClick ignores id entirely.
    this.mCallback8 = new ClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Does nothing when no presenter is set. Otherwise the presenter's view must implement
   * FilterView, because it is cast before onBackClick.
   */
  @Override
  public final void onClick(int id, View view) {
    BaseViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      ((FilterView) viewModel.getView()).onBackClick();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkOutFilterPresenter viewModel = this.viewModel;
    int progressVisibility = 0;
    androidx.databinding.ObservableList<FilterItemViewModel> viewModelObservableList;
    java.lang.String viewModelSelectedFilterValue;
    int listVisibility;

    // Each mask pairs a field bit with 0x8 and 0x10: 0x19 for filterItems, 0x1a for selectedFilter
    // and 0x1c for loadingState. A new presenter or a full rebind therefore re-reads all three.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.filterItems
          viewModelObservableList = viewModel.filterItems;
        } else {
          viewModelObservableList = null;
        }
        updateRegistration(0, viewModelObservableList);
      } else {
        viewModelObservableList = null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.ObservableField viewModelSelectedFilter = null;
        if (viewModel != null) {
          // read viewModel.selectedFilter
          viewModelSelectedFilter = viewModel.selectedFilter;
        }
        updateRegistration(1, viewModelSelectedFilter);

        if (viewModelSelectedFilter != null) {
          // read viewModel.selectedFilter.get()
          viewModelSelectedFilterValue = (String) viewModelSelectedFilter.get();
        } else {
          viewModelSelectedFilterValue = null;
        }
      } else {
        viewModelSelectedFilterValue = null;
      }
      long loadingDirty = dirtyFlags & 0x1cL;
      if (loadingDirty != 0) {
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        if (viewModel != null) {
          // read viewModel.loadingState
          viewModelLoading = viewModel.loadingState;
        }
        updateRegistration(2, viewModelLoading);

        boolean viewModelLoadingGet = false;
        if (viewModelLoading != null) {
          // read viewModel.loadingState.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
        if (loadingDirty != 0) {
          if (viewModelLoadingGet) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }

        // the progress bar shows while loading, the list otherwise
        progressVisibility = viewModelLoadingGet ? 0 : 8;
        listVisibility = viewModelLoadingGet ? 8 : 0;
      } else {
        listVisibility = 0;
      }
    } else {
      listVisibility = 0;
      viewModelObservableList = null;
      viewModelSelectedFilterValue = null;
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.progressBar.setVisibility(progressVisibility);
      this.recyclerView.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The retry listener is attached only on a full rebind. onClick reads this.viewModel at tap
      // time, so replacing the presenter needs no re-attach.
      this.retryLayout.setOnClickListener(this.mCallback8);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.messageText, viewModelSelectedFilterValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // A null list is passed on when no presenter is set.
      BindingAdapters.setBrowseGridItems(this.recyclerView, viewModelObservableList);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((WorkOutFilterPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 0x8 is in all three masks, so the next pass re-registers filterItems, selectedFilter and
   * loadingState from the new presenter.
   */
  @Override
  public void setViewModel(WorkOutFilterPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Local ids 0 to 2 are the slots used by updateRegistration, and an unknown id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelFilterItems((androidx.databinding.ObservableList) object, fieldId);
      case 1:
        return onChangeViewModelSelectedFilter((androidx.databinding.ObservableField) object, fieldId);
      case 2:
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets 0x1 and any other id is ignored. The 0x1 bit then reloads the grid through
   * mask 0x19.
   */
  private boolean onChangeViewModelFilterItems(androidx.databinding.ObservableList ViewModelFilterItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedFilter(androidx.databinding.ObservableField ViewModelSelectedFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Replaces all flags with 0x10, which lies in every mask, so the next pass rebinds every view
   * and attaches the retry listener.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
