/*
 * Connects a body-statistics profile screen to a StatisticsPresenter. The constructor looks up the
 * views, creates one click listener per action id and schedules a full bind. Nine observable
 * fields of the presenter are watched through slots 0 to 8: a change in slot n sets dirty bit n,
 * setViewModel sets bit 9 and invalidateAll sets bit 10. executeBindings takes and clears those
 * bits, rereads only the fields whose masks match, then pushes text, chart data, loading
 * visibility and tab backgrounds to the views. Clicks return through onClick, which either calls a
 * StatisticsView method or, for the BMI, BMR, WHR and RFM tabs, rewrites presenter fields, and
 * those writes drive the next executeBindings pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.statistics.StatisticsPresenter;
import app.statistics.StatisticsView;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

import com.belrilia.data.model.api.ChartValue;
import com.belrilia.setav.R;
import com.github.mikephil.charting.charts.LineChart;

import app.util.TextBindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BodyStatsBinding extends FragmentProfileBinding implements ClickListener.ClickCallback {

    /**
     * Maps the resource ids of the three views that mapBindings finds by id to their slots in the
     * bindings array. The constructor reads slots 29 to 31 as the card and two layouts it passes
     * to the superclass.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Every listener field below is created once in the constructor and attached to its view only
     * when invalidateAll's bit is set. Because of that, a listener reads the current viewModel at
     * click time rather than holding one.
     */
    public final View.OnClickListener chartTypeClickListener;
    public final View.OnClickListener weightClickListener;
    public final View.OnClickListener infoClickListener1;
    public final View.OnClickListener settingsClickListener;
    public final View.OnClickListener bmiTabClickListener;
    public final View.OnClickListener infoClickListener2;
    public final View.OnClickListener bmrTabClickListener;
    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener addClickListener;
    public final View.OnClickListener rfmClickListener;
    public final View.OnClickListener whrTabClickListener;
    public final View.OnClickListener rfmRecordClickListener;

    public final View.OnClickListener rfmTabClickListener;
    public final View.OnClickListener bmiRecordClickListener;
    public final View.OnClickListener whrRecordClickListener;
    public final View.OnClickListener weightTabClickListener;
    public final TextView addButtonText;
    public final TextView nameText;
    public final View.OnClickListener backClickListener;
    public final LinearLayout bmiRecordLayout;

    public final LinearLayout recordLayout;
    public final TextView changeTitleText;

    public final LinearLayout weightTabLayout;
    public final ProgressBar chartProgress;
    public final LinearLayout chartTypeLayout;
    public final LinearLayout chartContainer;
    /**
     * These are the chart-type tabs. Their backgrounds follow selectedType in executeBindings, and
     * each tab's click switches the chart in onClick.
     */
    public final LinearLayout bmrTabLayout, rfmTabLayout, bmiTabLayout, whrTabLayout;
    public final LinearLayout bmrRecordLayout;
    public final LinearLayout whrRecordLayout;
    public final LinearLayout emptyStateLayout;
    public final LinearLayout rfmRecordLayout;

    public final CircleImageView avatarImage;
    public final LinearLayout addLayout;
    public final TextView latestValueText;
    public final TextView headerTitleText;

    public final LinearLayout rootLayout;
    public final LinearLayout backButtonLayout;
    public final LinearLayout infoLayout1;
    public final LinearLayout infoLayout2;
    public final LinearLayout infoLayout3;
    public final LinearLayout infoLayout4;
    /**
     * Bits 0 to 8 are the observed fields, in slot order: summaryText, changeTitle, lastValueText,
     * loadingState, chartValues, addWeightTitle, nameText, avatarUrl and selectedType. Bit 9 (512)
     * marks a new view model and bit 10 (1024) marks a full invalidate. After construction, each
     * access to this field is made under the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
        // These slot numbers must stay within the 32 slots requested in the constructor.
        viewIndexMap.put(R.id.cardSetting, 29);
        viewIndexMap.put(R.id.linMyGym, 30);
        viewIndexMap.put(R.id.linMainAction, 31);
    }

    /**
     * Inflation-side entry point. It resolves all 32 view slots in one pass and hands the array to
     * the private constructor.
     */
    public BodyStatsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 32 sizes the bindings array. Indexes 0 to 28 are views found in the layout,
        // and 29 to 31 come from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIndexMap));
    }

    // Views are looked up once and handed to the superclass and the fields below.
    private BodyStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the superclass how many observable slots to track, matching the
        // updateRegistration indexes 0 to 8 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 9,
                (CardView) bindings[29],
                (LineChart) bindings[20],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[30]);

        // Each setTag(null) removes the layout tag that was used to locate the view in the
        // bindings array.
        chart.setTag(null);

        chartContentLayout.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        backButtonLayout = (LinearLayout) bindings[1];
        backButtonLayout.setTag(null);

        rfmTabLayout = (LinearLayout) bindings[11];
        rfmTabLayout.setTag(null);

        whrTabLayout = (LinearLayout) bindings[12];
        whrTabLayout.setTag(null);

        bmrTabLayout = (LinearLayout) bindings[13];
        bmrTabLayout.setTag(null);

        bmiTabLayout = (LinearLayout) bindings[14];
        bmiTabLayout.setTag(null);

        weightTabLayout = (LinearLayout) bindings[15];
        weightTabLayout.setTag(null);

        chartContainer = (LinearLayout) bindings[16];
        chartContainer.setTag(null);

        changeTitleText = (TextView) bindings[17];
        changeTitleText.setTag(null);

        addLayout = (LinearLayout) bindings[18];
        addLayout.setTag(null);

        latestValueText = (TextView) bindings[19];
        latestValueText.setTag(null);

        recordLayout = (LinearLayout) bindings[2];
        recordLayout.setTag(null);

        emptyStateLayout = (LinearLayout) bindings[21];
        emptyStateLayout.setTag(null);

        chartTypeLayout = (LinearLayout) bindings[22];
        chartTypeLayout.setTag(null);

        addButtonText = (TextView) bindings[23];
        addButtonText.setTag(null);

        chartProgress = (ProgressBar) bindings[24];
        chartProgress.setTag(null);

        bmrRecordLayout = (LinearLayout) bindings[25];
        bmrRecordLayout.setTag(null);

        bmiRecordLayout = (LinearLayout) bindings[26];
        bmiRecordLayout.setTag(null);

        whrRecordLayout = (LinearLayout) bindings[27];
        whrRecordLayout.setTag(null);

        rfmRecordLayout = (LinearLayout) bindings[28];
        rfmRecordLayout.setTag(null);

        nameText = (TextView) bindings[3];
        nameText.setTag(null);

        headerTitleText = (TextView) bindings[4];
        headerTitleText.setTag(null);

        avatarImage = (CircleImageView) bindings[5];
        avatarImage.setTag(null);

        infoLayout1 = (LinearLayout) bindings[6];
        infoLayout1.setTag(null);

        infoLayout2 = (LinearLayout) bindings[7];
        infoLayout2.setTag(null);

        infoLayout3 = (LinearLayout) bindings[8];
        infoLayout3.setTag(null);

        infoLayout4 = (LinearLayout) bindings[9];
        infoLayout4.setTag(null);

        // Stores this binding on the root view under the data binding tag id, so later lookups
        // from the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        settingsClickListener = new ClickListener(this, 6);
        // Each listener carries the action id that onClick receives. The ids run from 1 to 17, and
        // several ids share one action, for example 12 and 13 both show the add-measurement
        // screen.
        weightClickListener = new ClickListener(this, 2);
        rfmClickListener = new ClickListener(this, 14);
        bmiTabClickListener = new ClickListener(this, 10);
        rfmTabClickListener = new ClickListener(this, 7);
        whrRecordClickListener = new ClickListener(this, 15);
        infoClickListener1 = new ClickListener(this, 3);
        weightTabClickListener = new ClickListener(this, 11);
        infoClickListener2 = new ClickListener(this, 4);
        bmiRecordClickListener = new ClickListener(this, 16);
        addClickListener = new ClickListener(this, 12);
        whrTabClickListener = new ClickListener(this, 8);
        rfmRecordClickListener = new ClickListener(this, 17);
        avatarClickListener = new ClickListener(this, 5);
        chartTypeClickListener = new ClickListener(this, 13);
        backClickListener = new ClickListener(this, 1);
        bmrTabClickListener = new ClickListener(this, 9);
        // Sets the full-invalidate bit, so the first executeBindings rereads every field and
        // attaches all listeners.
        invalidateAll();
    }

    /**
     * Dispatches on the listener's action id. Ids 1 to 6 and 12 to 17 call a StatisticsView method
     * on the presenter's view. Ids 7 to 10 refill the chart for one measurement type, and id 11
     * delegates to the presenter. An unknown id does nothing.
     */
    @Override
    public final void onClick(int i, View view) {

        StatisticsPresenter statisticsViewModel;
        switch (i) {
            case 1:
                // Every case copies viewModel to a local and does nothing when it is null. A click
                // that arrives before setViewModel, or after a null view model is set, is
                // therefore ignored.
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null)
                    ((StatisticsView) statisticsViewModel.getView()).openMenu();
                return;
            case 2:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null)
                    ((StatisticsView) statisticsViewModel.getView()).showChartDialog();
                return;
            case 3:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null)
                    ((StatisticsView) statisticsViewModel.getView()).openWorkouts();
                return;
            case 4:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null)
                    ((StatisticsView) statisticsViewModel.getView()).openExerciseProgress();
                return;
            case 5:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null)
                    ((StatisticsView) statisticsViewModel.getView()).openMyCourses();
                return;
            case 6:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null)
                    ((StatisticsView) statisticsViewModel.getView()).openAssessments();
                return;
            case 7:
                statisticsViewModel = viewModel;

                if (statisticsViewModel != null) {
                    if (!statisticsViewModel.selectedType.equals("rfm")) {
                        // Each set on an observable field notifies its slot: changeTitle is slot
                        // 1, addWeightTitle slot 5 and selectedType slot 8. The next
                        // executeBindings then updates the title, the add button text and all five
                        // tab backgrounds.
                        statisticsViewModel.changeTitle.set("\u062a\u063a\u06cc\u0631\u0627\u062a RFM");
                        statisticsViewModel.addWeightTitle.set("\u0627\u0641\u0632\u0648\u062f\u0646 RFM");
                        statisticsViewModel.selectedType.set("rfm");

                        // The list is cleared and refilled in place rather than replaced, so
                        // executeBindings keeps its slot 4 registration on the same ObservableList
                        // object.
                        statisticsViewModel.chartValues.clear();
                        List<ChartValue> lastRecord = statisticsViewModel.statistics.RFM;
                        // With no RFM list at all, the chart stays empty and lastValueText is left
                        // as it was. executeBindings then shows the empty-state layout because the
                        // size is 0.
                        if (lastRecord == null)
                            statisticsViewModel.chartValues.addAll(new ArrayList<>());
                        else {
                            // For RFM the zero-valued ChartValue goes before the records. Example:
                            // records a, b, c give placeholder, a, b, c, and lastValueText becomes
                            // c's value.
                            if (statisticsViewModel.statistics.RFM.size() > 0)
                                statisticsViewModel.chartValues.add(new ChartValue("bmi", 0.0F, "bmi", ""));
                            statisticsViewModel.chartValues.addAll(lastRecord);
                            // Clearing the text first means an empty RFM list ends with a null
                            // latest value instead of the previously shown type's value.
                            statisticsViewModel.lastValueText.set(null);
                            if (statisticsViewModel.statistics.RFM.size() > 0)

                                statisticsViewModel.lastValueText
                                        .set(statisticsViewModel
                                                .statistics.RFM
                                                .get(statisticsViewModel.statistics.RFM.size() - 1).value + "");

                        }
                    }
                }
                return;
            case 8:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) {
                    if (!statisticsViewModel.selectedType.equals("whr")) {
                        statisticsViewModel.changeTitle.set("\u062a\u063a\u06cc\u0631\u0627\u062a WHR");
                        statisticsViewModel.addWeightTitle.set("\u0627\u0641\u0632\u0648\u062f\u0646 WHR");
                        statisticsViewModel.selectedType.set("whr");

                        // The WHR tab follows the same steps as RFM, reading statistics.WHR.
                        statisticsViewModel.chartValues.clear();
                        List<ChartValue> lastRecord = statisticsViewModel.statistics.WHR;
                        if (lastRecord == null)
                            statisticsViewModel.chartValues.addAll(new ArrayList<>());
                        else {
                            // Worked example: with one WHR record of value 0.9, chartValues
                            // becomes placeholder followed by that record (size 2), and
                            // lastValueText becomes the record's value turned into text by
                            // concatenating it with an empty string.
                            if (statisticsViewModel.statistics.WHR.size() > 0)
                                statisticsViewModel.chartValues.add(new ChartValue("bmi", 0.0F, "bmi", ""));
                            statisticsViewModel.chartValues.addAll(statisticsViewModel.statistics.WHR);
                            statisticsViewModel.lastValueText.set(null);

                            if (statisticsViewModel.statistics.WHR.size() > 0)
                                statisticsViewModel.lastValueText
                                        .set(statisticsViewModel
                                                .statistics.WHR
                                                .get(statisticsViewModel.statistics.WHR.size() - 1).value + "");

                        }
                    }
                }

                return;
            case 9:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) {
                    if (!statisticsViewModel.selectedType.equals("bmr")) {
                        statisticsViewModel.changeTitle.set("\u062a\u063a\u06cc\u0631\u0627\u062a BMR");
                        statisticsViewModel.addWeightTitle.set("\u0627\u0641\u0632\u0648\u062f\u0646 BMR");
                        statisticsViewModel.selectedType.set("bmr");

                        // The BMR tab refills the chart the same way from statistics.BMR.
                        statisticsViewModel.chartValues.clear();
                        List<ChartValue> lastRecord = statisticsViewModel.statistics.BMR;
                        if (lastRecord == null)
                            statisticsViewModel.chartValues.addAll(new ArrayList<>());
                        else {
                            if (statisticsViewModel.statistics.BMR.size() > 0)
                                statisticsViewModel.chartValues.add(new ChartValue("bmi", 0.0F, "bmi", ""));
                            statisticsViewModel.chartValues.addAll(statisticsViewModel.statistics.BMR);

                            // lastValueText is set only when the BMR list has at least one record.
                            // The last element, at index size - 1, supplies the text.
                            if (statisticsViewModel.statistics.BMR.size() > 0)
                                statisticsViewModel.lastValueText
                                        .set(statisticsViewModel
                                                .statistics.BMR
                                                .get(statisticsViewModel.statistics.BMR.size() - 1).value + "");
                        }

                    }
                }
                return;
            case 10:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) {
                    if (!statisticsViewModel.selectedType.equals("bmi")) {
                        statisticsViewModel.changeTitle.set("\u062a\u063a\u06cc\u0631\u0627\u062a BMI");
                        statisticsViewModel.addWeightTitle.set("\u0627\u0641\u0632\u0648\u062f\u0646 BMI");
                        statisticsViewModel.selectedType.set("bmi");


                        // The BMI tab clears the chart and refills it from statistics.BMI, with
                        // the same placeholder rule as the other tabs.
                        statisticsViewModel.chartValues.clear();

                        List<ChartValue> lastRecord = statisticsViewModel.statistics.BMI;
                        if (lastRecord == null)
                            statisticsViewModel.chartValues.addAll(new ArrayList<>());
                        else {
                            if (statisticsViewModel.statistics.BMI.size() > 0)
                                statisticsViewModel.chartValues.add(new ChartValue("bmi", 0.0F, "bmi", ""));
                            statisticsViewModel.chartValues.addAll(statisticsViewModel.statistics.BMI);

                            if (statisticsViewModel.statistics.BMI.size() > 0)
                                statisticsViewModel.lastValueText
                                        .set(statisticsViewModel
                                                .statistics.BMI
                                                .get(statisticsViewModel.statistics.BMI.size() - 1).value + "");

                        }
                    }

                }
                return;
            case 11:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) {
                    // The weight tab is handled by the presenter itself, not by rewriting fields
                    // here.
                    statisticsViewModel.onWeightSelected();
                }
                return;
            // Ids 13 (chartTypeClickListener) and 12 (addClickListener) lead to the same
            // showAddMeasurement call.
            case 13:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) {
                    ((StatisticsView) statisticsViewModel.getView()).showAddMeasurement();
                }
                return;
            case 12:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) {
                    ((StatisticsView) statisticsViewModel.getView()).showAddMeasurement();
                }
                return;
            // Ids 14 to 17 belong to the record rows. Each calls the same StatisticsView method as
            // one of ids 3 to 6.
            case 14:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) ((StatisticsView) statisticsViewModel.getView()).openAssessments();
                return;
            case 15:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) ((StatisticsView) statisticsViewModel.getView()).openMyCourses();

                return;
            case 16:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null)
                    ((StatisticsView) statisticsViewModel.getView()).openExerciseProgress();
                return;
            case 17:
                statisticsViewModel = viewModel;
                if (statisticsViewModel != null) ((StatisticsView) statisticsViewModel.getView()).openWorkouts();

                return;
            default:
                return;
        }

    }

    /**
     * Runs one binding pass. It takes the pending dirty bits, rereads the presenter fields whose
     * bits are set, and re-registers observers on them. It then applies each view update whose
     * mask matches, so a single changed field touches only its own views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock. A field change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // These defaults apply when the view model is null: no text, not loading and no drawables.
        boolean loading = false;
        ObservableList<ChartValue> chartValues = null;
        String name = null;
        String summary = null;
        String changeTitle = null;
        String lastValueString = null;
        String avatarUrl = null;
        String addWeightTitle = null;

        Drawable drawableBmr = null;
        Drawable drawableBmi = null;
        Drawable drawableWhr = null;
        Drawable drawableRfm = null;
        Drawable drawableWeight = null;

        StatisticsPresenter statisticsViewModel = viewModel;

        // detect changes

        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask combines one field bit with bits 9 and 10. For 0x601, a summaryText change
            // (1), a new view model (0x200) or invalidateAll (0x400) all cause a reread. A
            // changeTitle change (2) gives 2 & 0x601 = 0, so summaryText is skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> summaryText = (statisticsViewModel != null) ? statisticsViewModel.summaryText : null;
                // Registering the current object in its slot moves the observer onto it. With a
                // null view model, null is registered and the slot stops listening.
                updateRegistration(0, summaryText);
                if (summaryText != null) {
                    summary = summaryText.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> changeTitle1 = (statisticsViewModel != null) ? statisticsViewModel.changeTitle : null;
                updateRegistration(1, changeTitle1);
                if (changeTitle1 != null) {
                    changeTitle = changeTitle1.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                ObservableField<String> latestValue = (statisticsViewModel != null) ? statisticsViewModel.lastValueText : null;
                updateRegistration(2, latestValue);

                if (latestValue != null) {
                    lastValueString = latestValue.get();
                }
            }
            // loadingState falls back to false when absent, so the chart content shows and the
            // progress bar hides.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean loadingState = (statisticsViewModel != null) ? statisticsViewModel.loadingState : null;
                updateRegistration(3, loadingState);

                if (loadingState != null)
                    loading = loadingState.get();

                if ((dirtyFlags & 0x608L) != 0) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x1000L;
                        dirtyFlags = dirtyFlags | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L;
                        dirtyFlags = dirtyFlags | 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // chartValues is not read into a copy here. The list itself is passed on to the
                // chart adapter and its size drives the visibility below.
                chartValues = (statisticsViewModel != null) ? statisticsViewModel.chartValues : null;
                updateRegistration(4, chartValues);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> addWeightTitle1 = (statisticsViewModel != null) ? statisticsViewModel.addWeightTitle : null;
                updateRegistration(5, addWeightTitle1);
                if (addWeightTitle1 != null) {
                    addWeightTitle = addWeightTitle1.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                ObservableField<String> nameField = (statisticsViewModel != null) ? statisticsViewModel.nameText : null;
                updateRegistration(6, nameField);

                if (nameField != null) {
                    name = nameField.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                ObservableField<String> avatarUrl1 = (statisticsViewModel != null) ? statisticsViewModel.avatarUrl : null;
                updateRegistration(7, avatarUrl1);

                if (avatarUrl1 != null) {
                    avatarUrl = avatarUrl1.get();
                }
            }
            // The selected type is compared with five fixed names. A null or unrecognised type
            // leaves all five flags false, so every tab gets the unselected background.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> selectedType = (statisticsViewModel != null) ? statisticsViewModel.selectedType : null;

                updateRegistration(8, selectedType);

                String type = null;
                if (selectedType != null)
                    type = selectedType.get();

                boolean isBmr = false;
                boolean isBmi = false;
                boolean isWhr = false;
                boolean isRfm = false;
                boolean isWeight = false;
                if (type != null) {
                    isBmr = type.equals("bmr");
                    isBmi = type.equals("bmi");
                    isWhr = type.equals("whr");
                    isRfm = type.equals("rfm");
                    isWeight = type.equals("weight");

                }

                if ((dirtyFlags & 0x700L) != 0) {
                    if (isBmr) {
                        dirtyFlags = dirtyFlags | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (isBmi) {
                        dirtyFlags = dirtyFlags | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (isWhr) {
                        dirtyFlags = dirtyFlags | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (isRfm) {
                        dirtyFlags = dirtyFlags | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (isWeight) {
                        dirtyFlags = dirtyFlags | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L;
                    }
                }


                // Worked example: a type of "whr" sets only isWhr, so whrTabLayout gets the
                // selected drawable and the other four tabs get the unselected one.
                drawableBmr = isBmr
                        ? AppCompatResources.getDrawable(bmrTabLayout.getContext(), R.drawable.background_chart_selector_selected)
                        : AppCompatResources.getDrawable(bmrTabLayout.getContext(), R.drawable.background_chart_selector_un_selected);


                drawableBmi = isBmi
                        ? AppCompatResources.getDrawable(bmiTabLayout.getContext(), R.drawable.background_chart_selector_selected)
                        : AppCompatResources.getDrawable(bmiTabLayout.getContext(), R.drawable.background_chart_selector_un_selected);


                drawableWhr = isWhr
                        ? AppCompatResources.getDrawable(whrTabLayout.getContext(), R.drawable.background_chart_selector_selected)
                        : AppCompatResources.getDrawable(whrTabLayout.getContext(), R.drawable.background_chart_selector_un_selected);

                drawableRfm = isRfm
                        ? AppCompatResources.getDrawable(rfmTabLayout.getContext(), R.drawable.background_chart_selector_selected)
                        : AppCompatResources.getDrawable(rfmTabLayout.getContext(), R.drawable.background_chart_selector_un_selected);


                drawableWeight = isWeight
                        ? AppCompatResources.getDrawable(weightTabLayout.getContext(), R.drawable.background_chart_selector_selected)
                        : AppCompatResources.getDrawable(weightTabLayout.getContext(), R.drawable.background_chart_selector_un_selected);

            }
        }

        // This block runs on bit 4 (0x10), a new view model or invalidateAll.
        if ((dirtyFlags & 0x610L) != 0) { // chart values

            BindingAdapters.setChartData(chart, chartValues);
            Log.d("b", "setChartValue: " + chartValues.size());

            // chartContainer and emptyStateLayout are kept opposite to each other. A list of size
            // 0 shows only the empty state, and any non-empty list, including placeholder plus
            // records, shows only the chart.
            chartContainer.setVisibility(chartValues.size() > 0 ? View.VISIBLE : View.GONE);
            Log.d("b", "setChartValue: " + chartValues.size());
            emptyStateLayout.setVisibility(chartValues.size() == 0 ? View.VISIBLE : View.GONE);

        }
        // Loading hides the chart content and shows the progress bar. Not loading does the
        // reverse.
        if ((dirtyFlags & 0x608L) != 0) {
            chartContentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);

            chartProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on invalidateAll's bit 0x400. setViewModel sets only 0x200,
        // which does not match, and does not need to, because the listeners look up viewModel when
        // clicked.
        if ((dirtyFlags & 0x400L) != 0) {
            backButtonLayout.setOnClickListener(backClickListener);
            rfmTabLayout.setOnClickListener(rfmTabClickListener);
            whrTabLayout.setOnClickListener(whrTabClickListener);
            bmrTabLayout.setOnClickListener(bmrTabClickListener);
            bmiTabLayout.setOnClickListener(bmiTabClickListener);
            weightTabLayout.setOnClickListener(weightTabClickListener);
            addLayout.setOnClickListener(addClickListener);
            recordLayout.setOnClickListener(weightClickListener);
            chartTypeLayout.setOnClickListener(chartTypeClickListener);
            // The record rows are wired by id: bmrRecordLayout to 14, bmiRecordLayout to 15,
            // whrRecordLayout to 16 and rfmRecordLayout to 17. onClick gives those ids their
            // meaning.
            bmrRecordLayout.setOnClickListener(rfmClickListener);
            bmiRecordLayout.setOnClickListener(whrRecordClickListener);
            whrRecordLayout.setOnClickListener(bmiRecordClickListener);
            rfmRecordLayout.setOnClickListener(rfmRecordClickListener);
            infoLayout1.setOnClickListener(infoClickListener1);
            infoLayout2.setOnClickListener(infoClickListener2);
            infoLayout3.setOnClickListener(avatarClickListener);
            infoLayout4.setOnClickListener(settingsClickListener);
        }
        // This uses the same 0x700 condition as the block that computed the drawables, so the five
        // backgrounds are always set from freshly computed values.
        if ((dirtyFlags & 0x700L) != 0) {

            rfmTabLayout.setBackground(drawableRfm);

            whrTabLayout.setBackground(drawableWhr);

            bmrTabLayout.setBackground(drawableBmr);

            bmiTabLayout.setBackground(drawableBmi);

            weightTabLayout.setBackground(drawableWeight);

        }
        // Each text view is updated only under its own field's mask. For example, a changeTitle
        // change (bit 2) matches 0x602 here but none of the other text masks.
        if ((dirtyFlags & 0x602L) != 0) {
            TextBindingAdapters.setText(changeTitleText, changeTitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextBindingAdapters.setText(latestValueText, lastValueString);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextBindingAdapters.setText(addButtonText, addWeightTitle);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextBindingAdapters.setText(nameText, name);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextBindingAdapters.setText(headerTitleText, summary);
        }
        // The avatar adapter receives the URL as read, which is null when the view model or its
        // field is absent.
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapters.loadAvatarOrDefault(avatarImage, avatarUrl);
        }
    }

    /**
     * Called when an observed object in slot i reports a change with field id i2. Returning true
     * marks this binding as needing a rebind, and returning false ignores the event.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {

        switch (i) {
            case 0:
                // Only field id 0, a whole-object change, counts. That is what ObservableField and
                // ObservableBoolean report from set, and other ids are ignored.
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    // Slot n sets bit 1 << n. Slot 0 gives 1, and slot 4 (chartValues) gives 16,
                    // which matches the 0x610 mask in executeBindings.
                    mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;

            case 7:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
            case 8:
                if (i2 != 0)
                    return false;
                synchronized (this) {
                    // Slot 8 sets 256 (0x100), which falls inside 0x700, so a selectedType change
                    // recomputes all five tab backgrounds.
                    mDirtyFlags |= 256L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Variable id 1 is the view model. Any other id is rejected with false and changes nothing.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (1 == i) {
            setViewModel((StatisticsPresenter) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Replaces the presenter, marks bit 9 and schedules a rebind. The next executeBindings rereads
     * every field from the new presenter and moves all nine observers onto it.
     */
    @Override
    public void setViewModel(StatisticsPresenter statisticsViewModel) {
        viewModel = statisticsViewModel;

        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        // The id 1 here matches the variable id accepted by setVariable.
        notifyPropertyChanged(1);

        // Schedules executeBindings rather than running it at once, so several setter calls before
        // the next pass are combined into one bind.
        super.requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unprocessed, meaning executeBindings has not yet
     * consumed them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1024 replaces any pending bits. This loses nothing, because 0x400 lies
            // inside every mask in executeBindings, so every view is refreshed and every listener
            // is attached.
            mDirtyFlags = 1024L;
        }
        requestRebind();

    }
}
