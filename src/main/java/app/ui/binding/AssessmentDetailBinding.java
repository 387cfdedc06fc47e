/*
 * Binds an AssessmentPresenter's observable fields to the views of an assessment detail screen,
 * and turns clicks on seven of those views into presenter or view calls. Each observed field
 * change, each new view model and each full rebind sets a bit in mDirtyFlags under the object
 * lock, then asks for a rebind. executeBindings() takes the bits and clears them, re-reads only
 * the fields those bits name, re-registers their observers, and pushes texts, images and
 * visibilities into the views. Click listeners are attached on the full-rebind pass. Each listener
 * carries an id that onClick() switches on, and onClick() reads the current view model at click
 * time.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belrilia.data.model.responseModel.BuyResponseModel;
import com.belrilia.setav.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashMap;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.util.TextBindingAdapters;
import app.core.ui.assessment.AssessmentPresenter;
import app.core.ui.assessment.AssessmentView;

/**
 * Implements ClickCallback so every ClickListener built in the constructor calls back into
 * onClick() here with its own id. The view model is kept in the inherited viewModel field.
 */
public class AssessmentDetailBinding extends AssessmentDetailBaseBinding implements ClickListener.ClickCallback {
    /**
     * Views found by id rather than by binding slot order: mapBindings puts the app bar into slot
     * 21 and the collapsing toolbar into slot 22 of the array it returns.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shown for purchase state "both" or "PurchasedComplete". A click sends id 4, which opens the
     * result web view.
     */
    public final LinearLayout actionContainer;
    /**
     * Its text is the status-dependent label. It is hidden when hasResult is true.
     */
    public final TextView actionText;
    /**
     * Built once in the constructor and only attached on full-rebind passes; the name suffixes
     * differ from the ids the listeners pass to onClick().
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    /**
     * Every write after the constructor happens inside synchronized(this). Bits from observer
     * callbacks therefore cannot be lost between the read and the reset in executeBindings().
     */
    public long mDirtyFlags;
    /**
     * Shows the register or buy label chosen from price. Its Resources also supply the localized
     * free text that price is compared with.
     */
    public final TextView buttonText;
    /**
     * Hidden (GONE) while canStart is true, and visible when it is false or missing.
     */
    public final CardView cardView;
    /**
     * Visible only for purchase state "notPurchased". A click sends id 6, which runs the
     * free-price purchase branch.
     */
    public final LinearLayout completeContainer;
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Displays questionsCount, not the description field.
     */
    public final TextView descriptionText;
    /**
     * Displays responseTime.
     */
    public final TextView detailText;
    /**
     * Hidden together with loadingContainer while loadingState is true.
     */
    public final LinearLayout hintContainer;
    /**
     * Loaded from the imageRes resource id.
     */
    public final ImageView iconImage;
    /**
     * Loaded from imageUrl with loadBottomRoundedImage. A click sends id 1, which shows the
     * assessment image.
     */
    public final ImageView imageView;
    /**
     * Hidden while loadingState is true and shown otherwise; progressBar does the reverse.
     */
    public final LinearLayout loadingContainer;
    /**
     * Visible only for purchase state "isMain". A click sends id 7, which calls showProgress.
     */
    public final LinearLayout mainContainer;
    /**
     * Visible for "PurchasedNotComplete" or "both". A click sends id 5, which opens the form web
     * view.
     */
    public final LinearLayout purchaseContainer;
    /**
     * Displays the raw price string.
     */
    public final TextView priceText;
    public final ProgressBar progressBar;
    /**
     * Its visibility is never set here. A click sends id 2, which calls hideError.
     */
    public final LinearLayout resultButtonContainer;
    /**
     * Displays title, as statusText does.
     */
    public final TextView statusLabel;
    public final TextView statusText;
    /**
     * Displays the description field.
     */
    public final TextView subtitleText;
    /**
     * Used only as a click target: id 3 shows the share link. Its visibility is not bound here.
     */
    public final LinearLayout walletContainer;

    static {
        // Read by mapBindings to place the views with these two ids into slots 21 and 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.collapsing_toolbar, 22);
    }

