/*
 * Shows a list of Contact records in a dialog. The list constructor stores them in a field, and
 * onCreateView injects dependencies. It then converts each contact into a WorkoutItemState, puts
 * that list into the view model's LiveData, and observes it so updateContacts copies each emission
 * into the view model's observable list. onStart stretches the window to full width with a
 * transparent background. show(FragmentManager) uses the class's simple name held in tag.
 */
package app.contact.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.coach.adapter.CoachListAdapter;
import app.exercise.adapter.WorkoutItemState;
import app.ui.base2.BaseDialogFragment;
import app.ui.binding.ContactUsDialogBinding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.Contact;
import com.belrilia.setav.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ContactUsDialogFragment extends BaseDialogFragment implements
        DialogActions, CoachListAdapter.ItemClickListener {
    public String tag;
    public LinearLayoutManager layoutManager;
    public CoachListAdapter adapter;
    public ContactUsDialogBinding binding;
    public List<Contact> contacts;
    public ContactUsViewModel viewModel;

    public ContactUsDialogFragment() {
    }

    public ContactUsDialogFragment(List<Contact> contacts) {
        this.tag = ContactUsDialogFragment.class.getSimpleName();
        this.contacts = contacts;
        Log.d(tag, "ShowContactUsDialogFragment: " + contacts);
    }

    /**
     * The arguments Bundle stays empty and contacts lives only in a field, so an instance
     * recreated by the system reaches onCreateView with contacts null.
     */
    public static ContactUsDialogFragment newInstance(List<Contact> contacts) {
        Bundle args = new Bundle();
        ContactUsDialogFragment fragment = new ContactUsDialogFragment(contacts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() returns null when no dialog exists, so the window is resized only when there
        // is one.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Color value 0 is fully transparent, which removes the default dialog background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void updateContacts(List<WorkoutItemState> items) {
        // Clearing first makes the observable list an exact copy of the latest emission rather
        // than a growing union of them.
        viewModel.contacts.clear();
        viewModel.contacts.addAll(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog recreated without its constructor values closes itself before contacts is read.
        if (savedInstanceState != null && contacts == null) {
            dismiss();
            return null;
        }
        binding = (ContactUsDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_show_contact_us_dialog, container, false);
        // viewModel, layoutManager and adapter are first read after this line, so they need to be
        // set by this point.
        AndroidSupportInjection.inject(this);
        View view = binding.getRoot();
        viewModel.setView(this);
        binding.setViewModel(viewModel);

        MutableLiveData<List<WorkoutItemState>> liveData = viewModel.contactsLiveData;
        ArrayList<WorkoutItemState> items = new ArrayList<>();
        for (Contact contact : contacts) {
            // Each Contact maps field for field: name, value and type become the three
            // WorkoutItemState constructor arguments.
            items.add(new WorkoutItemState(contact.name, contact.value, contact.type));
        }
        // The value is set before the observer is added; LiveData delivers its current value to a
        // new observer once the owner is active, so updateContacts still receives this list.
        liveData.setValue(items);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Row clicks from the CoachListAdapter come back to this fragment, which implements its
        // ItemClickListener.
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        liveData.observe(this, this::updateContacts);
        return view;
    }

    public void show(FragmentManager manager) {
        // tag is assigned only in the list constructor, so an instance built with the no-argument
        // constructor passes null here.
        super.show(manager, tag);
    }
}
