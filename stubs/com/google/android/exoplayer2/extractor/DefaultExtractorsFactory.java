// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (com.google.android.exoplayer:exoplayer-core), which no registry here serves.
package com.google.android.exoplayer2.extractor;

/** Holds nothing: the stand-in player parses no media. */
public final class DefaultExtractorsFactory {
}
