/*
 * Binds a GymDetailViewModel to a row with a count label, a RecyclerView and a clickable layout,
 * and keeps them in step with three observables on the model. Field-change callbacks and
 * setViewModel only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes just the views whose masks match. Each
 * mask joins one observable's bit with the item bit 0x8 and the full-rebind bit 0x10, so swapping
 * the model refreshes everything while one observable changing refreshes only its own view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Implements ClickCallback so mCallback1 routes clicks on layoutSecond to onClick with source id 1.
 */
public class AssessmentItemBinding extends AssessmentItemBindingBase2 implements app.ui.generated.callback.ClickListener.ClickCallback {

    // views
    public final android.widget.LinearLayout layoutFirst;
    public final android.widget.LinearLayout layoutSecond;
    public final android.widget.TextView textCount;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the four bound views under root into an array (slots 0 to 3) and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public AssessmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AssessmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching ids 0, 1 and 2
        // in onFieldChange; slot 3 of the view array is the RecyclerView that the base class
        // holds.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.layoutFirst = (android.widget.LinearLayout) bindings[0];
        // The layout tag that let mapBindings find each view is cleared once the view is captured
        // in a field.
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.textCount = (android.widget.TextView) bindings[2];
        this.textCount.setTag(null);
        this.recyclerView.setTag(null);
        // Storing this binding on root under the library's dataBinding tag lets it be looked up
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.generated.callback.ClickListener(this, 1);
        // Replaces the all-ones starting flags with just the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so all views refresh; it is also the
                // only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidation, a new model or an
            // observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the binding reports it has
        // no such variable.
        if (1 == variableId) {
            setViewModel((app.gym.detail.GymDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.gym.detail.GymDetailViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x8 is in the masks of all three observables, so a new model makes each
            // of them be re-read and re-registered on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAssessmentLive((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeItemAssessmentCountText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeItemLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAssessmentLive(androidx.databinding.ObservableList ItemAssessmentLive, int fieldId) {
        // Only field id 0, a whole-value change, marks the list dirty. Bit 0x1 matches only mask
        // 0x19, so the list is re-read while the count text and visibility are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAssessmentCountText(androidx.databinding.ObservableField ItemAssessmentCountText, int fieldId) {
        // Bit 0x2 matches only mask 0x1a, so a new count text reformats textCount without touching
        // the list or its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingState(androidx.databinding.ObservableBoolean ItemLoadingState, int fieldId) {
        // Bit 0x4 matches only mask 0x1c, so a loading change updates only the RecyclerView's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String temResourceName = null;
        java.lang.String itemAssessmentCountTextGet = null;
        int itemLoadingStateIsLoadingViewGone = 0;
        androidx.databinding.ObservableList<app.assessment.list.adapter.AssessmentItem> itemAssessmentLive = null;
        androidx.databinding.ObservableField itemAssessmentCountText = null;
        androidx.databinding.ObservableBoolean itemLoadingState = null;
        boolean itemLoadingStateIsLoading = false;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers bits 0 to 4; if none of them is set, no model value needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a count text change alone leaves flags 0x2; 0x2 & 0x19 is 0, so the
            // list is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read item.assessmentLive
                    itemAssessmentLive = (mItem != null) ? mItem.assessmentLive : null;
                    // Registering slot 0 on the current list routes its later changes to
                    // onFieldChange; with a null item the list is null and the slot is
                    // unregistered.
                    updateRegistration(0, itemAssessmentLive);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read item.assessmentCountText
                    itemAssessmentCountText = (mItem != null) ? mItem.assessmentCountText : null;
                    updateRegistration(1, itemAssessmentCountText);


                    // read item.assessmentCountText value
                    itemAssessmentCountTextGet = (itemAssessmentCountText != null) ? (java.lang.String) itemAssessmentCountText.get() : null;
                    // read textCount.getResources()
                    temResourceName = textCount.getResources().getString(R.string.assessmentCount, itemAssessmentCountTextGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read item.loadingState
                    itemLoadingState = (mItem != null) ? mItem.loadingState : null;
                    updateRegistration(2, itemLoadingState);


                    // read item.loadingState value
                    itemLoadingStateIsLoading = (itemLoadingState != null) ? itemLoadingState.get() : false;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemLoadingStateIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.loadingState value ? View.GONE : View.VISIBLE
                    itemLoadingStateIsLoadingViewGone = ((itemLoadingStateIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only the full-rebind bit attaches the listener, so setting a new model keeps the
        // listener from the first bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutSecond.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.util.TextBindingAdapters.setText(this.textCount, temResourceName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.ui.binding2.BindingAdapters.setExploreItems(this.recyclerView, itemAssessmentLive);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recyclerView.setVisibility(itemLoadingStateIsLoadingViewGone);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.gym.detail.GymDetailViewModel item = mItem;
        boolean itemJavaLangObjectNull = false;



        // The item is read once into a local so a concurrent setViewModel cannot null it between check
        // and call. With no item the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.getView().showPhone(item.gym.owner);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.assessmentLive
        flag 1 (0x2L): item.assessmentCountText
        flag 2 (0x4L): item.loadingState
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.loadingState value ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.loadingState value ? View.GONE : View.VISIBLE
    flag mapping end*/
}
