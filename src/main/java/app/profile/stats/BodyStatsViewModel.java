/*
 * Holds the state of a body-measurement form and saves the entered values to the stored config.
 * The constructor prefills the text fields and the gender from config. updateWeightAndHeight()
 * writes back only the values the current statType uses, then tells the view the save finished.
 * clearError() and setGender() update the bound fields as the user edits. The view receives
 * onSaved(), showServerError() and the loading flag.
 */
package app.profile.stats;

import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.data.model.responseModel.MainStatisticsResponseModel;

public class BodyStatsViewModel extends BaseViewModel<AddMeasurementDialogView> {
    public String TAG = BodyStatsViewModel.class.getSimpleName();
    /**
     * Must be set before updateWeightAndHeight(); it selects which values are saved.
     */
    public String statType;

    public final ObservableField<String> bmiError = new ObservableField<>();
    public final ObservableField<String> weightError = new ObservableField<>();
    public final ObservableField<String> rfmError = new ObservableField<>();
    public final ObservableField<String> bmrError = new ObservableField<>();
    public final ObservableField<String> whrError = new ObservableField<>();
    public final ObservableField<String> heightError = new ObservableField<>();
    /**
     * Starts true, so a missing stored gender counts as male.
     */
    public final ObservableBoolean isMale = new ObservableBoolean(true);

    public final ObservableBoolean weightSaved = new ObservableBoolean(false);
    public final ObservableBoolean bmiSaved = new ObservableBoolean(false);
    public final ObservableBoolean bmrSaved = new ObservableBoolean(false);
    public final ObservableBoolean rfmSaved = new ObservableBoolean(false);
    public final ObservableBoolean whrSaved = new ObservableBoolean(false);
    public final ObservableBoolean heightSaved = new ObservableBoolean(false);

    /**
     * Text form of the gender, kept alongside isMale; setGender() updates both.
     */
    public String gender = "male";

    public BodyStatsViewModel(DataManager dataManager,
                              SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // Stored "0" values are shown as empty fields
        if (config.getWeight() != null) {
            // The stored weight prefills bmiError, height goes to weightError, age to rfmError,
            // waist to bmrError and hip to whrError; heightError is left unset.
            bmiError.set(config.getWeight().equals("0") ? "" : config.getWeight());
        }
        if (config.getHeight() != null) {
            weightError.set(config.getHeight().equals("0") ? "" : config.getHeight());
        }
        if (config.getAge() != null) {
            rfmError.set(config.getAge().equals("0") ? "" : config.getAge());
        }
        if (config.getWaist() != null) {
            bmrError.set(config.getWaist().equals("0") ? "" : config.getWaist());
        }
        if (config.getHip() != null) {
            whrError.set(config.getHip().equals("0") ? "" : config.getHip());
        }
        if (config.getGender() != null) {
            // Only "F" or "f" selects female; any other stored value counts as male, and gender
            // stays "male".
            if (config.getGender().equalsIgnoreCase("F")) {
                isMale.set(false);
                gender = "female";
            } else {
                isMale.set(true);
            }
        }
    }

    public void updateWeightAndHeight(String height, String weight, String age, String waist, String hip, MainStatisticsResponseModel response) {
        Log.d(TAG, "updateWeightAndHight: " + statType + " " + height);

        // A null statType makes this switch throw NullPointerException. Each case saves only its
        // own inputs, e.g. "whr" stores waist and hip only. An unmatched type such as "height"
        // saves nothing but still reports onSaved().
        switch (statType) {
            case "weight":
            case "bmi":
                config.setWeight(weight);
                config.setHeight(height);
                break;
            case "bmr":
                config.setWeight(weight);
                // Gender is stored as "m" or "f", which the constructor reads back
                // case-insensitively.
                config.setGender(isMale.get() ? "m" : "f");
                config.setHeight(height);
                config.setAge(age);
                break;
            case "whr":
                config.setWaistValue(waist);
                config.setHip(hip);

                break;
            case "rfm":
                config.setHeight(height);
                config.setWaistValue(waist);
                config.setGender(isMale.get() ? "m" : "f");

                break;

        }

        getView().onSaved(response);
        setLoading(false);
    }

    public void clearError(int fieldNumber) {
        // Field numbers map 0 to weightError, 1 to bmiError, 2 to bmrError, 3 to whrError and 4 to
        // rfmError; any other number changes nothing, so heightError is never cleared here.
        switch (fieldNumber) {
            case 0:
                if ("" == weightError.get()) {
                    break;
                }
                weightError.set("");
                break;
            case 1:
                if ("" == bmiError.get()) {
                    break;
                }
                bmiError.set("");
                break;
            case 2:
                if ("" == bmrError.get()) {
                    break;
                }
                bmrError.set("");
                break;
            case 3:
                if ("" == whrError.get()) {
                    break;
                }
                whrError.set("");
                break;
            case 4:
                if ("" == rfmError.get()) {
                    break;
                }
                rfmError.set("");
                break;
        }
    }

    public void setGender(String gender) {
        this.gender = gender;

        // Anything but "male" counts as female; the early returns skip setting isMale when it
        // already matches.
        if (gender.equals("male")) {
            if (isMale.get())
                return;
            isMale.set(true);
        } else {
            if (!isMale.get())
                return;
            isMale.set(false);
        }
    }

    /**
     * Every failure shows the same generic server error and ends loading.
     */
    public void onError(Throwable e) {
        getView().showServerError();
        setLoading(false);
    }
}
