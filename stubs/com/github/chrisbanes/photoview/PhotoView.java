// Stand-in for the PhotoView library (com.github.chrisbanes.photoview, not served): an image view that shows its image unzoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Shows its image as a plain image view does; pinch zoom is not offered, so the scale stays 1. */
public class PhotoView extends AppCompatImageView {

    private OnScaleChangedListener onScaleChangedListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangedListener = listener;
    }
}
