// Stand-in for ExoPlayer 2's MediaSource (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
