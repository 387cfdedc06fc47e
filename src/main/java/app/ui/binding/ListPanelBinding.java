/*
 * Binds an ExerciseProgramPresenter to a panel of views. The constructor pulls the views out of
 * the inflated layout by index, clears their tags and builds four click relays, then invalidateAll
 * schedules a first full pass. State moves through the long mDirtyFlags bit set: onFieldChange,
 * setViewModel and invalidateAll raise bits under the object lock, and executeBindings snapshots
 * and clears them. executeBindings reads only the presenter observables whose bits are set,
 * registers for their later changes, and sets visibilities and recycler items from them. Clicks
 * come back through onClick, which routes each listener id to a presenter call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.ui.generated.callback.ClickListener;
import app.exercise.program3.ExerciseProgramPresenter;
import app.exercise.program3.ProgramView;
import ui.exerciseprogram.ExerciseProgramItem;
import app.ui.binding2.BindingAdapters;

public class ListPanelBinding extends ExerciseProgramDetailsBinding implements ClickListener.ClickCallback {
  /**
   * frameRoot has no binding tag, so it is mapped by id to slot 8 of the bindings array; slots 0
   * to 7 are filled from the layout's tagged views.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.frameRoot, 8);
  }
  /**
   * Bits 0x1 to 0x10 mark shareId, subPosition, sectionsState, loadingState and hasNextItem
   * (registration slots 0 to 4), 0x20 a new view model and 0x40 a full invalidation; the
   * constructor's invalidateAll replaces the initial -1 with 0x40.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout layoutTop;
  @NonNull
  public final LinearLayout layoutPlay;
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final LinearLayout layoutNext;
  @NonNull
  public final LinearLayout layoutPrevious;
  @NonNull
  public final LinearLayout layoutRepeat;
  @NonNull
  public final ProgressBar progressBar;
  @Nullable
  public final android.view.View.OnClickListener listenerSelect;
  @Nullable
  public final android.view.View.OnClickListener listenerNext;
  @Nullable
  public final android.view.View.OnClickListener listenerPrevious;
  @Nullable
  public final android.view.View.OnClickListener listenerPlay;

  public ListPanelBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull android.view.View root) {
    // Nine slots: indices 0 to 7 for the tagged views and 8 for frameRoot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ListPanelBinding(DataBindingComponent bindingComponent,
                           android.view.View root, java.lang.Object[] bindings) {
    // The 5 is the count of observable registration slots, ids 0 to 4 in executeBindings and
    // onFieldChange; bindings[8] and bindings[4] go to the base class as the root frame and
    // recyclerView.
    super(bindingComponent, root, 5,
            (FrameLayout) bindings[8],
            (RecyclerView) bindings[4]);
    this.cardView = (androidx.cardview.widget.CardView) bindings[2];
    // Each setTag(null) removes the binding marker the layout used to find the view, leaving the
    // tag free afterwards.
    this.cardView.setTag(null);
    this.layoutNext = (LinearLayout) bindings[3];
    this.layoutNext.setTag(null);
    this.layoutPlay = (LinearLayout) bindings[1];
    this.layoutPlay.setTag(null);
    this.layoutPrevious = (LinearLayout) bindings[5];
    this.layoutPrevious.setTag(null);
    this.layoutRepeat = (LinearLayout) bindings[6];
    this.layoutRepeat.setTag(null);
    this.layoutTop = (LinearLayout) bindings[0];
    this.layoutTop.setTag(null);
    this.progressBar = (ProgressBar) bindings[7];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.listenerSelect = new ClickListener(this, 2);
    this.listenerNext = new ClickListener(this, 4);
    this.listenerPrevious = new ClickListener(this, 3);
    this.listenerPlay = new ClickListener(this, 1);
    // Schedules the first executeBindings with only 0x40 set, which satisfies every mask and is
    // also the only case that attaches the click listeners.
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg) {
    // Reads the presenter at click time; a null presenter makes every click do nothing.
    ExerciseProgramPresenter viewModel = this.mViewModel;
    switch (sourceId) {
      case 1: {
        if (viewModel != null) {
          ((ProgramView) viewModel.getView()).showContent();
        }
        break;
      }
      case 2: {
        // The share message is shown only once a program is loaded; its text is the current
        // shareId value, which may still be null.
        if (viewModel != null && viewModel.exerciseProgram != null) {
          viewModel.getView().showMessage(viewModel.shareId.get());
        }
        break;
      }
      case 3: {
        if (viewModel != null) {
          // Steps back within the same position: with subPosition 2 this calls
          // handleNewPosition(position, 1). position and subPosition are unboxed directly, so both
          // must hold values when clicked.
          viewModel.handleNewPosition(viewModel.position.get().intValue(), viewModel.subPosition.get().intValue() - 1);
        }
        break;
      }
      case 4: {
        if (viewModel != null) {
          // Steps forward: subPosition 2 becomes 3, and the new index passes unchecked to
          // handleNewPosition.
          viewModel.handleNewPosition(viewModel.position.get().intValue(), viewModel.subPosition.get().intValue() + 1);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change arriving while views are being updated sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int layoutPreviousVisibility = 0;
    java.lang.String shareIdGet = null;
    androidx.databinding.ObservableField<java.lang.String> shareId = null;
    androidx.databinding.ObservableField<java.lang.Integer> workoutIndex = null;
    java.lang.Integer workoutIndexGet = null;
    ExerciseProgramPresenter viewModel = mViewModel;
    int progressBarVisibility = 0;
    ObservableList<ExerciseProgramItem> sectionsState = null;
    int layoutRepeatVisibility = 0;
    int recyclerViewVisibility = 0;
    boolean loadingStateGet = false;
    boolean hasNextGet = false;
    androidx.databinding.ObservableBoolean loadingState = null;
    androidx.databinding.ObservableBoolean hasNext = null;

    // 0x7f is every source bit; each inner mask pairs one observable bit with 0x20 and 0x40, so a
    // new presenter or a full invalidation refreshes every section.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.shareId
          shareId = viewModel.shareId;
        }
        // Registers slot 0 on the current shareId so its changes reach onFieldChange; passing null
        // when there is no presenter drops the earlier registration.
        updateRegistration(0, shareId);


        if (shareId != null) {
          // read viewModel.shareId.get()
          shareIdGet = shareId.get();
        }


        // read viewModel.shareId.get() != null
        boolean hasShareId = (shareIdGet) != (null);
        if ((dirtyFlags & 0x61L) != 0) {
          if (hasShareId) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.workoutIndex
          workoutIndex = viewModel.subPosition;
        }
        updateRegistration(1, workoutIndex);


        if (workoutIndex != null) {
          // read viewModel.workoutIndex.get()
          workoutIndexGet = workoutIndex.get();
        }


        // read ViewDataBinding.safeUnbox(viewModel.workoutIndex.get())
        int workoutIndexValue = ViewDataBinding.safeUnbox(workoutIndexGet);
        // read ViewDataBinding.safeUnbox(viewModel.workoutIndex.get()) == 0
        boolean isFirstWorkout = (workoutIndexValue) == (0);
        if ((dirtyFlags & 0x62L) != 0) {
          if (isFirstWorkout) {
                dirtyFlags |= 0x4000L;
          }
          else {
                dirtyFlags |= 0x2000L;
          }
        }


        // read ViewDataBinding.safeUnbox(viewModel.workoutIndex.get()) == 0 ? View.GONE : View.VISIBLE
        layoutPreviousVisibility = ((isFirstWorkout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.sectionsState
          sectionsState = viewModel.sectionsState;
        }
        // Only registered here; the list itself is handed to the recycler further down.
        updateRegistration(2, sectionsState);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingState
          loadingState = viewModel.loadingState;
        }
        updateRegistration(3, loadingState);


        // A missing loadingState reads as false, so the list shows and the progress bar hides.
        if (loadingState != null) {
          // read viewModel.loadingState.get()
          loadingStateGet = loadingState.get();
        }
        if((dirtyFlags & 0x68L) != 0) {
          if(loadingStateGet) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x10000L;
          }
          else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x8000L;
          }
        }

        // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        progressBarVisibility = ((loadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.loadingState.get() ? View.GONE : View.VISIBLE
        recyclerViewVisibility = ((loadingStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.hasNext
          hasNext = viewModel.hasNextItem;
        }
        updateRegistration(4, hasNext);


        // A missing hasNextItem reads as false and hides layoutRepeat.
        if (hasNext != null) {
          // read viewModel.hasNext.get()
          hasNextGet = hasNext.get();
        }
        if((dirtyFlags & 0x70L) != 0) {
          if(hasNextGet) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }

        // read viewModel.hasNext.get() ? View.VISIBLE : View.GONE
        layoutRepeatVisibility = ((hasNextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // View updates run after all reads, each guarded by the same mask as its read, so only
    // sections whose sources changed touch their views.
    if ((dirtyFlags & 0x70L) != 0) {

      this.layoutRepeat.setVisibility(layoutRepeatVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // the card stays visible whatever the share id is

      this.cardView.setVisibility(android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.layoutPrevious.setVisibility(layoutPreviousVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.progressBar.setVisibility(progressBarVisibility);
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // Passes the list through as read, null included when there is no presenter.
      BindingAdapters.setPageSectionItems(this.recyclerView, sectionsState);
    }
    // Listeners are attached only on a full invalidation; they are final and call back into this
    // binding, which reads mViewModel at click time, so a new presenter needs no reattachment.
    if ((dirtyFlags & 0x40L) != 0) {

      this.layoutNext.setOnClickListener(this.listenerSelect);
      this.layoutPlay.setOnClickListener(this.listenerPlay);
      this.layoutPrevious.setOnClickListener(this.listenerPrevious);
      this.layoutRepeat.setOnClickListener(this.listenerNext);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // each cast checks the type of the changed observable
    switch (localFieldId) {
      case 0: {
        ObservableField<?> changedShareId = (ObservableField<?>) object;
        // Only fieldId 0, the whole-value change, marks the bit; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        ObservableField<?> changedWorkoutIndex = (ObservableField<?>) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2: {
        ObservableList<?> changedSectionsState = (ObservableList<?>) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      case 3: {
        ObservableBoolean changedLoadingState = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
      case 4: {
        ObservableBoolean changedHasNext = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the view model; any other id returns false so the caller knows it was not
    // accepted.
    if (1 == variableId) {
      setViewModel((ExerciseProgramPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExerciseProgramPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x20 makes every section reread from the new presenter and re-register, which moves the
      // listeners off the old presenter's observables.
      mDirtyFlags |= 0x20L;
    }
    // Notifies property 1, the view model, to listeners of this binding before scheduling the
    // rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including 0x40 right after construction, means executeBindings still has work
      // to do.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x40 alone already satisfies every mask in executeBindings.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

}
