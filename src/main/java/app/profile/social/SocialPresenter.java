/*
 * Holds the social contact dialog's bound state: the platform toggle, name, value and the index of
 * the edited item, each as an observable field. SocialNetworkDialog fills these when it creates
 * its view. isInstagram starts true, and clearName resets name to an empty string.
 */
package app.profile.social;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.binding2.SchedulerProvider;
import app.ui.base2.BaseViewModel;

public class SocialPresenter
        extends BaseViewModel<SocialView> {


    public final ObservableBoolean isInstagram = new ObservableBoolean(true);

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> value = new ObservableField<>();

    public final ObservableField<Integer> selectedIndex = new ObservableField<>();

    public void clearName(){
        name.set("");
    }

    public SocialPresenter(DataManager dataManager,SchedulerProvider provider) {
        super(dataManager,provider);
    }

}
