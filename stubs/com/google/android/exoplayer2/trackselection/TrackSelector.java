// Stand-in for ExoPlayer 2's TrackSelector (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
