/*
 * Dagger injector builder base for ProgramDetailFragment, declaring no members.
 */
package app.exercise.program.detail;

import dagger.android.AndroidInjector;

public abstract class DetailFragmentHost extends AndroidInjector.Builder<ProgramDetailFragment> {
}
