/*
 * Drives a checkout description layout from a CheckOutViewModel. Five observables are watched in
 * slots 0 to 4, and their change callbacks mark dirty bits. executeBindings turns those bits into
 * description text, visibilities, spinner items and a text watcher on the input field. Whether
 * there are bank cards decides both the description string and whether the card picker or the
 * add-card row is shown. Four click listeners, attached on a full rebind, forward by source id to
 * the CheckOutView behind the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.ui.base2.BaseViewModel;
import app.ui.bankcards.CardItem;
import app.ui.binding2.BindingAdapters;
import app.ui.checkout.CheckOutView;
import app.ui.checkout.CheckOutViewModel;
import app.ui.generated.callback.ClickListener;
import app.util.TextBindingAdapters;

/**
 * Binds the checkout description layout to a CheckOutViewModel. The dirty bits are 0x1
 * gatewayCode, 0x2 emptyCards, 0x4 selectedCard, 0x8 formattedMaxAmount, 0x10 loadingState, 0x20
 * view model and 0x40 full rebind.
 */
public class CheckOutDescriptionBinding extends BaseSpinnerBinding implements ClickListener.ClickCallback  {

    /**
     * Guarded by synchronized(this). It starts at -1, becomes 0x40 when the constructor calls
     * invalidateAll, and is zeroed at the start of each executeBindings.
     */
    public long dirtyFlags ;
    // views
    public final LinearLayout rootLayout;
    /**
     * Each mboundViewN is slot N of the bindings array; frameFirst and frameSecond are slots 4 and
     * 6.
     */
    public final TextView mboundView1;
    public final ProgressBar mboundView10;
    public final LinearLayout mboundView2;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final LinearLayout mboundView7;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;
    // listeners
    public final View.OnClickListener clearAmountListener;
    public final View.OnClickListener checkoutListener;
    public final View.OnClickListener addBankCardListener;
    public final View.OnClickListener dismissListener;

