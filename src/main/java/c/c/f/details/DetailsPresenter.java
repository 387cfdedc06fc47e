/*
 * Presenter for a details screen whose view is a RefreshView. It exposes enabled (initially true),
 * title and message as observable fields for binding. It enters the loading state on construction,
 * and nothing in this class clears it.
 */
package c.c.f.details;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.binding2.SchedulerProvider;

public class DetailsPresenter extends BaseViewModel<RefreshView> implements BindingAdapters.PageListener {

    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public String tag = DetailsPresenter.class.getSimpleName();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();


    public DetailsPresenter(DataManager config, SchedulerProvider repository) {
        super(config, repository);
        setLoading(true);
    }
}
