// Stand-in for the daimajia slider (com.daimajia.slider:library:1.1.5), which is built on the old Android support library.
package com.daimajia.slider.library.Animations;

import android.view.View;

/** Fades a slide in as it appears. */
public class DescriptionAnimation implements BaseAnimationInterface {
    @Override
    public void onNextItemAppear(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(400).start();
    }
}
