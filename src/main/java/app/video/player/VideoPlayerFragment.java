package app.video.player;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;

import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.ui.binding.FragmentVideoPlayerBinding;
import app.util.TextBindingAdapters;
import c.f.a.b.a0;
import c.f.a.b.d0;
import c.f.a.b.e0;
import c.f.a.b.h1.p;
import c.f.a.b.h1.s;
import c.f.a.b.j1.h_2;
import c.f.a.b.j1.j_2;
import c.f.a.b.l1.o_2;
import c.f.a.b.l1.q;
import c.f.a.b.l1.t;
import c.f.a.b.m1.c0;
import c.f.a.b.m1.f_2;
import c.f.a.b.n0;
import c.f.a.b.p0;
import c.f.a.b.q0;
import c.f.a.b.r;
import c.f.a.b.w0;
import c.f.a.b.x;
import c.f.a.b.x0;
import c.f.a.b.z;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Collections;

/**
 * Plays the video at the "url" argument and can resume from a saved window and time. The
 * full-screen button passes the current time to SeekListener.
 */
@SuppressLint("ValidFragment")
public class VideoPlayerFragment extends BaseFragment {

    public VideoPlayerPresenter presenter;
    public FragmentVideoPlayerBinding binding9;
    /**
     * Turned on when the "time" argument is above 0, and replaced by the player's own value on
     * each release.
     */
    public boolean shouldAutoPlay = false;
    public String logTag = "VideoPlayerFragment";
    public String videoUrl;

    public PlayerView playerView;
    public s mediaSource;
    public j_2 trackSelector;

