/*
 * Holds the create-workout layout's two text inputs and three lists as final fields, set once by
 * the generated subclass, plus the WorkOutPresenter it binds through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.list.WorkOutPresenter;

/**
 * Base binding of activity_create_wourk_out: the description and title inputs and the three
 * filter lists, backed by WorkOutPresenter.
 */
public abstract class WorkoutFormBindingBase extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public WorkOutPresenter viewModel;
    public final EditText firstInput;
    public final EditText secondInput;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * The three lists share one type, so their order in the constructor call alone decides which
     * field holds which view.
     */
    public WorkoutFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText firstInput,
            EditText secondInput, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public abstract void setViewModel(WorkOutPresenter viewModel);
}
