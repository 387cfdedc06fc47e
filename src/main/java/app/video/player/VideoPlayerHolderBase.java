package app.video.player;

/**
 * Abstract base fixed to VideoPlayerFragment that declares no members itself.
 */
public abstract class VideoPlayerHolderBase extends d.a.a_2
        .a_3<VideoPlayerFragment> {

}
