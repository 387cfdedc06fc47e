/*
 * Keeps the selected ViewPager page's player active for ProgramDetailFragment, reading and
 * updating the fragment's currentPage and its pager adapter's pageViews.
 */
package app.exercise.program.detail;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ProgramDetailFragment context;

    public PageChangeListener(ProgramDetailFragment context) {

        this.context = context;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentPage still holds the previous page here, so its player is released before the new
        // page binds; pages not yet created are null and skipped.
        if (context.pagerAdapter.pageViews.get(context.currentPage) != null) {
            context.pagerAdapter.pageViews.get(context.currentPage).releasePlayer();
        }
        if (context.pagerAdapter.pageViews.get(position) != null) {
            context.pagerAdapter.pageViews.get(position).bindVideoData();
        }
        context.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d(ProgramDetailFragment.LOG_TAG, "onPageScrollStateChanged: ");

    }
}
