package c.c.f.exercise.list;

/** The value the exercise program list's empty row is bound to; the row shows nothing of it. */
public class ExerciseListUtil {

}
