package app.membership.adapter;

import b.j.m_2;

/**
 * Holds the six text values of one membership row. CourseViewHolder hands an instance to its
 * binding.
 */
public class MembershipItemViewModel {
    public final m_2<String> name;
    public final m_2<String> price;
    public final m_2<String> date;
    public final m_2<String> userName;
    public final m_2<String> status;
    public final m_2<String> avatarUrl;

    public MembershipItemViewModel(String name, String price, String date, String userName, String status, String avatarUrl) {
        this.name = new m_2<>();
        this.price = new m_2<>();
        this.date = new m_2<>();
        this.userName = new m_2<>();
        this.avatarUrl = new m_2<>();
        this.status = new m_2<>();
        // Each field is first created empty and then given its constructor argument. The
        // avatarUrl/status order has no effect.
        this.name.j(name);
        this.price.j(price);
        this.date.j(date);
        this.userName.j(userName);
        this.avatarUrl.j(avatarUrl);
        this.status.j(status);
    }
}
