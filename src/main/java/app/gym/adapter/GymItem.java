/*
 * Holds one bindable gym row with an integer level, name, address and phone from the constructor,
 * and an icon fixed to a single drawable resource.
 */
package app.gym.adapter;

import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

public class GymItem {

    public final ObservableField<Integer> level = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();

    public GymItem(int level, String name, String address, String phone) {
        this.level.set(level);
        this.name.set(name);
        this.address.set(address);
        this.phone.set(phone);
        // Every gym gets this same drawable, since the constructor takes no icon argument.
        this.icon.set(R.drawable.forgrand_assessment);
    }
}
