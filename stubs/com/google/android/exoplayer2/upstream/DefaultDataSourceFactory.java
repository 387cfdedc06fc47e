// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Holds nothing: the stand-in player opens no data source. */
public class DefaultDataSourceFactory {

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
    }
}
