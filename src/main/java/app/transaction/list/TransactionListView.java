/*
 * Declares callbacks for a transaction list screen: progress, empty state, item strings and page
 * selection.
 */
package app.transaction.list;

import java.util.List;

public interface TransactionListView {


    void showProgress();

    void hideProgress();
    void showEmpty();


    void showItems(List<String> items);

    void showPage(int pos);
}
