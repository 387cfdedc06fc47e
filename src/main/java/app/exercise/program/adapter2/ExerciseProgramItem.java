package app.exercise.program.adapter2;

import b.j.m_2;

public class ExerciseProgramItem {

    public final m_2<String> title = new m_2<>();
    public final m_2<String> fullname = new m_2<>();
    public final m_2<String> date = new m_2<>();
    public final m_2<String> avatarUrl = new m_2<>();

    /**
     * The fourth argument fills avatarUrl. ExerciseProgramViewModel passes a built image URL.
     */
    public ExerciseProgramItem(String title, String fullname, String date, String id) {
        this.title.j(title);
        this.fullname.j(fullname);
        this.avatarUrl.j(id);
        this.date.j(date);
    }

}
