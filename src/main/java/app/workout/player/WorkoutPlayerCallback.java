package app.workout.player;

import app.workout.detail.photo.PhotoPlayerFragment;

import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

/**
 * A photo click does nothing, and the activity passed in is not kept.
 */
public class WorkoutPlayerCallback implements PhotoPlayerFragment.PhotoClickListener{
    public WorkoutPlayerCallback(ShowWorkoutPlayerActivity showWorkoutPlayerActivity) {
    }

    @Override
    public void onPhotoClicked() {
    }
}
