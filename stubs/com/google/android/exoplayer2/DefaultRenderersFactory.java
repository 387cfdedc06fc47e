// Stand-in for ExoPlayer 2's DefaultRenderersFactory (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2;

import android.content.Context;

/** Holds nothing: the stand-in player renders no media. */
public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
