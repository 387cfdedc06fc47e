/*
 * Runnable that starts the video on the detail activity's current page. Photo pages have no entry
 * in pageViews, so the lookup returns null and nothing happens for them.
 */
package app.workout.detail;

import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

public class WorkOutCurrentPageStarter implements Runnable {
    public final WorkOutDetailActivity activity;

    public WorkOutCurrentPageStarter(WorkOutDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.pagerAdapter.pageViews.get(activity.position) != null)
            activity.pagerAdapter.pageViews.get(activity.position).bindVideoData();
    }
}
