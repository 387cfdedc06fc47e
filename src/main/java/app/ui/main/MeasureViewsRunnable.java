package app.ui.main;

import com.belrilia.uI.mainPage.MainActivity;

public class MeasureViewsRunnable implements Runnable {
    public final MainActivity activity;

    public MeasureViewsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This must run after layout, since measured sizes are zero before measuring. Header and
        // footer sizes fill the four counters.
        activity.presenter.balance.j(activity.binding29.headerView.getMeasuredHeight());
        activity.presenter.pendingCount.j(activity.binding29.headerView.getMeasuredWidth());
        activity.presenter.completedCount.j(activity.binding29.footerView.getMeasuredHeight());
        activity.presenter.depositCount.j(activity.binding29.footerView.getMeasuredWidth());

    }
}
