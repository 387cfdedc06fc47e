// Stand-in for the PhotoView library (com.github.chrisbanes.photoview, not served): told when the zoom scale changes.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
