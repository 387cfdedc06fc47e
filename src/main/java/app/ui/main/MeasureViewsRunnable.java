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
        activity.presenter.balance.set(activity.binding.headerView.getMeasuredHeight());
        activity.presenter.pendingCount.set(activity.binding.headerView.getMeasuredWidth());
        activity.presenter.completedCount.set(activity.binding.footerView.getMeasuredHeight());
        activity.presenter.depositCount.set(activity.binding.footerView.getMeasuredWidth());


    }
}
