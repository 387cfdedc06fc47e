package app.exercise.program.adapter;

import b.j.l_2;
import b.j.m_2;

import com.belrilia.setav.R;

/**
 * Row model for one workout. Every row repeats its section title, and isFirst marks where a
 * section begins.
 */
public class ExerciseItem {
    public final m_2<String> sectionTitle = new m_2<String>();
    public final m_2<String> image = new m_2<String>();
    public final m_2<String> sets = new m_2<String>();
    public final m_2<String> title = new m_2<String>();
    public final m_2<String> reps = new m_2<String>();
    public final m_2<Integer> placeholderRes = new m_2<Integer>();
    public final l_2 isFirst = new l_2();


    public ExerciseItem(String sectionTitle, String image, String sets, String title, String reps,boolean isFirst) {
        this.sectionTitle.j(sectionTitle);
        this.image.j(image);
        this.sets.j(sets);
        this.title.j(title);
        this.isFirst.j(isFirst);
        this.reps.j(reps);
        // Every row gets the same placeholder drawable, whatever its image URL.
        placeholderRes.j(R.drawable.forgrand_assessment);
    }
}
