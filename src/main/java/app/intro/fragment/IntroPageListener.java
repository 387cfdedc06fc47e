/*
 * Tracks the intro pager's selected page by writing each newly selected position into the owning
 * fragment's currentPage field. Scroll offset and scroll state events are ignored.
 */
package app.intro.fragment;

import androidx.viewpager.widget.ViewPager;

public class IntroPageListener implements ViewPager.OnPageChangeListener {
    public final IntroFragment fragment;

    public IntroPageListener(IntroFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
