package app.workout.player;

import androidx.viewpager.widget.ViewPager;

import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

/**
 * Keeps only the visible page's slideshow running. currentIndex must still hold the page being
 * left when onPageSelected runs.
 */
public class WorkoutPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ShowWorkoutPlayerActivity activity;

    public WorkoutPageChangeListener(ShowWorkoutPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    // Stops the slideshow of the page being left and starts the one of the new page.
    @Override
    public void onPageSelected(int i) {

        // A page with no fragment in photoFragments is skipped, both when stopping and when starting.
        if(activity.adapter.photoFragments.get(activity.currentIndex)!=null){
            activity.adapter.photoFragments.get(activity.currentIndex).stopSlideshow();


        }
        if(activity.adapter.photoFragments.get(i)!=null){
            activity.adapter.photoFragments.get(i).startSlideshow();
        }
        // Updated last, so the stop above acts on the page being left rather than the new one.
        activity.currentIndex=i;
    }
}
