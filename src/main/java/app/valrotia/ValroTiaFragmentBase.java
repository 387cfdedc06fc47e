package app.valrotia;

import d.a.a_2;

/**
 * Abstract with no members; it only fixes the type argument to ValroTiaFragment.
 */
public abstract class ValroTiaFragmentBase extends a_2.a_3<ValroTiaFragment> {
}
