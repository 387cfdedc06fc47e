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
import c.f.a.c.f.o.l_2;
import outline.StringUtils;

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
     * Also used as the fragment tag in show.
     */
    public static String TAG = AddWorkOutDialog.class.getSimpleName();
    public AddDetailsOfWorkOutDialogBinding binding;
    public WorkOutSaveListener listener;
    public WorkOut workOut ;
    public boolean editing ;
    public int position;
    public AddWorkOutViewModel viewModel;

    /**
     * Receives the same WorkOut instance given to newInstance, already overwritten, with the
     * editing flag and position passed through unchanged.
     */
    public interface WorkOutSaveListener{
        void  onWorkOutSaved(WorkOut workOut , boolean editing, int position);
    }

    @Override
    public void H0() {
        super.H0();
        // Layout is skipped while f0 is null; otherwise full width, content height and a
        // transparent background.
        if (f0 != null) {
            Window window = f0.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }



    @Override
    public void dismiss() {
        f1(false,false);

    }

    @Override
    public void save() {
        boolean isValidate = true;

        // Checked in order sets, reps, description; only the first empty field is reported.
        if(StringUtils.textLength(binding.setsInput)==0){
            isValidate = false;
            showError(i0().getString(R.string.inputError,i0().getString(R.string.workOutSetNumber)));
        }else if(StringUtils.textLength(binding.repsInput)==0){
            isValidate = false;
            showError(i0().getString(R.string.inputError,i0().getString(R.string.workOutRepeatNumber)));

        }else if(StringUtils.textLength(binding.descriptionInput)==0){
            isValidate = false;
            showError(i0().getString(R.string.inputError,i0().getString(R.string.workOutDescription)));
        }
        if(isValidate){
            // Reached only when all three inputs are non-empty. The WorkOut is changed in place,
            // so the caller's object holds the new values.
            workOut.reps =  binding.repsInput.getText().toString();
            workOut.sets = binding.setsInput.getText().toString();
            workOut.description = binding.descriptionInput.getText().toString();

            listener.onWorkOutSaved(workOut,editing,position);
            f1(false,false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_add_details_of_work_out_dialog, container, false);
        l_2.x0(this);
        View view =  binding.f;
        viewModel.setView(this);
        binding.setViewModel(viewModel);
        // Description is always prefilled; sets and reps only when editing.
        viewModel.description.j(workOut.description);
        Log.d(TAG, "onCreateView: "+editing);
        if(editing){
            viewModel.sets.j(workOut.sets);
            viewModel.reps.j(workOut.reps);
        }        return view;
    }


    public static AddWorkOutDialog newInstance(WorkOut workOut,WorkOutSaveListener listener,boolean editing,int position) {
        Bundle args= new Bundle();
        // All state goes through this constructor, not the arguments Bundle, which stays empty.
        AddWorkOutDialog fragment = new AddWorkOutDialog(workOut,listener,editing,position);
        fragment.V0(args);
        return fragment;
    }

    /**
     * Taking arguments here is why the class suppresses the ValidFragment lint check.
     */
    public AddWorkOutDialog(WorkOut workOut,WorkOutSaveListener listener,boolean editing,int position) {
        super();
        this.workOut = workOut;
        this.editing = editing;
        this.position = position;
        this.listener = listener;

    }

    public void show(FragmentManager manager) {
        super.h1(manager, TAG);
    }
}
