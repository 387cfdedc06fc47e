// Stand-in for ExoPlayer 2's DefaultLoadControl (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2;

/** Holds nothing: the stand-in player buffers no media. */
public class DefaultLoadControl {
}
