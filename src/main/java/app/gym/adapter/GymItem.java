package app.gym.adapter;

import b.j.m_2;

import com.belrilia.setav.R;

public class GymItem {

    public final m_2<Integer> level = new m_2<>();
    public final m_2<String> name = new m_2<>();
    public final m_2<String> address = new m_2<>();
    public final m_2<String> phone = new m_2<>();
    public final m_2<Integer> icon = new m_2<>();

    /**
     * Every gym item gets the same icon drawable whatever its level; level is stored unchecked.
     */
    public GymItem(int level, String name, String address, String phone) {
        this.level.j(level);
        this.name.j(name);
        this.address.j(address);
        this.phone.j(phone);
        this.icon.j(R.drawable.forgrand_assessment);
    }
}
