package app.ui.binding2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import app.ui.event.callback.LoadingListener;
import app.ui.event.callback.ScrollCallback;
import app.ui.feature.badge.list.BadgeAdapter;
import app.ui.feature.badge.list.BadgeItem;
import app.ui.feature.block.content.list.BlockAdapter;
import app.ui.feature.block.content.list.BlockItem;
import app.ui.feature.board.list.BoardAdapter;
import app.ui.feature.board.list.BoardItem;
import app.ui.feature.card.list.CardAdapter;
import app.ui.bankcards.CardItem;
import app.ui.feature.chip.list.ChipAdapter;
import app.ui.feature.detail.list.DetailRecordAdapter;
import app.ui.feature.entry.list.EntryAdapter;
import app.ui.feature.entry.list.EntryItem;
import app.feed.adapter.FeedAdapter;
import app.ui.feature.feed.list.FeedItem;
import app.ui.feature.group.entry.list.GroupEntryAdapter;
import app.ui.feature.group.grid.GroupGridAdapter;
import app.ui.feature.group.grid.GroupGridItem;
import app.ui.feature.group.list.GroupAdapter;
import app.ui.feature.group.list.GroupItem;
import app.ui.feature.group.row.GroupRowAdapter;
import app.ui.feature.group.row.GroupRowItem;
import app.ui.feature.link.list.LinkAdapter;
import app.ui.feature.link.list.LinkItem;
import app.ui.feature.main.tab.account.section.list.AccountEntryAdapter;
import app.ui.feature.main.tab.browse.grid.BrowseGridAdapter;
import app.ui.feature.main.tab.browse.grid.BrowseGridItem;
import app.ui.feature.main.tab.browse.list.BrowseAdapter;
import app.ui.feature.main.tab.browse.list.BrowseItem;
import app.ui.feature.main.tab.browse.picker.spinner.BrowseSpinnerAdapter;
import app.ui.feature.main.tab.explore.list.ExploreAdapter;
import app.ui.feature.main.tab.explore.list.ExploreItem;
import app.ui.feature.main.tab.home.grid.HomeGridAdapter;
import app.ui.feature.main.tab.home.grid.HomeGridItem;
import app.ui.feature.main.tab.home.list.HomeAdapter;
import app.ui.feature.main.tab.home.list.HomeCardAdapter;
import app.ui.feature.main.tab.home.list.HomeGroupAdapter;
import app.ui.feature.main.tab.home.list.HomeGroupRowAdapter;
import app.ui.feature.main.tab.home.list.HomeItem;
import app.ui.feature.main.tab.home.list.HomeMemberAdapter;
import app.ui.feature.main.tab.home.list.HomeRecordAdapter;
import app.ui.feature.member.list.MemberAdapter;
import app.ui.feature.member.list.MemberItem;
import app.ui.feature.note.list.NoteAdapter;
import app.ui.feature.note.list.NoteItem;
import app.ui.feature.option.list.OptionAdapter;
import app.ui.feature.option.list.OptionItem;
import app.ui.feature.page.list.PageSectionAdapter;
import app.ui.feature.pane.list.PaneCardAdapter;
import app.ui.feature.record.list.RecordAdapter;
import app.ui.feature.record.list.RecordItem;
import app.ui.feature.row.list.RowAdapter;
import app.ui.feature.row.list.RowItem;
import app.ui.feature.section.list.SectionAdapter;
import app.ui.feature.section.list.SectionItem;
import app.ui.feature.sheet.list.SheetAdapter;
import app.ui.feature.sheet.list.SheetItem;
import app.ui.feature.shelf.list.ShelfAdapter;
import app.ui.feature.shelf.list.ShelfItem;
import app.ui.feature.slot.list.SlotMemberAdapter;
import app.ui.feature.stack.list.StackAdapter;
import app.ui.feature.stack.list.StackItem;
import app.ui.feature.tile.list.TileAdapter;
import app.ui.feature.tile.list.TileItem;
import c.b.a.h_2;
import c.e.b.a.e.i_2;
import c.e.b.a.e.j_2;
import c.i.a.t;
import c.i.a.x;

import com.belrilia.data.model.api.ChartValue;
import com.belrilia.setav.R;
import com.daimajia.slider.library.SliderLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rey.material.widget.ProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Static helpers that push values into views. Each one takes the target view first, and most treat
 * a null value as keeping or resetting the current state, as noted per method.
 */
public final class BindingAdapters {
    public static String TAG = "b";

