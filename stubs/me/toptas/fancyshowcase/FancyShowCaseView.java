// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served): a plain help overlay written from the app's calls.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * A dimmed layer over the whole activity with a clear hole around the focused view and a custom
 * view on top. A touch anywhere dismisses it.
 */
public class FancyShowCaseView extends FrameLayout {

    private final Activity mActivity;
    private final View mFocusView;
    private final int mCustomViewRes;
    private final OnViewInflateListener mViewInflateListener;
    private final FocusShape mFocusShape;
    private final int mRoundRectRadius;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable mOnDismissed;

    private FancyShowCaseView(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        mFocusView = builder.mFocusView;
        mCustomViewRes = builder.mCustomViewRes;
        mViewInflateListener = builder.mViewInflateListener;
        mFocusShape = builder.mFocusShape;
        mRoundRectRadius = builder.mRoundRectRadius;
        mBackgroundPaint.setColor(Color.argb(200, 0, 0, 0));
        mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        setOnClickListener(v -> hide());
    }

    void setOnDismissed(Runnable onDismissed) {
        mOnDismissed = onDismissed;
    }

    /** Adds the overlay over the activity's content. */
    public void show() {
        ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView();
        // The overlay is added and removed at once, with no animation, while the library fades it
        // in and out by default.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mCustomViewRes != 0) {
            View view = LayoutInflater.from(mActivity).inflate(mCustomViewRes, this, false);
            addView(view);
            if (mViewInflateListener != null) {
                mViewInflateListener.onViewInflated(view);
            }
        }
    }

    /** Removes the overlay; a queue then shows its next one. */
    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (mOnDismissed != null) {
            Runnable onDismissed = mOnDismissed;
            mOnDismissed = null;
            onDismissed.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mBackgroundPaint);
        if (mFocusView == null || mFocusView.getWidth() == 0) {
            return;
        }
        int[] focus = new int[2];
        int[] self = new int[2];
        mFocusView.getLocationInWindow(focus);
        getLocationInWindow(self);
        float left = focus[0] - self[0];
        float top = focus[1] - self[1];
        RectF rect = new RectF(left, top, left + mFocusView.getWidth(), top + mFocusView.getHeight());
        if (mFocusShape == FocusShape.CIRCLE) {
            float radius = (float) Math.hypot(rect.width(), rect.height()) / 2;
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, mHolePaint);
        } else {
            canvas.drawRoundRect(rect, mRoundRectRadius, mRoundRectRadius, mHolePaint);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private View mFocusView;
        private int mCustomViewRes;
        private OnViewInflateListener mViewInflateListener;
        private FocusShape mFocusShape = FocusShape.CIRCLE;
        private int mRoundRectRadius;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder focusOn(View view) {
            mFocusView = view;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            mCustomViewRes = layoutResource;
            mViewInflateListener = listener;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            mFocusShape = focusShape;
            return this;
        }

        public Builder roundRectRadius(int roundRectRadius) {
            mRoundRectRadius = roundRectRadius;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
