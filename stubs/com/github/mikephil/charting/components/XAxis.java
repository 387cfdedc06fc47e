// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
package com.github.mikephil.charting.components;

/** The chart's XAxis. */
public class XAxis extends AxisBase {
}
