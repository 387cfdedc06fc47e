// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2.upstream;

/** Holds nothing: the stand-in player transfers no media. */
public class DefaultBandwidthMeter {
}
