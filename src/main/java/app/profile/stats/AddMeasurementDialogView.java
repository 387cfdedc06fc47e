/*
 * Callbacks the presenter uses to drive the add-measurement dialog: validation and submit, saved
 * results, errors, closing.
 */
package app.profile.stats;

import com.belrilia.data.model.responseModel.MainStatisticsResponseModel;

public interface AddMeasurementDialogView {

    void showServerError();

    void dismissDialog();

    void submit();

    void onSaved(MainStatisticsResponseModel data);
}
