package app.workout.player;

import android.util.Log;

import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

/**
 * Starts the slideshow of the page at initialPosition. If that fragment is not in photoFragments yet,
 * this run starts nothing.
 */
public class WorkoutResourceTask implements Runnable{
    public final ShowWorkoutPlayerActivity activity;

    public WorkoutResourceTask(ShowWorkoutPlayerActivity showWorkoutPlayerActivity) {
        activity=showWorkoutPlayerActivity;
    }

    @Override
    public void run() {

        Log.d(activity.TAG, "run: "+ activity.initialPosition);
        Log.d(activity.TAG, "handleResource: "+(activity.adapter.photoFragments.get(activity.initialPosition) ==null)+" "+ activity.initialPosition);
            if(activity.adapter.photoFragments.get(activity.initialPosition) !=null) {
                activity.adapter.photoFragments.get(activity.initialPosition).startSlideshow();
            }
        }
    }