    public CheckOutDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 11 slots, 0 to 10, with no id-to-slot table. Slot 5 is the input field and slot 3
        // the spinner, both handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11 , null, null));
    }

    private CheckOutDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (EditText) bindings[5]
                , (Spinner) bindings[3]
        );
        this.dirtyFlags = -1;
        this.inputField.setTag ( null );
        this.rootLayout = ( LinearLayout ) bindings [ 0 ];
        this.rootLayout.setTag ( null );
        this.mboundView1 = ( TextView ) bindings [ 1 ];
        this.mboundView1.setTag ( null );
        this.mboundView10 = ( ProgressBar ) bindings [ 10 ];
        this.mboundView10.setTag ( null );
        this.mboundView2 = ( LinearLayout ) bindings [ 2 ];
        this.mboundView2.setTag ( null );
        this.frameFirst = ( FrameLayout ) bindings [ 4 ];
        this.frameFirst.setTag ( null );
        this.frameSecond = ( FrameLayout ) bindings [ 6 ];
        this.frameSecond.setTag ( null );
        this.mboundView7 = ( LinearLayout ) bindings [ 7 ];
        this.mboundView7.setTag ( null );
        this.mboundView8 = ( LinearLayout ) bindings [ 8 ];
        this.mboundView8.setTag ( null );
        this.mboundView9 = ( TextView ) bindings [ 9 ];
        this.mboundView9.setTag ( null );
        this.spinner.setTag ( null );
        root.setTag ( androidx.databinding.library.R.id.dataBinding , this );
        // listeners
        this.clearAmountListener = new ClickListener ( this , 2 );
        this.checkoutListener = new ClickListener ( this , 4 );
        this.addBankCardListener = new ClickListener ( this , 1 );
        this.dismissListener = new ClickListener ( this , 3 );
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
            setViewModel ( ( CheckOutViewModel )  variable );
        }
        else  {
            variableSet = false ;
        }
        return variableSet ;
    }

    @ Override
    public void setViewModel ( CheckOutViewModel viewModel )  {
        this . viewModel  = viewModel ;
        synchronized ( this ) {
            // 0x20 is in every mask that executeBindings tests (0x61, 0x6a, 0x64, 0x70, 0x62). A
            // new view model therefore re-registers all observables and refreshes every view
            // except the listeners.
            dirtyFlags  |= 0x20L ;
        }
        notifyPropertyChanged ( 1 );
        super . requestRebind ( );
    }

    @ Override
    public void invalidateAll ( )  {
        synchronized ( this ) {
                // This assigns rather than ORs. Because 0x40 is in every mask, no pending work is
                // lost.
                dirtyFlags  = 0x40L ;
        }
        requestRebind ( );
    }

    @ Override
    public boolean onFieldChange ( int localFieldId , Object object , int fieldId )  {
        // Case numbers match the updateRegistration slots: 0 gatewayCode, 1 emptyCards, 2
        // selectedCard, 3 formattedMaxAmount, 4 loadingState.
        switch ( localFieldId ) {
            case 0 :
                return onChangeViewModelGatewayCode ( ( ObservableField<String> ) object , fieldId );
            case 1 :
                return onChangeViewModelEmptyCards ( ( ObservableBoolean ) object , fieldId );
            case 2 :
                return onChangeViewModelSelectedCard ( ( ObservableList<CardItem> ) object , fieldId );
            case 3 :
                return onChangeViewModelFormattedMaxAmount ( ( ObservableField<String> ) object , fieldId );
            case 4 :
                return onChangeViewModelLoadingVisible ( ( ObservableBoolean ) object , fieldId );
        }
        return false ;
    }
    private boolean onChangeViewModelGatewayCode ( ObservableField<String> ViewModelGatewayCode , int fieldId )  {
        // 0 means every property changed
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x1L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelEmptyCards ( ObservableBoolean ViewModelEmptyCards , int fieldId )  {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x2L ;
            }
            return true ;
        }
        return false ;
    }
    /**
     * Bit 0x4 only feeds the spinner refresh under mask 0x64.
     */
    private boolean onChangeViewModelSelectedCard ( ObservableList<CardItem> ViewModelSelectedCard , int fieldId )  {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x4L ;
            }
            return true ;
        }
        return false ;
    }
    /**
     * Bit 0x8 is in mask 0x6a, so an amount change re-reads emptyCards before the description is
     * rebuilt.
     */
    private boolean onChangeViewModelFormattedMaxAmount ( ObservableField<String> ViewModelFormattedMaxAmount , int fieldId )  {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x8L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelLoadingVisible ( ObservableBoolean ViewModelLoadingVisible , int fieldId )  {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    dirtyFlags  |= 0x10L ;
            }
            return true ;
        }
        return false ;
    }

    @ Override
    public void executeBindings ( )  {
        long dirtyFlags ;
        synchronized ( this ) {
            // Taking the snapshot and clearing under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = this . dirtyFlags ;
            this . dirtyFlags  = 0 ;
        }
        CheckOutViewModel viewModel = this . viewModel ;
        boolean viewModelEmptyCardsGet;
        int     frameFirstVisibility;
        ObservableList<CardItem> viewModelSelectedCard;
        int     mboundView10Visibility;
        int     mboundView9Visibility;
        int     mboundView2Visibility;

        if ( ( dirtyFlags  & 0x7fL ) != 0 ) {
            // Mask 0x61 keeps slot 0 registered. The same mask later re-runs
            // addSecondaryTextWatcher on the input field, so every gatewayCode change reaches that
            // call.
            if ( ( dirtyFlags  & 0x61L ) != 0 ) {
                ObservableField<String> viewModelGatewayCode;
                if (viewModel  != null ) {
                    viewModelGatewayCode  = viewModel.gatewayCode;
                } else {
                    viewModelGatewayCode = null;
                }
                updateRegistration ( 0 , viewModelGatewayCode );
                if ( viewModelGatewayCode != null ) {
                    String viewModelGatewayCodeGet  = viewModelGatewayCode.get() ;
                }
            }
            // emptyCards is read when it, the formatted amount, the view model or a full rebind
            // changed, because both the visibilities and the description depend on it.
            if ( ( dirtyFlags  & 0x6aL ) != 0 ) {
                ObservableBoolean viewModelEmptyCards;
                if (viewModel  != null ) {
                    viewModelEmptyCards  = viewModel.emptyCards;
                } else {
                    viewModelEmptyCards = null;
                }
                updateRegistration ( 1 , viewModelEmptyCards );

                if ( viewModelEmptyCards != null ) {
                    viewModelEmptyCardsGet  = viewModelEmptyCards.get() ;
                } else {
                    viewModelEmptyCardsGet = false;
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelEmptyCardsGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Bit 0x200 means cards are present and gates the amount lookup further down. The
                // empty case never sets it.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(viewModelEmptyCardsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    // Example: emptyCards true hides frameFirst and the spinner and shows the
                    // add-card row mboundView2; false does the reverse.
                    frameFirstVisibility = viewModelEmptyCardsGet ? View.GONE : View.VISIBLE;
                    mboundView2Visibility = viewModelEmptyCardsGet ? View.VISIBLE : View.GONE;
                } else {
                    frameFirstVisibility = 0;
                    mboundView2Visibility = 0;
                }
            } else {
                viewModelEmptyCardsGet = false;
                frameFirstVisibility = 0;
                mboundView2Visibility = 0;
            }
            // With no view model the list is null, and setSpinnerItems receives null.
            if ( ( dirtyFlags  & 0x64L ) != 0 ) {
                if (viewModel  != null ) {
                    viewModelSelectedCard  = viewModel.selectedCard;
                } else {
                    viewModelSelectedCard = null;
                }
                updateRegistration ( 2 , viewModelSelectedCard );
            } else {
                viewModelSelectedCard = null;
            }
            if ( ( dirtyFlags  & 0x70L ) != 0 ) {
                ObservableBoolean viewModelLoadingVisible;
                if (viewModel  != null ) {
                    viewModelLoadingVisible  = viewModel.loadingState;
                } else {
                    viewModelLoadingVisible = null;
                }
                updateRegistration ( 4 , viewModelLoadingVisible );

                boolean viewModelLoadingVisibleGet;
                if ( viewModelLoadingVisible != null ) {
                    viewModelLoadingVisibleGet  = viewModelLoadingVisible.get() ;
                } else {
                    viewModelLoadingVisibleGet = false;
                }
                if(viewModelLoadingVisibleGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                // Progress bar 10 and text 9 are exclusive on loadingState.
                mboundView10Visibility = viewModelLoadingVisibleGet ? View.VISIBLE : View.GONE;
                mboundView9Visibility = viewModelLoadingVisibleGet ? View.GONE : View.VISIBLE;
            } else {
                mboundView9Visibility = 0;
                mboundView10Visibility = 0;
            }
        } else {
            viewModelEmptyCardsGet = false;
            frameFirstVisibility = 0;
            viewModelSelectedCard = null;
            mboundView2Visibility = 0;
            mboundView9Visibility = 0;
            mboundView10Visibility = 0;
        }
        // the formatted description is only needed when there are cards
        String checkOutDescription;
        // Example: cards present and formattedMaxAmount changed (0x8). 0x6a matches and emptyCards
        // is false, so 0x200 is set, slot 3 is registered and the amount fills
        // R.string.checkOutDescription. 0x62, 0x64 and 0x70 do not match. With no cards, this
        // block is skipped and slot 3 is not re-registered on that pass.
        if ( ( dirtyFlags  & 0x200L ) != 0 ) {
            ObservableField<String> viewModelFormattedMaxAmount;
            if (viewModel  != null ) {
                viewModelFormattedMaxAmount  = viewModel.formattedMaxAmount;
            } else {
                viewModelFormattedMaxAmount = null;
            }
            updateRegistration ( 3 , viewModelFormattedMaxAmount );
            String viewModelFormattedMaxAmountGet = viewModelFormattedMaxAmount != null ? viewModelFormattedMaxAmount.get() : null;
            checkOutDescription = mboundView1.getResources().getString(R.string.checkOutDescription, viewModelFormattedMaxAmountGet);
        } else {
            checkOutDescription = null;
        }
        // The text is chosen under mask 0x6a: the no-card string when emptyCards is true,
        // otherwise the formatted description. Outside that mask it stays null and setText is not
        // called.
        long descriptionDirtyFlags = dirtyFlags & 0x6aL;
        String descriptionText = descriptionDirtyFlags != 0
                ? viewModelEmptyCardsGet ? mboundView1.getResources().getString(R.string.checkOutDescriptionNoBankCardFind) : checkOutDescription
                : null;
        if ( ( dirtyFlags  & 0x61L ) != 0 ) {
            BindingAdapters .  addSecondaryTextWatcher ( this . inputField );
        }
        if ( descriptionDirtyFlags != 0 ) {
            TextBindingAdapters .  setText ( this . mboundView1 , descriptionText );
        }
        if ( ( dirtyFlags  & 0x70L ) != 0 ) {
            this . mboundView10 . setVisibility ( mboundView10Visibility );
            this . mboundView9 . setVisibility ( mboundView9Visibility );
        }
        if ( ( dirtyFlags  & 0x62L ) != 0 ) {
            this . mboundView2 . setVisibility ( mboundView2Visibility );
            this . frameFirst . setVisibility ( frameFirstVisibility );
            // The spinner copies frameFirst's visibility, so both hide together when there are no
            // cards.
            this . spinner . setVisibility ( frameFirstVisibility );
        }
        // Attached only on a full rebind. The listeners read this.viewModel at click time, so a
        // later setViewModel needs no reattachment.
        if ( ( dirtyFlags  & 0x40L ) != 0 ) {
            this . mboundView2 . setOnClickListener ( addBankCardListener );
            this . frameSecond . setOnClickListener ( clearAmountListener );
            this . mboundView7 . setOnClickListener ( dismissListener );
            this . mboundView8 . setOnClickListener ( checkoutListener );
        }
        if ( ( dirtyFlags  & 0x64L ) != 0 ) {
            BindingAdapters .  setSpinnerItems ( this . spinner , viewModelSelectedCard );
        }
    }

    @ Override
    public final void onClick ( int sourceId , View callbackArg_0 )  {
        // Each case needs a view model and casts its view to CheckOutView. Ids other than 1 to 4
        // do nothing.
        switch ( sourceId ) {
            case  1 : {
                BaseViewModel viewModel = this . viewModel ;
                if ( viewModel != null ) {
                    ((CheckOutView) viewModel.getView()).onAddBankCardClick();
                }
                break;
            }
            case  2 : {
                BaseViewModel viewModel = this . viewModel ;
                if ( viewModel != null ) {
                    ((CheckOutView) viewModel.getView()).clearAmount();
                }
                break;
            }
            case  3 : {
                BaseViewModel viewModel = this . viewModel ;
                if ( viewModel != null ) {
                    ((CheckOutView) viewModel.getView()).dismiss();
                }
                break;
            }
            case  4 : {
                BaseViewModel viewModel = this . viewModel ;
                if ( viewModel != null ) {
                    ((CheckOutView) viewModel.getView()).onCheckoutClick();
                }
                break;
            }
        }
    }
}
