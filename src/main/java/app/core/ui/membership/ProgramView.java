/*
 * Callbacks from the program presenter; only showError is called there.
 */
package app.core.ui.membership;

public interface ProgramView
{
    void onComplete();

    void showError();
}