    /**
     * A null url hides the view and still loads the default avatar into it. A non-null url makes
     * the view visible again, which matters when a hidden view is reused.
     */
    public static void loadAvatar(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        if (url != null) {
            imageView.setVisibility(View.VISIBLE);
            h_2 request = c.b.a.c_2.d(context).l();
            request.G = url;
            request.J = true;
            request.y(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            c.b.a.c_2.d(context).n(R.drawable.ic_avatar).y(imageView);
        }
    }

    /**
     * This replaces the adapter's items in place. If no adapter is attached yet the list is
     * dropped, so the adapter must be set before binding. A different adapter type throws
     * ClassCastException, and the list must be non-null. The other set...Items methods that take a
     * RecyclerView follow the same pattern with their own adapter class.
     */
    public static void setSectionItems(RecyclerView recyclerView, List<SectionItem> list) {
        SectionAdapter adapter = (SectionAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setHomeMemberItems(RecyclerView recyclerView, List<MemberItem> list) {
        HomeMemberAdapter adapter = (HomeMemberAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setPageSectionItems(RecyclerView recyclerView, List<SectionItem> list) {
        PageSectionAdapter adapter = (PageSectionAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * A null url and the bare site address both fall through to the placeholder.
     */
    public static void setAvatarOrPlaceholder(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        Integer placeholder = R.drawable.placeholder;
        if (url != null) {
            String rootUrl = AppConstants.ROOT_URL;
            // the bare site address counts as "no image"
            if (!url.equals("https://app.example")) {
                h_2 request = c.b.a.c_2.d(context).l();
                request.G = url;
                request.J = true;
                request.y(imageView);
                return;
            }
        }
        c.b.a.c_2.d(context).n(placeholder).y(imageView);
    }

    public static void setHomeCardItems(RecyclerView recyclerView, List<CardItem> list) {
        HomeCardAdapter adapter = (HomeCardAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setSheetItems(RecyclerView recyclerView, List<SheetItem> list) {
        SheetAdapter adapter = (SheetAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setCardItems(RecyclerView recyclerView, List<CardItem> list) {
        CardAdapter adapter = (CardAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setBoardItems(RecyclerView recyclerView, List<BoardItem> list) {
        BoardAdapter adapter = (BoardAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setGroupItems(RecyclerView recyclerView, List<GroupItem> list) {
        GroupAdapter adapter = (GroupAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setGroupGridItems(RecyclerView recyclerView, List<GroupGridItem> list) {
        GroupGridAdapter adapter = (GroupGridAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * A null url loads nothing and leaves whatever image the view already shows.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url != null) {
            x request = t.g(imageView.getContext()).e(url);
            int width = a.a.a.a.a_2.y(imageView.getContext(), 32.0F);
            int height = a.a.a.a.a_2.y(imageView.getContext(), 32.0F);
            request.b.a(width, height);
            request.a();
            request.c(imageView, null);
        }
    }

    public static void setBlockItems(RecyclerView recyclerView, List<BlockItem> list) {
        BlockAdapter adapter = (BlockAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void loadRoundedImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        c.b.a.q.a_2<c.b.a.q.e_2> baseOptions = new c.b.a.q.e_2();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 10 dp at density 2.0 gives 20 px. The int cast
        // drops the fraction: at density 2.625 the 26.25 px radius becomes 26.
        float radius = TypedValue.applyDimension(1, 10.0F, context.getResources().getDisplayMetrics());
        c.b.a.q.e_2 options = baseOptions.s(new c.b.a.m.p.b.g_2(), new c.b.a.m.p.b.t((int) radius));
        h_2 request;
        if (url != null) {
            h_2 builder = c.b.a.c_2.d(context).l();
            builder.G = url;
            builder.J = true;
            request = builder.a(options);
        } else {
            request = c.b.a.c_2.d(context).n(R.drawable.placeholder).a(options);
        }
        request.y(imageView);
    }

    /**
     * This does the same as loadAvatarOrDefault but accepts any ImageView.
     */
    public static void setAvatarOrDefault(ImageView imageView, String url) {
        Context context = imageView.getContext();
        h_2 request;
        if (url != null) {
            h_2 builder = c.b.a.c_2.d(context).l();
            builder.G = url;
            builder.J = true;
            request = (h_2) builder.i(R.drawable.ic_avatar);
        } else {
            request = c.b.a.c_2.d(context).n(R.drawable.ic_avatar);
        }
        request.y(imageView);
    }

    /**
     * The first log runs for every url including null; the second only after a load has been
     * started.
     */
    public static void loadImageWithDebug(ImageView imageView, String url) {
        Context context = imageView.getContext();
        Log.d("b", "setImageViewRec2: " + url + "  test");
        if (url != null) {
            h_2 request = c.b.a.c_2.d(context).l();
            request.G = url;
            request.J = true;
            request.y(imageView);
            Log.d("b", "setImageViewRec2: " + url);
        }
    }

    public static void loadBottomRoundedImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // 25 dp converted to pixels, e.g. 75 px at density 3.0, truncated by the int cast.
        float radius = TypedValue.applyDimension(1, 25.0F, context.getResources().getDisplayMetrics());
        c.b.a.q.e_2 options = new c.b.a.q.e_2()
                .s(new c.b.a.m.p.b.g_2(), new CornerTransform(imageView.getContext(), (int) radius, 0, CornerTransform.CornerType.BOTTOM));
        h_2 request;
        if (url != null) {
            h_2 builder = c.b.a.c_2.d(context).l();
            builder.G = url;
            builder.J = true;
            request = builder.a(options);
        } else {
            request = c.b.a.c_2.d(context).n(R.drawable.placeholder).a(options);
        }
        request.y(imageView);
    }

    /**
     * Unlike loadBottomRoundedImage, a null url loads nothing and keeps the previous image, though
     * the options are still built first.
     */
    public static void loadBottomRoundedImageIfPresent(ImageView imageView, String url) {
        Context context = imageView.getContext();
        c.b.a.q.a_2<c.b.a.q.e_2> baseOptions = new c.b.a.q.e_2();
        float radius = TypedValue.applyDimension(1, 25.0F, context.getResources().getDisplayMetrics());
        c.b.a.q.e_2 options = baseOptions.s(new c.b.a.m.p.b.g_2(),
                new CornerTransform(imageView.getContext(), (int) radius, 0, CornerTransform.CornerType.BOTTOM));
        if (url != null) {
            h_2 request = c.b.a.c_2.d(context).l();
            request.G = url;
            request.J = true;
            request.a(options).y(imageView);
        }
    }

    /**
     * A null url leaves the view unchanged.
     */
    public static void loadInsertImage(ImageView imageView, String url) {
        if (url != null) {
            h_2 request = c.b.a.c_2.d(imageView.getContext()).l();
            request.G = url;
            request.J = true;
            ((h_2) request.i(R.drawable.ic_insert_img)).y(imageView);
        }
    }

    public static void setTileItems(RecyclerView recyclerView, List<TileItem> list) {
        TileAdapter adapter = (TileAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setPaneCardItems(RecyclerView recyclerView, List<CardItem> list) {
        PaneCardAdapter adapter = (PaneCardAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * The list must be non-null. Slides are added in list order, and each bundle carries its index
     * under "position" and its url under "imageUrl". The indicator and animation are set even for
     * an empty list.
     */
    public static void setSliderImages(SliderLayout sliderLayout, List<String> list, SliderListener sliderListener) {
        for (int i = 0; i < list.size(); i++) {
            c.d.a.a.i.c_2 sliderView = new c.d.a.a.i.d_2(sliderLayout.getContext());
            sliderView.c_4 = list.get(i);
            sliderView.f = c.d.a.a.i.c_2.c_3.FitCenterCrop;
            (sliderView.b = new Bundle()).putInt("position", i);
            sliderView.b.putString("imageUrl", list.get(i));
            sliderView.d = new c.d.a.a.i.c_2.b_2() {};
            c.d.a.a.f_2 pager = sliderLayout.c_4;
            sliderView.e = pager;
            pager.c_4.add(sliderView);
            pager.g();
        }
        sliderLayout.setPresetIndicator(SliderLayout.c_2.Center_Bottom);
        sliderLayout.setCustomAnimation(new c.d.a.a.a.b_2());
    }

    public static void setHomeItems(RecyclerView recyclerView, List<HomeItem> list) {
        HomeAdapter adapter = (HomeAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setSlotMemberItems(RecyclerView recyclerView, List<MemberItem> list) {
        SlotMemberAdapter adapter = (SlotMemberAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setEntryItems(RecyclerView recyclerView, List<EntryItem> list) {
        EntryAdapter adapter = (EntryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setExploreItems(RecyclerView recyclerView, List<ExploreItem> list) {
        ExploreAdapter adapter = (ExploreAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setHomeRecordItems(RecyclerView recyclerView, List<RecordItem> list) {
        HomeRecordAdapter adapter = (HomeRecordAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * A non-null holder must be a ScrollCallback because it is cast on every scroll. A null holder
     * still removes the listener returned below and adds no new one.
     */
    public static void setScrollListener(RecyclerView recyclerView, ScrollStateListener scrollStateListener,
            ScrollListenerHolder scrollListenerHolder) {
        RecyclerView.r scrollListener = null;
        if (scrollListenerHolder != null) {
            scrollListener = new RecyclerView.r() {
                @Override
                public void a(RecyclerView view, int newState) {
                    // state changes are not forwarded to any listener
                    ScrollStateListener stateListener = null;
                    if (stateListener != null) {
                        stateListener.onScrollStateChanged(view, newState);
                    }
                }

                @Override
                public void b(RecyclerView view, int dx, int dy) {
                    ScrollListenerHolder holder = scrollListenerHolder;
                    if (holder != null) {
                        // This cast throws ClassCastException if the holder is any other
                        // ScrollListenerHolder.
                        ScrollCallback callback = (ScrollCallback) holder;
                        callback.listener.onScrolled(callback.sourceId, view, dx, dy);
                    }
                }
            };
        }
        // The listener returned here is taken off the view before the new one is added, so
        // repeated binds through this method leave one listener rather than a growing stack.
        RecyclerView.r oldListener = androidx.databinding.adapters.ListenerUtil.trackListener(recyclerView, scrollListener, R.id.recyclerViewOnScrollListener);
        if (oldListener != null) {
            List<RecyclerView.r> listeners = recyclerView.k0;
            if (listeners != null) {
                listeners.remove(oldListener);
            }
        }
        if (scrollListener != null) {
            recyclerView.h(scrollListener);
        }
    }

    public static void setRecordItems(RecyclerView recyclerView, List<RecordItem> list) {
        RecordAdapter adapter = (RecordAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * A Spinner adapter is refreshed with notifyDataSetChanged. The same BrowseItem list type also
     * feeds setBrowseItems and setChipItems.
     */
    public static void setSpinnerItems(Spinner spinner, List<BrowseItem> list) {
        BrowseSpinnerAdapter adapter = (BrowseSpinnerAdapter) spinner.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public static void setHomeGridItems(RecyclerView recyclerView, List<HomeGridItem> list) {
        HomeGridAdapter adapter = (HomeGridAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setBrowseItems(RecyclerView recyclerView, List<BrowseItem> list) {
        BrowseAdapter adapter = (BrowseAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * This takes BrowseItem like setBrowseItems, but needs a ChipAdapter on the view.
     */
    public static void setChipItems(RecyclerView recyclerView, List<BrowseItem> list) {
        ChipAdapter adapter = (ChipAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setDetailRecordItems(RecyclerView recyclerView, List<RecordItem> list) {
        DetailRecordAdapter adapter = (DetailRecordAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setOptionItems(RecyclerView recyclerView, List<OptionItem> list) {
        OptionAdapter adapter = (OptionAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * A null or empty list hides the chart and leaves its data as it was.
     */
    public static void setChartData(LineChart lineChart, List<ChartValue> list) {
        if (list != null && list.size() != 0) {
            // Old data sets are cleared before the new entries are built. A failure here is only
            // printed, and the chart is still shown below.
            try {
                c.e.b.a.e.f_2 chartData = lineChart.b;
                List dataSets = chartData.i;
                if (dataSets != null) {
                    dataSets.clear();
                }
                chartData.a();
                lineChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            lineChart.setVisibility(View.VISIBLE);
            // -1 is 0xFFFFFFFF, opaque white.
            lineChart.setBackgroundColor(-1);
            ArrayList<c.e.b.a.e.h_2> entries = new ArrayList<>();
            // x values are list positions, not values read from ChartValue: three values plot at x
            // 0, 1 and 2.
            int index = 0;
            for (ChartValue chartValue : list) {
                float value;
                try {
                    value = chartValue.value;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                entries.add(new c.e.b.a.e.h_2(index, value));
                index++;
            }
            // When getData() already holds at least one data set, the first one takes the new
            // entries and the method returns here. The styling, axis switches and entry animation
            // below run only when no data set exists yet.
            if (lineChart.getData() != null && ((i_2) lineChart.getData()).c() > 0) {
                c.e.b.a.e.g_2 dataSet = (j_2) ((i_2) lineChart.getData()).b(0);
                dataSet.p = entries;
                dataSet.k0();
                dataSet.k0();
                ((i_2) lineChart.getData()).a();
                lineChart.k();
                return;
            }
            j_2 lineDataSet = new j_2(entries, "");
            lineDataSet.l = false;
            lineDataSet.E = j_2.a_2.CUBIC_BEZIER;
            lineDataSet.k = false;
            lineDataSet.K = null;
            lineDataSet.y = null;
            lineDataSet.N = false;
            lineDataSet.M = false;
            lineDataSet.C = c.e.b.a.k.h_2.d(3.0F);
            lineDataSet.H = c.e.b.a.k.h_2.d(3.0F);
            lineDataSet.i = 0.0F;
            lineDataSet.h = 15.0F;
            int parseColor = Color.parseColor("#20D38F");
            if (lineDataSet.a == null) {
                lineDataSet.a = new ArrayList<>();
            }
            lineDataSet.a.clear();
            lineDataSet.a.add(Integer.valueOf(parseColor));
            lineDataSet.n = c.e.b.a.k.h_2.d(9.0F);
            lineDataSet.D = true;
            lineDataSet.L = new c.e.b.a.f.d_2() {
                @Override
                public float a(c.e.b.a.h.b.e_2 set, c.e.b.a.h.a.d_2 provider) {
                    return lineChart.getAxisLeft().G;
                }
            };
            lineDataSet.A = androidx.core.content.ContextCompat.e(lineChart.getContext(), R.drawable.fade_red);
            ArrayList<c.e.b.a.h.b.e_2> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            lineChart.setData(new i_2(dataSets));
            lineChart.getAxisLeft().t = false;
            lineChart.getXAxis().t = false;
            lineChart.getXAxis().a = false;
            lineChart.getAxisRight().t = false;
            lineChart.getAxisRight().a = false;
            lineChart.getAxisLeft().a = false;
            c.e.b.a.d.c_2 description = new c.e.b.a.d.c_2();
            description.g = "";
            lineChart.setMaxHighlightDistance(200.0F);
            lineChart.setDescription(description);
            c.e.b.a.a.a_2 chartAnimator = lineChart.v;
            // ObjectAnimator finds the "phaseX" setter by name on the target at run time, so the
            // target must keep a setPhaseX(float) method. The chart phase runs from 0 to 1 over
            // 150 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", new float[]{0.0F, 1.0F});
            animator.setDuration(150);
            animator.addUpdateListener(chartAnimator.a);
            animator.start();
            lineChart.getLegend().a = false;
            return;
        }
        lineChart.setVisibility(View.GONE);
    }

    public static void setShelfItems(RecyclerView recyclerView, List<ShelfItem> list) {
        ShelfAdapter adapter = (ShelfAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setHomeGroupItems(RecyclerView recyclerView, List<GroupItem> list) {
        HomeGroupAdapter adapter = (HomeGroupAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setFeedItems(RecyclerView recyclerView, List<FeedItem> list) {
        FeedAdapter adapter = (FeedAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * A null url shows the attachment drawable instead.
     */
    public static void loadAttachmentImage(ImageView imageView, String url) {
        c.b.a.q.a_2 options;
        if (url != null) {
            h_2 request = c.b.a.c_2.d(imageView.getContext()).l();
            request.G = url;
            request.J = true;
            options = request.b();
        } else {
            options = c.b.a.c_2.d(imageView.getContext()).n(R.drawable.attachment).b();
        }
        ((h_2) options).y(imageView);
    }

    public static void setAccountEntryItems(RecyclerView recyclerView, List<EntryItem> list) {
        AccountEntryAdapter adapter = (AccountEntryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setGroupEntryItems(RecyclerView recyclerView, List<EntryItem> list) {
        GroupEntryAdapter adapter = (GroupEntryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setupBottomSheet(View view, int state, BottomSheetListener bottomSheetListener) {
        BottomSheetBehavior behavior = BottomSheetBehavior.H(view);
        behavior.K(state);
        BottomSheetBehavior.d_2 callback = new BottomSheetBehavior.d_2() {};
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        behavior.J.clear();
        behavior.J.add(callback);
    }

    public static void setGroupRowItems(RecyclerView recyclerView, List<GroupRowItem> list) {
        GroupRowAdapter adapter = (GroupRowAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setNoteItems(RecyclerView recyclerView, List<NoteItem> list) {
        NoteAdapter adapter = (NoteAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setBrowseGridItems(RecyclerView recyclerView, List<BrowseGridItem> list) {
        BrowseGridAdapter adapter = (BrowseGridAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setHomeGroupRowItems(RecyclerView recyclerView, List<GroupRowItem> list) {
        HomeGroupRowAdapter adapter = (HomeGroupRowAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setLinkItems(RecyclerView recyclerView, List<LinkItem> list) {
        LinkAdapter adapter = (LinkAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    public static void setBadgeItems(RecyclerView recyclerView, List<BadgeItem> list) {
        BadgeAdapter adapter = (BadgeAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
            // The whole list is logged on every bind.
            Log.d("TAG", "addItems: " + list);
        }
    }

    public static void setMemberItems(RecyclerView recyclerView, List<MemberItem> list) {
        MemberAdapter adapter = (MemberAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * This does the same as setAvatarOrDefault, limited to CircleImageView.
     */
    public static void loadAvatarOrDefault(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        h_2 request;
        if (url != null) {
            h_2 builder = c.b.a.c_2.d(context).l();
            builder.G = url;
            builder.J = true;
            request = (h_2) builder.i(R.drawable.ic_avatar);
        } else {
            request = c.b.a.c_2.d(context).n(R.drawable.ic_avatar);
        }
        request.y(imageView);
    }

    public static void setStackItems(RecyclerView recyclerView, List<StackItem> list) {
        StackAdapter adapter = (StackAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

    /**
     * A null url leaves the current image in place.
     */
    public static void loadAvatarIfPresent(CircleImageView imageView, String url) {
        Context context = imageView.getContext();
        if (url != null) {
            h_2 request = c.b.a.c_2.d(context).l();
            request.G = url;
            request.J = true;
            request.y(imageView);
        }
    }

    public static void setRowItems(RecyclerView recyclerView, List<RowItem> list) {
        RowAdapter adapter = (RowAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.a.b();
        }
    }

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

    public static void addPrimaryTextWatcher(EditText editText) {
        editText.addTextChangedListener(new PrimaryTextWatcher(editText));
    }

    public static void addSecondaryTextWatcher(EditText editText) {
        editText.addTextChangedListener(new SecondaryTextWatcher(editText));
    }

    /**
     * height must be non-null because it is unboxed, and the view must already have layout params.
     * The value is in pixels, or -1 for MATCH_PARENT and -2 for WRAP_CONTENT.
     */
    public static void setHeight(View view, Integer height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same rules as setHeight: non-null height, existing layout params, and the value in pixels.
     */
    public static void setFrameHeight(FrameLayout layout, Integer height) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = height;
        layout.setLayoutParams(layoutParams);
    }

    public static void loadBlurredResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        // 30 is passed as is, unlike the dp-converted radii in the other loaders, so it does not
        // scale with screen density.
        c.b.a.q.e_2 options = new c.b.a.q.e_2().s(new c.b.a.m.p.b.g_2(), new c.b.a.m.p.b.t(30));
        c.b.a.c_2.d(context).n(resId).a(options).y(imageView);
    }

    public static void loadResourceImage(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        c.b.a.q.e_2 options = new c.b.a.q.e_2();
        // 0 means no image, so the view is cleared directly instead of starting a request for
        // resource 0.
        if (resId != 0) {
            c.b.a.c_2.d(context).n(resId).a(options).y(imageView);
        } else {
            imageView.setImageResource(0);
        }
    }

    /**
     * A resId of 0 falls back to the placeholder. The 25 dp radius is converted to pixels as in
     * loadRoundedImage.
     */
    public static void loadRoundedResourceImage(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        c.b.a.q.a_2<c.b.a.q.e_2> baseOptions = new c.b.a.q.e_2();
        float radius = TypedValue.applyDimension(1, 25.0F, context.getResources().getDisplayMetrics());
        c.b.a.q.e_2 options = baseOptions.s(new c.b.a.m.p.b.g_2(), new c.b.a.m.p.b.t((int) radius));
        (resId != 0 ? c.b.a.c_2.d(context).n(Integer.valueOf(resId))
                : c.b.a.c_2.d(context).n(Integer.valueOf(R.drawable.placeholder))).a(options).y(imageView);
    }

    /**
     * Only "green" changes anything; every other value leaves the background as it was. A null
     * color throws.
     */
    public static void setBackgroundByColor(LinearLayout layout, String color) {
        if (color.equals("green")) {
            layout.setBackgroundColor(layout.getContext().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, normally the main thread. Showing waits 100 ms and hiding waits 300 ms, and a posted
     * change is never cancelled.
     */
    public static void toggleVisibilityDelayed(LinearLayout layout, boolean visible) {
        Handler handler;
        Runnable runnable;
        long delay;
        if (visible) {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.VISIBLE);
                }
            };
            delay = 100L;
        } else {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.GONE);
                }
            };
            delay = 300L;
        }
        handler.postDelayed(runnable, delay);
    }

    /**
     * With skipAnimation true nothing changes, not even the final size. Both animations start from
     * the measured size, so a layout that has not been measured yet starts from 0. Collapsing
     * takes 500 ms against 300 ms for expanding.
     */
    public static void animatePlusButton(LinearLayout layout, int collapsedHeight, int collapsedWidth, int expandedHeight,
            int expandedWidth, boolean expand, boolean skipAnimation) {
        Log.d("b", "handlePlusAnimation: " + collapsedHeight + " " + collapsedWidth + " " + expandedHeight + " "
                + expandedWidth + " " + expand + " " + skipAnimation);
        if (!skipAnimation) {
            if (expand) {
                Log.d("b", "showCreateAttachDialog: ");
                AnimatorSet set = new AnimatorSet();
                ValueAnimator heightAnimator = ValueAnimator.ofInt(layout.getMeasuredHeight(), expandedHeight);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int intValue = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        layoutParams.height = intValue;
                        // setLayoutParams requests a new layout pass; changing the height field
                        // alone would not resize the view on screen.
                        layout.setLayoutParams(layoutParams);
                    }
                });
                heightAnimator.setDuration(300L);
                // The two play calls set no order between the animators, so height and width run
                // together once the set starts.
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

    public static void shakeImage(ImageView imageView, boolean shake) {
        if (shake) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation",
                    new float[]{0.0F, 20.0F, 0.0F, -20.0F, 0.0F});
            // A repeat count of 2 plays the swing three times: 3 × 200 ms = 600 ms. Passing false
            // does not stop a shake already running.
            animator.setRepeatCount(2);
            animator.setDuration(200L);
            animator.start();
        }
    }

    public static void setProgress(ProgressView progressView, Float progress) {
        progressView.setProgress(progress);
    }

    public static void startRotation(ProgressView progressView) {
        progressView.startAnimation(AnimationUtils.loadAnimation(progressView.getContext(), R.anim.rotate));
    }

    /**
     * A non-null date is the format argument of the birthDate string; null shows the selectAge
     * text instead.
     */
    public static void setBirthDateText(TextView textView, String date) {
        textView.setText(date != null ? textView.getContext().getResources().getString(R.string.birthDate, date)
                : textView.getContext().getResources().getString(R.string.selectAge));
    }

    /**
     * The position is logged before it is applied.
     */
    public static void setSpinnerPosition(Spinner spinner, int position) {
        Log.d("b", "setSpinnerPosition: " + position);
        spinner.setSelection(position);
    }

    /**
     * Every call installs a new ArrayAdapter that uses the given list as its backing data, and the
     * list must be non-null.
     */
    public static void setSpinnerAdapter(Spinner spinner, List<String> list) {
        spinner.setAdapter(new ArrayAdapter(spinner.getContext(), R.layout.item_spinner_layout, list));
    }

    public static void setContactIcon(ImageView imageView, String type) {
        Context context = imageView.getContext();
        int index;
        // A null type throws here, because a switch on a String calls hashCode. An unknown type
        // returns below and leaves the previous icon in place.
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

    public static void animateToggle(LinearLayout layout, Boolean right, int position) {
        Log.d("b", "setToggleBackground: " + position + " " + right);
        // != and == bind before &, and & before ||. The toggle moves only when right is true with
        // a non-zero position, or right is false with position 0. right must not be null, since it
        // is unboxed here.
        if (right & position != 0 || !right & position == 0) {
            // With a single value, the animator runs from the current value to that one. y targets
            // its own current value, so the layout moves only along x.
            ObjectAnimator yAnimator = ObjectAnimator.ofFloat(layout, "y", new float[]{layout.getY()});
            // position is the target x in pixels.
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(layout, "x", new float[]{position});
            AnimatorSet set = new AnimatorSet();
            set.playTogether(xAnimator, yAnimator);
            set.setInterpolator(new LinearInterpolator());
            set.setDuration(100L);
            set.start();
            layout.setBackgroundResource(right.booleanValue() ? R.drawable.background_right_toggle
                    : R.drawable.background_left_toggle);
        }
    }

    /**
     * selected is unboxed, so it must not be null.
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

    public static void setTransactionIconSrc(ImageView imageView, String tradingType) {
        Context context = imageView.getContext();
        HashMap<String, Integer> filterIcons = AppConstants.getFilterIcons();
        // A null type leaves the current image. A type missing from the map makes get return null,
        // so intValue throws, and the catch clears the image instead.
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

    public static void setTransactionText(TextView textView, String status, String direction, String purchaseType,
            String paymentMethod) {
        // direction and status must be non-null because hashCode is called on them directly.
        // paymentMethod must be non-null when status is "success". A null purchaseType skips the
        // type words and keeps only the direction prefix.
        int directionHash = direction.hashCode();
        int statusIndex = 0;
        int directionIndex;
        // Each hash test is paired with an equals on the same literal, so a string with a
        // colliding hash still ends at -1. "input" gives 0, "output" gives 1, and anything else
        // gives an empty prefix.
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
        // Both prefixes end in a space so the purchase type word can be appended without a
        // separator.
        if (directionIndex != 0) {
            if (directionIndex != 1) {
                text = "";
            } else {
                text = "\u062e\u0631\u06cc\u062f ";
            }
        } else {
            text = "\u0641\u0631\u0648\u0634 ";
        }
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
            // Types 0 to 3 append their word to the direction prefix. Deposit (4) and withdraw (5)
            // replace the whole text, dropping the prefix. An unknown type keeps the prefix alone.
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
        // statusIndex starts at 0, which is the failed value. A matching "failed" status therefore
        // leaves it untouched, and that branch only sets -1 when the hash matches but equals does
        // not.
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
        // The status suffix goes after the type text. Success adds one only when paymentMethod is
        // not "wallet", and an unknown status adds nothing.
        if (statusIndex != 0) {
            if (statusIndex != 1) {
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
        // Any other status leaves the current text color in place, so a reused view keeps the
        // color it had before.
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
     * state must be non-null. "past" and any unknown state share the red background, and "soon"
     * and "current" share the button background.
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
     * "green" gives white and anything else gives the title color. A null color throws.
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

    public static void loadWebUrl(WebView webView, String url) {
        // Color 0 is fully transparent, so whatever is behind the WebView shows until the page
        // draws.
        webView.setBackgroundColor(0);
        webView.loadUrl(url);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE.
        webView.getSettings().setCacheMode(2);
    }

    public static void setStrikethrough(TextView textView, boolean strike) {
        if (strike) {
            // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. The OR keeps the other paint flags. Passing
            // false leaves the flag as it was, so a reused view keeps an earlier strike.
            textView.setPaintFlags(textView.getPaintFlags() | 0x10);
        }
    }

    /**
     * When url is non-null, pageListener must implement LoadingListener: it gets true when a page
     * starts and false when it finishes. With a null url, only the settings at the end are
     * applied.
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
            // These setters are looked up by name. The first one missing at run time throws
            // NoSuchMethodException, which skips every call after it in this block, and the
            // failure is only logged.
            try {
                Log.d("MainTag", "Enabling HTML5-Features");
                WebSettings.class.getMethod("setDomStorageEnabled", boolean.class).invoke(settings, Boolean.TRUE);
                WebSettings.class.getMethod("setDatabaseEnabled", boolean.class).invoke(settings, Boolean.TRUE);
                WebSettings.class.getMethod("setDatabasePath", String.class)
                        .invoke(settings, "/data/data/" + context.getPackageName() + "/databases/");
                // 8388608 bytes is 8 × 1024 × 1024, i.e. 8 MiB.
                WebSettings.class.getMethod("setAppCacheMaxSize", long.class).invoke(settings, 8388608);
                WebSettings.class.getMethod("setAppCachePath", String.class)
                        .invoke(settings, "/data/data/" + context.getPackageName() + "/cache/");
                WebSettings.class.getMethod("setAppCacheEnabled", boolean.class).invoke(settings, Boolean.TRUE);
                Log.d("MainTag", "Enabled HTML5-Features");
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Log.e("MainTag", "Reflection fail", e);
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String pageUrl) {
                    super.onPageFinished(view, pageUrl);
                    ((LoadingListener) pageListener).setLoading(false);
                }

                @Override
                public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                    super.onPageStarted(view, pageUrl, favicon);
                    ((LoadingListener) pageListener).setLoading(true);
                }
            });
        }
        // These settings are applied on every call, including when url is null.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(false);
    }

    /**
     * level must be non-null. Each hash is paired with an equals, and an unknown level returns
     * without changing the background.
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

    public interface BottomSheetListener {}

    /**
     * setScrollListener casts this to ScrollCallback, so implementations must be ScrollCallback.
     */
    public interface ScrollListenerHolder {}

    /**
     * setupWebView casts this to LoadingListener whenever a url is given.
     */
    public interface PageListener {}

    public interface SliderListener {}

    public interface ScrollStateListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
