// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
package com.github.mikephil.charting.charts;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** A line chart: draws each line data set scaled to the view, optionally filled down to the fill formatter's line. */
public class LineChart extends View implements LineDataProvider {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private float maxHighlightDistance;
    private float phaseX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the value range from the data and redraws. */
    public void notifyDataSetChanged() {
        float min = Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : ((LineDataSet) set).getValues()) {
                    min = Math.min(min, e.getY());
                }
            }
        }
        // This overwrites any axis minimum set earlier with the lowest y value in the data, or 0
        // with no entries, unlike MPAndroidChart, which keeps a minimum set through
        // setAxisMinimum.
        float axisMin = min == Float.MAX_VALUE ? 0f : min;
        axisLeft.setAxisMinimum(axisMin);
        axisRight.setAxisMinimum(axisMin);
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is stored but never drawn in this stub, while MPAndroidChart draws its text
     * on the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * Only stored, since this stub has no touch handling or highlighting, unlike MPAndroidChart.
     */
    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
        invalidate();
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Draws only lines, circles and fills, with no axes, grid lines, labels or legend, all of
     * which MPAndroidChart draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            float minX = values.get(0).getX(), maxX = minX, minY = axisLeft.getAxisMinimum(), maxY = minY;
            for (Entry e : values) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
            float spanX = maxX == minX ? 1f : maxX - minX;
            float spanY = maxY == minY ? 1f : maxY - minY;
            Path line = new Path();
            float lastX = getPaddingLeft();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                float x = getPaddingLeft() + (e.getX() - minX) / spanX * width;
                if (x - getPaddingLeft() > width * phaseX) {
                    break;
                }
                float y = getPaddingTop() + height - (e.getY() - minY) / spanY * height;
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
                lastX = x;
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                }
            }
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(line);
                float fillValue = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : minY;
                float bottom = getPaddingTop() + height - (fillValue - minY) / spanY * height;
                fill.lineTo(lastX, bottom);
                fill.lineTo(getPaddingLeft(), bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                Drawable drawable = set.getFillDrawable();
                drawable.setBounds(getPaddingLeft(), getPaddingTop(), (int) lastX, (int) bottom);
                drawable.draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
        }
    }
}
