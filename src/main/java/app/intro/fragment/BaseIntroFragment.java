/*
 * Declares an abstract Dagger injector builder for IntroFragment with no members of its own.
 */
package app.intro.fragment;

import dagger.android.AndroidInjector;

public abstract class BaseIntroFragment extends AndroidInjector.Builder<IntroFragment> {
}
