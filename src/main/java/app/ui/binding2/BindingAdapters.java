/*
 * Static helpers that push values into Android views: they swap the item lists of RecyclerView and
 * Spinner adapters, load remote or resource images through Glide or Picasso, build a line chart,
 * set up WebViews, bottom sheets and an image slider, and map status strings to colors,
 * backgrounds, icons and text. Each method takes the target view as its first argument and acts on
 * it at once, except toggleVisibilityDelayed, which posts its change through one main-looper
 * handler shared by every call. The list setters share one pattern: read the adapter already
 * attached to the view, cast it to the expected type, replace its contents and notify it. The
 * adapter must therefore be set before the list arrives.
 */
package app.ui.binding2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewModel;
import app.assessment.adapter.AssessmentAdapter;
import app.contact.list.ContactListAdapter;
import app.course.detail.attribute.AttributeItemAdapter;
import app.course.detail.attribute.AttributeItemViewModel;
import app.exercise.adapter.WorkoutItemState;
import app.exercise.adapter.WorkoutListAdapter;
import app.exercise.program.adapter.ExerciseSectionAdapter;
import app.feed.adapter.CourseItem2;
import app.feed.adapter.FeedAdapter;
import app.gym.adapter.GymAdapter;
import app.gym.adapter.GymItem;
import app.home.adapter.ContentAdapter;
import app.home.adapter2.CategoryViewModel;
import app.home.adapter2.CourseListAdapter;
import app.home.adapter2.ExerciseListAdapter;
import app.home.adapter2.SearchMenuAdapter;
import app.home.adapter2.UserListAdapter;
import app.home.adapter2.WorkOutListAdapter;
import app.membership.adapter.CourseMembershipAdapter;
import app.membership.adapter.MembershipItemViewModel;
import app.myexercise.adapter.MyExerciseProgramAdapter;
import app.notification.list.NotificationAdapter;
import app.notification.list.NotificationItemModel;
import app.profile.social.adapter.SocialNetworkAdapter;
import app.recommend.list.RecommendedAdapter;
import app.recommend.list.RecommendedItemViewModel;
import app.ui.bankcards.CardItem;
import app.ui.bankcards.CardListAdapter;
import app.ui.university.UniversityAdapter;
import app.ui.university.UniversityChoice;
import app.workout.category.item.CategoryAdapter;
import app.workout.category.item.CategoryItem;
import app.workout.item2.FilterItemViewModel;
import app.workout.item2.WorkOutFilterAdapter;
import app.workout.list.adapter.MyWorkOutListAdapter;
import app.workout.list2.LiveStringHolder;
import app.workout.program.ProgramWorkOutAdapter;
import c.c.f.bankcard.list.BankCardAdapter;
import c.c.f.course.adapter.CourseAdapter;
import c.c.f.exercise.list.ExerciseAdapter;
import ui.coachfile.adapter.CoachFileAdapter;
import ui.coachfile.adapter.CoachFileItem;
import app.ui.generated.callback.RefreshListener;

