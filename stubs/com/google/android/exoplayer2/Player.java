// Stand-in for ExoPlayer 2's Player (com.google.android.exoplayer2:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2;

/** The playback states a player goes through, and the callbacks that report them. */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener {
        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