    /**
     * Collects the views under root into a 23-slot array. The private constructor casts each slot
     * to a fixed view type, so the layout must supply matching types in those slots or a
     * ClassCastException follows.
     */
    public AssessmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private AssessmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the app bar and collapsing toolbar from slots 21 and 22. The 12
        // matches the twelve observable slots handled in onFieldChange().
        super(bindingComponent, root, 12, (AppBarLayout) bindings[21], (CollapsingToolbarLayout) bindings[22]);
        // All bits are set here first. The invalidateAll() call at the end replaces them with 0x2000, so the
        // first pass binds every value and attaches the click listeners.
        this.mDirtyFlags = -1;
        // Slots 0 to 20 are each used exactly once, and every view gets its tag cleared. Keep each
        // cast and slot pair in step with the layout when adding views.
        this.actionContainer = (LinearLayout) bindings[14];
        this.actionContainer.setTag(null);
        this.actionText = (TextView) bindings[16];
        this.actionText.setTag(null);
        this.buttonText = (TextView) bindings[18];
        this.buttonText.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.completeContainer = (LinearLayout) bindings[17];
        this.completeContainer.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.descriptionText = (TextView) bindings[12];
        this.descriptionText.setTag(null);
        this.detailText = (TextView) bindings[9];
        this.detailText.setTag(null);
        this.hintContainer = (LinearLayout) bindings[7];
        this.hintContainer.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[13];
        this.loadingContainer.setTag(null);
        this.mainContainer = (LinearLayout) bindings[19];
        this.mainContainer.setTag(null);
        this.purchaseContainer = (LinearLayout) bindings[15];
        this.purchaseContainer.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.progressBar = (ProgressBar) bindings[20];
        this.progressBar.setTag(null);
        this.resultButtonContainer = (LinearLayout) bindings[4];
        this.resultButtonContainer.setTag(null);
        this.statusLabel = (TextView) bindings[3];
        this.statusLabel.setTag(null);
        this.statusText = (TextView) bindings[11];
        this.statusText.setTag(null);
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.walletContainer = (LinearLayout) bindings[6];
        this.walletContainer.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so it can be
        // found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids do not follow the field suffixes: mCallback10 is 3 (walletContainer), 11 is
        // 4 (actionContainer), 12 is 2 (resultButtonContainer), 13 is 7 (mainContainer), 14 is 5
        // (purchaseContainer) and 15 is 6 (completeContainer). onClick switches on these ids.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback14 = new ClickListener(this, 5);
        this.mCallback15 = new ClickListener(this, 6);
        this.mCallback12 = new ClickListener(this, 2);
        this.mCallback13 = new ClickListener(this, 7);
        this.mCallback10 = new ClickListener(this, 3);
        this.mCallback11 = new ClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Requests a full rebind: 0x2000 replaces every pending bit, and the 0x3000 masks in executeBindings() then
     * recompute all values.
     */
    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR. Dropping pending field bits is harmless because every
        // block in executeBindings() also runs when 0x2000 is set.
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the full-rebind bit, is still unprocessed. executeBindings() resets the
     * flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1 is recognised. Its value is cast to AssessmentPresenter, so a different
     * type under that id throws ClassCastException. Any other id is ignored, and false tells the
     * caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AssessmentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1000 so every field block in executeBindings() re-reads from the new model. Passing null makes
     * those blocks bind null texts and false flags.
     */
    @Override
    public void setViewModel(AssessmentPresenter ViewModel) {
        // The reference is stored outside the lock; only the dirty bit is set under it.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        // Notifies property id 1, the same id setVariable() accepts, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Maps observable slot n to dirty bit 1 << n, e.g. slot 6 (price) to 0x40. Only property id 0
     * is accepted; any other id or slot returns false and marks nothing. The slots registered
     * in executeBindings() are 0 imageUrl, 1 imageRes, 2 canStart, 3 purchaseState, 4 description, 5
     * responseTime, 6 price, 7 title, 8 questionsCount, 9 loadingState, 10 status and 11
     * hasResult.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // result starts true and is cleared only for a nonzero fieldId. A known slot with fieldId
        // 0 therefore sets its bit and returns true.
        boolean result = true;
        switch (localFieldId) {
            case 0:
                // Example: a change on imageUrl (slot 0) sets 0x1, and the 0x3001 mask in
                // executeBindings() then reloads only imageView.
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                }
                return result;
            case 1:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                }
                return result;
            case 2:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                }
                return result;
            case 3:
                // purchaseState (slot 3) sets 0x8. That single bit re-evaluates four container
                // visibilities through the 0x3008 mask.
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                }
                return result;
            case 4:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                }
                return result;
            case 5:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                }
                return result;
            case 6:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                }
                return result;
            case 7:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                }
                return result;
            case 8:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                }
                return result;
            case 9:
                // loadingState (slot 9) sets 0x200. The 0x3200 mask then toggles progressBar
                // against loadingContainer and hintContainer.
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                }
                return result;
            case 10:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                }
                return result;
            case 11:
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                }
                return result;
            // Slots 12 and above are never registered in executeBindings(), so they fall through
            // here without marking anything.
            default:
                return false;
        }
    }

    // Bits 0x1-0x800 mark the observed fields, 0x1000 a new view model and 0x2000 a full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset share one lock. A change that arrives while views are being
        // updated sets a fresh bit for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel()
        // runs in the meantime.
        AssessmentPresenter viewModel = this.viewModel;
        int mainVisibility;
        String questionsCount;
        int cardVisibility;
        String description;
        String title;
        String responseTime;
        int progressVisibility;
        int imageRes;
        int completeVisibility;
        String buttonLabel;
        int contentVisibility;
        boolean purchasedComplete;
        String price;
        String imageUrl;
        boolean purchasedNotComplete;
        String purchaseState;
        String actionLabel;
        int actionTextVisibility;
        // 0x3fff covers every field bit plus 0x1000 and 0x2000. When none is set, every value
        // falls back to null, 0 or false, and every view update below is skipped too, since each
        // one needs one of those bits.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                androidx.databinding.ObservableField imageUrlField = viewModel != null ? viewModel.imageUrl : null;
                // Ties slot 0 to this field, so later changes come back through onFieldChange(0,
                // ...) as bit 0x1.
                updateRegistration(0, imageUrlField);
                imageUrl = imageUrlField != null ? (String) imageUrlField.get() : null;
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                androidx.databinding.ObservableField imageResField = viewModel != null ? viewModel.imageRes : null;
                updateRegistration(1, imageResField);
                // safeUnbox turns a null Integer into 0. A missing field or view model therefore
                // passes resource id 0 to loadResourceImage.
                imageRes = ViewDataBinding.safeUnbox(imageResField != null ? (Integer) imageResField.get() : null);
            } else {
                imageRes = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                androidx.databinding.ObservableBoolean canStart = viewModel != null ? viewModel.canStart : null;
                updateRegistration(2, canStart);
                boolean canStartValue = canStart != null ? canStart.get() : false;
                dirtyFlags |= canStartValue ? 2147483648L : 1073741824L;
                // canStart true gives 8 (GONE), so the card hides once the assessment can start.
                // false or a missing view model gives 0 (VISIBLE).
                cardVisibility = canStartValue ? 8 : 0;
            } else {
                cardVisibility = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                androidx.databinding.ObservableField purchaseStateField = viewModel != null ? viewModel.purchaseState : null;
                updateRegistration(3, purchaseStateField);
                purchaseState = purchaseStateField != null ? (String) purchaseStateField.get() : null;
                boolean notPurchased;
                boolean isMain;
                // The four comparisons use different strings, so at most one flag is true. Any
                // other value, including a differently cased one, leaves all four false.
                if (purchaseState != null) {
                    purchasedNotComplete = purchaseState.equals("PurchasedNotComplete");
                    notPurchased = purchaseState.equals("notPurchased");
                    purchasedComplete = purchaseState.equals("PurchasedComplete");
                    isMain = purchaseState.equals("isMain");
                } else {
                    isMain = false;
                    purchasedNotComplete = false;
                    notPurchased = false;
                    purchasedComplete = false;
                }
                // Bit 0x1000000 (not PurchasedNotComplete) and bit 0x100000000 (not
                // PurchasedComplete) feed the "both" check further down. At most one state
                // matches, so at least one of the two is set whenever this block runs.
                dirtyFlags |= purchasedNotComplete ? 33554432L : 16777216L;
                dirtyFlags |= notPurchased ? 131072L : 65536L;
                dirtyFlags |= purchasedComplete ? 8589934592L : 4294967296L;
                dirtyFlags |= isMain ? 34359738368L : 17179869184L;
                // Example: "notPurchased" gives completeVisibility 0 and mainVisibility 8, and
                // "isMain" gives the reverse. Any other value or null gives 8 for both.
                completeVisibility = notPurchased ? 0 : 8;
                mainVisibility = isMain ? 0 : 8;
            } else {
                purchaseState = null;
                mainVisibility = 0;
                purchasedNotComplete = false;
                completeVisibility = 0;
                purchasedComplete = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                androidx.databinding.ObservableField descriptionField = viewModel != null ? viewModel.description : null;
                updateRegistration(4, descriptionField);
                description = descriptionField != null ? (String) descriptionField.get() : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                androidx.databinding.ObservableField responseTimeField = viewModel != null ? viewModel.responseTime : null;
                updateRegistration(5, responseTimeField);
                responseTime = responseTimeField != null ? (String) responseTimeField.get() : null;
            } else {
                responseTime = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                androidx.databinding.ObservableField priceField = viewModel != null ? viewModel.price : null;
                updateRegistration(6, priceField);
                price = priceField != null ? (String) priceField.get() : null;
                boolean isFree;
                if (price != null) {
                    // Free means the price equals the localized R.string.free text from
                    // buttonText's resources. A matching price selects registerAssessment; any
                    // other text or null selects buyAssessment.
                    isFree = price.equals(this.buttonText.getResources().getString(R.string.free));
                } else {
                    isFree = false;
                }
                dirtyFlags |= isFree ? 134217728L : 67108864L;
                Resources resources = this.buttonText.getResources();
                buttonLabel = resources.getString(isFree ? R.string.registerAssessment : R.string.buyAssessment);
            } else {
                buttonLabel = null;
                price = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                androidx.databinding.ObservableField titleField = viewModel != null ? viewModel.title : null;
                updateRegistration(7, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                androidx.databinding.ObservableField questionsCountField = viewModel != null ? viewModel.questionsCount : null;
                updateRegistration(8, questionsCountField);
                questionsCount = questionsCountField != null ? (String) questionsCountField.get() : null;
            } else {
                questionsCount = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                androidx.databinding.ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(9, loadingState);
                boolean loading = loadingState != null ? loadingState.get() : false;
                if (loading) {
                    dirtyFlags |= 0x8000L | 524288L;
                } else {
                    dirtyFlags |= 0x4000L | 262144L;
                }
                // When loading, the progress bar gets 0 (VISIBLE) and the content containers get 8
                // (GONE). When not loading, or with a missing view model, it is the reverse.
                progressVisibility = loading ? 0 : 8;
                contentVisibility = loading ? 8 : 0;
            } else {
                contentVisibility = 0;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                androidx.databinding.ObservableField statusField = viewModel != null ? viewModel.status : null;
                updateRegistration(10, statusField);
                String status = statusField != null ? (String) statusField.get() : null;
                boolean pending;
                if (status != null) {
                    // Only the exact, case-sensitive status "pending" selects completeAssessment.
                    // Any other value or null shows seeAssessment.
                    pending = status.equals("pending");
                } else {
                    pending = false;
                }
                dirtyFlags |= pending ? 8388608L : 4194304L;
                Resources resources = this.actionText.getResources();
                actionLabel = resources.getString(pending ? R.string.completeAssessment : R.string.seeAssessment);
            } else {
                actionLabel = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                androidx.databinding.ObservableBoolean hasResult = viewModel != null ? viewModel.hasResult : null;
                updateRegistration(11, hasResult);
                boolean hasResultValue = hasResult != null ? hasResult.get() : false;
                dirtyFlags |= hasResultValue ? 536870912L : 268435456L;
                // hasResult true hides actionText (8); false or missing shows it (0).
                actionTextVisibility = hasResultValue ? 8 : 0;
            } else {
                actionTextVisibility = 0;
            }
        } else {
            actionTextVisibility = 0;
            contentVisibility = 0;
            progressVisibility = 0;
            purchasedNotComplete = false;
            completeVisibility = 0;
            actionLabel = null;
            imageUrl = null;
            mainVisibility = 0;
            purchaseState = null;
            buttonLabel = null;
            price = null;
            title = null;
            questionsCount = null;
            cardVisibility = 0;
            imageRes = 0;
            purchasedComplete = false;
            description = null;
            responseTime = null;
        }
        int actionVisibility;
        // These two bits are set only by the purchase block above. "both" is therefore tested only
        // on passes where purchaseState was re-read.
        if ((dirtyFlags & 0x101000000L) != 0L) {
            boolean both;
            if (purchaseState != null) {
                both = purchaseState.equals("both");
            } else {
                both = false;
            }
            dirtyFlags |= both ? 2097152L : 1048576L;
            actionVisibility = both ? 0 : 8;
        } else {
            actionVisibility = 0;
        }
        // Traces: "PurchasedNotComplete" gives purchase 0 and action 8. "both" gives purchase 0
        // and action 0. "PurchasedComplete" gives purchase 8 and action forced to 0.
        // "notPurchased", "isMain" or null give 8 for both.
        long purchaseStateDirty = dirtyFlags & 0x3008L;
        int purchaseVisibility;
        if (purchaseStateDirty != 0L) {
            // purchaseVisibility copies actionVisibility before the override below, so the "both"
            // state shows purchaseContainer as well. The order of these two steps matters.
            purchaseVisibility = purchasedNotComplete ? 0 : actionVisibility;
            if (purchasedComplete) {
                actionVisibility = 0;
            }
        } else {
            // These defaults are never applied, because the visibility setters below check the
            // same mask.
            purchaseVisibility = 0;
            actionVisibility = 0;
        }
        // Listeners are attached only on a full rebind. setViewModel() does not re-attach them,
        // and it does not need to, because onClick() reads this.viewModel when the click happens.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback1);
            this.actionContainer.setOnClickListener(this.mCallback11);
            this.purchaseContainer.setOnClickListener(this.mCallback14);
            this.completeContainer.setOnClickListener(this.mCallback15);
            this.mainContainer.setOnClickListener(this.mCallback13);
            this.resultButtonContainer.setOnClickListener(this.mCallback12);
            this.walletContainer.setOnClickListener(this.mCallback10);
        }
        // Each setter checks the same mask as the block that computed its value, so no view
        // receives a value that was not computed in this pass.
        if ((dirtyFlags & 0x3001L) != 0L) {
            BindingAdapters.loadBottomRoundedImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.buttonText, buttonLabel);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // title is written to both statusText and statusLabel.
            TextViewBindingAdapter.setText(this.statusText, title);
            TextViewBindingAdapter.setText(this.statusLabel, title);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // descriptionText receives questionsCount; the description field goes to subtitleText
            // below.
            TextViewBindingAdapter.setText(this.descriptionText, questionsCount);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.loadingContainer.setVisibility(contentVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.hintContainer.setVisibility(contentVisibility);
        }
        if (purchaseStateDirty != 0L) {
            this.actionContainer.setVisibility(actionVisibility);
            this.purchaseContainer.setVisibility(purchaseVisibility);
            this.completeContainer.setVisibility(completeVisibility);
            this.mainContainer.setVisibility(mainVisibility);
        }
        // actionText's visibility follows hasResult and its text follows status. Separate bits
        // drive them, so either can change without the other.
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // iconImage is loaded from a resource id, while imageView above is loaded from a URL.
            BindingAdapters.loadResourceImage(this.iconImage, imageRes);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.cardView.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, responseTime);
        }
    }

    /**
     * Each case reads the current view model and does nothing when it is null. The ids come from
     * the listeners built in the constructor.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModel1 = true;
        switch (sourceId) {
            case 1:
                AssessmentPresenter viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModel1 = false;
                }
                if (viewModel1) {
                    // The assessment's image path goes through toImageUrl before showPhone gets
                    // it. This needs assessment to be set on the presenter.
                    viewModel.getView().showPhone(TextBindingAdapters.toImageUrl(viewModel.assessment.image));
                    return;
                }
                return;
            case 2:
                AssessmentPresenter acAssessmentViewmodelPresenterAcAssessmentPresenter = this.viewModel;
                if (acAssessmentViewmodelPresenterAcAssessmentPresenter == null) {
                    viewModel1 = false;
                }
                if (viewModel1) {
                    ((AssessmentView) acAssessmentViewmodelPresenterAcAssessmentPresenter.getView()).hideError();
                    return;
                }
                return;
            case 3:
                AssessmentPresenter acAssessmentViewmodelPresenterAcAssessmentPresenter2 = this.viewModel;
                if (acAssessmentViewmodelPresenterAcAssessmentPresenter2 == null) {
                    viewModel1 = false;
                }
                if (viewModel1) {
                    // shareLink is read at click time, so the message always carries its latest
                    // value.
                    acAssessmentViewmodelPresenterAcAssessmentPresenter2.getView().showMessage(acAssessmentViewmodelPresenterAcAssessmentPresenter2.shareLink.get());
                    return;
                }
                return;
            case 4:
                AssessmentPresenter acAssessmentViewmodelPresenterAcAssessmentPresenter3 = this.viewModel;
                if (acAssessmentViewmodelPresenterAcAssessmentPresenter3 == null) {
                    viewModel1 = false;
                }
                if (viewModel1) {
                    // Opens the result web view URL. This needs assessment and its
                    // clientAssessment to be non-null.
                    acAssessmentViewmodelPresenterAcAssessmentPresenter3.getView().openUrl(acAssessmentViewmodelPresenterAcAssessmentPresenter3.assessment.clientAssessment.result_webview);
                    return;
                }
                return;
            case 5:
                AssessmentPresenter acAssessmentViewmodelPresenterAcAssessmentPresenter4 = this.viewModel;
                if (acAssessmentViewmodelPresenterAcAssessmentPresenter4 == null) {
                    viewModel1 = false;
                }
                if (viewModel1) {
                    // Opens the form web view URL. It has the same non-null needs as case 4.
                    acAssessmentViewmodelPresenterAcAssessmentPresenter4.getView().openUrl(acAssessmentViewmodelPresenterAcAssessmentPresenter4.assessment.clientAssessment.form_webview);
                    return;
                }
                return;
            case 6:
                AssessmentPresenter acAssessmentViewmodelPresenterAcAssessmentPresenter5 = this.viewModel;
                if (acAssessmentViewmodelPresenterAcAssessmentPresenter5 == null) {
                    viewModel1 = false;
                }
                if (viewModel1) {
                    // Unlike the button label, this compares the assessment's raw price with "0".
                    // A free assessment calls showDone first and then sends a wallet buy request
                    // for this id, with the outcome going to onPurchaseSuccess or onPhoneSubmitError; its
                    // subscription is added to disposables. Any other price only calls
                    // showEmpty.
                    if (acAssessmentViewmodelPresenterAcAssessmentPresenter5.assessment.price.equals("0")) {
                        acAssessmentViewmodelPresenterAcAssessmentPresenter5.getView().showDone();
                        HashMap map = new HashMap<>();
                        map.put("id", acAssessmentViewmodelPresenterAcAssessmentPresenter5.assessment.id);
                        map.put("type", "assessment");
                        map.put("method", "wallet");
                        acAssessmentViewmodelPresenterAcAssessmentPresenter5.disposables.add(acAssessmentViewmodelPresenterAcAssessmentPresenter5.config.buyWithWallet(map).subscribeOn(acAssessmentViewmodelPresenterAcAssessmentPresenter5.repository.io()).observeOn(acAssessmentViewmodelPresenterAcAssessmentPresenter5.repository.ui()).subscribe(given0 -> acAssessmentViewmodelPresenterAcAssessmentPresenter5.onPurchaseSuccess((BuyResponseModel) given0), given0 -> acAssessmentViewmodelPresenterAcAssessmentPresenter5.onPhoneSubmitError((Throwable) given0)));
                        return;
                    }
                    acAssessmentViewmodelPresenterAcAssessmentPresenter5.getView().showEmpty();
                    return;
                }
                return;
            case 7:
                AssessmentPresenter acAssessmentViewmodelPresenterAcAssessmentPresenter6 = this.viewModel;
                if (acAssessmentViewmodelPresenterAcAssessmentPresenter6 == null) {
                    viewModel1 = false;
                }
                if (viewModel1) {
                    ((AssessmentView) acAssessmentViewmodelPresenterAcAssessmentPresenter6.getView()).showProgress();
                    return;
                }
                return;
            // Unknown ids are ignored. Only ids 1 to 7 are ever created in the constructor.
            default:
                return;
        }
    }
}
