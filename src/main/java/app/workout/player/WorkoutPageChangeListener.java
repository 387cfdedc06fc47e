package app.workout.player;

import androidx.viewpager.widget.ViewPager;

import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

/**
 * Keeps only the visible page's slideshow running. currentIndex must still hold the page being
 * left when c runs.
 */
public class WorkoutPageChangeListener implements ViewPager.h_2 {
    public final ShowWorkoutPlayerActivity activity;

    public WorkoutPageChangeListener(ShowWorkoutPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i, float v, int i1) {

    }

    @Override
    public void b(int i) {

    }

    // Stops the slideshow of the page being left and starts the one of the new page.
    @Override
    public void c(int i) {

        // A page with no fragment in fragments is skipped, both when stopping and when starting.
        if(activity.adapter.fragments.get(activity.currentIndex)!=null){
            activity.adapter.fragments.get(activity.currentIndex).stopSlideshow();


        }
        if(activity.adapter.fragments.get(i)!=null){
            activity.adapter.fragments.get(i).startSlideshow();
        }
        // Updated last, so the stop above acts on the page being left rather than the new one.
        activity.currentIndex=i;
    }
}
