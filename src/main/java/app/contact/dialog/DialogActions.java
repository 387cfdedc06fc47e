/*
 * The dismiss action that ContactUsViewModel's view type must provide.
 */
package app.contact.dialog;

public interface DialogActions {
    void dismiss();
}
