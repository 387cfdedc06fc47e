/*
 * Keeps a login layout in step with a LoginPresenter. Field-change callbacks, setViewModel and
 * invalidateAll each record a bit in dirtyFlags and request a rebind; executeBindings later uses
 * those bits to decide which views to refresh. Three presenter observables are watched through
 * registration slots 0, 1 and 2: errorCode, mobileMode and the loading state. Seven ClickListener
 * objects share this binding as their callback, and each carries a source id that onClick switches
 * on. The listeners are attached only on a full rebind, and the constructor triggers one through
 * invalidateAll.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.login.LoginPresenter;
import app.login.LoginView;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

/**
 * Binds the checkout options layout to a LoginPresenter. The dirty bits are 0x1 errorCode, 0x2
 * mobileMode, 0x4 loadingVisible, 0x8 view model and 0x10 full rebind, and every view update
 * below is gated by a mask of these.
 */
public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding implements ClickListener.ClickCallback  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Views found by id fill slots 15 to 22 of the 23-slot array that mapBindings returns. The
        // private constructor casts those same indices to the base class's header, option and
        // input views, so an index here must match its cast there.
        viewIdIndexes.put(R.id.frameHeader, 15);
        viewIdIndexes.put(R.id.textHeader, 16);
        viewIdIndexes.put(R.id.linSecondOption, 17);
        viewIdIndexes.put(R.id.linFirstOption, 18);
        viewIdIndexes.put(R.id.frmPhoneNumber, 19);
        viewIdIndexes.put(R.id.edtPhoneNumber, 20);
        viewIdIndexes.put(R.id.frmUserName, 21);
        viewIdIndexes.put(R.id.edtUserName, 22);
    }
    /**
     * Guarded by synchronized(this). The constructor sets it to -1 and invalidateAll then replaces
     * that with 0x10. Each executeBindings pass zeroes it.
     */
    public long dirtyFlags ;
    // views
    public final ScrollView mboundView0;
    /**
     * The number in each mboundView name is that view's slot in the bindings array, as the
     * constructor's casts show.
     */
    public final LinearLayout mboundView1;
    public final TextView mboundView12;
    public final ProgressBar mboundView13;
    public final LinearLayout mboundView14;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    public final TextView mboundView5;
    public final LinearLayout mboundView6;
    public final FrameLayout mboundView7;
    public final LinearLayout mboundView8;
    public final FrameLayout mboundView9;
    // listeners
    public final View.OnClickListener showLoadingListener;
    /**
     * The source id given in the constructor decides the action, not the field name. For example,
     * selectThirdListener carries id 5, so its click calls onIndexSelected(2).
     */
    public final View.OnClickListener selectThirdListener;
    public final View.OnClickListener selectSecondListener;
    public final View.OnClickListener secondOptionListener;
    public final View.OnClickListener retryListener;
    public final View.OnClickListener selectFirstListener;
    public final View.OnClickListener firstOptionListener;

    public ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23 , null, viewIdIndexes));
    }

    private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots. It matches slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[11]
                , (EditText) bindings[10]
                , (EditText) bindings[20]
                , (EditText) bindings[22]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[21]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[16]
        );
        // invalidateAll overwrites this at the end of the constructor. Until then,
        // hasPendingBindings reports true.
        this.dirtyFlags = -1;
        this.container.setTag ( null );
        this.firstInput.setTag ( null );
        this.mboundView0 = ( ScrollView ) bindings [ 0 ];
        this.mboundView0.setTag ( null );
        this.mboundView1 = ( LinearLayout ) bindings [ 1 ];
        this.mboundView1.setTag ( null );
        this.mboundView12 = ( TextView ) bindings [ 12 ];
        this.mboundView12.setTag ( null );
        this.mboundView13 = ( ProgressBar ) bindings [ 13 ];
        this.mboundView13.setTag ( null );
        this.mboundView14 = ( LinearLayout ) bindings [ 14 ];
        this.mboundView14.setTag ( null );
        this.mboundView2 = ( LinearLayout ) bindings [ 2 ];
        this.mboundView2.setTag ( null );
        this.mboundView3 = ( TextView ) bindings [ 3 ];
        this.mboundView3.setTag ( null );
        this.mboundView4 = ( LinearLayout ) bindings [ 4 ];
        this.mboundView4.setTag ( null );
        this.mboundView5 = ( TextView ) bindings [ 5 ];
        this.mboundView5.setTag ( null );
        this.mboundView6 = ( LinearLayout ) bindings [ 6 ];
        this.mboundView6.setTag ( null );
        this.mboundView7 = ( FrameLayout ) bindings [ 7 ];
        this.mboundView7.setTag ( null );
        this.mboundView8 = ( LinearLayout ) bindings [ 8 ];
        this.mboundView8.setTag ( null );
        this.mboundView9 = ( FrameLayout ) bindings [ 9 ];
        this.mboundView9.setTag ( null );
        // Only the root keeps a tag, and it points at this binding under the library's dataBinding
        // id. The tags on the mapped child views were cleared above.
        root.setTag ( androidx.databinding.library.R.id.dataBinding , this );
        // listeners
        this.showLoadingListener = new ClickListener ( this , 7 );
        this.selectThirdListener = new ClickListener ( this , 5 );
        this.selectSecondListener = new ClickListener ( this , 4 );
        this.secondOptionListener = new ClickListener ( this , 2 );
        this.retryListener = new ClickListener ( this , 6 );
        this.selectFirstListener = new ClickListener ( this , 3 );
        this.firstOptionListener = new ClickListener ( this , 1 );
        // Sets the full-rebind bit, so the first executeBindings attaches every listener and reads
        // every observable.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // An object passed with id 1 must be a LoginPresenter, or the cast fails.
        boolean variableSet = true ;
        // 1 is the view model variable id
        if ( 1 == variableId ) {
            setViewModel ( ( LoginPresenter )  variable );
        }
        else  {
            variableSet = false ;
        }
        return variableSet ;
    }

    @ Override
    public void setViewModel ( LoginPresenter viewModel )  {
        this . viewModel  = viewModel ;
        synchronized ( this ) {
            // Bit 0x8 appears in every mask that executeBindings tests (0x1b, 0x1c, 0x1a). A new
            // presenter therefore re-registers all three observables and refreshes every view.
            // Listeners are not reattached, because they read this.viewModel only when clicked.
            dirtyFlags  |= 0x8L ;
        }
        notifyPropertyChanged ( 1 );
        super . requestRebind ( );
    }

    @ Override
    public void invalidateAll ( )  {
        synchronized ( this ) {
                // This assigns rather than ORs, so pending bits are dropped. Nothing is lost,
                // because 0x10 is in every mask and covers them.
                dirtyFlags  = 0x10L ;
        }
        requestRebind ( );
    }

    @ Override
    public boolean onFieldChange ( int localFieldId , Object object , int fieldId )  {
        // localFieldId is the slot number passed to updateRegistration. Unknown slots return false
        // and cause no rebind.
        switch ( localFieldId ) {
            case 0 :
                return onChangeViewModelErrorCode ( ( ObservableField<Integer> ) object , fieldId );
            case 1 :
                return onChangeViewModelMobileMode ( ( ObservableBoolean ) object , fieldId );
            case 2 :
                return onChangeViewModelLoadingVisible ( ( ObservableBoolean ) object , fieldId );
        }
        return false ;
    }
    private boolean onChangeViewModelErrorCode ( ObservableField<Integer> ViewModelErrorCode , int fieldId )  {
        // 0 means every property changed
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x1L ;
            }
            // Returning true makes the base class request a rebind. Any other fieldId returns
            // false and leaves dirtyFlags unchanged.
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelMobileMode ( ObservableBoolean ViewModelMobileMode , int fieldId )  {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x2L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelLoadingVisible ( ObservableBoolean ViewModelLoadingVisible , int fieldId )  {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x4L ;
            }
            return true ;
        }
        return false ;
    }

    @ Override
    public void executeBindings ( )  {
        long dirtyFlags ;
        synchronized ( this ) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits and triggers another pass.
            dirtyFlags = this . dirtyFlags ;
            this . dirtyFlags  = 0 ;
        }
        LoginPresenter viewModel = this . viewModel ;
        int     flValueOfViewModelErrorCodeGet;
        int     mboundView13Visibility;
        int     mboundView8Visibility;
        int     mboundView12Visibility;
        boolean viewModelMobileModeGet;
        int     mboundView6Visibility;

        // 0x1f is the union of all five bits. When none is set, every value takes a default and no
        // view is touched.
        if ( ( dirtyFlags  & 0x1fL ) != 0 ) {
            // Example: only errorCode changed (0x1). 0x1b matches, so both errorCode and
            // mobileMode are re-registered and read, and animateToggle runs. 0x1a and 0x1c do not
            // match, so the text colours, views 6 and 8 and the loading views stay as they are.
            if ( ( dirtyFlags  & 0x1bL ) != 0 ) {
                ObservableField<Integer> viewModelErrorCode;
                ObservableBoolean viewModelMobileMode;
                if (viewModel  != null ) {
                    viewModelErrorCode  = viewModel.errorCode;
                    viewModelMobileMode  = viewModel.mobileMode;
                } else {
                    viewModelErrorCode = null;
                    viewModelMobileMode = null;
                }
                // Registering the current objects moves the listeners onto a new presenter's
                // observables. Passing null when there is no presenter drops the old registration.
                updateRegistration ( 0 , viewModelErrorCode );
                updateRegistration ( 1 , viewModelMobileMode );

                // A missing errorCode field or a null value becomes 0 through safeUnbox below. A
                // missing mobileMode reads as false.
                Integer viewModelErrorCodeGet = viewModelErrorCode != null ? viewModelErrorCode.get() : null;
                if ( viewModelMobileMode != null ) {
                    viewModelMobileModeGet  = viewModelMobileMode.get() ;
                } else {
                    viewModelMobileModeGet = false;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMobileModeGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                flValueOfViewModelErrorCodeGet = ViewDataBinding.safeUnbox ( viewModelErrorCodeGet ) ;
                if((dirtyFlags & 0x1aL) != 0) {
                    // Views 8 and 6 are exclusive: mobile mode shows 6 and hides 8, otherwise the
                    // reverse.
                    mboundView8Visibility = viewModelMobileModeGet ? View.GONE : View.VISIBLE;
                    mboundView6Visibility = viewModelMobileModeGet ? View.VISIBLE : View.GONE;
                } else {
                    // These zero defaults are never applied, because the matching setVisibility
                    // calls run only under the same 0x1a mask that computes real values.
                    mboundView8Visibility = 0;
                    mboundView6Visibility = 0;
                }
            } else {
                flValueOfViewModelErrorCodeGet = 0;
                viewModelMobileModeGet = false;
                mboundView8Visibility = 0;
                mboundView6Visibility = 0;
            }
            // Mask 0x1c covers the loading state, the view model and a full rebind. The loading
            // observable comes from getLoadingState() rather than from a field.
            if ( ( dirtyFlags  & 0x1cL ) != 0 ) {
                ObservableBoolean viewModelLoadingVisible;
                if (viewModel  != null ) {
                    viewModelLoadingVisible  = viewModel.getLoadingState();
                } else {
                    viewModelLoadingVisible = null;
                }
                updateRegistration ( 2 , viewModelLoadingVisible );

                boolean viewModelLoadingVisibleGet;
                if ( viewModelLoadingVisible != null ) {
                    viewModelLoadingVisibleGet  = viewModelLoadingVisible.get() ;
                } else {
                    viewModelLoadingVisibleGet = false;
                }
                if(viewModelLoadingVisibleGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // Example: loading true makes progress bar 13 VISIBLE and text 12 GONE; false
                // swaps them.
                mboundView13Visibility = viewModelLoadingVisibleGet ? View.VISIBLE : View.GONE;
                mboundView12Visibility = viewModelLoadingVisibleGet ? View.GONE : View.VISIBLE;
            } else {
                mboundView12Visibility = 0;
                mboundView13Visibility = 0;
            }
        } else {
            mboundView12Visibility = 0;
            flValueOfViewModelErrorCodeGet = 0;
            mboundView6Visibility = 0;
            viewModelMobileModeGet = false;
            mboundView13Visibility = 0;
            mboundView8Visibility = 0;
        }
        if ( ( dirtyFlags  & 0x10L ) != 0 ) {
            this . container . setOnClickListener ( retryListener );
            this . firstInput . setOnClickListener ( selectThirdListener );
            this . mboundView14 . setOnClickListener ( showLoadingListener );
            this . mboundView2 . setOnClickListener ( firstOptionListener );
            this . mboundView4 . setOnClickListener ( secondOptionListener );
            this . mboundView7 . setOnClickListener ( selectFirstListener );
            this . mboundView9 . setOnClickListener ( selectSecondListener );
        }
        if ( ( dirtyFlags  & 0x1bL ) != 0 ) {
            // Runs when errorCode or mobileMode changes, and passes both the current mode and the
            // unboxed error code.
            BindingAdapters .  animateToggle ( this . mboundView1 , viewModelMobileModeGet , flValueOfViewModelErrorCodeGet );
        }
        if ( ( dirtyFlags  & 0x1cL ) != 0 ) {
            this . mboundView12 . setVisibility ( mboundView12Visibility );
            this . mboundView13 . setVisibility ( mboundView13Visibility );
        }
        if ( ( dirtyFlags  & 0x1aL ) != 0 ) {
            // View 3's colour is left to setTextColorByState. View 5 is set directly: white in
            // mobile mode, colorPrimary otherwise, both read from view 5's resources.
            BindingAdapters .  setTextColorByState ( this . mboundView3 , viewModelMobileModeGet );
            TextView view = this . mboundView5 ;
            Resources resources;
            int colorRes;
            if ( viewModelMobileModeGet ) {
                resources = view.getContext().getResources();
                colorRes = R.color.white;
            } else {
                resources = view.getContext().getResources();
                colorRes = R.color.colorPrimary;
            }
            view.setTextColor ( resources.getColor ( colorRes ) );
            this . mboundView6 . setVisibility ( mboundView6Visibility );
            this . mboundView8 . setVisibility ( mboundView8Visibility );
        }
    }

    @ Override
    public final void onClick ( int sourceId , View callbackArg_0 )  {
        // Ids outside 1 to 7 fall through to default and do nothing.
        switch ( sourceId ) {
            case  1 : {
                // Option one switches mobile mode off, then asks the view for progress step 1 and
                // index 0. Nothing happens if the presenter or its view is missing.
                LoginPresenter viewModel = this . viewModel ;
                if ( viewModel != null && viewModel.getView() != null ) {
                    // Setting mobileMode fires slot 1 and schedules the toggle, colour and
                    // visibility updates for the next pass.
                    viewModel.mobileMode.set ( false );
                    viewModel.getView().showProgress(1);
                    viewModel.getView().showIndex(0);
                }
                break;
            }
            case  2 : {
                // Option two sets progress 0, switches mobile mode on, then calls showIndex(1) and
                // showIndex(2) in that order.
                LoginPresenter viewModel = this . viewModel ;
                if ( viewModel != null && viewModel.getView() != null ) {
                    viewModel.getView().showProgress(0);
                    viewModel.mobileMode.set ( true );
                    viewModel.getView().showIndex(1);
                    viewModel.getView().showIndex(2);
                }
                break;
            }
            case  3 : {
                // Cases 3 to 5 pass indices 0, 1 and 2 to onIndexSelected. They need only a
                // presenter, not a view.
                LoginPresenter viewModel = this . viewModel ;
                if ( viewModel != null ) {
                    viewModel.onIndexSelected(0);
                }
                break;
            }
            case  4 : {
                LoginPresenter viewModel = this . viewModel ;
                if ( viewModel != null ) {
                    viewModel.onIndexSelected(1);
                }
                break;
            }
            case  5 : {
                LoginPresenter viewModel = this . viewModel ;
                if ( viewModel != null ) {
                    viewModel.onIndexSelected(2);
                }
                break;
            }
            case  6 : {
                // Cases 6 and 7 cast the presenter's view to LoginView, so any view attached to
                // the presenter must implement it.
                BaseViewModel viewModel = this . viewModel ;
                if ( viewModel != null && viewModel.getView() != null ) {
                    ((LoginView) viewModel.getView()).showRetry();
                }
                break;
            }
            case  7 : {
                BaseViewModel viewModel = this . viewModel ;
                if ( viewModel != null && viewModel.getView() != null ) {
                    ((LoginView) viewModel.getView()).showLoading();
                }
                break;
            }
            default:
                break;
        }
    }
}
