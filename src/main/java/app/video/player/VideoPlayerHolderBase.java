/*
 * Builder base for injecting a VideoPlayerFragment through Dagger's AndroidInjector.
 */
package app.video.player;

public abstract class VideoPlayerHolderBase extends dagger.android.AndroidInjector
        .Builder<VideoPlayerFragment> {

}
