package app.financial;

import d.a.a_2;

/**
 * Abstract, parameterised with FinancialFragment, and adds no members of its own.
 */
public abstract class FinancialFragmentBase extends a_2.a_3<FinancialFragment> {
}
