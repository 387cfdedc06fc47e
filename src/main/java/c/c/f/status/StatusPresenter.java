/*
 * Finishes a status request. An error only ends loading, while success ends loading, clears stored
 * data through clearAndKeepFireBaseToken and then calls onStatusConfirmed.
 */
package c.c.f.status;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.responseModel.ResponseWithStatusCodeModel;

public class StatusPresenter extends BaseViewModel<StatusView> {


    public StatusPresenter(DataManager config, SchedulerProvider repository) {
        super(config, repository);
    }

    public void onStatusError(Throwable error) {
        setLoading(false);
    }

    public void onStatusSuccess(ResponseWithStatusCodeModel responseWithStatusCodeModel) {
        setLoading(false);
        config.clearAndKeepFireBaseToken();
        getView().onStatusConfirmed();
    }
}
