/*
 * Shows either a progress bar or a RecyclerView, according to a SocialNetworkPresenter's loading
 * flag, and hands the presenter's contacts list to the recycler. loadingState and contacts are
 * watched in slots 0 and 1, and their callbacks mark bits 0x1 and 0x2. setViewModel marks 0x4 and
 * invalidateAll sets 0x8; executeBindings refreshes only the views whose masks those bits hit. The
 * single click listener, on the container, tells the presenter's view that contacts were updated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.adapter.WorkoutItemState;
import app.profile.social2.SocialNetworkDialogView;
import app.profile.social2.SocialNetworkPresenter;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

public class RecyclerProgressBinding extends BaseRecyclerBinding implements ClickListener.ClickCallback  {

    /**
     * Guarded by synchronized(this). It is -1 during construction, 0x8 after invalidateAll, and
     * zeroed by each executeBindings.
     */
    public long dirtyFlags ;
    // views
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    // listeners
    public final View.OnClickListener containerClickListener;

    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, RecyclerView 1 (handed to the base class), progress bar 2 and
        // container 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4 , null, null));
    }

    private RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one for loadingState and one for contacts.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.rootLayout = ( LinearLayout ) bindings [ 0 ];
        this.rootLayout.setTag ( null );
        this.progressBar = ( ProgressBar ) bindings [ 2 ];
        this.progressBar.setTag ( null );
        this.container = ( LinearLayout ) bindings [ 3 ];
        this.container.setTag ( null );
        this.recyclerView.setTag ( null );
        root.setTag ( androidx.databinding.library.R.id.dataBinding , this );
        // listeners
        this.containerClickListener = new ClickListener ( this , 1 );
        invalidateAll ( ) ;
    }
    @ Override
    public boolean hasPendingBindings ( )  {
        synchronized ( this ) {
            if (dirtyFlags != 0 ) {
                return true ;
            }
            return false ;
        }
    }

    @ Override
    public boolean setVariable ( int variableId , Object variable )  {
        boolean variableSet = true ;
        // 1 is the view model variable id
        if ( 1 == variableId ) {
            setViewModel ( ( SocialNetworkPresenter )  variable );
        }
        else  {
            variableSet = false ;
        }
        return variableSet ;
    }

    @ Override
    public void setViewModel ( SocialNetworkPresenter viewModel )  {
        this . viewModel  = viewModel ;
        synchronized ( this ) {
            dirtyFlags  |= 0x4L ;
        }
        notifyPropertyChanged ( 1 );
        super . requestRebind ( );
    }

    @ Override
    public void invalidateAll ( )  {
        synchronized ( this ) {
                // Assigns rather than ORs; 0x8 is in both masks 0xd and 0xe, so nothing pending is
                // lost.
                dirtyFlags  = 0x8L ;
        }
        requestRebind ( );
    }

    @ Override
    public boolean onFieldChange ( int localFieldId , Object object , int fieldId )  {
        switch ( localFieldId ) {
            case 0 :
                return onChangeViewModelLoadingVisible ( ( ObservableBoolean ) object , fieldId );
            case 1 :
                return onChangeViewModelContacts ( ( ObservableList<WorkoutItemState> ) object , fieldId );
        }
        return false ;
    }
    private boolean onChangeViewModelLoadingVisible ( ObservableBoolean ViewModelLoadingVisible , int fieldId )  {
        // 0 means every property changed
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x1L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelContacts ( ObservableList<WorkoutItemState> ViewModelContacts , int fieldId )  {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x2L ;
            }
            return true ;
        }
        return false ;
    }

    @ Override
    public void executeBindings ( )  {
        long dirtyFlags ;
        synchronized ( this ) {
            dirtyFlags = this . dirtyFlags ;
            this . dirtyFlags  = 0 ;
        }
        SocialNetworkPresenter viewModel = this . viewModel ;
        ObservableList<WorkoutItemState> viewModelContacts = null;
        // The default 0 equals View.VISIBLE, but it is applied only under mask 0xd, where it is
        // always recomputed first.
        int     progressBarVisibility = 0;
        int     recyclerViewVisibility;

        if ( ( dirtyFlags  & 0xfL ) != 0 ) {
            // Mask 0xd covers loading, the view model and a full rebind. Example: loading true
            // gives the progress bar VISIBLE and the recycler GONE; false swaps them.
            if ( ( dirtyFlags  & 0xdL ) != 0 ) {
                ObservableBoolean viewModelLoadingVisible;
                if (viewModel  != null ) {
                    viewModelLoadingVisible  = viewModel.loadingState;
                } else {
                    viewModelLoadingVisible = null;
                }
                updateRegistration ( 0 , viewModelLoadingVisible );

                boolean viewModelLoadingVisibleGet;
                if ( viewModelLoadingVisible != null ) {
                    viewModelLoadingVisibleGet  = viewModelLoadingVisible.get() ;
                } else {
                    viewModelLoadingVisibleGet = false;
                }
                if(viewModelLoadingVisibleGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                progressBarVisibility = viewModelLoadingVisibleGet ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = viewModelLoadingVisibleGet ? View.GONE : View.VISIBLE;
            } else {
                recyclerViewVisibility = 0;
            }
            // Mask 0xe covers contacts, the view model and a full rebind.
            if ( ( dirtyFlags  & 0xeL ) != 0 ) {
                if (viewModel  != null ) {
                    // A null view model leaves the list null. That unregisters slot 1, and the
                    // null list is passed on to setGroupGridItems.
                    viewModelContacts  = viewModel.contacts;
                }
                updateRegistration ( 1 , viewModelContacts );
            }
        } else {
            recyclerViewVisibility = 0;
        }
        if ( ( dirtyFlags  & 0xdL ) != 0 ) {
            this . progressBar . setVisibility ( progressBarVisibility );
            this . recyclerView . setVisibility ( recyclerViewVisibility );
        }
        if ( ( dirtyFlags  & 0x8L ) != 0 ) {
            // Attached only on a full rebind; the click reads this.viewModel at that moment.
            this . container . setOnClickListener ( this . containerClickListener );
        }
        if ( ( dirtyFlags  & 0xeL ) != 0 ) {
            // Receives the list again on every contacts change, view-model change or full rebind.
            BindingAdapters .  setGroupGridItems ( this . recyclerView , viewModelContacts );
        }
    }

    @ Override
    public final void onClick ( int sourceId , View callbackArg_0 )  {
        // Only one listener exists, so sourceId is not checked. The presenter's view must be a
        // SocialNetworkDialogView for the cast to succeed.
        BaseViewModel viewModel = this . viewModel ;
        if ( viewModel != null ) {
            ((SocialNetworkDialogView) viewModel.getView()).onContactsUpdated();
        }
    }
}
