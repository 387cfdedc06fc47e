/*
 * Connects the workout detail layout to a WorkOutDetailPresenter by holding the layout's views,
 * observing fourteen of the presenter's observable fields, and turning their values into text,
 * visibility, drawables and adapter items. Changes are tracked in the bit mask mDirtyFlags.
 * onFieldChange sets one low bit per observed field, setViewModel sets 0x4000 and invalidateAll
 * sets 0x8000, and each of these leads to a rebind. executeBindings takes and clears the mask,
 * re-reads only the fields whose groups are dirty, re-registers observation on them, and then
 * writes the results to the views. Click listeners come back through onClick with a source id,
 * which reads the current presenter at click time and either calls into its view or starts the
 * bookmark request.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;
import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.workout.detail.WorkOutDetailPresenter;
import app.workout.detail.WorkOutDetailView;
import app.workout.list2.LiveStringHolder;

public class WorkoutDetailBinding extends WorkOutDetailBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry only an id to slots 23–28 of the bindings array;
     * mapBindings fills those slots and the constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 23);
        sViewsWithIds.put(R.id.collapsing_toolbar, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
        sViewsWithIds.put(R.id.indicator, 26);
        sViewsWithIds.put(R.id.linBookmarkOverlay, 27);
        sViewsWithIds.put(R.id.linShareForHelp, 28);
    }

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Each listener is a ClickListener built in the constructor with a source id (share 1,
     * bookmark toggle 2, open workout 3, view owner 4, bookmark 5) and forwards to onClick; they
     * are attached to views only on a full invalidate.
     */
    public final View.OnClickListener bookmarkClick;
    public final View.OnClickListener shareClick;
    public final View.OnClickListener bookmarkToggleClick;
    public final View.OnClickListener openWorkoutClick;
    public final View.OnClickListener viewOwnerClick;
    @NonNull
    public final LinearLayout shareLayout;
    /**
     * Pending-change bit mask guarded by this object's lock. Bits 0x1 to 0x2000 stand for the
     * fourteen observed fields in local-id order, 0x4000 means the presenter was replaced, and
     * 0x8000 means everything must be rebound. The -1 start value is replaced by 0x8000 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout kindLayout;
    @NonNull
    public final TextView kindText;
    @NonNull
    public final LinearLayout equipmentLayout;
    @NonNull
    public final TextView equipmentText;
    @NonNull
    public final LinearLayout musclesLayout;
    @NonNull
    public final TextView musclesText;
    @NonNull
    public final LinearLayout ownerLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final CircleImageView ownerImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final LinearLayout bookmarkButton;
    @NonNull
    public final ImageView bookmarkIcon;
    @NonNull
    public final ProgressBar contentLoadingBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView ownerNameText;
    @NonNull
    public final TextView dateText;

    public WorkoutDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // Reserves 29 slots, one per mapped view index 0–28, and passes the filled array to the
        // private constructor.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 29, null, sViewsWithIds));
    }

    private WorkoutDetailBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 14 passed here is the number of observable slots (local field ids 0–13) that the
        // base class tracks for updateRegistration; the views declared by the parent class are
        // handed over from their array slots.
        super(bindingComponent, root, 14
                , (AppBarLayout) bindings[23]
                , (CollapsingToolbarLayout) bindings[24]
                , (CirclePageIndicator) bindings[26]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[28]
                , (RecyclerView) bindings[16]
                , (ViewPagerFixed) bindings[25]
        );
        // Each bound view has its tag reset to null once it has been located in the array.
        this.headerContainer.setTag(null);
        this.tabTwo.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[1];
        this.shareLayout.setTag(null);
        this.kindLayout = (LinearLayout) bindings[10];
        this.kindLayout.setTag(null);
        this.kindText = (TextView) bindings[11];
        this.kindText.setTag(null);
        this.equipmentLayout = (LinearLayout) bindings[12];
        this.equipmentLayout.setTag(null);
        this.equipmentText = (TextView) bindings[13];
        this.equipmentText.setTag(null);
        this.musclesLayout = (LinearLayout) bindings[14];
        this.musclesLayout.setTag(null);
        this.musclesText = (TextView) bindings[15];
        this.musclesText.setTag(null);
        this.ownerLayout = (LinearLayout) bindings[17];
        this.ownerLayout.setTag(null);
        this.summaryText = (TextView) bindings[18];
        this.summaryText.setTag(null);
        this.ownerImage = (CircleImageView) bindings[19];
        this.ownerImage.setTag(null);
        this.loadingBar = (ProgressBar) bindings[20];
        this.loadingBar.setTag(null);
        this.ratingLayout = (LinearLayout) bindings[21];
        this.ratingLayout.setTag(null);
        this.bookmarkButton = (LinearLayout) bindings[22];
        this.bookmarkButton.setTag(null);
        this.bookmarkIcon = (ImageView) bindings[3];
        this.bookmarkIcon.setTag(null);
        this.contentLoadingBar = (ProgressBar) bindings[4];
        this.contentLoadingBar.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.ownerNameText = (TextView) bindings[8];
        this.ownerNameText.setTag(null);
        this.dateText = (TextView) bindings[9];
        this.dateText.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the binding can
        // later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll below, because the first rebind attaches
        // them in its 0x8000 branch.
        bookmarkClick = new ClickListener(this, 5);
        shareClick = new ClickListener(this, 1);
        bookmarkToggleClick = new ClickListener(this, 2);
        openWorkoutClick = new ClickListener(this, 3);
        viewOwnerClick = new ClickListener(this, 4);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is the one given to the ClickListener in the constructor. Each case
        // re-reads this.viewModel, so a click before a presenter is set does nothing.
        switch (sourceId) {
            // Click on shareLayout: asks the presenter's view, cast to WorkOutDetailView, to show
            // loading.
            case 1: {
                WorkOutDetailPresenter presenter = this.viewModel;
                if (presenter != null) {
                    ((WorkOutDetailView) presenter.getView()).showLoading();
                }
                break;
            }
            // Click on headerContainer; nothing is sent while no presenter is set.
            case 2: {
                WorkOutDetailPresenter presenter = this.viewModel;
                if (presenter != null) {
                    // toggles the bookmark state of the workout on the server
                    HashMap<String, String> map = new HashMap<>();
                    // The action is chosen from workOut.bookmark as it is now: true sends
                    // "unbookmark" and false sends "bookmark", so the request asks for the
                    // opposite of the current state.
                    map.put("action", presenter.workOut.bookmark ? "unbookmark" : "bookmark");
                    map.put("workout", presenter.workOut.id);
                    // Setting loading before the request triggers onFieldChange(1), so the next
                    // rebind hides bookmarkIcon and shows contentLoadingBar while the request
                    // runs.
                    presenter.loading.set(true);
                    // The subscription is held by the presenter's disposables. The request
                    // runs on the io scheduler, and both the response and the error handler run on
                    // the ui scheduler.
                    presenter.disposables.add(presenter.config.bookmarkWorkOut(map)
                            .subscribeOn(presenter.repository.io())
                            .observeOn(presenter.repository.ui())
                            .subscribe(response -> presenter.setBookmarkStatus(response),
                                    throwable -> presenter.onBookmarkError(throwable)));
                }
                break;
            }
            // Click on tabTwo: passes the current shareLink value, which may be null, to the
            // view's showDescription. This is the only case that also requires workOut to be
            // non-null.
            case 3: {
                WorkOutDetailPresenter presenter = this.viewModel;
                if (presenter != null && presenter.workOut != null) {
                    presenter.getView().showDescription(presenter.shareLink.get());
                }
                break;
            }
            // Click on ownerLayout: passes workOut.owner_id to the view's showShareLink.
            case 4: {
                WorkOutDetailPresenter presenter = this.viewModel;
                if (presenter != null) {
                    presenter.getView().showShareLink(presenter.workOut.owner_id);
                }
                break;
            }
            // Click on bookmarkButton: passes workOut.id to the view's showTitle.
            case 5: {
                WorkOutDetailPresenter presenter = this.viewModel;
                if (presenter != null) {
                    presenter.getView().showTitle(presenter.workOut.id);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A field change that arrives during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every local below keeps its default (0, null or false) unless its group is dirty. The
        // apply phase writes a view only when the same mask matched, so defaults are never written
        // for clean groups.
        WorkOutDetailPresenter presenter = this.viewModel;
        int cardVisibility = 0;
        int bookmarkIconVisibility = 0;
        int contentLoadingBarVisibility = 0;
        String presenterTitle = null;
        String presenterDescription = null;
        String kindTextString = null;
        int kindVisibility = 0;
        ObservableList<LiveStringHolder> presenterMuscleItems = null;
        int loadingBarVisibility = 0;
        int contentVisibility = 0;
        String ownerFullName = null;
        int ratingVisibility = 0;
        String musclesTextString = null;
        int presenterMusclesVisibility = 0;
        boolean presenterBookmarked = false;
        Drawable bookmarkDrawable = null;
        String presenterAvatarUrl = null;
        String equipmentTextString = null;
        int equipmentVisibility = 0;

        // Read phase. Each group mask is the field's own bit plus 0x4000 and 0x8000, so a new
        // presenter or a full invalidate re-reads every field. For example, 0xc001 = 0x1
        // (shareLink) | 0x4000 | 0x8000.
        if ((dirtyFlags & 0xffffL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                // read presenter.shareLink
                ObservableField<String> presenterShareLink = presenter != null ? presenter.shareLink : null;
                // updateRegistration moves this binding's listener for slot 0 onto the current
                // observable, or drops it when that is null, so later changes to the presenter's
                // shareLink call onFieldChange(0, …).
                updateRegistration(0, presenterShareLink);
                // The card is visible exactly when shareLink holds a non-null value; a missing
                // presenter or field counts as null and hides it.
                boolean hasShareLink = (presenterShareLink != null ? presenterShareLink.get() : null) != null;
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= hasShareLink ? 0x800000000L : 0x400000000L;
                }
                cardVisibility = hasShareLink ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read presenter.loading
                ObservableBoolean presenterLoading = presenter != null ? presenter.loading : null;
                updateRegistration(1, presenterLoading);
                // loading swaps two views: true shows contentLoadingBar and hides bookmarkIcon,
                // and false does the reverse.
                boolean loading = presenterLoading != null && presenterLoading.get();
                if ((dirtyFlags & 0xc002L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                contentLoadingBarVisibility = loading ? View.VISIBLE : View.GONE;
                bookmarkIconVisibility = loading ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                // read presenter.title
                ObservableField<String> presenterTitleField = presenter != null ? presenter.title : null;
                updateRegistration(2, presenterTitleField);
                presenterTitle = presenterTitleField != null ? presenterTitleField.get() : null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                // read presenter.description
                ObservableField<String> presenterDescriptionField = presenter != null ? presenter.description : null;
                updateRegistration(3, presenterDescriptionField);
                presenterDescription = presenterDescriptionField != null ? presenterDescriptionField.get() : null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // read presenter.exerciseTypes
                ObservableField<String> presenterExerciseTypesField = presenter != null ? presenter.exerciseTypes : null;
                updateRegistration(4, presenterExerciseTypesField);
                String presenterExerciseTypes = presenterExerciseTypesField != null ? presenterExerciseTypesField.get() : null;
                // A null exerciseTypes counts as length 0, so the kind row is hidden for null or
                // empty text; the formatted string is still computed and set on kindText.
                int exerciseTypesLength = presenterExerciseTypes != null ? presenterExerciseTypes.length() : 0;
                kindTextString = kindText.getResources().getString(R.string.kindOfWorkout, presenterExerciseTypes);
                boolean exerciseTypesEmpty = exerciseTypesLength == 0;
                if ((dirtyFlags & 0xc010L) != 0) {
                    dirtyFlags |= exerciseTypesEmpty ? 0x8000000L : 0x4000000L;
                }
                kindVisibility = exerciseTypesEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // read presenter.muscleItems
                presenterMuscleItems = presenter != null ? presenter.muscleItems : null;
                updateRegistration(5, presenterMuscleItems);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                // read presenter.loadingState
                ObservableBoolean presenterLoadingState = presenter != null ? presenter.loadingState : null;
                updateRegistration(6, presenterLoadingState);
                // loadingState swaps loadingBar against contentLayout and recycler: true shows
                // only the bar, and false shows only the content.
                boolean loadingState = presenterLoadingState != null && presenterLoadingState.get();
                if ((dirtyFlags & 0xc040L) != 0) {
                    if (loadingState) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                loadingBarVisibility = loadingState ? View.VISIBLE : View.GONE;
                contentVisibility = loadingState ? View.GONE : View.VISIBLE;
            }
            // Two observables feed one text, so a change in either slot 7 or slot 8 re-reads both
            // (mask 0xc180 = 0x80 | 0x100 | 0x4000 | 0x8000).
            if ((dirtyFlags & 0xc180L) != 0) {
                // read presenter.ownerLastName and presenter.ownerFirstName
                ObservableField<String> presenterOwnerLastName = presenter != null ? presenter.ownerLastName : null;
                ObservableField<String> presenterOwnerFirstName = presenter != null ? presenter.ownerFirstName : null;
                updateRegistration(7, presenterOwnerLastName);
                updateRegistration(8, presenterOwnerFirstName);
                String ownerLastName = presenterOwnerLastName != null ? presenterOwnerLastName.get() : null;
                String ownerFirstName = presenterOwnerFirstName != null ? presenterOwnerFirstName.get() : null;
                // Missing parts become empty strings, and trim drops the joining space. For
                // example, first name "x" with a null last name gives "x ", trimmed to "x"; both
                // null gives an empty string.
                ownerFullName = ((ownerFirstName != null ? ownerFirstName : "") + " " + (ownerLastName != null ? ownerLastName : "")).trim();
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                // read presenter.isOwner
                ObservableBoolean presenterIsOwnerField = presenter != null ? presenter.isOwner : null;
                updateRegistration(9, presenterIsOwnerField);
                // The rating row is shown only when isOwner is true; a null presenter or field
                // reads as false and hides it.
                boolean presenterIsOwner = presenterIsOwnerField != null && presenterIsOwnerField.get();
                if ((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= presenterIsOwner ? 0x20000L : 0x10000L;
                }
                ratingVisibility = presenterIsOwner ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                // read presenter.muscleNames
                ObservableField<String> presenterMuscleNamesField = presenter != null ? presenter.muscleNames : null;
                updateRegistration(10, presenterMuscleNamesField);
                String presenterMuscleNames = presenterMuscleNamesField != null ? presenterMuscleNamesField.get() : null;
                musclesTextString = musclesText.getResources().getString(R.string.musclesInvolved, presenterMuscleNames);
                // Same rule as the kind row: a null or empty muscleNames hides musclesLayout,
                // while the formatted text is still set.
                boolean muscleNamesEmpty = (presenterMuscleNames != null ? presenterMuscleNames.length() : 0) == 0;
                if ((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= muscleNamesEmpty ? 0x800000L : 0x400000L;
                }
                presenterMusclesVisibility = muscleNamesEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                // read presenter.bookmarked
                ObservableBoolean presenterBookmarkedField = presenter != null ? presenter.bookmarked : null;
                updateRegistration(11, presenterBookmarkedField);
                presenterBookmarked = presenterBookmarkedField != null && presenterBookmarkedField.get();
                if ((dirtyFlags & 0xc800L) != 0) {
                    dirtyFlags |= presenterBookmarked ? 0x200000000L : 0x100000000L;
                }
                // The drawable choice follows bookmarked alone; the loading flag controls only
                // this icon's visibility, in a separate group.
                if (presenterBookmarked) {
                    bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_black_24dp);
                } else {
                    bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_border_black_24dp);
                }
            }
            // Mask 0xd000 is avatarUrl's bit 0x1000 plus the presenter and full bits; a null URL
            // is passed on unchanged to loadAvatarOrDefault.
            if ((dirtyFlags & 0xd000L) != 0) {
                // read presenter.avatarUrl
                ObservableField<String> presenterAvatarUrlField = presenter != null ? presenter.avatarUrl : null;
                updateRegistration(12, presenterAvatarUrlField);
                presenterAvatarUrl = presenterAvatarUrlField != null ? presenterAvatarUrlField.get() : null;
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                // read presenter.equipments
                ObservableField<String> presenterEquipmentsField = presenter != null ? presenter.equipments : null;
                updateRegistration(13, presenterEquipmentsField);
                String presenterEquipments = presenterEquipmentsField != null ? presenterEquipmentsField.get() : null;
                equipmentTextString = equipmentText.getResources().getString(R.string.requiredEquipment, presenterEquipments);
                // Mask 0xe000 is equipments' bit 0x2000 plus the presenter and full bits; a null
                // or empty value hides equipmentLayout, as for kind and muscles.
                boolean equipmentsEmpty = (presenterEquipments != null ? presenterEquipments.length() : 0) == 0;
                if ((dirtyFlags & 0xe000L) != 0) {
                    dirtyFlags |= equipmentsEmpty ? 0x200000L : 0x100000L;
                }
                equipmentVisibility = equipmentsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Apply phase. The click listeners read the presenter only when clicked, so they are
        // attached only on a full invalidate (0x8000) and not when the presenter changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.headerContainer.setOnClickListener(bookmarkToggleClick);
            this.tabTwo.setOnClickListener(openWorkoutClick);
            this.shareLayout.setOnClickListener(shareClick);
            this.ownerLayout.setOnClickListener(viewOwnerClick);
            this.bookmarkButton.setOnClickListener(bookmarkClick);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.kindLayout.setVisibility(kindVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kindText, kindTextString);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.equipmentLayout.setVisibility(equipmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentText, equipmentTextString);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.musclesLayout.setVisibility(presenterMusclesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musclesText, musclesTextString);
        }
        if ((dirtyFlags & 0xc180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, ownerFullName);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            BindingAdapters.loadAvatarOrDefault(this.ownerImage, presenterAvatarUrl);
        }
        // contentLayout and recycler share one visibility value, and both are hidden while
        // loadingState is true.
        if ((dirtyFlags & 0xc040L) != 0) {
            this.loadingBar.setVisibility(loadingBarVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.recycler.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.ratingLayout.setVisibility(ratingVisibility);
        }
        // The drawable and the shakeImage call are driven by the same group, so shakeImage runs on
        // every rebind of bookmarked, including the initial full rebind.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.bookmarkIcon.setImageDrawable(bookmarkDrawable);
            BindingAdapters.shakeImage(this.bookmarkIcon, presenterBookmarked);
        }
        // This is separate from the bookmarked group above. The same icon's visibility depends on
        // loading, so a change in loading alone leaves the drawable untouched.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.bookmarkIcon.setVisibility(bookmarkIconVisibility);
            this.contentLoadingBar.setVisibility(contentLoadingBarVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.cardView.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameText, presenterTitle);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, presenterDescription);
        }
        // The ObservableList instance itself is passed; later changes to its items come back
        // through slot 5 of onFieldChange and reapply it here.
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingAdapters.setBadgeItems(this.recycler, presenterMuscleItems);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for the observables registered in executeBindings. localFieldId is the slot
        // passed to updateRegistration, and slot n ORs in bit 1 << n. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                // presenter.shareLink
                ObservableField<?> field = (ObservableField<?>) object;
                // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean
                // send from set(). Any other property id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // presenter.loading
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // presenter.title
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                // presenter.description
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                // presenter.exerciseTypes
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            // For the list, structural and item changes also arrive with fieldId 0, so any list
            // change marks the badge items dirty.
            case 5: {
                // presenter.muscleItems
                ObservableList<?> list = (ObservableList<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                // presenter.loadingState
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                // presenter.ownerLastName
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                // presenter.ownerFirstName
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                // presenter.isOwner
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                // presenter.muscleNames
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                // presenter.bookmarked
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                // presenter.avatarUrl
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                // presenter.equipments
                ObservableField<?> field = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // variable id 1 is the presenter
        if (1 == variableId) {
            setViewModel((WorkOutDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkOutDetailPresenter presenter) {
        // Bit 0x4000 is part of every observed group mask, so the next pass re-reads all fourteen
        // fields from the new presenter and re-registers on its observables; with a null presenter
        // every field reads as null or false.
        this.viewModel = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies property listeners on this binding for id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter bit or the full bit on its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8000 is in every mask, so the lower bits it overwrites
            // are re-read anyway.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }
}
