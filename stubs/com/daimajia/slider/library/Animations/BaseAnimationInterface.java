// Stand-in for the daimajia slider (com.daimajia.slider:library:1.1.5), which is built on the old Android support library.
package com.daimajia.slider.library.Animations;

import android.view.View;

/** Animates a slide's description when the slide comes into view. */
public interface BaseAnimationInterface {
    void onNextItemAppear(View view);
}
