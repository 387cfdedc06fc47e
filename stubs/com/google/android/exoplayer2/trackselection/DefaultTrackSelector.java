// Stand-in for ExoPlayer 2's DefaultTrackSelector (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2.trackselection;

/** Holds nothing: the stand-in player has no tracks to select. */
public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
