/*
 * Pager listener that keeps only the selected video page playing. On each selection it releases
 * the player stored at activity.position, then starts the newly selected page.
 */
package app.workout.detail;

import androidx.viewpager.widget.ViewPager;

import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

public class WorkOutPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WorkOutDetailActivity activity;

    public WorkOutPageChangeListener(WorkOutDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Release the player of the page being left and start the newly selected one
        if (activity.pagerAdapter.pageViews.get(activity.position) != null)
            activity.pagerAdapter.pageViews.get(activity.position).releasePlayer();

        if (activity.pagerAdapter.pageViews.get(position) != null)
            activity.pagerAdapter.pageViews.get(position).bindVideoData();
        // This line must come last, because the release above reads the old position. Example:
        // moving from page 0 to page 2 releases page 0, starts page 2, then stores 2.
        activity.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
