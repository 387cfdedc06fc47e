package app.contact.dialog;

import app.data.manager.DataManager;
import app.exercise.adapter.WorkoutItemState;
import app.ui.base2.BaseViewModel;
import app.utils.scheduler.SchedulerProvider;

import b.j.k_2;
import b.o.n_2;

import java.util.List;

/**
 * The fragment fills contactsLiveData and copies lists into contacts through updateContacts, which
 * clears contacts before adding.
 */
public class ContactUsViewModel extends BaseViewModel<DialogActions> {

    public final b.j.n_2<WorkoutItemState> contacts;
    public final n_2<List<WorkoutItemState>> contactsLiveData;

    public ContactUsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.contacts = new k_2<>();
        this.contactsLiveData = new n_2<>();
    }
}
