package app.exercise.program.detail;

import d.a.a_2;

/**
 * Abstract and declares no members; all behaviour comes from its superclass.
 */
public abstract class DetailFragmentHost extends a_2.a_3<ProgramDetailFragment> {
}
