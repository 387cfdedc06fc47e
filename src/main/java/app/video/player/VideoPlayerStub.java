/*
 * Empty class with no members or behavior.
 */
package app.video.player;

public class VideoPlayerStub {
}
