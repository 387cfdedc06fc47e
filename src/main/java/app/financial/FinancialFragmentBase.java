/*
 * Dagger injector builder for FinancialFragment, declaring no members of its own.
 */
package app.financial;

import dagger.android.AndroidInjector;

public abstract class FinancialFragmentBase extends AndroidInjector.Builder<FinancialFragment> {
}
