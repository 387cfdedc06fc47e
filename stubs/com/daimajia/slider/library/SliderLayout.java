// Stand-in for the daimajia slider (com.daimajia.slider:library:1.1.5), which is built on the old Android support library.
package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/** Shows its slides in a pager the user swipes through. */
public class SliderLayout extends FrameLayout {

    public enum PresetIndicators { Center_Bottom, Right_Bottom, Left_Bottom, Center_Top, Right_Top, Left_Top }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final ViewPager pager;
    private PresetIndicators presetIndicator = PresetIndicators.Center_Bottom;
    private BaseAnimationInterface customAnimation;

    public SliderLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which cycles slides on a timer by default, this stub changes slides only
     * on a swipe.
     */
    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = slides.get(position).getView();
                container.addView(view);
                if (customAnimation != null) {
                    customAnimation.onNextItemAppear(view);
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends BaseSliderView> void addSlider(T slide) {
        slides.add(slide);
        pager.getAdapter().notifyDataSetChanged();
    }

    public void removeAllSliders() {
        slides.clear();
        pager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Only stored in this stub, with no page indicator shown; the library places its indicator at
     * this position.
     */
    public void setPresetIndicator(PresetIndicators indicator) {
        presetIndicator = indicator;
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        customAnimation = animation;
    }
}
