/*
 * Holds the contact dialog's rows in two forms. contactsLiveData is set and observed by the
 * fragment, and contacts is an observable list the fragment refills from each emission for data
 * binding.
 */
package app.contact.dialog;

import app.data.manager.DataManager;
import app.exercise.adapter.WorkoutItemState;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ContactUsViewModel extends BaseViewModel<DialogActions> {

    public final androidx.databinding.ObservableList<WorkoutItemState> contacts;
    public final MutableLiveData<List<WorkoutItemState>> contactsLiveData;

    public ContactUsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.contacts = new ObservableArrayList<>();
        this.contactsLiveData = new MutableLiveData<>();
    }
}
