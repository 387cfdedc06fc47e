package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import app.statistics.StatisticsPresenter;

/**
 * Base binding of fragment_profile, backed by StatisticsPresenter. The views kept here are the ones
 * the screen reaches directly: the chart and the help tour's targets.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final CardView trayCard;
    public final LineChart chart;
    public final LinearLayout chartContentLayout;
    public final LinearLayout weightLayout;
    public final LinearLayout linMyGym;
    public StatisticsPresenter viewModel;

    public FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount, CardView trayCard,
            LineChart chart, LinearLayout chartContentLayout, LinearLayout weightLayout, LinearLayout linMyGym) {
        super(bindingComponent, root, localFieldCount);
        this.trayCard = trayCard;
        this.chart = chart;
        this.chartContentLayout = chartContentLayout;
        this.weightLayout = weightLayout;
        this.linMyGym = linMyGym;
    }

    public abstract void setViewModel(StatisticsPresenter viewModel);
}
