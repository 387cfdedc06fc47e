/*
 * Shows a swipeable pager of workout media groups, rebuilt from a JSON string in the intent's
 * "data" extra and opened at the "position" extra. onCreate parses the JSON into WorkOutMediaGroup
 * objects, replaces the injected adapter's contents, and wires the pager, page indicator and
 * WorkoutPageChangeListener. It then posts a WorkoutResourceTask to run shortly afterwards. The
 * presenter serves as the base activity's view model and gets this activity as its view. onDestroy
 * releases the player of the page at currentIndex.
 */
package com.belrilia.uI.showWorkoutPlayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.PagerIndicatorBinding2;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.workout.detail.WorkOutPagerAdapter;
import app.workout.detail.media.WorkOutMediaGroup;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.video.player.VideoPlayerFragment;
import app.workout.player.WorkoutPageChangeListener;
import app.workout.player.WorkoutPlayerCallback;
import app.workout.player.WorkoutPlayerPresenter;
import app.workout.player.WorkoutResourceTask;

import com.belrilia.setav.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowWorkoutPlayerActivity extends BaseActivity implements VideoPlayerFragment.SeekListener, PhotoPlayerFragment.PhotoClickListener,
        HasSupportFragmentInjector {

    @Inject
    public WorkoutPlayerPresenter presenter;
    @Inject
    public WorkOutPagerAdapter adapter;
    public PagerIndicatorBinding2 binding;
    public int initialPosition;
    public long initialTime;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent createIntent(Context context) {
        return new Intent(context, ShowWorkoutPlayerActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_workout_player;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public String TAG = "ShowWorkoutPlayerActivity";

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (PagerIndicatorBinding2) super.binding;
        presenter.setView(this);
        // Both extras fall back to 0 when absent, so the pager starts on the first page with a
        // start time of 0.
        initialPosition = getIntent().getIntExtra("position", 0);
        initialTime = getIntent().getLongExtra("time", 0);
        String s = getIntent().getStringExtra("data");
        Log.d(TAG, "onCreate: "+s);

        List<WorkOutMediaGroup> items = new ArrayList<>();
        // Expected shape: [{"type":"video","urls":[{"url":"a"},{"url":"b"}]}], which yields one
        // group of type "video" with the URL list [a, b].
        try {
            JSONArray jsonObject = new JSONArray(s);
            for (int i = 0; i < jsonObject.length(); i++) {

                JSONObject item = jsonObject.getJSONObject(i);
                String _type = item.getString("type");

                ArrayList<String> urls = new ArrayList<>();
                JSONArray jsonArray = item.getJSONArray("urls");
                for (int j = 0; j < jsonArray.length(); j++) {
                    urls.add(jsonArray.getJSONObject(j).getString("url"));
                }
                items.add(new WorkOutMediaGroup(_type, urls));

            }
        } catch (JSONException e) {
            // A malformed entry ends parsing there; groups parsed before it stay in items and the
            // pager shows only those.
            e.printStackTrace();
        }
        // Clearing first means the adapter holds exactly the groups parsed from this intent.
        adapter.mediaGroups.clear();
        adapter.mediaGroups.addAll(items);
        adapter.itemListener = new WorkoutPlayerCallback(this);
        adapter.clickListener = null;
        // count must match the list size, since the adapter keeps it separately from mediaGroups.
        adapter.count = items.size();
        adapter.active = false;
        binding.pager.setAdapter(adapter);
        // Once attached, the activity itself receives the player callbacks
        adapter.itemListener = this;
        adapter.clickListener = this;
        // Seeds the adapter with the requested start time and page before any page is shown.
        adapter.lastId = initialTime;
        adapter.currentPage = initialPosition;
        // With the limit equal to the item count, every page is kept alive off screen instead of
        // being torn down when the user swipes away.
        binding.pager.setOffscreenPageLimit(items.size());
        binding.pager.addOnPageChangeListener(new WorkoutPageChangeListener(this));
        binding.indicator.setViewPager(binding.pager);
        // With zero or one group the indicator has nothing to switch between, so it is hidden.
        if (items.size() > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }
        binding.pager.setCurrentItem(initialPosition);
        // Runs the task 100 ms later on the pager's message queue, after onCreate has returned.
        binding.pager.postDelayed(new WorkoutResourceTask(this), 100);


    }


    @Override
    public void onDestroy() {
        // The adapter may hold no view for this index, so the null check avoids calling
        // releasePlayer on nothing.
        if (adapter.pageViews.get(currentIndex) != null)
            adapter.pageViews.get(currentIndex).releasePlayer();
        super.onDestroy();
    }

    /**
     * Starts at page 0 and is public, so it can be changed from outside this class; onDestroy
     * reads it to decide which page's player to release.
     */
    public int currentIndex = 0;

    /**
     * Photo clicks from the pager are accepted but ignore everything.
     */
    @Override
    public void onPhotoClicked() {

    }

    /**
     * Seek events from the video pages are accepted and dropped.
     */
    @Override
    public void onSeek(long time) {


    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
