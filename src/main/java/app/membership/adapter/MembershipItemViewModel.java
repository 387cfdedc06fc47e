/*
 * Holds one membership row's display values as observable fields for data binding. The constructor
 * creates each field and sets it from the matching argument. In the argument order, avatarUrl
 * comes fifth and status sixth, so callers must pass them in that order.
 */
package app.membership.adapter;

import androidx.databinding.ObservableField;

public class MembershipItemViewModel {
    public final ObservableField<String> name;
    public final ObservableField<String> price;
    public final ObservableField<String> date;
    public final ObservableField<String> userName;
    public final ObservableField<String> status;
    public final ObservableField<String> avatarUrl;

    public MembershipItemViewModel(String name, String price, String date, String userName, String avatarUrl, String status) {
        this.name = new ObservableField<>();
        this.price = new ObservableField<>();
        this.date = new ObservableField<>();
        this.userName = new ObservableField<>();
        this.avatarUrl = new ObservableField<>();
        this.status = new ObservableField<>();
        this.name.set(name);
        this.price.set(price);
        this.date.set(date);
        this.userName.set(userName);
        this.avatarUrl.set(avatarUrl);
        this.status.set(status);
    }
}
