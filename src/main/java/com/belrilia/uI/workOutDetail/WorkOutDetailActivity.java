/*
 * Shows one workout: a pager of media groups, a recycler of muscle items, and actions for
 * bookmarking, sharing, a profile and editing. onCreate requests the workout by the "id" extra on
 * the repository's io scheduler and hands the response to the presenter's bindData on the UI
 * scheduler. The presenter then calls back view methods such as showMediaGroups, which fills the
 * pager, plays page 0 and posts a WorkOutCurrentPageStarter 300 ms later. The position field names
 * the current page, whose media is paused and played as the activity pauses, resumes and is
 * destroyed; onPause and onResume carry a still-waiting delayed start across the pause. Photo
 * clicks and video seeks turn all media groups into JSON and open the full-screen player at the
 * current page.
 */
package com.belrilia.uI.workOutDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.WorkOutDetailBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.workout.detail.WorkOutBookmarkHelpBinder;
import app.workout.detail.WorkOutCurrentPageStarter;
import app.workout.detail.WorkOutDetailPresenter;
import app.workout.detail.WorkOutDetailView;
import app.workout.detail.WorkOutPageChangeListener;
import app.workout.detail.WorkOutPagerAdapter;
import app.workout.detail.WorkOutShareHelpBinder;
import app.workout.list2.WorkOutAdapter;
import app.workout.detail.media.WorkOutMediaGroup;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.video.player.VideoPlayerFragment;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.createWorkOut.CreateWorkOutActivity;
import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.HasSupportFragmentInjector;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkOutDetailActivity extends BaseActivity implements WorkOutDetailView,
        WorkOutAdapter.WorkOutListener, HasSupportFragmentInjector, PhotoPlayerFragment.PhotoClickListener, VideoPlayerFragment.SeekListener {
    @Inject
    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public WorkOutPagerAdapter pagerAdapter;
    @Inject
    public WorkOutDetailPresenter viewModel;
    @Inject
    public GridLayoutManager layoutManager;
    @Inject
    public WorkOutAdapter adapter;
    public WorkOutDetailBinding binding;
    public String workOutId;
    /**
     * Index of the current pager page; starts at 0 and selects which page view lifecycle calls
     * pause or play.
     */
    public int position = 0;
    public String tag = WorkOutDetailActivity.class.getSimpleName();
    /**
     * Media groups from the last showMediaGroups call, read back when building the player payload.
     */
    public List<WorkOutMediaGroup> items;
    /**
     * Runs the delayed page starter; onPause clears its queue and onResume reposts.
     */
    private final Handler startHandler = new Handler();
    /**
     * True only while a delayed start cancelled by onPause is still owed to onResume.
     */
    private boolean startPending = false;

    @Override
    public void onSeek(long mCurrentPosition) {
        try {
            // Builds a payload shaped like [{"type": t, "urls": [{"url": u}, ...]}, ...], one
            // object per media group, in pager order.
            JSONArray array = new JSONArray();
            for (WorkOutMediaGroup item : items) {
                JSONObject object = new JSONObject();
                object.put("type", item.type.get());
                JSONArray urls = new JSONArray();
                for (String url : item.urls) {
                    JSONObject o = new JSONObject();
                    o.put("url", url);
                    urls.put(o);
                }
                object.put("urls", urls);
                array.put(object);
            }
            Log.d(tag, "onItemClick: " + array.toString());
            if (array.toString() != null) {
                Intent i = ShowWorkoutPlayerActivity.createIntent(this);
                i.putExtra("data", array.toString());
                i.putExtra("position", position);
                // The seek position is passed as "time" so the player can start from where the
                // inline video was; onPhotoClicked passes 0 instead.
                i.putExtra("time", mCurrentPosition);
                startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setWorkOuts(List workOuts) {
        // Clearing first makes each observed emission replace the muscle items instead of adding
        // to them.
        viewModel.muscleItems.clear();
        viewModel.muscleItems.addAll(workOuts);
    }

    public void setCategoryList(List tags) {
        // Same clear-then-add replacement, here for the presenter's mediaByKey list.
        viewModel.mediaByKey.clear();
        viewModel.mediaByKey.addAll(tags);
    }

    @Override
    public void onPhotoClicked() {
        try {
            JSONArray array = new JSONArray();
            for (WorkOutMediaGroup item : items) {
                JSONObject object = new JSONObject();
                object.put("type", item.type.get());
                JSONArray urls = new JSONArray();
                for (String url : item.urls) {
                    JSONObject o = new JSONObject();
                    o.put("url", url);
                    urls.put(o);
                }
                object.put("urls", urls);
                array.put(object);
            }
            Log.d(tag, "onItemClick: " + array.toString());
            if (array.toString() != null) {
                Intent i = ShowWorkoutPlayerActivity.createIntent(this);
                i.putExtra("data", array.toString());
                i.putExtra("position", position);
                // A photo has no playback position, so the player is opened at time 0.
                i.putExtra("time", 0);
                startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_out_detail;
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        binding = (WorkOutDetailBinding) super.binding;
        binding.setViewModel(viewModel);
        workOutId = getIntent().getStringExtra("id");
        // The loading flag is set before the request; bindData or handleError receive the outcome.
        viewModel.setLoading(true);
        // The subscription is stored in the presenter's disposables, so the presenter holds it
        // beyond this call.
        viewModel.disposables.add(viewModel.config.getWorkOut(workOutId)
                .subscribeOn(viewModel.repository.io())
                .observeOn(viewModel.repository.ui())
                .subscribe(response -> viewModel.bindData(response), throwable -> viewModel.handleError(throwable)));
        adapter.listener = this;
        binding.recycler.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recycler);
        binding.recycler.setAdapter(adapter);
        viewModel.muscleImages.observe(this, this::setWorkOuts);
        viewModel.mediaGroups.observe(this, this::setCategoryList);
        // The help tour runs only while the config flag is false; the flag is set to true at once,
        // so the tour appears a single time.
        if (!viewModel.config.isShowHelpInWorkoutDetails()) {

            FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
            viewModel.config.setShowHelpInWorkoutDetails(true);

            WorkOutDetailActivity activity = WorkOutDetailActivity.this;
            LinearLayout view = binding.tabOne;
            FancyShowCaseView bookHelp = new FancyShowCaseView.Builder(activity)
                    .focusOn(view)
                    .customView(R.layout.help, new WorkOutBookmarkHelpBinder(WorkOutDetailActivity.this))
                    .focusShape(focusShape)
                    .roundRectRadius(90)
                    .build();
            LinearLayout view1 = binding.tabThree;
            FancyShowCaseView shareHelp = new FancyShowCaseView.Builder(activity)
                    .focusOn(view1)
                    .customView(R.layout.help, new WorkOutShareHelpBinder(WorkOutDetailActivity.this))
                    .focusShape(focusShape)
                    .roundRectRadius(90)
                    .build();
            // The queue shows the bookmark help on tabOne first and the share help on tabThree
            // after it is dismissed.
            FancyShowCaseQueue queue = new FancyShowCaseQueue();
            queue.add(bookHelp);
            queue.add(shareHelp);
            queue.show();

        }

    }


    @Override
    public void onDestroy() {
        // The page view at position may not exist yet, so it is checked for null before its media
        // is paused.
        if (pagerAdapter.pageViews.get(position) != null) {
            pagerAdapter.pageViews.get(position).pauseMedia();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // A delayed page start still waiting is cancelled here and posted again at resume.
        startPending = startHandler.hasMessages(0);
        // A null token removes every pending callback and message on this handler, so the starter
        // cannot fire while the screen is paused.
        startHandler.removeCallbacksAndMessages(null);
        if (pagerAdapter.pageViews.get(position) != null) {
            pagerAdapter.pageViews.get(position).pauseMedia();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pagerAdapter.pageViews.get(position) != null) {
            pagerAdapter.pageViews.get(position).playMedia();
        }
        // The cancelled start is posted again with a fresh 300 ms delay, and the flag is cleared
        // so it is owed only once.
        if (startPending) {
            startPending = false;
            startHandler.postDelayed(new WorkOutCurrentPageStarter(this), 300L);
        }

    }

    @Override
    public void showMediaGroups(List<WorkOutMediaGroup> workOutMediaGroups) {
        items = workOutMediaGroups;
        pagerAdapter.clickListener = this;
        pagerAdapter.itemListener = this;
        pagerAdapter.mediaGroups.clear();
        pagerAdapter.mediaGroups.addAll(workOutMediaGroups);
        // Example: 3 groups give count 3 and an offscreen limit of 3, so every page is created and
        // kept, and the indicator is shown; 1 group hides the indicator.
        final int pageCount = workOutMediaGroups.size();
        pagerAdapter.count = pageCount;
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setOffscreenPageLimit(pageCount);

        binding.pager.addOnPageChangeListener(new WorkOutPageChangeListener(this));
        binding.indicator.setViewPager(binding.pager);
        if (pageCount > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }
        // Page 0 is played at once if its view already exists; the starter posted next acts on the
        // current page after 300 ms.
        if (pagerAdapter.pageViews.get(0) != null) {
            pagerAdapter.pageViews.get(0).playMedia();
        }
        startHandler.postDelayed(new WorkOutCurrentPageStarter(this), 300L);


    }


    public static Intent newIntent(Context context) {

        Intent intent = new Intent(context, WorkOutDetailActivity.class);
        return intent;
    }


    /**
     * The value passed in is sent as the "id" extra to CreateWorkOutActivity, and this screen
     * closes so back does not return to it.
     */
    @Override
    public void showTitle(String title) {
        Intent i = CreateWorkOutActivity.newIntent(this);
        i.putExtra("id", title);
        startActivity(i);
        finish();
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showResourceImages(List<String> list) {

    }

    /**
     * On this callback the screen shows the server-side error toast.
     */
    @Override
    public void hideLoading() {
        showErrorToast(getResources().getString(R.string.serverSideError));

    }

    @Override
    public void showLoading() {

        // On this callback the screen runs back navigation, which closes it.
        onBackPressed();
    }

    @Override
    public void showDescription(String description) {
        // Shares the text through a system chooser, using the same description as both the shared
        // text and the chooser title.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, description);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, description));
    }

    @Override
    public void showShareLink(String userId) {
        // Opens the profile screen for the given user id.
        Intent i = UserProfileActivity.newIntent(this);
        i.putExtra("userId", userId);
        startActivity(i);
    }

    @Override
    public void onBookmarkAdded() {
        // The workout's title is formatted into the success message, so the presenter's workOut
        // must already be bound.
        showSuccessToast(getResources().getString(R.string.bookmarkSuccess, viewModel.workOut.title));

    }

    @Override
    public void onBookmarkRemoved() {
        showErrorToast(getResources().getString(R.string.unBookmarkSuccess, viewModel.workOut.title));
    }

}
