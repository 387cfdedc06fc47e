/*
 * Shows a dialog for adding or editing a bank card's sheba code and owner name, and sends the
 * request through CreateBankCardViewModel. newInstance stores the values both in fields and in the
 * arguments bundle; onCreateView reads them back, recovers the listener and copies them into the
 * view model's observable fields. submit validates the inputs and runs the mod-97 checksum. It
 * then sends a create request when the view model's owner name is empty, and an update for cardId
 * otherwise. The view model routes the outcome back to showErrors, onCreateSuccess or
 * onEditSuccess, and success or cancel notifies the listener before dismissing.
 */
package app.bankcard.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.TwoInputBinding;
import app.ui.base2.BaseDialogFragment;
import app.ui.binding2.AppConstants;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.api.BankCard;
import com.belrilia.setav.R;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

/**
 * Implements CreateBankCardView so the view model can call back into it; the public no-argument
 * constructor is the one the framework uses when it recreates the fragment.
 */
@SuppressLint("ValidFragment")
public class CreateBankCardDialog extends BaseDialogFragment implements CreateBankCardView {

    public static String TAG = CreateBankCardDialog.class.getSimpleName();
    public CreateBankCardDialogListener listener;
    /**
     * Maps a bank name to an integer that onCreateView stores in viewModel.bankId; a name not in
     * the map yields null.
     */
    public HashMap<String, Integer> bankIds = AppConstants.getBankLogos();

    public CreateBankCardViewModel viewModel;
    public TwoInputBinding binding;
    /**
     * Filled by the second constructor and, after recreation, from the arguments bundle; cardId is
     * used only as the id of the update request.
     */
    public String shebaCode;
    public String ownerName;
    public String bankName;
    public String cardId;

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, so the window is only
        // sized when one exists.
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Full width and content height, with a transparent window background so only the
            // inflated layout's own drawing shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments are read only when the shebaCode key is present; otherwise the values set by
        // the constructor stay in place.
        if (args != null && args.containsKey("shebaCode")) {
            shebaCode = args.getString("shebaCode");
            ownerName = args.getString("ownerName");
            bankName = args.getString("bankName");
            cardId = args.getString("cardId");
        }
        // After recreation the listener field is empty, so it is taken from the target fragment
        // set in newInstance or else from the activity; the cast throws ClassCastException if that
        // object does not implement the listener interface.
        if (listener == null) listener = (CreateBankCardDialogListener) (getTargetFragment() != null ? getTargetFragment() : getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_bank_cart_dialog, container, false);
        AndroidSupportInjection.inject(this);
        View view = binding.getRoot();

        viewModel.setView(this);

        binding.setViewModel(viewModel);

