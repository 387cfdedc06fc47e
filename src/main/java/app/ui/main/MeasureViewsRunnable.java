/*
 * Copies the measured width and height of the activity's header and footer views into four integer
 * fields of viewModel3. Header height goes to balance, header width to pendingCount, footer height
 * to completedCount and footer width to depositCount. Measured sizes stay zero until a layout pass
 * has measured the views.
 */
package app.ui.main;

import com.belrilia.uI.mainPage.MainActivity;

public class MeasureViewsRunnable implements Runnable {
    public final MainActivity activity;

    public MeasureViewsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewModel3.balance.set(activity.binding.headerView.getMeasuredHeight());
        activity.viewModel3.pendingCount.set(activity.binding.headerView.getMeasuredWidth());
        activity.viewModel3.completedCount.set(activity.binding.footerView.getMeasuredHeight());
        activity.viewModel3.depositCount.set(activity.binding.footerView.getMeasuredWidth());


    }
}
