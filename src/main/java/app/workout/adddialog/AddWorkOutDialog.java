/*
 * Bottom-style dialog that edits a WorkOut's sets, reps and description, then hands the result
 * back through WorkOutSaveListener. The workout, listener, editing flag and position travel as
 * plain fields set by the four-argument constructor, not through the arguments bundle, which
 * newInstance leaves empty. onCreateView inflates the binding, runs injection, registers this
 * dialog as the view model's presenter and seeds the bound fields. save validates the inputs,
 * writes them back into the same WorkOut object, calls the listener and closes the dialog.
 */
package app.workout.adddialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.ui.base2.BaseDialogFragment;
import app.ui.binding.AddDetailsOfWorkOutDialogBinding;
import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.setav.R;

/**
 * A simple dialog fragment subclass.
 * Use the {@link AddWorkOutDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
@SuppressLint("ValidFragment")
public class AddWorkOutDialog extends BaseDialogFragment implements  AddWorkOutPresenter {

    /**
     * Also used as the fragment tag by show(FragmentManager).
     */
    public static String TAG = AddWorkOutDialog.class.getSimpleName();
    public AddDetailsOfWorkOutDialogBinding binding;
    /**
     * Null when built with the no-argument constructor; save calls it without a null check.
     */
    public WorkOutSaveListener listener;
    public WorkOut workOut ;
    /**
     * When true, onCreateView also copies sets and reps from the workout; description is copied in
     * both cases.
     */
    public boolean editing ;
    /**
     * Not used here except to be passed back unchanged to the listener.
     */
    public int position;
    /**
     * Read right after the injection call and never assigned in this class.
     */
    public AddWorkOutViewModel viewModel;

    /**
     * Receives the edited workout plus the editing flag and position given at creation, so the
     * caller can tell an edit from an add.
     */
    public interface WorkOutSaveListener{
        void  onWorkOutSaved(WorkOut workOut , boolean editing, int position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Layout is skipped while getDialog() is null; otherwise full width, content height and a
        // transparent background.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }



    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void save() {
        boolean isValidate = true;

        // Inputs are checked in the order sets, reps, description, and only the first empty one is
        // reported; for example sets "3" with reps empty shows only the reps error.
        if(binding.setsInput.getText().length()==0){
            isValidate = false;
            showErrorToast(getResources().getString(R.string.inputError,getResources().getString(R.string.workOutSetNumber)));
        }else if(binding.repsInput.getText().length()==0){
            isValidate = false;
            showErrorToast(getResources().getString(R.string.inputError,getResources().getString(R.string.workOutRepeatNumber)));

        }else if(binding.descriptionInput.getText().length()==0){
            isValidate = false;
            showErrorToast(getResources().getString(R.string.inputError,getResources().getString(R.string.workOutDescription)));
        }
        if(isValidate){
            // The texts go into the WorkOut instance passed at creation, so the caller's object
            // holds the new values even before the listener runs.
            workOut.reps =  binding.repsInput.getText().toString();
            workOut.sets = binding.setsInput.getText().toString();
            workOut.description = binding.descriptionInput.getText().toString();

            listener.onWorkOutSaved(workOut,editing,position);
            dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A dialog recreated without its constructor values closes itself before workOut is read.
        if (savedInstanceState != null && workOut == null) {
            dismiss();
            return null;
        }
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_add_details_of_work_out_dialog, container, false);
        AndroidSupportInjection.inject(this);
        View view =  binding.getRoot();
        // Makes this dialog the view model's AddWorkOutPresenter, giving it access to save and
        // dismiss.
        viewModel.setView(this);
        binding.setViewModel(viewModel);
        viewModel.description.set(workOut.description);
        Log.d(TAG, "onCreateView: "+editing);
        if(editing){
            viewModel.sets.set(workOut.sets);
            viewModel.reps.set(workOut.reps);
        }        return view;
    }


    /**
     * The bundle is empty; all state lives in fields, which is why a restored instance dismisses
     * itself in onCreateView.
     */
    public static AddWorkOutDialog newInstance(WorkOut workOut,WorkOutSaveListener listener,boolean editing,int position) {
        Bundle args= new Bundle();
        AddWorkOutDialog fragment = new AddWorkOutDialog(workOut,listener,editing,position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves workOut and listener null, editing false and position 0.
     */
    public AddWorkOutDialog() {
    }

    public AddWorkOutDialog(WorkOut workOut,WorkOutSaveListener listener,boolean editing,int position) {
        super();
        this.workOut = workOut;
        this.editing = editing;
        this.position = position;
        this.listener = listener;

    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }
}