        // Seeds the bound fields from the stored values, so the layout opens with the card being
        // edited; the ownerName set here is what submit later checks to choose create or update.
        viewModel.bankId.set(bankIds.get(bankName));
        viewModel.shebaCode.set(shebaCode);
        viewModel.ownerName.set(ownerName);
        return view;
    }

    public CreateBankCardDialog() {
    }

    /**
     * The values are kept in fields. newInstance also passes them in the arguments bundle.
     */
    public CreateBankCardDialog(CreateBankCardDialogListener listener, String shebaCode, String ownerName, String bankName, String cardId) {
        this.listener = listener;
        this.shebaCode = shebaCode;
        this.ownerName = ownerName;
        this.bankName = bankName;
        this.cardId = cardId;
    }

    /**
     * Puts the values in the arguments bundle as well as the fields because the arguments survive
     * recreation while fields set by a constructor do not; a Fragment listener also becomes the
     * target fragment so onCreateView can find it again.
     */
    public static CreateBankCardDialog newInstance(CreateBankCardDialogListener listener, String shebaCode, String ownerName, String bankName, String cardId) {
        Bundle args = new Bundle();
        args.putString("shebaCode", shebaCode);
        args.putString("ownerName", ownerName);
        args.putString("bankName", bankName);
        args.putString("cardId", cardId);

        CreateBankCardDialog fragment = new CreateBankCardDialog(listener, shebaCode, ownerName, bankName, cardId);
        fragment.setArguments(args);
        if (listener instanceof Fragment) fragment.setTargetFragment((Fragment) listener, 0);
        return fragment;
    }

    public void showDialog(FragmentManager
                                   fragmentManager) {
        super.show(fragmentManager, TAG);
    }
    /**
     * Told once per outcome: onSuccess after a create or update succeeds, onCancelled when
     * onCancel runs.
     */
    public interface CreateBankCardDialogListener {
        void onSuccess();
        void onCancelled();
    }

    /**
     * An empty list, which the view model sends when the error was not an HTTP 400 or its body
     * held no errors, falls back to the generic server error text; otherwise one error toast is
     * shown per message.
     */
    @Override
    public void showErrors(List<String> errors) {
        if (errors.size()>0) {
            for (String error: errors) {
                showErrorToast(error);
            }
        }
        else {
            showErrorToast(getResources().getString(R.string.serverSideError));

        }
    }

    /**
     * Field 1 clears secondInput, which holds the sheba code, and field 2 clears firstInput, which
     * holds the owner name; any other number does nothing.
     */
    @Override
    public void clearField(int fieldNumber) {
        switch (fieldNumber) {
            case 1:
                binding.secondInput.setText("");
                break;

            case 2:
                binding.firstInput.setText("");
                break;
        }
    }


    @Override
    public void submit() {

        boolean isValid = false;

        // Checks run in order and stop at the first failure: the sheba code must be exactly 24
        // characters, then the owner name at least 3, then the checksum must pass; each failure
        // shows one toast and sends nothing.
        if (binding.secondInput.getText().length() != 24){
            isValid = false;
            showErrorToast(getResources().getString(R.string.inputError,getResources().getString(R.string.shebaId )) );
        }
        else {
            if (binding.firstInput.getText().length() < 3){
                isValid = false;
                showErrorToast(getResources().getString(R.string.accountOwnerNameInputError) );
            }
            else {


                String code = binding.secondInput.getText().toString();
                Log.d(TAG, "shebaCode: " + code);
                // mod-97 check: the country letters as digits and the check digits go to the end
                String temp = "1827";
                // With an input of check digits CC followed by 22 digits R, the string becomes R +
                // 1827 + CC, 28 digits in all; any non-digit character makes the BigInteger
                // constructor throw NumberFormatException.
                String tempConcat = temp.concat(code.substring(0, 2));

                Log.d(TAG, "isValidInfo: " + tempConcat);
                code = code.substring(2, code.length());

                code = code.concat(tempConcat);

                Log.d(TAG, "numberComputingShebaString: " + code);

                BigInteger value = new BigInteger(code);
                Log.d(TAG, "numberComputingShebaString: " + value + " d");
                BigInteger bankorya = value.mod(new BigInteger("97"));
                Log.d(TAG, "isValidInfo: " + bankorya);

                // A remainder of exactly 1 is the passing value of the IBAN mod-97 check.
                if (bankorya.longValue() == 1) {
                    isValid =  true;
                } else {
                    isValid = false;
                    showErrorToast(getResources().getString(R.string.shebaError) );
                }
            }
        }
        // The view model's ownerName, seeded in onCreateView, decides the request: empty means a
        // new card, anything else means updating cardId.
        if (isValid)
            if (viewModel.ownerName.get().length() == 0) {
                String code = binding.secondInput.getText().toString();
                String name = binding.firstInput.getText().toString();
                // The bank parameter is the three characters at indexes 2 to 4 of the sheba code,
                // right after the two check digits.
                String bank = binding.secondInput.getText().toString().substring(2,5);
                // Loading is turned on here and off again by the view model's success and error
                // handlers.
                viewModel.setLoading(true);
                HashMap<String, String> params = new HashMap<>();
                params.put("owner_name", name);
                params.put("sheba_code", code);
                params.put("bank", bank);
                // The request runs on the io scheduler, delivers on the ui one, and is held by
                // disposables.
                viewModel.disposables.add(viewModel.config.listBankCards(params)
                        .subscribeOn(viewModel.repository.io())
                        .observeOn(viewModel.repository.ui())
                        .subscribe(viewModel::onCreateSuccess, viewModel::onCreateError));

            }
            else {
                String code = binding.secondInput.getText().toString();
                String name = binding.firstInput.getText().toString();
                String bank = binding.secondInput.getText().toString().substring(2,5);
                // cardId comes from the constructor or the arguments bundle; it is the only
                // request value not taken from the inputs.
                String id = this.cardId;
                viewModel.setLoading(true);
                HashMap<String, String> params = new HashMap<>();
                params.put("owner_name", name);
                params.put("sheba_code", code);
                params.put("bank", bank);
                viewModel.disposables.add(viewModel.config.updateBankCard(id, params)
                        .subscribeOn(viewModel.repository.io())
                        .observeOn(viewModel.repository.ui())
                        .subscribe(viewModel::onEditSuccess, viewModel::onEditError));
            }

    }
    @Override
    public void onCancel() {
        // The listener is told before dismiss runs, here and on both success paths.
        listener.onCancelled();
        dismiss();
    }

    @Override
    public void onCreateSuccess(List<BankCard> bankCards) {
        showSuccessToast(getResources().getString(R.string.addBankCardSuccessMessage));
        listener.onSuccess();
        dismiss();
    }

    @Override
    public void onEditSuccess() {
        showSuccessToast(getResources().getString(R.string.editBankCardSuccessMessage));
        listener.onSuccess();
        dismiss();
    }


}
