// Stand-in for ExoPlayer 2's AdaptiveTrackSelection (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {

    /** Holds nothing: the stand-in player has no tracks to select. */
    public static final class Factory {

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
