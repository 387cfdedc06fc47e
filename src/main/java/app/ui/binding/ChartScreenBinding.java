/*
 * Abstract data-binding base for a screen holding a LineChart and two RecyclerViews. The
 * constructor passes the component, root and local field count to ViewDataBinding and keeps the
 * three views for callers. Subclasses implement setModel() for a FinancialViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import app.financial.FinancialViewModel;

public abstract class ChartScreenBinding extends ViewDataBinding {
    public final RecyclerView secondList;
    public final LineChart chart;
    public final RecyclerView list;
    public FinancialViewModel model;

    public ChartScreenBinding(Object bindingComponent, View root, int localFieldCount, LineChart chart, RecyclerView list, RecyclerView secondList) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.list = list;
        this.secondList = secondList;
    }

    public abstract void setModel(FinancialViewModel model);
}