    /**
     * Starts at 0, so the first bind still seeks to window 0 at startTime. Only -1 skips the seek.
     */
    public int startWindow;
    /**
     * Comes from the "time" argument, and is refreshed from the player on release. It is never
     * negative after a release.
     */
    public long startTime;
    public w0 player;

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
    public void J0(View view, Bundle savedInstanceState) {
        super.J0(view, savedInstanceState);
        presenter.setView(this);
        binding9 = (FragmentVideoPlayerBinding) viewDataBinding;
        fullScreenButton = (ImageView) binding9.f.findViewById(com.belrilia.setav.R.id.img_fullScreenTogle);
        Bundle bundle = f;
        if (bundle != null) {
            videoUrl = TextBindingAdapters.normalizeUrl(bundle.getString("url"));
            Log.d(logTag, "onViewCreated: " + videoUrl + "   devuser");
            bundle.getInt("position");
            startTime = bundle.getLong("time");
            // A time of 0 leaves shouldAutoPlay false, for example when newInstance got 0L.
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
        // Releasing first stores the current position in startTime before it is reported. With no
        // SeekListener the click does nothing and playback continues.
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

    /**
     * Receives startTime as it stood right after the player was released.
     */
    public interface SeekListener {
        void onSeek(long time);
    }


    /**
     * Builds a new player for videoUrl and attaches it to playerView. Any exception is only
     * printed, so fields set before the failure stay set.
     */
    public void bindVideoData() {
        Log.d(logTag, "binddatavideo: " + c0.a + videoUrl);


        try {

            playerView = binding9.videoPlayer;
             {
                Log.d(logTag, "binddatavideo: " +  videoUrl);
                o_2 bandwidthMeter = new o_2(null, new SparseArray<Long>(), 2000, f_2.a, false);
                c.f.a.b.j1.a_2.d_2 videoTrackSelectionFactory = new c.f.a.b.j1.a_2.d_2(bandwidthMeter);
                trackSelector = new c.f.a.b.j1.c_2(videoTrackSelectionFactory);

                player =
                        new w0(Y(),
                                new z(Y()), trackSelector, new x(),
                                null,
                                o_2.j(Y()),
                                new c.f.a.b.a1.a_2(f_2.a),
                                f_2.a,
                                c0.u());
                playerView.requestFocus();
                playerView.setPlayer(player);
                playerView.setVisibility(View.VISIBLE);
                playerView.setAlpha(1);
                o_2 bandwidth = new o_2(null, new SparseArray<Long>(), 2000, f_2.a, false);

                q mediaDataSourceFactory
                        = new q(Y(), c0
                        .E(Y(), Y().getPackageName()),
                        bandwidth);
                t loadErrorHandlingPolicy = new t();

                // With no arguments videoUrl is null, Uri.parse throws NullPointerException, and
                // the catch below handles it.
                Uri videoUri = Uri.parse(videoUrl);
                c.f.a.b.e1.f_2 extractorsFactory = new c.f.a.b.e1.f_2();

                mediaSource = new p(videoUri, mediaDataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null, 1 * 1024 * 1024, null, null);

                // -1 means no window to resume from
                boolean haveStartPosition = startWindow != -1;
                if (haveStartPosition) {
                    player.j(startWindow, startTime);
                }
                player.L(mediaSource, !haveStartPosition, false);
                player.e(shouldAutoPlay);
                 c.f.a.b.q0.a_2 listener =  new q0.a_2() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void K(boolean b) {
                        p0.a(this, b);
                    }

                    @Override
                    public void B(c.f.a.b.h1.c0 trackGroups
                            , h_2 trackSelections) {

                    }

                    @Override
                    public void E(boolean b) {

                    }

                    @Override
                    public void f(boolean b, int i) {

                        // Only state 2 counts as loading. Every other state clears the flag.
                        presenter.setLoading(i == 2);

                        // Each state change posts a new call 3000 ms later. Earlier posts are not
                        // cancelled, so several can be pending at once.
                        Handler handle = new Handler();
                        handle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playerView.h();
                            }
                        }, 3000);
                    }

                    @Override
                    public void n(x0 timeline, Object o, int i) {

                    }

                    @Override
                    public void h(int i) {

                    }

                    @Override
                    public void t(x0 timeline, int i) {
                        p0.j(this, timeline, i);
                    }

                    @Override
                    public void G(n0 playbackParameters) {

                    }

                    @Override
                    public void p(a0 error) {

                    }

                    @Override
                    public void e(int i) {
                        p0.d(this, i);
                    }

                    @Override
                    public void g(boolean playWhenReady) {
                        // The field is written and f() is called only when the value actually
                        // changes.
                        ObservableBoolean iss= presenter.loadingState;
                        if(playWhenReady!=iss.b){
                            iss.b=playWhenReady;
                            iss.f();
                        }

                    }

                    @Override
                    public void o(int i) {

                    }
                };

                player.U();
                player.c_4.h.addIfAbsent(new c.f.a.b.s.a_2(listener));

            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Saves the autoplay flag, window and time so the next bindVideoData resumes there, then
     * releases the player and clears the fields. With no player this does nothing, so a second
     * call is a no-op.
     */
    public final void releasePlayer() {

        if (player != null) {
            shouldAutoPlay = player.l();
            startWindow = player.G();
            // Clamps negative positions: -5 becomes 0.
            startTime = Math.max(0, player.h());
            player.S(false);

            // Release the player and everything it holds
            player.U();
            c.f.a.b.q noisyReceiver = player.n;
            // Unregisters only while flagged, then clears the flag. Unregistering a receiver that
            // is not registered throws IllegalArgumentException.
            if (noisyReceiver.c) {
                noisyReceiver.a.unregisterReceiver(noisyReceiver.b);
                noisyReceiver.c = false;
            }
            player.p.a = false;
            player.q.a = false;
            r audioFocusManager = player.o;
            audioFocusManager.c_4 = null;
            audioFocusManager.a();
            c.f.a.b.c0 playerImpl = player.c_4;
            String address = Integer.toHexString(System.identityHashCode(playerImpl));
            String deviceInfo = c0.e;
            String registeredModules = e0.b();
            Log.i("ExoPlayerImpl", "Release " + address + " [" + "ExoPlayerLib/2.11.7" + "] [" + deviceInfo + "] [" + registeredModules + "]");
            d0 internalPlayer = playerImpl.f;
            // wait() needs this monitor. Without it, it throws IllegalMonitorStateException.
            synchronized (internalPlayer) {
                // Skipped when x is already set or the thread is dead, since the loop below would
                // otherwise wait forever.
                if (!internalPlayer.x && internalPlayer.i.isAlive()) {
                    internalPlayer.g.c(7);
                    boolean wasInterrupted = false;
                    // Wait until the playback thread has finished releasing
                    while (!internalPlayer.x) {
                        try {
                            internalPlayer.wait();
                        } catch (InterruptedException e) {
                            // An interrupt does not end the wait. It is remembered and restored
                            // once x is set, so callers still see it.
                            wasInterrupted = true;
                        }
                    }
                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            playerImpl.e.removeCallbacksAndMessages(null);
            playerImpl.t = playerImpl.b(false, false, false, 1);
            player.M();
            Surface surface = player.t;
            // The surface is released only when u_2 is set, but the reference is always dropped.
            if (surface != null) {
                if (player.u_2) {
                    surface.release();
                }
                player.t = null;
            }
            s attachedSource = player.D;
            if (attachedSource != null) {
                attachedSource.h(player.m);
                player.D = null;
            }
            if (player.J) {
                throw new NullPointerException();
            }
            player.l.b(player.m);
            player.E = Collections.emptyList();

            // A null player makes later releasePlayer calls no-ops and makes the next bind build
            // everything fresh.
            player =null;
            trackSelector = null;
            mediaSource = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);

    }

    @Override
    public void F0() {
        Log.d(logTag, "onResume: ");

        super.F0();
    }

    @Override
    public void D0() {
        Log.d(logTag, "onPause: ");

        // The release happens here only while c0.a is at most 23. Otherwise the player outlives
        // this call.
        if (c0.a <= 23) {                    Log.d(logTag, "onPause: " + (playerView == null));

            if (playerView != null) {

                playerView.k();

            }
            releasePlayer();
        }
        super.D0();
    }

    @Override
    public void y0() {
        if (c0.a <= 23) {
            if (playerView != null) {
                playerView.k();
            }
            releasePlayer();
        }
        super.y0();
    }

    @Override
    public void I0() {
        Log.d(logTag, "onStop: " );
        super.I0();
        if (c0.a <= 23) {
            if (playerView != null) {
                playerView.k();
            }
            releasePlayer();
        }
    }



    /**
     * time must not be null, because putLong unboxes it and a null Long throws
     * NullPointerException.
     */
    public static VideoPlayerFragment newInstance(String videoPath, int position, Long time, boolean showZoomButton) {

        Bundle bundle = new Bundle();
        bundle.putString("url", videoPath);
        bundle.putInt("position", position);
        bundle.putLong("time", time);
        bundle.putBoolean("isShowFullScreen", showZoomButton);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.V0(bundle);
        return fragment;

    }
}
