package app.workout.player;

import app.video.player.VideoPlayerFragment;

import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

/**
 * A seek does nothing, and the activity passed in is not kept.
 */
public class WorkoutPlayerCallback implements VideoPlayerFragment.SeekListener{
    public WorkoutPlayerCallback(ShowWorkoutPlayerActivity showWorkoutPlayerActivity) {
    }

    @Override
    public void onSeek(long time) {
    }
}
