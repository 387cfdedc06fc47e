/*
 * Binds a FinancialViewModel to a wallet screen made of text labels, a line chart, two recycler
 * lists, loading and empty-state views, and eleven clickable rows. Observable fields of the model
 * report changes through onFieldChange, which sets one bit per field in mDirtyFlags; setModel and
 * invalidateAll set wider bits and request a rebind. executeBindings then takes and clears those
 * bits under the lock, recomputes only the values whose bits are set, and writes them to the
 * views. Clicks travel the other way: each ClickListener calls onClick with a fixed id, which
 * either calls a filter method on the model or calls a FinancialView action through the model's
 * view.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.base2.BaseViewModel;
import app.financial.FinancialView;
import app.financial.FinancialViewModel;
import app.ui.bankcards.CardItem;
import app.feed.adapter.CourseItem2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.data.model.api.ChartValue;
import com.belrilia.setav.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Both directions share the inherited model field. executeBindings reads it to fill the views and
 * onClick reads it to route clicks, so both treat a null model as nothing to show or do.
 */
public class WalletBinding extends ChartScreenBinding implements ClickListener.ClickCallback {
    /**
     * Each of the eleven listener fields, mCallback25 through mCallback35, wraps this object and
     * one source id. They are attached to their rows only in a pass where the 0x2000 bit is set,
     * which invalidateAll sets, including when the constructor calls it.
     */
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback26;
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback35;
    /**
     * Each mboundViewN is bindings[N] from the mapped array, so the suffix is the array index.
     * Indices 10, 25 and 28 are held by the inherited chart, list and secondList instead. Pairs
     * such as 12 and 13 form a filter row and its label: the LinearLayout gets the background and
     * the click listener, and the TextView gets the text color.
     */
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView1;
    public final ProgressBar mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView16;
    public final TextView mboundView17;
    public final LinearLayout mboundView18;
    public final TextView mboundView19;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView20;
    public final TextView mboundView21;
    public final LinearLayout mboundView22;
    public final TextView mboundView23;
    public final LinearLayout mboundView24;
    public final ProgressBar mboundView26;
    public final LinearLayout mboundView27;
    public final ProgressBar mboundView29;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    // Bits 0-11: observable fields, 0x1000: model, 0x2000: full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Maps the view hierarchy under root into a 30-slot array with indices 0 to 29 and passes it
     * to the private constructor. That constructor casts each slot to the type it expects, so a
     * layout whose slot holds another view type fails with ClassCastException.
     */
    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, null));
    }

    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observable local fields. It matches the registration slots 0 to
        // 11 used in executeBindings and the cases handled by onFieldChange.
        super(bindingComponent, root, 12, ((LineChart) bindings[10]), ((RecyclerView) bindings[25]), ((RecyclerView) bindings[28]));
        // The tag of each bound view is cleared once the view has been read into its field.
        this.chart.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (ProgressBar) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (ProgressBar) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.list.setTag(null);
        this.secondList.setTag(null);
        // Storing this binding on root under the dataBinding id lets the library find this binding
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field suffixes do not follow the source ids. mCallback25 to 28 carry ids 1 to 4,
        // mCallback31 to 35 carry 5, 6, 9, 7 and 8, and mCallback29 and 30 carry 10 and 11. Each
        // id must match a case in onClick.
        this.mCallback31 = new ClickListener(this, 5);
        this.mCallback32 = new ClickListener(this, 6);
        this.mCallback29 = new ClickListener(this, 10);
        this.mCallback27 = new ClickListener(this, 3);
        this.mCallback28 = new ClickListener(this, 4);
        this.mCallback33 = new ClickListener(this, 9);
        this.mCallback25 = new ClickListener(this, 1);
        this.mCallback26 = new ClickListener(this, 2);
        this.mCallback34 = new ClickListener(this, 7);
        this.mCallback30 = new ClickListener(this, 11);
        this.mCallback35 = new ClickListener(this, 8);
        // invalidateAll replaces the initial -1 with only the 0x2000 bit and requests a rebind. As
        // a result, the first executeBindings pass computes every section and attaches all eleven
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        FinancialViewModel viewModel;
        switch(sourceId) {
            case 1: {
                // Reading the model into a local means the null check and both getView calls use
                // the same model object.
                BaseViewModel baseModel = this.model;
                if(baseModel != null && baseModel.getView() != null) {
                    ((FinancialView)baseModel.getView()).openWebsite();
                }

                break;
            }
            case 2: {
                BaseViewModel baseModel = this.model;
                if(baseModel != null && baseModel.getView() != null) {
                    ((FinancialView)baseModel.getView()).showWithdrawDialog();
                }

                break;
            }
            // Id 3 comes from mboundView5 and id 4 from mboundView6, the two rows whose
            // backgrounds executeBindings sets from typeFilterLabel.
            case 3: {
                viewModel = this.model;
                if(viewModel != null) {
                    viewModel.onFlowTypeChanged("outCome");
                }

                break;
            }
            case 4: {
                viewModel = this.model;
                if(viewModel != null) {
                    viewModel.onFlowTypeChanged("inCome");
                }

                break;
            }
            // Per the listener wiring in executeBindings, the filter ids map to rows as follows: 5
            // to mboundView12, 6 to mboundView14, 7 to mboundView16, 8 to mboundView18 and 9 to
            // mboundView20.
            case 5: {
                viewModel = this.model;
                if(viewModel != null) {
                    viewModel.onFilterTypeChanged("withdraw");
                }

                break;
            }
            case 6: {
                viewModel = this.model;
                if(viewModel != null) {
                    viewModel.onFilterTypeChanged("buy");
                }

                break;
            }
            case 7: {
                viewModel = this.model;
                if(viewModel != null) {
                    viewModel.onFilterTypeChanged("deposit");
                }

                break;
            }
            case 8: {
                viewModel = this.model;
                if(viewModel != null) {
                    viewModel.onFilterTypeChanged("inComeFilter");
                }

                break;
            }
            case 9: {
                viewModel = this.model;
                if(viewModel != null) {
                    viewModel.onFilterTypeChanged("all");
                }

                break;
            }
            // Id 10 is wired to mboundView24 and id 11 to mboundView27. Both call the view only
            // and change no model state in this method.
            case 10: {
                BaseViewModel baseModel = this.model;
                if(baseModel != null && baseModel.getView() != null) {
                    ((FinancialView)baseModel.getView()).openBankCards();
                }

                break;
            }
            case 11: {
                BaseViewModel baseModel = this.model;
                if(baseModel != null && baseModel.getView() != null) {
                    ((FinancialView)baseModel.getView()).openTransactionList();
                }

                break;
            }
            // An id outside 1 to 11 is ignored.
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a field change that arrives during
        // the pass sets a fresh bit in mDirtyFlags for a later pass, instead of being wiped when
        // this pass finishes.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With a null model every section reads null observables. Texts and lists become null,
        // booleans become false and every filter row shows as unselected.
        FinancialViewModel viewModel = this.model;
        int depositTextColor;
        int inComeFilterTextColor;
        Drawable outComeBackground;
        String balanceText;
        String summaryText;
        Drawable inComeFilterBackground;
        ObservableList<ChartValue> chartValues;
        Drawable inComeBackground;
        int chartLoadingVisibility;
        int allTextColor;
        int withdrawTextColor;
        ObservableList<CardItem> cards;
        int buyTextColor;
        Drawable depositBackground;
        ObservableList<CourseItem2> transactions;
        String amountText;
        int idleVisibility;
        int loadingVisibility;
        Drawable allBackground;
        Drawable withdrawBackground;
        Drawable buyBackground;
        String chartTitleText;
        int outComeVisibility;
        int inComeVisibility;
        int emptyVisibility;
        int contentVisibility;
        // 0x3FFF covers the twelve field bits plus 0x1000 and 0x2000. After a single onFieldChange
        // for local id 9 the flags are 0x200, so only the amountLabel section runs. After setModel
        // they are 0x1000, so every section runs.
        if((0x3FFFL & dirtyFlags) != 0L) {
            long loadingFlags = dirtyFlags & 0x3001L;
            if(loadingFlags != 0L) {
                // updateRegistration ties slot 0 to the loadingState object now on the model. A
                // later change to it reaches onFieldChange with local id 0 and sets the 0x1 bit.
                ObservableBoolean isLoading = viewModel != null ? viewModel.loadingState : null;
                this.updateRegistration(0, isLoading);
                boolean loading = isLoading != null ? isLoading.get() : false;
                if(loadingFlags != 0L) {
                    if(loading) {
                        dirtyFlags = dirtyFlags | 0x8000L | 8796093022208L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000L | 4398046511104L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE. While loading, mboundView7 is hidden and
                // mboundView22 is shown; when idle, or with no model, the reverse holds.
                idleVisibility = loading ? 8 : 0;
                loadingVisibility = !loading ? 8 : 0;
            }
            else {
                idleVisibility = 0;
                loadingVisibility = 0;
            }

            // Slot 1 and the 0x2 bit belong to balanceLabel, whose text goes only to mboundView3.
            if((dirtyFlags & 0x3002L) != 0L) {
                ObservableField balanceLabel = viewModel != null ? viewModel.balanceLabel : null;
                this.updateRegistration(1, balanceLabel);
                // balanceLabel is a raw ObservableField, so the cast throws ClassCastException if
                // it holds a non-String value. A null field or null value leaves mboundView3 with
                // null text.
                balanceText = balanceLabel != null ? ((String)balanceLabel.get()) : null;
            }
            else {
                balanceText = null;
            }

            if((dirtyFlags & 0x3004L) != 0L) {
                ObservableField summaryLabel = viewModel != null ? viewModel.summaryLabel : null;
                this.updateRegistration(2, summaryLabel);
                summaryText = summaryLabel != null ? ((String)summaryLabel.get()) : null;
            }
            else {
                summaryText = null;
            }

            if((dirtyFlags & 0x3008L) != 0L) {
                // The observable list itself is handed to the chart adapter. Registering slot 3 on
                // it makes any list change report local id 3 and set the 0x8 bit.
                chartValues = viewModel != null ? viewModel.chartValues : null;
                this.updateRegistration(3, chartValues);
            }
            else {
                chartValues = null;
            }

            // Selected and unselected filter rows differ only in resources. A selected row gets
            // background_chart_selector_selected_type and colorPrimary text; the others get the
            // un_selected_type drawable and darkGreen4. For example, a typeFilter of "buy" gives
            // mboundView14 the selected background and mboundView15 colorPrimary, while rows 12,
            // 16, 18 and 20 stay unselected.
            long typeFilterFlags = dirtyFlags & 0x3010L;
            if(typeFilterFlags != 0L) {
                ObservableField typeFilter = viewModel != null ? viewModel.typeFilter : null;
                this.updateRegistration(4, typeFilter);
                String selectedType = typeFilter != null ? ((String)typeFilter.get()) : null;
                boolean inComeFilterSelected;
                boolean buySelected;
                boolean allSelected;
                boolean depositSelected;
                boolean withdrawSelected;
                // A null selection leaves every filter unselected. Because the five literals
                // differ, at most one flag can be true. These are the same strings onClick
                // passes to onFilterTypeChanged for ids 5 to 9.
                if(selectedType != null) {
                    inComeFilterSelected = selectedType.equals("inComeFilter");
                    buySelected = selectedType.equals("buy");
                    allSelected = selectedType.equals("all");
                    depositSelected = selectedType.equals("deposit");
                    withdrawSelected = selectedType.equals("withdraw");
                }
                else {
                    withdrawSelected = false;
                    inComeFilterSelected = false;
                    allSelected = false;
                    depositSelected = false;
                    buySelected = false;
                }

                if(typeFilterFlags != 0L) {
                    if(inComeFilterSelected) {
                        dirtyFlags = dirtyFlags | 0x20000L | 536870912L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10000L | 268435456L;
                    }
                }

                if((dirtyFlags & 0x3010L) != 0L) {
                    if(buySelected) {
                        dirtyFlags = dirtyFlags | 0x200000L | 140737488355328L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x100000L | 70368744177664L;
                    }
                }

                if((dirtyFlags & 0x3010L) != 0L) {
                    if(allSelected) {
                        dirtyFlags = dirtyFlags | 0x800000L | 8589934592L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x400000L | 4294967296L;
                    }
                }

                if((dirtyFlags & 0x3010L) != 0L) {
                    if(depositSelected) {
                        dirtyFlags = dirtyFlags | 0x800000000L | 35184372088832L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x400000000L | 17592186044416L;
                    }
                }

                if((dirtyFlags & 0x3010L) != 0L) {
                    if(withdrawSelected) {
                        dirtyFlags = dirtyFlags | 0x80000L | 2251799813685248L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000L | 1125899906842624L;
                    }
                }

                // Each color and drawable is resolved from a view in the same row pair it is
                // applied to. For example, the withdraw color comes from mboundView13 and its
                // drawable from mboundView12's context.
                inComeFilterTextColor = ViewDataBinding.getColorFromResource(this.mboundView19, !inComeFilterSelected ? R.color.darkGreen4 : R.color.colorPrimary);
                inComeFilterBackground = inComeFilterSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView18.getContext(), R.drawable.background_chart_selector_selected_type) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView18.getContext(), R.drawable.background_chart_selector_un_selected_type);
                if(buySelected) {
                    buyBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.background_chart_selector_selected_type);
                }
                else {
                    buyBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.background_chart_selector_un_selected_type);
                }

                if(buySelected) {
                    buyTextColor = ViewDataBinding.getColorFromResource(this.mboundView15, R.color.colorPrimary);
                }
                else {
                    buyTextColor = ViewDataBinding.getColorFromResource(this.mboundView15, R.color.darkGreen4);
                }

                allTextColor = allSelected ? ViewDataBinding.getColorFromResource(this.mboundView21, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.mboundView21, R.color.darkGreen4);
                allBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView20.getContext(), allSelected ? R.drawable.background_chart_selector_selected_type : R.drawable.background_chart_selector_un_selected_type);
                if(depositSelected) {
                    depositTextColor = ViewDataBinding.getColorFromResource(this.mboundView17, R.color.colorPrimary);
                }
                else {
                    depositTextColor = ViewDataBinding.getColorFromResource(this.mboundView17, R.color.darkGreen4);
                }

                depositBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView16.getContext(), depositSelected ? R.drawable.background_chart_selector_selected_type : R.drawable.background_chart_selector_un_selected_type);
                if(withdrawSelected) {
                    withdrawTextColor = ViewDataBinding.getColorFromResource(this.mboundView13, R.color.colorPrimary);
                }
                else {
                    withdrawTextColor = ViewDataBinding.getColorFromResource(this.mboundView13, R.color.darkGreen4);
                }

                Context context;
                int drawableId;
                if(withdrawSelected) {
                    context = this.mboundView12.getContext();
                    drawableId = R.drawable.background_chart_selector_selected_type;
                }
                else {
                    context = this.mboundView12.getContext();
                    drawableId = R.drawable.background_chart_selector_un_selected_type;
                }

                withdrawBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            }
            else {
                buyBackground = null;
                withdrawBackground = null;
                allBackground = null;
                inComeFilterBackground = null;
                depositBackground = null;
                withdrawTextColor = 0;
                inComeFilterTextColor = 0;
                depositTextColor = 0;
                allTextColor = 0;
                buyTextColor = 0;
            }

            if((dirtyFlags & 0x3020L) != 0L) {
                // Slot 5 holds the cards list, whose changes set 0x20 and reach list through
                // setCardItems.
                cards = viewModel != null ? viewModel.cards : null;
                this.updateRegistration(5, cards);
            }
            else {
                cards = null;
            }

            if((dirtyFlags & 0x3040L) != 0L) {
                // Slot 6 holds the transactions list, whose changes set 0x40 and reach secondList
                // through setFeedItems.
                transactions = viewModel != null ? viewModel.transactions : null;
                this.updateRegistration(6, transactions);
            }
            else {
                transactions = null;
            }

            // Unlike the main loading section, this visibility is VISIBLE while the chart is
            // loading and GONE otherwise. It drives only the ProgressBar mboundView11.
            long chartLoadingFlags = dirtyFlags & 0x3080L;
            if(chartLoadingFlags != 0L) {
                ObservableBoolean chartLoading = viewModel != null ? viewModel.chartLoading : null;
                this.updateRegistration(7, chartLoading);
                boolean chartIsLoading = chartLoading != null ? chartLoading.get() : false;
                if(chartLoadingFlags != 0L) {
                    dirtyFlags |= chartIsLoading ? 137438953472L : 68719476736L;
                }

                chartLoadingVisibility = !chartIsLoading ? 8 : 0;
            }
            else {
                chartLoadingVisibility = 0;
            }

            // An empty state hides mboundView4 and both lists and shows mboundView26 and
            // mboundView29; a false or missing emptyState does the reverse. For example,
            // emptyState true gives contentVisibility 8 and emptyVisibility 0.
            long emptyStateFlags = dirtyFlags & 0x3100L;
            if(emptyStateFlags != 0L) {
                ObservableBoolean emptyState = viewModel != null ? viewModel.emptyState : null;
                this.updateRegistration(8, emptyState);
                boolean empty = emptyState != null ? emptyState.get() : false;
                if(emptyStateFlags != 0L) {
                    if(empty) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 549755813888L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 274877906944L;
                    }
                }

                contentVisibility = empty ? 8 : 0;
                emptyVisibility = empty ? 0 : 8;
            }
            else {
                emptyVisibility = 0;
                contentVisibility = 0;
            }

            if((dirtyFlags & 0x3200L) != 0L) {
                // Slots 9 and 10 follow the same pattern as balanceLabel: amountLabel feeds
                // mboundView9 and chartTitle feeds mboundView23, and a non-String value would fail
                // the cast.
                ObservableField amountLabel = viewModel != null ? viewModel.amountLabel : null;
                this.updateRegistration(9, amountLabel);
                amountText = amountLabel != null ? ((String)amountLabel.get()) : null;
            }
            else {
                amountText = null;
            }

            if((dirtyFlags & 0x3400L) != 0L) {
                ObservableField chartTitle = viewModel != null ? viewModel.chartTitle : null;
                this.updateRegistration(10, chartTitle);
                chartTitleText = chartTitle != null ? ((String)chartTitle.get()) : null;
            }
            else {
                chartTitleText = null;
            }

            // typeFilterLabel decides which filter rows are visible. "outCome" shows withdraw and
            // buy (rows 12 and 14), "inCome" shows deposit and the inComeFilter row (16 and 18),
            // and any other value or null hides all four. Row 20 is never hidden by this section.
            long typeFilterLabelFlags = dirtyFlags & 0x3800L;
            if(typeFilterLabelFlags != 0L) {
                ObservableField typeFilterLabel = viewModel != null ? viewModel.typeFilterLabel : null;
                this.updateRegistration(11, typeFilterLabel);
                String selectedFlow = typeFilterLabel != null ? ((String)typeFilterLabel.get()) : null;
                boolean outComeSelected;
                boolean inComeSelected;
                if(selectedFlow != null) {
                    // These are the literals onClick passes to onFlowTypeChanged for ids 3
                    // and 4. A null label selects neither.
                    outComeSelected = selectedFlow.equals("outCome");
                    inComeSelected = selectedFlow.equals("inCome");
                }
                else {
                    inComeSelected = false;
                    outComeSelected = false;
                }

                if(typeFilterLabelFlags != 0L) {
                    if(outComeSelected) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 2199023255552L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 1099511627776L;
                    }
                }

                if((dirtyFlags & 0x3800L) != 0L) {
                    if(inComeSelected) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 562949953421312L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 281474976710656L;
                    }
                }

                // The flow rows use background_chart_selector_selected and un_selected, a
                // different pair from the filter rows' _type drawables.
                if(outComeSelected) {
                    outComeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.background_chart_selector_selected);
                }
                else {
                    outComeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.background_chart_selector_un_selected);
                }

                outComeVisibility = outComeSelected ? 0 : 8;
                inComeVisibility = inComeSelected ? 0 : 8;
                Context context;
                int drawableId;
                if(inComeSelected) {
                    context = this.mboundView6.getContext();
                    drawableId = R.drawable.background_chart_selector_selected;
                }
                else {
                    context = this.mboundView6.getContext();
                    drawableId = R.drawable.background_chart_selector_un_selected;
                }

                inComeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            }
            else {
                outComeBackground = null;
                inComeBackground = null;
                inComeVisibility = 0;
                outComeVisibility = 0;
            }
        }
        else {
            allBackground = null;
            inComeFilterBackground = null;
            depositBackground = null;
            buyBackground = null;
            withdrawBackground = null;
            chartValues = null;
            outComeBackground = null;
            inComeBackground = null;
            chartTitleText = null;
            balanceText = null;
            summaryText = null;
            amountText = null;
            cards = null;
            transactions = null;
            withdrawTextColor = 0;
            buyTextColor = 0;
            allTextColor = 0;
            outComeVisibility = 0;
            inComeFilterTextColor = 0;
            chartLoadingVisibility = 0;
            depositTextColor = 0;
            contentVisibility = 0;
            emptyVisibility = 0;
            idleVisibility = 0;
            loadingVisibility = 0;
            inComeVisibility = 0;
        }

        // Runs when slot 3 reports a change or on a model or full rebind. With a null model it
        // passes null to setChartData.
        if((dirtyFlags & 0x3008L) != 0L) {
            BindingAdapters.setChartData(this.chart, chartValues);
        }

        // Listeners are attached only on a full rebind, not on setModel. They need no rewiring
        // when the model changes because onClick reads the model field at click time.
        if((dirtyFlags & 0x2000L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback25);
            this.mboundView12.setOnClickListener(this.mCallback31);
            this.mboundView14.setOnClickListener(this.mCallback32);
            this.mboundView16.setOnClickListener(this.mCallback34);
            this.mboundView18.setOnClickListener(this.mCallback35);
            this.mboundView2.setOnClickListener(this.mCallback26);
            this.mboundView20.setOnClickListener(this.mCallback33);
            this.mboundView24.setOnClickListener(this.mCallback29);
            this.mboundView27.setOnClickListener(this.mCallback30);
            this.mboundView5.setOnClickListener(this.mCallback27);
            this.mboundView6.setOnClickListener(this.mCallback28);
        }

        // Written under the same mask that computed chartLoadingVisibility, so the value is always
        // freshly derived when applied.
        if((dirtyFlags & 0x3080L) != 0L) {
            this.mboundView11.setVisibility(chartLoadingVisibility);
        }

        // Backgrounds go on the row layouts and colors on their labels. Rows 12 to 18 also get
        // their visibility in the 0x3800 block; both blocks can run in one pass because they set
        // different properties.
        if((dirtyFlags & 0x3010L) != 0L) {
            this.mboundView12.setBackground(withdrawBackground);
            this.mboundView13.setTextColor(withdrawTextColor);
            this.mboundView14.setBackground(buyBackground);
            this.mboundView15.setTextColor(buyTextColor);
            this.mboundView16.setBackground(depositBackground);
            this.mboundView17.setTextColor(depositTextColor);
            this.mboundView18.setBackground(inComeFilterBackground);
            this.mboundView19.setTextColor(inComeFilterTextColor);
            this.mboundView20.setBackground(allBackground);
            this.mboundView21.setTextColor(allTextColor);
        }

        // A flow change hides or shows whole filter rows but leaves their selected look to the
        // filter section. A row hidden here can therefore still carry the selected background.
        if((dirtyFlags & 0x3800L) != 0L) {
            this.mboundView12.setVisibility(outComeVisibility);
            this.mboundView14.setVisibility(outComeVisibility);
            this.mboundView16.setVisibility(inComeVisibility);
            this.mboundView18.setVisibility(inComeVisibility);
            this.mboundView5.setBackground(outComeBackground);
            this.mboundView6.setBackground(inComeBackground);
        }

        // The idle and loading views are written together, so exactly one of mboundView7 and
        // mboundView22 is visible after a loading-section pass.
        if((dirtyFlags & 0x3001L) != 0L) {
            this.mboundView22.setVisibility(loadingVisibility);
            this.mboundView7.setVisibility(idleVisibility);
        }

        if((0x3400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, chartTitleText);
        }

        // One boolean drives five views, so list content and the empty-state views switch in the
        // same pass.
        if((0x3100L & dirtyFlags) != 0L) {
            this.mboundView26.setVisibility(emptyVisibility);
            this.mboundView29.setVisibility(emptyVisibility);
            this.mboundView4.setVisibility(contentVisibility);
            this.list.setVisibility(contentVisibility);
            this.secondList.setVisibility(contentVisibility);
        }

        // Text values go through TextViewBindingAdapter.setText rather than calling setText
        // directly on the view.
        if((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, balanceText);
        }

        if((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, summaryText);
        }

        if((0x3200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, amountText);
        }

        // Card items go to list and transaction items to secondList. Both lists also get their
        // visibility from the empty-state block above.
        if((dirtyFlags & 0x3020L) != 0L) {
            BindingAdapters.setCardItems(this.list, cards);
        }

        if((dirtyFlags & 0x3040L) != 0L) {
            BindingAdapters.setFeedItems(this.secondList, transactions);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                if(fieldId != 0) {
                    return false;
                }

                // The lock pairs with the snapshot in executeBindings, so no bit set here is lost
                // between that method's read and its reset.
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            }
            case 1: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            }
            case 2: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            }
            case 3: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            }
            case 4: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
                }

                return true;
            }
            case 5: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
                }

                return true;
            }
            case 6: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
                }

                return true;
            }
            case 7: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
                }

                return true;
            }
            case 8: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
                }

                return true;
            }
            case 9: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
                }

                return true;
            }
            case 10: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
                }

                return true;
            }
            case 11: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 0x800L;
                }

                return true;
            }
            // Slots above 11 are never registered by executeBindings, so they return false.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if(1 == variableId) {
            this.setModel(((FinancialViewModel)value));
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setModel(FinancialViewModel model) {
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
        }

        // notifyPropertyChanged(1) tells observers of this binding that variable 1 changed, and
        // requestRebind schedules executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }
}
