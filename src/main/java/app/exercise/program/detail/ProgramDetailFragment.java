/*
 * Shows one workout's title, description, sets and preview images through ProgramDetailPresenter,
 * and pages its media groups in a ViewPager fed by WorkOutPagerAdapter. Data arrives through the
 * constructor, and onViewCreated copies it into the presenter and the adapter, so presenter and
 * pagerAdapter must already be set by then. PageChangeListener, onResume and onPause bind the
 * current page's player and release it when leaving. A photo tap or a video seek turns every media
 * group into JSON and opens ShowWorkoutPlayerActivity at the current page.
 */
package app.exercise.program.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.WorkoutDetailBindingBase;
import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.workout.detail.WorkOutPagerAdapter;
import app.workout.detail.media.WorkOutMediaGroup;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.video.player.VideoPlayerFragment;

import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("ValidFragment")
public class ProgramDetailFragment extends BaseFragment implements PhotoPlayerFragment.PhotoClickListener, VideoPlayerFragment.SeekListener {
    public static String LOG_TAG = ProgramDetailFragment.class.getSimpleName();
    public WorkOutPagerAdapter pagerAdapter;
    public ProgramDetailPresenter presenter;
    public WorkoutDetailBindingBase binding2;
    /**
     * Index of the page whose player is bound; PageChangeListener, onResume, onPause and the
     * launched player activity all use it.
     */
    public int currentPage = 0;
    public String title;
    public String description;
    public List<String> imageUrls;
    public String sets;
    public List<WorkOutMediaGroup> mediaItems;
    /**
     * Carries the delayed bind posted by onResume; onPause clears it.
     */
    private final Handler resumeHandler = new Handler();


    /**
     * mediaItems must be non-null, since its size is read here and in the constructor. Values
     * travel through the constructor into fields; args holds no entries, so a page recreated
     * without them removes itself.
     */
    public static ProgramDetailFragment newInstance(String title, String description, String sets, List<String> imageUrls, List<WorkOutMediaGroup> mediaItems) {
        Bundle args = new Bundle();

        ProgramDetailFragment fragment = new ProgramDetailFragment(title, description, sets, imageUrls, mediaItems);
        Log.d(LOG_TAG, "newInstance: " + mediaItems.size());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.belrilia.setav.R.layout.fragment_exercise_program_work_out_details_fragment;
    }

    /**
     * Returns the field as it is, so the base class gets null if presenter has not been assigned.
     */
    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public ProgramDetailFragment() {
    }

    /**
     * Only stores fields; nothing touches the view until onViewCreated copies them into the
     * presenter and the pager adapter.
     */
    public ProgramDetailFragment(String title, String description, String workoutsSchema, List<String> workoutPreviewImageUrls, List<WorkOutMediaGroup> mediaItems) {
        this.title = title;
        Log.d(LOG_TAG, "ExerciseProgramWorkOutDetailsFragment: " + title);
        this.description = description;

        this.imageUrls = workoutPreviewImageUrls;
        this.sets = workoutsSchema;
        this.mediaItems = mediaItems;
        Log.d(LOG_TAG, "ExerciseProgramWorkOutDetailsFragment: " + mediaItems.size());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here skips every use of presenter and pagerAdapter below.
        if (mediaItems == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        presenter.setView(this);
        binding2 = (WorkoutDetailBindingBase) binding;

        // The presenter is bound before its fields are filled, so the layout picks up each value
        // as it is set.
        binding2.setViewModel(presenter);
        presenter.title.set(title);
        presenter.imageUrls.addAll(imageUrls);
        presenter.description.set(description);
        presenter.sets.set(sets);
        Log.d(LOG_TAG, "onViewCreated: " + mediaItems.size());
        final int count = mediaItems.size();
        Log.d(LOG_TAG, "handleResource: " + count);
        // The fragment is both listeners, so photo taps and video seeks come back to
        // onPhotoClicked and onSeek.
        pagerAdapter.clickListener = this;
        pagerAdapter.itemListener = this;
        pagerAdapter.setMediaGroups(mediaItems);
        pagerAdapter.count = count;
        binding2.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every created page is kept; with three media groups,
        // pages 0 to 2 keep their views.
        binding2.viewPager.setOffscreenPageLimit(count);
        binding2.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        binding2.indicator.setViewPager(binding2.viewPager);
        // The indicator is shown only when there is more than one page; a single group hides it.
        if (count > 1) {
            binding2.indicator.setVisibility(View.VISIBLE);
        } else {
            binding2.indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding waits 300 ms after resume; onPause removes this callback, so a pending bind does
        // not run after the player is released.
        resumeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pagerAdapter.pageViews.get(currentPage) != null) {
                    pagerAdapter.pageViews.get(currentPage).bindVideoData();
                }
            }
        }, 300);
    }

    @Override
    public void onPause() {
        // Cancels any pending bind first, then releases the current page's player before the base
        // pause.
        resumeHandler.removeCallbacksAndMessages(null);
        if (pagerAdapter.pageViews.get(currentPage) != null) {
            pagerAdapter.pageViews.get(currentPage).releasePlayer();
        }
        super.onPause();
    }

    @Override
    public void onSeek(long time) {
        try {
            // Builds an array like [{"type":"video","urls":[{"url":"a"}]}], one object per media
            // group in order, so the player activity can rebuild the same pages.
            JSONArray urlList = new JSONArray();
            for (WorkOutMediaGroup media : mediaItems) {
                JSONObject object = new JSONObject();
                object.put("type", (media.type.get()));
                JSONArray urls = new JSONArray();
                for (String url : media.urls) {
                    JSONObject urlO = new JSONObject();
                    urlO.put("url", url);
                    urls.put(urlO);
                }
                object.put("urls", urls);
                urlList.put(object);
            }
            Log.d(LOG_TAG, "onItemClick: " + urlList.toString());
            if (urlList.toString() != null) {
                Intent intent = ShowWorkoutPlayerActivity.createIntent(requireContext());
                intent.putExtra("data", urlList.toString());
                // currentPage and time let the player start on the same page at the same seek
                // offset.
                intent.putExtra("position", currentPage);
                intent.putExtra("time", time);
                startActivity(intent);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onPhotoClicked() {

        try {
            // Same JSON as onSeek; a photo tap opens the player at the current page with time 0.
            JSONArray urlList = new JSONArray();
            for (WorkOutMediaGroup media : mediaItems) {
                JSONObject object = new JSONObject();
                object.put("type", (media.type.get()));
                JSONArray urls = new JSONArray();
                for (String url : media.urls) {
                    JSONObject urlO = new JSONObject();
                    urlO.put("url", url);
                    urls.put(urlO);
                }
                object.put("urls", urls);
                urlList.put(object);
            }
            Log.d(LOG_TAG, "onItemClick: " + urlList.toString());
            if (urlList.toString() != null) {
                Intent intent = ShowWorkoutPlayerActivity.createIntent(requireContext());
                intent.putExtra("data", urlList.toString());
                intent.putExtra("position", currentPage);
                intent.putExtra("time", 0);
                startActivity(intent);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

}
