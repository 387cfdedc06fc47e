package app.ui.university;

import b.j.m_2;

public class UniversityChoice
{
    public final m_2<String> university = new m_2<>();
    public final m_2<String> field = new m_2<>();

    public UniversityChoice(String university, String field)
    {
        this.university.j(university);
        this.field.j(field);
    }

}
