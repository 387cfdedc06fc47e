// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
package com.github.mikephil.charting.interfaces.dataprovider;

/** What a fill formatter may ask the chart. */
public interface LineDataProvider {
}