import com.belrilia.data.model.api.ChartValue;
import com.belrilia.setav.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rey.material.widget.ProgressView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BindingAdapters {
    /**
     * Mutable public log tag; the methods below log under the literal "b" or other literals rather
     * than reading this field, so changing it does not change their output.
     */
    public static String TAG = "b";

    /**
     * One handler on the main looper serves every toggleVisibilityDelayed call, so posted
     * visibility changes always run on the UI thread whichever thread binds. Each layout is used
     * as the token for its own messages, which lets one layout's pending change be cancelled
     * without touching another's.
     */
    private static final Handler VISIBILITY_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * With a URL the view is made visible and the remote image is loaded into it. With null the
     * view is hidden with GONE, yet the ic_avatar drawable is still loaded into it, so it shows
     * the default avatar if something later makes it visible again.
     */
    public static void loadAvatar(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        if (url != null) {
            imageView.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> request = Glide.with(context).load(url);
            request.into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.ic_avatar).into(imageView);
        }
    }

    /**
     * Replaces the rows of an ExerciseSectionAdapter. The cast throws ClassCastException if the
     * RecyclerView holds any other adapter type. A null adapter is skipped silently, so binding
     * before the adapter is attached loses this list. A null list makes addAll throw
     * NullPointerException after the old rows are already cleared.
     */
    public static void setSectionItems(RecyclerView recyclerView, List<app.exercise.program.adapter.ExerciseItem> list) {
        ExerciseSectionAdapter adapter = (ExerciseSectionAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            // notifyDataSetChanged rebinds every visible row and drops item animations; without it
            // the RecyclerView keeps drawing the old rows even though the backing list has
            // changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same clear, addAll and notify pattern, aimed at a UserListAdapter that holds contact items.
     */
    public static void setHomeMemberItems(RecyclerView recyclerView, List<app.contact.adapter.ContactItem> list) {
        UserListAdapter adapter = (UserListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern, but the adapter's backing list is its programs field rather than items.
     */
    public static void setPageSectionItems(RecyclerView recyclerView, List<ui.exerciseprogram.ExerciseProgramItem> list) {
        ui.exerciseprogram.ExerciseProgramAdapter adapter = (ui.exerciseprogram.ExerciseProgramAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.programs.clear();
            adapter.programs.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null URL and a URL equal to AppConstants.rootUrl both fall through to the placeholder
     * drawable. Any other string, including an empty one, is handed to Glide as a remote image and
     * the method returns early.
     */
    public static void setAvatarOrPlaceholder(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        Integer placeholder = R.drawable.placeholder;
        if (url != null) {
            String rootUrl = AppConstants.rootUrl;
            // the bare site address counts as "no image"
            if (!url.equals(rootUrl)) {
                RequestBuilder<Drawable> request = Glide.with(context).load(url);
                request.into(imageView);
                return;
            }
        }
        Glide.with(context).load(placeholder).into(imageView);
    }

    /**
     * Fills a BankCardAdapter. setCardItems takes the same CardItem list type but casts to
     * CardListAdapter, so each binding name must match the adapter actually set on its view.
     */
    public static void setHomeCardItems(RecyclerView recyclerView, List<CardItem> list) {
        BankCardAdapter adapter = (BankCardAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a CategoryAdapter holding CategoryItem rows.
     */
    public static void setSheetItems(RecyclerView recyclerView, List<CategoryItem> list) {
        CategoryAdapter adapter = (CategoryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a CardListAdapter.
     */
    public static void setCardItems(RecyclerView recyclerView, List<CardItem> list) {
        CardListAdapter adapter = (CardListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a NotificationAdapter.
     */
    public static void setBoardItems(RecyclerView recyclerView, List<NotificationItemModel> list) {
        NotificationAdapter adapter = (NotificationAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes WorkoutItemState rows but expects a CoachListAdapter from the app.coach.adapter
     * package. The cast decides which adapter class is valid here, not the element type.
     */
    public static void setGroupItems(RecyclerView recyclerView, List<WorkoutItemState> list) {
        app.coach.adapter.CoachListAdapter adapter = (app.coach.adapter.CoachListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Also takes WorkoutItemState rows, but expects a SocialNetworkAdapter and writes into its
     * contacts list.
     */
    public static void setGroupGridItems(RecyclerView recyclerView, List<WorkoutItemState> list) {
        SocialNetworkAdapter adapter = (SocialNetworkAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.contacts.clear();
            adapter.contacts.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Picasso loads the URL, center-crops it to a square of 32 dp converted to pixels for this
     * screen (density 2.0 gives 64 by 64 px) and sets it into the view with no callback. A null
     * URL leaves the current image untouched.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url != null) {
            RequestCreator request = Picasso.with(imageView.getContext()).load(url);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F,
                    imageView.getContext().getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F,
                    imageView.getContext().getResources().getDisplayMetrics());
            request.resize(width, height);
            request.centerCrop();
            request.into(imageView, null);
        }
    }

    /**
     * Same pattern for a RecommendedAdapter.
     */
    public static void setBlockItems(RecyclerView recyclerView, List<RecommendedItemViewModel> list) {
        RecommendedAdapter adapter = (RecommendedAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unit 1 in applyDimension is dip, so the 10 dp corner radius becomes 30 px at density 3.0.
     * CenterCrop runs before RoundedCorners, so the corners are cut from the already-cropped
     * image. A null URL loads the placeholder drawable with the same crop and rounding.
     */
    public static void loadRoundedImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        float radius = TypedValue.applyDimension(1, 10.0F, context.getResources().getDisplayMetrics());
        RequestOptions options = baseOptions.transform(new CenterCrop(), new RoundedCorners((int) radius));
        RequestBuilder<Drawable> request;
        if (url != null) {
            RequestBuilder<Drawable> builder = Glide.with(context).load(url);
            request = builder.apply(options);
        } else {
            request = Glide.with(context).load(R.drawable.placeholder).apply(options);
        }
        request.into(imageView);
    }

    /**
     * A non-null URL shows ic_avatar as the placeholder while the remote image loads; null loads
     * ic_avatar itself. Either way the view is never left empty.
     */
    public static void setAvatarOrDefault(ImageView imageView, String url) {
        Context context = imageView.getContext();
        RequestBuilder<Drawable> request;
        if (url != null) {
            RequestBuilder<Drawable> builder = Glide.with(context).load(url);
            request = builder.placeholder(R.drawable.ic_avatar);
        } else {
            request = Glide.with(context).load(R.drawable.ic_avatar);
        }
        request.into(imageView);
    }

    /**
     * Logs the URL before and after the request. The first log line runs even for null, while the
     * load and the second log line only run for a non-null URL.
     */
    public static void loadImageWithDebug(ImageView imageView, String url) {
        Context context = imageView.getContext();
        Log.d("b", "setImageViewRec2: " + url + "  test");
        if (url != null) {
            RequestBuilder<Drawable> request = Glide.with(context).load(url);
            request.into(imageView);
            Log.d("b", "setImageViewRec2: " + url);
        }
    }

    /**
     * Center-crops the image and then rounds only its bottom corners with a radius of 25 dp
     * converted to pixels. The 0 passed to CornerTransform is kept as given. A null URL loads the
     * placeholder through the same transform.
     */
    public static void loadBottomRoundedImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        float radius = TypedValue.applyDimension(1, 25.0F, context.getResources().getDisplayMetrics());
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new CornerTransform(imageView.getContext(), (int) radius, 0, CornerTransform.CornerType.BOTTOM));
        RequestBuilder<Drawable> request;
        if (url != null) {
            RequestBuilder<Drawable> builder = Glide.with(context).load(url);
            request = builder.apply(options);
        } else {
            request = Glide.with(context).load(R.drawable.placeholder).apply(options);
        }
        request.into(imageView);
    }

    /**
     * Same crop and bottom-corner rounding as loadBottomRoundedImage, but a null URL leaves the
     * view's current image unchanged instead of loading the placeholder.
     */
    public static void loadBottomRoundedImageIfPresent(ImageView imageView, String url) {
        Context context = imageView.getContext();
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        float radius = TypedValue.applyDimension(1, 25.0F, context.getResources().getDisplayMetrics());
        RequestOptions options = baseOptions.transform(new CenterCrop(),
                new CornerTransform(imageView.getContext(), (int) radius, 0, CornerTransform.CornerType.BOTTOM));
        if (url != null) {
            RequestBuilder<Drawable> request = Glide.with(context).load(url);
            request.apply(options).into(imageView);
        }
    }

    /**
     * ic_insert_img is shown only while a non-null URL loads; with null nothing is requested and
     * the view keeps whatever it had.
     */
    public static void loadInsertImage(ImageView imageView, String url) {
        if (url != null) {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
            request.placeholder(R.drawable.ic_insert_img).into(imageView);
        }
    }

    /**
     * Same pattern for an AttributeItemAdapter.
     */
    public static void setTileItems(RecyclerView recyclerView, List<AttributeItemViewModel> list) {
        AttributeItemAdapter adapter = (AttributeItemAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern, writing into the attributes list of an AttributeListAdapter.
     */
    public static void setAttributeGroupItems(RecyclerView recyclerView, List<app.course.detail.attribute.CourseAttributeViewModel> list) {
        app.course.detail.attribute.AttributeListAdapter adapter = (app.course.detail.attribute.AttributeListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.attributes.clear();
            adapter.attributes.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a SearchMenuAdapter that holds CategoryViewModel rows.
     */
    public static void setPaneCardItems(RecyclerView recyclerView, List<CategoryViewModel> list) {
        SearchMenuAdapter adapter = (SearchMenuAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the slider from scratch: every old slide is removed first, so rebinding the same
     * list does not duplicate slides. Each URL becomes one slide whose bundle carries its index
     * under "position" and its URL under "imageUrl". The sliderListener parameter is not read.
     */
    public static void setSliderImages(SliderLayout sliderLayout, List<String> list, SliderListener sliderListener) {
        sliderLayout.removeAllSliders();
        for (int i = 0; i < list.size(); i++) {
            BaseSliderView sliderView = new DefaultSliderView(sliderLayout.getContext());
            sliderView.image(list.get(i));
            sliderView.setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
            // The bundle has to be attached before getBundle is called on the next two lines;
            // otherwise those puts would run on a missing bundle.
            sliderView.bundle(new Bundle());
            sliderView.getBundle().putInt("position", i);
            sliderView.getBundle().putString("imageUrl", list.get(i));
            sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                }
            });
            sliderLayout.addSlider(sliderView);
        }
        // The indicator and the animation are set after all slides are added, and they are applied
        // even when the list is empty.
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
    }

    /**
     * Takes assessment items from app.assessment.adapter but expects a CourseListAdapter. Only the
     * cast decides which adapter fits.
     */
    public static void setHomeItems(RecyclerView recyclerView, List<app.assessment.adapter.AssessmentItem> list) {
        CourseListAdapter adapter = (CourseListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the ContactAdapter in app.contact.adapter. setHomeMemberItems takes the
     * same element type but expects a UserListAdapter.
     */
    public static void setSlotMemberItems(RecyclerView recyclerView, List<app.contact.adapter.ContactItem> list) {
        app.contact.adapter.ContactAdapter adapter = (app.contact.adapter.ContactAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for an AssessmentAdapter, with the same element type as setHomeItems.
     */
    public static void setEntryItems(RecyclerView recyclerView, List<app.assessment.adapter.AssessmentItem> list) {
        AssessmentAdapter adapter = (AssessmentAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes list-package assessment items but expects the CoachListAdapter from app.coach.adapter2
     * and writes into its coachItems list.
     */
    public static void setExploreItems(RecyclerView recyclerView, List<app.assessment.list.adapter.AssessmentItem> list) {
        app.coach.adapter2.CoachListAdapter adapter = (app.coach.adapter2.CoachListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.coachItems.clear();
            adapter.coachItems.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern, writing into the workOuts list of the WorkOutAdapter in app.workout.item.
     */
    public static void setHomeRecordItems(RecyclerView recyclerView, List<app.workout.item.WorkOutItem> list) {
        app.workout.item.WorkOutAdapter adapter = (app.workout.item.WorkOutAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.workOuts.clear();
            adapter.workOuts.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A listener is built only when scrollListenerHolder is non-null, so a non-null state listener
     * with a null holder gets no callbacks at all. Passing null for the holder takes down any
     * listener this method installed earlier.
     */
    public static void setScrollListener(RecyclerView recyclerView, ScrollStateListener scrollStateListener,
            ScrollListenerHolder scrollListenerHolder) {
        RecyclerView.OnScrollListener scrollListener = null;
        if (scrollListenerHolder != null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    // state changes are forwarded to the given listener, if any
                    ScrollStateListener stateListener = scrollStateListener;
                    if (stateListener != null) {
                        stateListener.onScrollStateChanged(view, newState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    ScrollListenerHolder holder = scrollListenerHolder;
                    if (holder != null) {
                        // This cast throws ClassCastException if the holder is any other
                        // ScrollListenerHolder than a RefreshListener.
                        RefreshListener callback = (RefreshListener) holder;
                        callback.listener.onScrolled(callback.sourceId, view, dx, dy);
                    }
                }
            };
        }
        // trackListener stores the new listener in the view tag under recyclerViewOnScrollListener
        // and returns the one stored before. Removing that old one before adding the new one is
        // what stops repeated bindings from stacking several scroll listeners on the same
        // RecyclerView.
        RecyclerView.OnScrollListener oldListener = androidx.databinding.adapters.ListenerUtil.trackListener(recyclerView, scrollListener, R.id.recyclerViewOnScrollListener);
        if (oldListener != null) {
            recyclerView.removeOnScrollListener(oldListener);
        }
        // With a null holder nothing is added, so after this call the RecyclerView has no listener
        // from this method.
        if (scrollListener != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Same pattern for a WorkOutListAdapter that holds app.workout.item rows.
     */
    public static void setRecordItems(RecyclerView recyclerView, List<app.workout.item.WorkOutItem> list) {
        WorkOutListAdapter adapter = (WorkOutListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A Spinner adapter is refreshed with notifyDataSetChanged. The same CardItem list type also
     * feeds setCardItems and setHomeCardItems.
     */
    public static void setSpinnerItems(Spinner spinner, List<CardItem> list) {
        // The cast needs a ContentAdapter on the spinner. A null adapter is skipped.
        ContentAdapter adapter = (ContentAdapter) spinner.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a ProgramWorkOutAdapter holding app.workout.program rows.
     */
    public static void setHomeGridItems(RecyclerView recyclerView, List<app.workout.program.WorkOutItem> list) {
        ProgramWorkOutAdapter adapter = (ProgramWorkOutAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for an ExerciseListAdapter. setChipItems and setOptionItems take the same
     * ExerciseItem type but each casts to a different adapter.
     */
    public static void setBrowseItems(RecyclerView recyclerView, List<c.c.f.exercise.list.ExerciseItem> list) {
        ExerciseListAdapter adapter = (ExerciseListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This takes ExerciseItem like setBrowseItems, but needs a MyExerciseProgramAdapter on the view.
     */
    public static void setChipItems(RecyclerView recyclerView, List<c.c.f.exercise.list.ExerciseItem> list) {
        // Same clear, addAll and notify steps as the other list setters.
        MyExerciseProgramAdapter adapter = (MyExerciseProgramAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a MyWorkOutListAdapter, with the same element type as setRecordItems.
     */
    public static void setDetailRecordItems(RecyclerView recyclerView, List<app.workout.item.WorkOutItem> list) {
        MyWorkOutListAdapter adapter = (MyWorkOutListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for an ExerciseAdapter.
     */
    public static void setOptionItems(RecyclerView recyclerView, List<c.c.f.exercise.list.ExerciseItem> list) {
        ExerciseAdapter adapter = (ExerciseAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list only hides the chart. Otherwise the existing data sets are cleared and
     * the chart is shown on white (-1 is 0xFFFFFFFF). The values become entries with x set to
     * their position, so three values give points (0, v0), (1, v1) and (2, v2). If the chart still
     * has a first data set, that set gets the new entries; if not, a styled set is built and
     * installed.
     */
    public static void setChartData(LineChart lineChart, List<ChartValue> list) {
        if (list != null && list.size() != 0) {
            // On a chart that has never had data, getData returns null and getDataSets throws. The
            // catch logs this and lets the method go on to build a new data set.
            try {
                LineData chartData = lineChart.getData();
                List dataSets = chartData.getDataSets();
                if (dataSets != null) {
                    dataSets.clear();
                }
                chartData.notifyDataChanged();
                lineChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            lineChart.setVisibility(View.VISIBLE);
            lineChart.setBackgroundColor(-1);
            ArrayList<Entry> entries = new ArrayList<>();
            int index = 0;
            for (ChartValue chartValue : list) {
                float value;
                // If reading a value throws, the loop stops at that point and the chart is drawn
                // from the entries gathered so far. For example, a failure on the third value
                // leaves two points.
                try {
                    value = chartValue.value;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                entries.add(new Entry(index, value));
                index++;
            }
            // This branch reuses the first data set and keeps its styling and the axis setup; it
            // returns before any of the styling below runs.
            if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
                LineDataSet dataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                dataSet.setValues(entries);
                dataSet.notifyDataSetChanged();
                dataSet.notifyDataSetChanged();
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();
                return;
            }
            // The empty label, together with the legend being disabled and an empty description
            // further down, keeps any text from being drawn around the line.
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.setDrawIcons(false);
            // Cubic Bézier mode draws a smoothed curve through the points. Circles and value
            // labels are turned off, so only the 3 px line and the fill below it show.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawValues(false);
            lineDataSet.disableDashedLine();
            lineDataSet.setFormLineDashEffect(null);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setCircleRadius(3.0F);
            lineDataSet.setLineWidth(3.0F);
            lineDataSet.setFormLineWidth(0.0F);
            lineDataSet.setFormSize(15.0F);
            // The color string is parsed on every new-set build and used only for the line stroke;
            // the fill takes its look from the fade_red drawable below.
            int parseColor = Color.parseColor("#20D38F");
            lineDataSet.setColor(parseColor);
            lineDataSet.setValueTextSize(9.0F);
            lineDataSet.setDrawFilled(true);
            // The fill is drawn down to the left axis minimum rather than to zero, so when all
            // values are above zero the shaded area still reaches the bottom of the plotted range.
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet set, LineDataProvider provider) {
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });
            lineDataSet.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(lineChart.getContext(), R.drawable.fade_red));
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            lineChart.setData(new LineData(dataSets));
            // Grid lines and all three axes are turned off, so the chart draws only the curve and
            // its fill.
            lineChart.getAxisLeft().setDrawGridLines(false);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setEnabled(false);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getAxisLeft().setEnabled(false);
            Description description = new Description();
            description.setText("");
            // Touches up to 200 px away from a point can still highlight it.
            lineChart.setMaxHighlightDistance(200.0F);
            lineChart.setDescription(description);
            // The chart phase runs from 0 to 1 over 150 ms.
            lineChart.animateX(150);
            lineChart.getLegend().setEnabled(false);
            return;
        }
        lineChart.setVisibility(View.GONE);
    }

    /**
     * Same pattern for the ExerciseProgramAdapter in app.exercise.program.adapter2.
     */
    public static void setShelfItems(RecyclerView recyclerView, List<app.exercise.program.adapter2.ExerciseProgramItem> list) {
        app.exercise.program.adapter2.ExerciseProgramAdapter adapter = (app.exercise.program.adapter2.ExerciseProgramAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a WorkoutListAdapter holding WorkoutItemState rows.
     */
    public static void setHomeGroupItems(RecyclerView recyclerView, List<WorkoutItemState> list) {
        WorkoutListAdapter adapter = (WorkoutListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a FeedAdapter holding CourseItem2 rows.
     */
    public static void setFeedItems(RecyclerView recyclerView, List<CourseItem2> list) {
        FeedAdapter adapter = (FeedAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null URL falls back to the attachment drawable. Both branches clone the request builder
     * before into, so the builder that is used is a separate copy of the one load returned.
     */
    public static void loadAttachmentImage(ImageView imageView, String url) {
        RequestBuilder<Drawable> options;
        if (url != null) {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
            options = request.clone();
        } else {
            options = Glide.with(imageView.getContext()).load(R.drawable.attachment).clone();
        }
        options.into(imageView);
    }

    /**
     * Same pattern for the AssessmentListAdapter in app.assessment.list.adapter.
     */
    public static void setAccountEntryItems(RecyclerView recyclerView, List<app.assessment.list.adapter.AssessmentItem> list) {
        app.assessment.list.adapter.AssessmentListAdapter adapter = (app.assessment.list.adapter.AssessmentListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same element type as setAccountEntryItems, but the cast needs the AssessmentListAdapter in
     * app.home.adapter2.
     */
    public static void setGroupEntryItems(RecyclerView recyclerView, List<app.assessment.list.adapter.AssessmentItem> list) {
        app.home.adapter2.AssessmentListAdapter adapter = (app.home.adapter2.AssessmentListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException when the view's layout params carry
     * no BottomSheetBehavior, so the view must be a bottom sheet child of a CoordinatorLayout. The
     * state is applied right away and the bottomSheetListener argument is not read.
     */
    public static void setupBottomSheet(View view, int state, BottomSheetListener bottomSheetListener) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        behavior.setState(state);
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        };
        // setBottomSheetCallback replaces any callback set before it, so each binding leaves
        // exactly this one in place.
        behavior.setBottomSheetCallback(callback);
    }

    /**
     * Same pattern for a GymAdapter.
     */
    public static void setGroupRowItems(RecyclerView recyclerView, List<GymItem> list) {
        GymAdapter adapter = (GymAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern, writing into the universities list of a UniversityAdapter.
     */
    public static void setNoteItems(RecyclerView recyclerView, List<UniversityChoice> list) {
        UniversityAdapter adapter = (UniversityAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.universities.clear();
            adapter.universities.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for a WorkOutFilterAdapter.
     */
    public static void setBrowseGridItems(RecyclerView recyclerView, List<FilterItemViewModel> list) {
        WorkOutFilterAdapter adapter = (WorkOutFilterAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern, writing into the memberships list of a CourseMembershipAdapter.
     */
    public static void setHomeGroupRowItems(RecyclerView recyclerView, List<MembershipItemViewModel> list) {
        CourseMembershipAdapter adapter = (CourseMembershipAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.memberships.clear();
            adapter.memberships.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes FilterItemViewModel rows but expects a ContactListAdapter and fills its contacts list.
     */
    public static void setLinkItems(RecyclerView recyclerView, List<FilterItemViewModel> list) {
        ContactListAdapter adapter = (ContactListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.contacts.clear();
            adapter.contacts.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the WorkOutAdapter in app.workout.list2. The whole list is logged with a
     * literal "TAG" tag after each update.
     */
    public static void setBadgeItems(RecyclerView recyclerView, List<LiveStringHolder> list) {
        app.workout.list2.WorkOutAdapter adapter = (app.workout.list2.WorkOutAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
            Log.d("TAG", "addItems: " + list);
        }
    }

    /**
     * Same pattern for the ContactAdapter in app.contact.ui, writing into its contacts list.
     */
    public static void setMemberItems(RecyclerView recyclerView, List<app.contact.ui.ContactItem> list) {
        app.contact.ui.ContactAdapter adapter = (app.contact.ui.ContactAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.contacts.clear();
            adapter.contacts.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as setAvatarOrDefault, typed for CircleImageView: ic_avatar is the placeholder
     * while a URL loads and the image itself when the URL is null.
     */
    public static void loadAvatarOrDefault(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        RequestBuilder<Drawable> request;
        if (url != null) {
            RequestBuilder<Drawable> builder = Glide.with(context).load(url);
            request = builder.placeholder(R.drawable.ic_avatar);
        } else {
            request = Glide.with(context).load(R.drawable.ic_avatar);
        }
        request.into(imageView);
    }

    /**
     * Same pattern, writing into the courses list of a CourseAdapter.
     */
    public static void setStackItems(RecyclerView recyclerView, List<c.c.f.course.adapter.CourseItem> list) {
        CourseAdapter adapter = (CourseAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.courses.clear();
            adapter.courses.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads only a non-null URL. Unlike loadAvatar it never changes visibility and never sets a
     * default image.
     */
    public static void loadAvatarIfPresent(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        if (url != null) {
            RequestBuilder<Drawable> request = Glide.with(context).load(url);
            request.into(imageView);
        }
    }

    /**
     * Same pattern, writing into the files list of a CoachFileAdapter.
     */
    public static void setRowItems(RecyclerView recyclerView, List<CoachFileItem> list) {
        CoachFileAdapter adapter = (CoachFileAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.files.clear();
            adapter.files.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * true selects dangerColor and false selects editTextTitleColor. The color is read through the
     * deprecated Resources.getColor without a theme.
     */
    @SuppressLint({"NewApi", "ResourceType"})
    public static void setTextColorDanger(TextView textView, boolean danger) {
        Resources resources;
        int colorId;
        if (danger) {
            resources = textView.getContext().getResources();
            colorId = R.color.dangerColor;
        } else {
            resources = textView.getContext().getResources();
            colorId = R.color.editTextTitleColor;
        }
        textView.setTextColor(resources.getColor(colorId));
    }

    /**
     * Each call adds one more watcher and none is removed, so binding the same EditText twice
     * makes the text pass through two CommaFormatWatcher instances.
     */
    public static void addPrimaryTextWatcher(EditText editText) {
        editText.addTextChangedListener(new CommaFormatWatcher(editText));
    }

    /**
     * Same as addPrimaryTextWatcher but with a ThousandsSeparatorWatcher; repeated calls stack
     * watchers in the same way.
     */
    public static void addSecondaryTextWatcher(EditText editText) {
        editText.addTextChangedListener(new ThousandsSeparatorWatcher(editText));
    }

    /**
     * The height is in pixels. A null Integer throws NullPointerException on unboxing, and the
     * view must already have layout params, so this cannot run before the view is attached to a
     * parent or given params.
     */
    public static void setHeight(View view, Integer height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        // setLayoutParams is called again, even though the same object was changed, so that the
        // view requests a new layout pass; writing to the field alone would not resize it.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same as setHeight, typed for FrameLayout.
     */
    public static void setFrameHeight(FrameLayout layout, Integer height) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = height;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Applies center crop and a fixed 30 px corner radius (not converted from dp); the method
     * blurs nothing.
     */
    public static void loadBlurredResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30));
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    /**
     * A resource id of 0 clears the image with setImageResource(0) instead of asking Glide to load
     * id 0. The options object is empty and changes nothing.
     */
    public static void loadResourceImage(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions();
        if (resId != 0) {
            Glide.with(context).load(resId).apply(options).into(imageView);
        } else {
            imageView.setImageResource(0);
        }
    }

    /**
     * Any non-zero id is loaded with center crop and 25 dp rounded corners. An id of 0 loads the
     * placeholder drawable through the same transform.
     */
    public static void loadRoundedResourceImage(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        float radius = TypedValue.applyDimension(1, 25.0F, context.getResources().getDisplayMetrics());
        RequestOptions options = baseOptions.transform(new CenterCrop(), new RoundedCorners((int) radius));
        (resId != 0 ? Glide.with(context).load(Integer.valueOf(resId))
                : Glide.with(context).load(Integer.valueOf(R.drawable.placeholder))).apply(options).into(imageView);
    }

    /**
     * Only the exact string "green" sets colorPrimary as the background. Other values leave the
     * background as it was, and null throws NullPointerException.
     */
    public static void setBackgroundByColor(LinearLayout layout, String color) {
        if (color.equals("green")) {
            layout.setBackgroundColor(layout.getContext().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * The change is posted to the main thread. Showing waits 100 ms and hiding waits 300 ms, and
     * a newer call cancels a change still pending for the same layout.
     */
    public static void toggleVisibilityDelayed(LinearLayout layout, boolean visible) {
        // The delays apply to both directions: hidden to visible waits 100 ms and visible to
        // hidden waits 300 ms, so a quick show after a hide cancels the hide before it takes
        // effect.
        Handler handler;
        Runnable runnable;
        long delay;
        if (visible) {
            handler = VISIBILITY_HANDLER;
            runnable = new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.VISIBLE);
                }
            };
            delay = 100L;
        } else {
            handler = VISIBILITY_HANDLER;
            runnable = new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.GONE);
                }
            };
            delay = 300L;
        }
        // Removing every message tagged with this layout before posting keeps at most one pending
        // change per layout, so the last call wins.
        handler.removeCallbacksAndMessages(layout);
        // postAtTime takes an absolute time on the uptime clock, which is why the delay is added
        // to SystemClock.uptimeMillis rather than to wall-clock time.
        handler.postAtTime(runnable, layout, SystemClock.uptimeMillis() + delay);
    }

    /**
     * With skipAnimation true nothing happens and the size stays as it is. Otherwise width and
     * height animate together from the current measured size to the expanded pair in 300 ms, or to
     * the collapsed pair in 500 ms. Sizes are in pixels.
     */
    public static void animatePlusButton(LinearLayout layout, int collapsedHeight, int collapsedWidth, int expandedHeight,
            int expandedWidth, boolean expand, boolean skipAnimation) {
        Log.d("b", "handlePlusAnimation: " + collapsedHeight + " " + collapsedWidth + " " + expandedHeight + " "
                + expandedWidth + " " + expand + " " + skipAnimation);
        if (!skipAnimation) {
            if (expand) {
                Log.d("b", "showCreateAttachDialog: ");
                AnimatorSet set = new AnimatorSet();
                // The start value is the measured height, so a layout that has not been measured
                // yet starts from 0.
                ValueAnimator heightAnimator = ValueAnimator.ofInt(layout.getMeasuredHeight(), expandedHeight);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int intValue = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        // Each animation frame writes the new height into the layout params and
                        // sets them again, which triggers a relayout on every frame.
                        layoutParams.height = intValue;
                        layout.setLayoutParams(layoutParams);
                    }
                });
                heightAnimator.setDuration(300L);
                // Each animator is added through its own play call with no before or after links,
                // so the AnimatorSet starts both at once.
                set.play(heightAnimator);
                ValueAnimator widthAnimator = ValueAnimator.ofInt(layout.getMeasuredWidth(), expandedWidth);
                widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int intValue = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        layoutParams.width = intValue;
                        layout.setLayoutParams(layoutParams);
                    }
                });
                widthAnimator.setDuration(300L);
                set.play(widthAnimator);
                set.start();
            } else {
                AnimatorSet set = new AnimatorSet();
                // Collapsing runs the same two-animator setup toward collapsedHeight and
                // collapsedWidth, with the longer 500 ms duration.
                ValueAnimator heightAnimator = ValueAnimator.ofInt(layout.getMeasuredHeight(), collapsedHeight);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int intValue = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        layoutParams.height = intValue;
                        layout.setLayoutParams(layoutParams);
                    }
                });
                heightAnimator.setDuration(500L);
                set.play(heightAnimator);
                ValueAnimator widthAnimator = ValueAnimator.ofInt(layout.getMeasuredWidth(), collapsedWidth);
                widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int intValue = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        layoutParams.width = intValue;
                        layout.setLayoutParams(layoutParams);
                    }
                });
                widthAnimator.setDuration(500L);
                set.play(widthAnimator);
                set.start();
            }
        }
    }

    /**
     * The rotation passes through 0, 20, 0, -20 and back to 0 degrees. A repeat count of 2 plays
     * this three times, 200 ms each, so the shake lasts 600 ms. false does nothing and does not
     * stop a shake already running.
     */
    public static void shakeImage(ImageView imageView, boolean shake) {
        if (shake) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation",
                    new float[]{0.0F, 20.0F, 0.0F, -20.0F, 0.0F});
            animator.setRepeatCount(2);
            animator.setDuration(200L);
            animator.start();
        }
    }

    /**
     * A null Float throws NullPointerException when it is unboxed for setProgress.
     */
    public static void setProgress(ProgressView progressView, Float progress) {
        progressView.setProgress(progress);
    }

    /**
     * The rotate animation is loaded on every call; calling again replaces the running animation
     * on the view.
     */
    public static void startRotation(ProgressView progressView) {
        progressView.startAnimation(AnimationUtils.loadAnimation(progressView.getContext(), R.anim.rotate));
    }

    /**
     * A non-null date is formatted into the birthDate string resource; null shows the selectAge
     * string instead.
     */
    public static void setBirthDateText(TextView textView, String date) {
        textView.setText(date != null ? textView.getContext().getResources().getString(R.string.birthDate, date)
                : textView.getContext().getResources().getString(R.string.selectAge));
    }

    /**
     * setSelection is called with no bounds check, so the position must be valid for the adapter
     * already on the spinner.
     */
    public static void setSpinnerPosition(Spinner spinner, int position) {
        Log.d("b", "setSpinnerPosition: " + position);
        spinner.setSelection(position);
    }

    /**
     * Every call builds a new ArrayAdapter over the given list with the item_spinner_layout row
     * layout, which resets the spinner's data. Any selection must be set after this.
     */
    public static void setSpinnerAdapter(Spinner spinner, List<String> list) {
        spinner.setAdapter(new ArrayAdapter(spinner.getContext(), R.layout.item_spinner_layout, list));
    }

    /**
     * The switch first maps the type string to an index and the nested ifs then map that index to
     * a drawable. "instagram" gives 0 and ic_instagram; "website" gives 4 and
     * ic_language_black_24dp. An unknown type returns with the old icon left in place, and a null
     * type makes the switch throw NullPointerException.
     */
    public static void setContactIcon(ImageView imageView, String type) {
        Context context = imageView.getContext();
        int index;
        switch (type) {
            case "telegram":
                index = 1;
                break;
            case "mobile":
                index = 3;
                break;
            case "instagram":
                index = 0;
                break;
            case "phone":
                index = 2;
                break;
            case "website":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }
        Resources resources;
        int drawableId;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return;
                        }
                        resources = context.getResources();
                        drawableId = R.drawable.ic_language_black_24dp;
                    } else {
                        resources = context.getResources();
                        drawableId = R.drawable.ic_mobile;
                    }
                } else {
                    resources = context.getResources();
                    drawableId = R.drawable.ic_phone;
                }
            } else {
                resources = context.getResources();
                drawableId = R.drawable.ic_telegram;
            }
        } else {
            resources = context.getResources();
            drawableId = R.drawable.ic_instagram;
        }
        imageView.setImageDrawable(resources.getDrawable(drawableId));
    }

    /**
     * The layout is moved only when right is true and position is non-zero, or right is false and
     * position is zero. For example, right true with position 0 does nothing. The y animator has a
     * single target equal to the current y, so only x actually changes.
     */
    public static void animateToggle(LinearLayout layout, Boolean right, int position) {
        Log.d("b", "setToggleBackground: " + position + " " + right);
        if (right & position != 0 || !right & position == 0) {
            ObjectAnimator yAnimator = ObjectAnimator.ofFloat(layout, "y", new float[]{layout.getY()});
            // The position is used as an absolute x coordinate in pixels, not as an offset. A null
            // Boolean for right throws NullPointerException in the condition above.
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(layout, "x", new float[]{position});
            AnimatorSet set = new AnimatorSet();
            set.playTogether(xAnimator, yAnimator);
            set.setInterpolator(new LinearInterpolator());
            set.setDuration(100L);
            set.start();
            // The background is swapped at once, at the same time as the 100 ms slide starts, not
            // when it ends.
            layout.setBackgroundResource(right.booleanValue() ? R.drawable.background_right_toggle
                    : R.drawable.background_left_toggle);
        }
    }

    /**
     * Selected text uses colorPrimary and unselected text uses white. A null Boolean throws
     * NullPointerException on unboxing.
     */
    public static void setTextColorByState(TextView textView, Boolean selected) {
        Resources resources;
        int colorId;
        if (selected) {
            resources = textView.getContext().getResources();
            colorId = R.color.colorPrimary;
        } else {
            resources = textView.getContext().getResources();
            colorId = R.color.white;
        }
        textView.setTextColor(resources.getColor(colorId));
    }

    /**
     * The icon id is looked up in the map from AppConstants.getFilterIcons. An unknown trading
     * type makes get return null, so intValue throws. The catch logs the type and clears the image
     * with resource 0. A null trading type leaves the current icon unchanged.
     */
    public static void setTransactionIconSrc(ImageView imageView, String tradingType) {
        Context context = imageView.getContext();
        HashMap<String, Integer> filterIcons = AppConstants.getFilterIcons();
        if (tradingType != null) {
            try {
                imageView.setImageDrawable(context.getResources().getDrawable(filterIcons.get(tradingType).intValue()));
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("b", "setTransactionIconSrc: tradingType:" + tradingType);
                imageView.setImageResource(0);
            }
        }
    }

    /**
     * The text is built in three stages: a prefix from direction, then a part from purchaseType,
     * then a suffix from status. The text color depends on status only. A null direction or status
     * throws NullPointerException at hashCode.
     */
    public static void setTransactionText(TextView textView, String status, String direction, String purchaseType,
            String paymentMethod) {
        int directionHash = direction.hashCode();
        int statusIndex = 0;
        int directionIndex;
        // The hash is only a fast first check. A direction is matched only when equals also
        // confirms the exact string, so "input" gives index 0, "output" gives 1 and anything else
        // gives -1 with an empty prefix.
        if (directionHash != -1005512447) {
            if (directionHash == 100358090 && direction.equals("input")) {
                directionIndex = 0;
            } else {
                directionIndex = -1;
            }
        } else if (direction.equals("output")) {
            directionIndex = 1;
        } else {
            directionIndex = -1;
        }
        String text;
        if (directionIndex != 0) {
            if (directionIndex != 1) {
                text = "";
            } else {
                text = "\u062e\u0631\u06cc\u062f ";
            }
        } else {
            text = "\u0641\u0631\u0648\u0634 ";
        }
        // For most purchase types the type text is appended after the direction prefix. "deposit"
        // and "withdraw" replace the whole text instead, so their prefix is dropped. A null or
        // unknown purchaseType keeps just the prefix.
        if (purchaseType != null) {
            int typeIndex;
            switch (purchaseType) {
                case "course":
                    typeIndex = 3;
                    break;
                case "withdraw":
                    typeIndex = 5;
                    break;
                case "exercise-program":
                    typeIndex = 2;
                    break;
                case "workout":
                    typeIndex = 1;
                    break;
                case "deposit":
                    typeIndex = 4;
                    break;
                case "assessment":
                    typeIndex = 0;
                    break;
                default:
                    typeIndex = -1;
                    break;
            }
            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        if (typeIndex != 3) {
                            if (typeIndex != 4) {
                                if (typeIndex == 5) {
                                    text = "\u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628";
                                }
                            } else {
                                text = "\u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644";
                            }
                        } else {
                            text = text + "\u062f\u0648\u0631\u0647";
                        }
                    } else {
                        text = text + "\u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0631\u06cc\u0646\u06cc";
                    }
                } else {
                    text = text + "\u062a\u0645\u0631\u06cc\u0646";
                }
            } else {
                text = text + "\u0627\u0631\u0632\u06cc\u0627\u0628\u06cc";
            }
        }
        // statusIndex starts at 0, and 0 survives only on the branch where status equals "failed";
        // every other path sets it to 1 for "pending", 2 for "success" or -1. For example,
        // "failed" leaves 0 and gets the first suffix below, and "cancelled" gets -1 and no
        // suffix.
        int statusHash = status.hashCode();
        if (statusHash != -1867169789) {
            if (statusHash != -1281977283) {
                if (statusHash == -682587753 && status.equals("pending")) {
                    statusIndex = 1;
                } else {
                    statusIndex = -1;
                }
            } else if (!status.equals("failed")) {
                statusIndex = -1;
            }
        } else if (status.equals("success")) {
            statusIndex = 2;
        } else {
            statusIndex = -1;
        }
        if (statusIndex != 0) {
            if (statusIndex != 1) {
                // A successful transaction gets a suffix only when paymentMethod is not "wallet";
                // paymentMethod is read only on this path, so a null there throws only for
                // successful statuses.
                if (statusIndex == 2 && !paymentMethod.equals("wallet")) {
                    text = text + " ( \u0646\u0642\u062f\u06cc ) ";
                }
            } else {
                text = text + " ( \u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc ) ";
            }
        } else {
            text = text + " ( \u0646\u0627\u0645\u0648\u0641\u0642 ) ";
        }
        Context context = textView.getContext();
        Resources resources;
        int colorId;
        // The color is chosen by equals, separately from the index mapping above. A status that
        // matches none of the three leaves the TextView's current color.
        if (status.equals("success")) {
            resources = context.getResources();
            colorId = R.color.colorPrimary;
            textView.setTextColor(resources.getColor(colorId));
        } else if (status.equals("pending")) {
            resources = context.getResources();
            colorId = R.color.darkGray;
            textView.setTextColor(resources.getColor(colorId));
        } else if (status.equals("failed")) {
            resources = context.getResources();
            colorId = R.color.dangerColor;
            textView.setTextColor(resources.getColor(colorId));
        }
        textView.setText(text);
    }

    /**
     * "soon" and "current" both use background_button and "payment_pending" uses
     * background_blue_option. "past" and any unknown state fall through to background_red. A null
     * state makes the switch throw NullPointerException.
     */
    public static void setStatusBackground(LinearLayout layout, String state) {
        int index;
        switch (state) {
            case "past":
                index = 0;
                break;
            case "soon":
                index = 1;
                break;
            case "payment_pending":
                index = 3;
                break;
            case "current":
                index = 2;
                break;
            default:
                index = -1;
                break;
        }
        if (index != 0) {
            int backgroundId;
            if (index == 1 || index == 2) {
                backgroundId = R.drawable.background_button;
                layout.setBackgroundResource(backgroundId);
                return;
            }
            if (index == 3) {
                backgroundId = R.drawable.background_blue_option;
                layout.setBackgroundResource(backgroundId);
                return;
            }
        }
        layout.setBackgroundResource(R.drawable.background_red);
    }

    /**
     * "green" selects white text and every other value selects editTextTitleColor. A null color
     * throws NullPointerException.
     */
    public static void setTextColorByValue(TextView textView, String color) {
        Resources resources;
        int colorId;
        if (color.equals("green")) {
            resources = textView.getContext().getResources();
            colorId = R.color.white;
        } else {
            resources = textView.getContext().getResources();
            colorId = R.color.editTextTitleColor;
        }
        textView.setTextColor(resources.getColor(colorId));
    }

    /**
     * A background color of 0 makes the WebView transparent. Cache mode 2 is LOAD_NO_CACHE, and it
     * is set after loadUrl has already started, so it may only affect later loads.
     */
    public static void loadWebUrl(WebView webView, String url) {
        webView.setBackgroundColor(0);
        webView.loadUrl(url);
        webView.getSettings().setCacheMode(2);
    }

    /**
     * 0x10 is Paint.STRIKE_THRU_TEXT_FLAG, which is OR-ed into the existing flags. false does not
     * clear a strike already set, so a recycled view keeps it.
     */
    public static void setStrikethrough(TextView textView, boolean strike) {
        if (strike) {
            textView.setPaintFlags(textView.getPaintFlags() | 0x10);
        }
    }

    /**
     * With a non-null URL the page starts loading, HTML5 storage is turned on through reflection,
     * and page events switch the loading flag on the listener. The final block of access settings
     * runs for any URL, null included.
     */
    public static void setupWebView(WebView webView, String url, PageListener pageListener) {
        if (url != null) {
            Log.d("b", "set: url " + url);
            Context context = webView.getContext();
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setScrollBarStyle(0);
            webView.loadUrl(url);
            // Returning true after loadUrl keeps every link inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String nextUrl) {
                    webView.loadUrl(nextUrl);
                    return true;
                }
            });
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(false);
            try {
                Log.d("MainTag", "Enabling HTML5-Features");
                // Each setter is looked up by name through reflection. A setter missing on the
                // running platform throws NoSuchMethodException, which is caught and logged, and
                // any setters after it in this block are then skipped.
                WebSettings.class.getMethod("setDomStorageEnabled", boolean.class).invoke(settings, Boolean.TRUE);
                WebSettings.class.getMethod("setDatabaseEnabled", boolean.class).invoke(settings, Boolean.TRUE);
                WebSettings.class.getMethod("setDatabasePath", String.class)
                        .invoke(settings, "/data/data/" + context.getPackageName() + "/databases/");
                // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB cap on the application cache.
                WebSettings.class.getMethod("setAppCacheMaxSize", long.class).invoke(settings, 8388608);
                WebSettings.class.getMethod("setAppCachePath", String.class)
                        .invoke(settings, "/data/data/" + context.getPackageName() + "/cache/");
                WebSettings.class.getMethod("setAppCacheEnabled", boolean.class).invoke(settings, Boolean.TRUE);
                Log.d("MainTag", "Enabled HTML5-Features");
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Log.e("MainTag", "Reflection fail", e);
            }
            // The loading flag is set true when a page starts and false when it finishes. The cast
            // means pageListener must be a BaseViewModel, or each page event throws
            // ClassCastException.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String pageUrl) {
                    super.onPageFinished(view, pageUrl);
                    ((BaseViewModel) pageListener).setLoading(false);
                }

                @Override
                public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                    super.onPageStarted(view, pageUrl, favicon);
                    ((BaseViewModel) pageListener).setLoading(true);
                }
            });
        }
        // These settings apply on every call whatever the URL: JavaScript on, zoom off, and file,
        // content and cross-origin file access turned off.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(false);
    }

    /**
     * A level is matched only when the hash check and equals both agree. "professional" gives the
     * red background, "beginner" green and "intermediate" blue. Any other level returns and leaves
     * the background unchanged, and a null level throws NullPointerException at hashCode.
     */
    public static void setWorkoutLevelBackground(LinearLayout layout, String level) {
        int levelHash = level.hashCode();
        int index;
        if (levelHash != -859717383) {
            if (levelHash != 875077159) {
                if (levelHash == 1489437778 && level.equals("beginner")) {
                    index = 1;
                } else {
                    index = -1;
                }
            } else if (level.equals("professional")) {
                index = 0;
            } else {
                index = -1;
            }
        } else if (level.equals("intermediate")) {
            index = 2;
        } else {
            index = -1;
        }
        int backgroundId;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return;
                }
                backgroundId = R.drawable.backgroun_work_out_level_blue;
            } else {
                backgroundId = R.drawable.backgroun_work_out_level_green;
            }
        } else {
            backgroundId = R.drawable.backgroun_work_out_level_red;
        }
        layout.setBackgroundResource(backgroundId);
    }

    /**
     * Marker type with no methods; setupBottomSheet accepts it but never calls into it.
     */
    public interface BottomSheetListener {}

    /**
     * Empty type; setScrollListener uses it only as a non-null switch and casts it to
     * RefreshListener to deliver scroll events.
     */
    public interface ScrollListenerHolder {}

    /**
     * Empty type; setupWebView casts it to BaseViewModel to toggle the loading state.
     */
    public interface PageListener {}

    /**
     * Marker type with no methods; setSliderImages accepts it but does not read it.
     */
    public interface SliderListener {}

    /**
     * Receives the scroll-state changes that setScrollListener forwards. It is called only when a
     * ScrollListenerHolder was also supplied, because without one no RecyclerView listener is
     * installed.
     */
    public interface ScrollStateListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
