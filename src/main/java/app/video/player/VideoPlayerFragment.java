/*
 * Plays one video URL in an ExoPlayer shown in the layout's PlayerView, and keeps a resume point
 * when the player is torn down. onViewCreated reads the arguments written by newInstance: the URL,
 * the start time and whether the full-screen button shows. bindVideoData then builds the player,
 * seeks to startWindow and startTime, and forwards buffering and loading changes to the presenter.
 * releasePlayer copies play-when-ready, window and position back into the fields before freeing
 * the player, so a later bindVideoData resumes where playback stopped. presenter must be assigned
 * before onViewCreated, and bindVideoData must run after it, since it reads binding9 and videoUrl.
 */
package app.video.player;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.ui.binding.FragmentVideoPlayerBinding;
import app.util.TextBindingAdapters;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

@SuppressLint("ValidFragment")
public class VideoPlayerFragment extends BaseFragment {

    /**
     * Must be assigned before onViewCreated, which calls setView on it; createViewModel hands the
     * same object to the base class.
     */
    public VideoPlayerPresenter presenter;
    public FragmentVideoPlayerBinding binding9;
    /**
     * Passed to setPlayWhenReady in bindVideoData. It is set true when the arguments carry a
     * positive time, and releasePlayer overwrites it with the player's own play-when-ready.
     */
    public boolean shouldAutoPlay = false;
    public String logTag = "VideoPlayerFragment";
    public String videoUrl;

    public PlayerView playerView;
    public MediaSource mediaSource;
    public TrackSelector trackSelector;

    /**
     * Resume point. startWindow starts at 0, so the first bindVideoData already seeks: with a time
     * argument of 5000 it calls seekTo(0, 5000) and prepares without resetting the position.
     */
    public int startWindow;
    public long startTime;
    public SimpleExoPlayer player;

    /**
     * Stays null unless assigned from outside; while it is null the full-screen button does
     * nothing.
     */
    public SeekListener seekListener;

    public ImageView fullScreenButton;
    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.belrilia.setav.R.layout.fragment_video_player;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        // The cast gives typed access to videoPlayer, which bindVideoData reads.
        binding9 = (FragmentVideoPlayerBinding) binding;
        fullScreenButton = (ImageView) binding9.getRoot().findViewById(com.belrilia.setav.R.id.img_fullScreenTogle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoUrl = TextBindingAdapters.toImageUrl(bundle.getString("url"));
            Log.d(logTag, "onViewCreated: " + videoUrl + "   devuser");
            bundle.getInt("position");
            startTime = bundle.getLong("time");
            // Only a positive time starts playback on its own; a time of 0 opens the video paused.
            if (bundle.getLong("time") > 0) {
                shouldAutoPlay = true;

            }
            if (bundle.getBoolean("isShowFullScreen")) {

                fullScreenButton.setVisibility(View.VISIBLE);

            } else {
                fullScreenButton.setVisibility(View.GONE);

            }

        }
        Log.d(logTag, "onViewCreated: " + videoUrl);
        // Releasing first copies the current position into startTime, so the listener receives
        // where playback actually stopped rather than the time argument.
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seekListener != null) {
                    releasePlayer();
                    seekListener.onSeek(startTime);
                }

            }
        });

    }

    @Override
    public BaseViewModel createViewModel() {
        {
            return presenter;
        }
    }

    public interface SeekListener {
        void onSeek(long time);
    }


    public void bindVideoData() {
        Log.d(logTag, "binddatavideo: " + Util.SDK_INT + videoUrl);


        try {

            playerView = binding9.videoPlayer;
             {
                Log.d(logTag, "binddatavideo: " +  videoUrl);
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                // Adaptive selection picks video tracks from the bandwidth measured by this meter.
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

                player = ExoPlayerFactory.newSimpleInstance(requireContext(),
                        new DefaultRenderersFactory(requireContext()), trackSelector, new DefaultLoadControl());
                playerView.requestFocus();
                playerView.setPlayer(player);
                playerView.setVisibility(View.VISIBLE);
                playerView.setAlpha(1);
                DefaultBandwidthMeter bandwidth = new DefaultBandwidthMeter();

                DefaultDataSourceFactory mediaDataSourceFactory
                        = new DefaultDataSourceFactory(requireContext(), Util
                        .getUserAgent(requireContext(), requireContext().getPackageName()),
                        bandwidth);

                Uri videoUri = Uri.parse(videoUrl);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

                // The two nulls leave the source with no event handler or listener attached.
                mediaSource = new ExtractorMediaSource(videoUri, mediaDataSourceFactory, extractorsFactory, null, null);

                // -1 means no window to resume from
                boolean haveStartPosition = startWindow != -1;
                if (haveStartPosition) {
                    player.seekTo(startWindow, startTime);
                }
                // Passing !haveStartPosition as resetPosition keeps the seek made just above
                // instead of rewinding to the default position.
                player.prepare(mediaSource, !haveStartPosition, false);
                player.setPlayWhenReady(shouldAutoPlay);
                Player.EventListener listener = new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean b, int i) {

                        // A state of 2 is Player.STATE_BUFFERING, so the presenter shows loading
                        // only while buffering.
                        presenter.setLoading(i == 2);

                        // Every state change posts its own 3000 ms hide, so several quick changes
                        // queue several hides; the Handler uses the looper of the thread that
                        // calls the listener.
                        Handler handle = new Handler();
                        handle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playerView.hideController();
                            }
                        }, 3000);
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                        // Notifies only when the value actually changes.
                        presenter.loadingState.set(isLoading);

                    }
                };

                player.addListener(listener);

            }
        }
        catch (Exception ex) {
            // A failure partway through leaves the fields set up to that point, and the error is
            // only printed.
            ex.printStackTrace();
        }

    }

    public final void releasePlayer() {

        if (player != null) {
            shouldAutoPlay = player.getPlayWhenReady();
            startWindow = player.getCurrentWindowIndex();
            // A negative position is clamped to 0 before it becomes the next seek target.
            startTime = Math.max(0, player.getCurrentPosition());
            player.stop();

            // Release the player and everything it holds
            player.release();

            // Nulling the player makes further releasePlayer, playMedia and pauseMedia calls do
            // nothing until bindVideoData builds a new one.
            player =null;
            trackSelector = null;
            mediaSource = null;
        }
    }

    /** Resumes the player, if one is bound. */
    public void playMedia() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /** Pauses the player, if one is bound. */
    public void pauseMedia() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);

    }

    @Override
    public void onResume() {
        Log.d(logTag, "onResume: ");

        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d(logTag, "onPause: ");

        // The release happens here only while Util.SDK_INT is at most 23. Otherwise the player outlives
        // this call.
        if (Util.SDK_INT <= 23) {                    Log.d(logTag, "onPause: " + (playerView == null));

            if (playerView != null) {

                playerView.onPause();

            }
            releasePlayer();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (playerView != null) {
            playerView.onPause();
        }
        // Unlike onPause and onStop, this releases the player on every SDK level.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        Log.d(logTag, "onStop: " );
        super.onStop();
        // onPause has already released the player on these SDK levels, so here releasePlayer finds
        // player null and does nothing.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }



    /**
     * time is a boxed Long and putLong unboxes it, so passing null throws NullPointerException.
     * The keys must match those read in onViewCreated.
     */
    public static VideoPlayerFragment newInstance(String videoPath, int position, Long time, boolean showZoomButton) {

        Bundle bundle = new Bundle();
        bundle.putString("url", videoPath);
        bundle.putInt("position", position);
        bundle.putLong("time", time);
        bundle.putBoolean("isShowFullScreen", showZoomButton);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;

    }
}
