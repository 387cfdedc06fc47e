/*
 * View model behind the statistics screen. It loads the user's assessment statistics, keeps the
 * latest copy in statistics, and fills the observable fields and chartValues that the layout binds
 * to. Loading starts in the constructor on the io scheduler, with results handled on the ui
 * scheduler. On success a weight header entry and the weight values are appended to the chart; an
 * HTTP 401 failure clears stored data and asks the view to log out. onWeightSelected rebuilds the
 * chart from statistics, which AddMeasurementDialog replaces after saving.
 */
package app.statistics;

import android.os.Handler;
import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.belrilia.data.model.api.ChartValue;
import com.belrilia.data.model.responseModel.MainStatisticsResponseModel;

import java.util.ArrayList;

public class StatisticsPresenter extends BaseViewModel<StatisticsView> {

    public String TAG = StatisticsPresenter.class.getSimpleName();

    public final ObservableField<String> changeTitle = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableField<String> summaryText = new ObservableField<>();
    public final ObservableField<String> addWeightTitle = new ObservableField<>();
    public final ObservableList<ChartValue> chartValues = new ObservableArrayList<>();
    public final ObservableField<String> selectedType = new ObservableField<>("weight");
    public final ObservableField<String> lastValueText = new ObservableField<>();


    //chart values
    public MainStatisticsResponseModel statistics = new MainStatisticsResponseModel();


    public StatisticsPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        setLoading(true);
        disposables.add(config.getAssessmentStatistics(config.getId())
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onStatisticsLoaded, this::onStatisticsError));
        addWeightTitle.set("افزودن وزن");
        // The flag is stored before the post, so the help tour is scheduled only once per stored
        // config. The 200 ms delay runs on the constructing thread's looper. getView() is read
        // only when the runnable runs, so the fragment's setView has to have happened by then.
        if (!config.isShowHelpInValroTia()) {
            config.setShowHelpInValroTia(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getView().showHelp();
                }
            }, 200);
        }
    }

    /**
     * Appends rather than replaces: when weights exist, a header ChartValue goes first, followed
     * by every weight. Example: weights 70 and 72 give chartValues of header, 70, 72 and a
     * lastValueText of "72 کیلو گرم". With no weights, only an empty list is appended and the
     * titles keep their current values.
     */
    public void onStatisticsLoaded(MainStatisticsResponseModel responseModel) {
        Log.d(TAG, "getMainPageChartInfo: " + responseModel.BMI.size() + ' ' + responseModel.weight);
        if (responseModel.weight.size() > 0) chartValues.add(new ChartValue("weight", 0, "weight", ""));
        statistics = responseModel;
        chartValues.addAll(responseModel.weight);
        if (responseModel.weight.size() > 0) {
            lastValueText
                    .set(responseModel.weight.get(responseModel.weight.size() - 1).value + " کیلو گرم");
            changeTitle.set("تغییرات وزن");
        }
        setLoading(false);
    }

    /**
     * On HTTP 401 the stored data is cleared except the Firebase token, and the view is asked to
     * log out; every error turns loading off.
     */
    public void onStatisticsError(Throwable throwable) {
        Log.d(TAG, "getMainPageChartInfo: " + throwable.getMessage());
        if (TextBindingAdapters.isHttpError(throwable, 401) ||
                TextBindingAdapters.isHttpError(throwable, 401)) {

            config.clearAndKeepFireBaseToken();
            getView().logout();
        }
        setLoading(false);
    }


    /**
     * Resets the titles and type to weight, clears the chart, and refills it from statistics in
     * the same header-then-values order as onStatisticsLoaded. A null weight list leaves the chart
     * empty.
     */
    public void onWeightSelected() {
        if (!selectedType.equals("weight")) {
            changeTitle.set("تغییرات وزن");
            addWeightTitle.set("افزودن وزن");
            selectedType.set("weight");
            chartValues.clear();
            if (statistics.weight == null)
                chartValues.addAll(new ArrayList<>());
            else {
                if (statistics.weight.size() > 0) chartValues.add(new ChartValue("weight", 0, "weight", ""));
                Log.d(TAG, "onWeightBtnClick: " + statistics.weight);
                chartValues.addAll(statistics.weight);
                if (statistics.weight.size() > 0) {
                    lastValueText
                            .set(statistics.weight.get(statistics.weight.size() - 1).value + " کیلو گرم");
                }
            }
        }
    }
}
