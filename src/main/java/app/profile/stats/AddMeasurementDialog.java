/*
 * Dialog that collects one body measurement, checks the fields the chosen type needs, and posts
 * them to the server. newInstance hands over the listener and the type. onCreateView injects the
 * presenter, binds it to the form, and sets presenter flags and the title for that type. submit
 * reads the form and sends a map through presenter.config on the io scheduler, then passes the
 * response to the presenter on the ui scheduler. onSaved pushes the returned statistics into the
 * StatisticsFragment listener and closes the dialog, so the listener has to be that fragment.
 */
package app.profile.stats;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.statistics.StatisticsFragment;
import app.ui.base2.BaseDialogFragment;
import app.ui.binding.FormInputBinding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.responseModel.MainStatisticsResponseModel;
import com.belrilia.setav.R;

import java.util.HashMap;
import java.util.Objects;

public class AddMeasurementDialog extends BaseDialogFragment
        implements AddMeasurementDialogView {
    /**
     * Stays null until the injection call in onCreateView has run, and almost every method here
     * reads it.
     */
    public BodyStatsViewModel presenter;
    public FormInputBinding binding;
    public Listener listener;
    public String TAG = AddMeasurementDialog.class.getSimpleName();
    /**
     * One of weight, bmi, bmr, rfm or whr. It selects the flags set in onCreateView and the fields
     * checked and sent in submit. Any other value sets no flags and sends a map whose values are
     * all null.
     */
    public String measureType;

    /**
     * Declares no methods; onSaved and dismissDialog cast the listener to StatisticsFragment to
     * reach what they need.
     */
    public interface Listener {

    }

    /**
     * listener and measureType travel through the constructor. The arguments bundle and the target
     * fragment keep them for an instance that the framework makes with the no-argument constructor.
     */
    public static AddMeasurementDialog newInstance(Listener listener,
                                                   String measureType) {
        Bundle args = new Bundle();
        args.putString("measureType", measureType);
        AddMeasurementDialog fragment = new AddMeasurementDialog(listener, measureType);
        fragment.setArguments(args);
        if (listener instanceof Fragment) fragment.setTargetFragment((Fragment) listener, 0);
        return fragment;
    }

    /**
     * Used when the framework recreates the dialog; onCreateView then restores measureType and
     * listener.
     */
    public AddMeasurementDialog() {
    }

    @SuppressLint("ValidFragment")
    public AddMeasurementDialog(Listener listener,
                                String measureType) {
        this.listener = listener;
        this.measureType = measureType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full width, lets its height follow the content, and clears
            // the default background so only the layout's own drawing shows. getDialog() is null
            // when the fragment is not shown as a dialog, hence the check.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_height_and_weight_dialog, container, false);
        // Has to run before the next line, because presenter is only set once injection is done.
        AndroidSupportInjection.inject(this);
        presenter.setView(this);
        binding.setViewModel(presenter);
        // After recreation the no-argument constructor leaves measureType null, so it is read back
        // from the arguments stored by newInstance.
        if (measureType == null && getArguments() != null) {
            measureType = getArguments().getString("measureType");
        }
        // In the same way, listener is recovered from the target fragment set in newInstance.
        if (listener == null) listener = (Listener) getTargetFragment();
        presenter.statType = measureType;
        // Sets observable flags on the bound presenter for each type. weight and bmi set
        // weightSaved; bmr sets weightSaved and bmrSaved; rfm sets rfmSaved; whr sets rfmSaved and
        // whrSaved. For the first four types bmiSaved is set when the stored height is null or
        // "0", and for bmr and rfm heightSaved is set when no gender is stored. Example: bmr with
        // height "0" and a stored gender sets weightSaved, bmiSaved and bmrSaved.
        switch (measureType) {
            case "weight":
                presenter.weightSaved.set(true);
                if (presenter.config.getHeight() == null || presenter.config.getHeight().equals("0")) {
                    presenter.bmiSaved.set(true);
                }
                break;
            case "bmi":
                presenter.weightSaved.set(true);
                if (presenter.config.getHeight() == null || presenter.config.getHeight().equals("0")) {
                    presenter.bmiSaved.set(true);
                }
                break;
            case "bmr":
                presenter.weightSaved.set(true);
                if (presenter.config.getHeight() == null || presenter.config.getHeight().equals("0")) {
                    presenter.bmiSaved.set(true);
                }
                if (presenter.config.getGender() == null) {
                    presenter.heightSaved.set(true);
                }
                presenter.bmrSaved.set(true);
                break;
            case "rfm":
                if (presenter.config.getHeight() == null || presenter.config.getHeight().equals("0")) {
                    presenter.bmiSaved.set(true);
                }
                presenter.rfmSaved.set(true);
                if (presenter.config.getGender() == null) {
                    presenter.heightSaved.set(true);
                }
                break;
            case "whr":
                presenter.rfmSaved.set(true);
                presenter.whrSaved.set(true);
                break;
        }
        // The title goes into heightError: a fixed label for weight, otherwise the same prefix
        // followed by the raw type, for example "افزودن bmr".
        if (measureType.equals("weight")) {
            presenter.heightError.set("افزودن وزن");
        } else {
            presenter.heightError.set("افزودن " + measureType);
        }
        return binding.getRoot();
    }

    /**
     * Makes two passes over measureType. The first checks the required fields in a fixed order and
     * shows a toast for only the first empty one; the second reads the values. Going by the error
     * labels, emailInput carries height, remarkInput weight, nameInput age, addressInput waist and
     * phoneInput hip. A field holding only spaces passes, because only length zero fails. Example:
     * bmr with height and weight filled but age empty shows the age error and sends nothing.
     */
    @Override
    public void submit() {
        boolean showValue = true;
        switch (measureType) {
            case "weight":
            case "bmi":
                if (binding.emailInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.height)));
                } else if (binding.remarkInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.weight)));
                }
                break;
            case "bmr":
                if (binding.emailInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.height)));
                } else if (binding.remarkInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.weight)));
                } else if (binding.nameInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.age)));
                }
                break;
            case "whr":
                if (binding.addressInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.waist)));
                } else if (binding.phoneInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.hip)));
                }
                break;
            case "rfm":
                if (binding.emailInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.height)));
                } else if (binding.addressInput.getText().toString().length() == 0) {
                    showValue = false;
                    showErrorToast(requireContext().getString(R.string.inputError, requireContext().getString(R.string.waist)));
                }
                break;
        }
        if (showValue) {
            // Fields the type does not use stay null but are still put in the map. Example: whr
            // sends waist and hip, with weight, height, gender and age null.
            String weight = null, height = null, age = null, waist = null, hip = null, gender = null;
            switch (measureType) {
                case "weight":
                case "bmi":
                    weight = binding.remarkInput.getText().toString();
                    height = binding.emailInput.getText().toString();
                    break;
                case "bmr":
                    weight = binding.remarkInput.getText().toString();
                    height = binding.emailInput.getText().toString();
                    // bmr sends "m" when presenter.gender is "male" and "f" for any other value,
                    // while rfm below passes presenter.gender unchanged.
                    gender = presenter.gender.equals("male") ? "m" : "f";
                    age = binding.nameInput.getText().toString();
                    break;
                case "whr":
                    waist = binding.addressInput.getText().toString();
                    hip = binding.phoneInput.getText().toString();
                    break;
                case "rfm":
                    height = binding.emailInput.getText().toString();
                    waist = binding.addressInput.getText().toString();
                    gender = presenter.gender;
                    break;
            }
            presenter.setLoading(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("weight", weight);
            map.put("height", height);
            map.put("gender", gender);
            map.put("age", age);
            map.put("waist", waist);
            map.put("hip", hip);
            // The locals are reassigned in the switch, so they are not effectively final; these
            // copies let the lambda capture them.
            final String finalHeight = height;
            final String finalWeight = weight;
            final String finalAge = age;
            final String finalWaist = waist;
            final String finalHip = hip;
            // The request runs on the io scheduler and its result is handled on the ui scheduler,
            // and the subscription is kept in presenter.disposables. Success passes the sent
            // values and the response to updateWeightAndHeight; failure goes to onError.
            presenter.disposables.add(presenter.config.updateAssessmentStatistics(map)
                    .subscribeOn(presenter.repository.io())
                    .observeOn(presenter.repository.ui())
                    .subscribe(responseModel -> presenter.updateWeightAndHeight(finalHeight, finalWeight, finalAge,
                                    finalWaist, finalHip, responseModel),
                            throwable -> presenter.onError(throwable)));
        }
    }

    /**
     * Replaces the statistics held by the StatisticsFragment's presenter with the server response,
     * calls onWeightSelected so the chart is rebuilt from it, and then closes the dialog. A
     * listener of any other type makes the cast throw.
     */
    @Override
    public void onSaved(MainStatisticsResponseModel responseModel) {
        StatisticsFragment statisticsFragment = (StatisticsFragment) listener;
        statisticsFragment.presenter.statistics = responseModel;
        statisticsFragment.presenter.onWeightSelected();
        dismiss();
    }

    /**
     * Shows the dialog, tagged with the class's simple name.
     */
    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void dismissDialog() {
        // the listener has to be the statistics fragment
        Objects.requireNonNull((StatisticsFragment) listener);
        dismiss();
    }

    @Override
    public void showServerError() {
        // Shows the generic server error string as a toast.
        showErrorToast(requireContext().getString(R.string.serverSideError));
    }


}
