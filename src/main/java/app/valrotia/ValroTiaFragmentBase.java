package app.valrotia;

import dagger.android.AndroidInjector;

/**
 * Abstract with no members; it only fixes the type argument to ValroTiaFragment.
 */
public abstract class ValroTiaFragmentBase extends AndroidInjector.Builder<ValroTiaFragment> {
}
