// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a line chart draws. */
public interface ILineDataSet {
}
