/*
 * Runnable that, when run, opens CreateBankCardDialog with empty text arguments and a null last
 * argument, using the fragment as both listener and fragment manager source.
 */
package app.financial;

import app.bankcard.dialog.CreateBankCardDialog;

public class FinancialRefreshTask implements Runnable {

    public final FinancialFragment fragment;

    public FinancialRefreshTask(final FinancialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CreateBankCardDialog.newInstance(fragment, "", "", "", null).showDialog(fragment.getFragmentManager());
    }
}
