/*
 * Abstract Dagger injector builder typed to ContactUsDialogFragment.
 */
package app.contact.dialog;

import dagger.android.AndroidInjector;

public abstract class ContactUsDialogBase extends AndroidInjector.Builder<ContactUsDialogFragment> {
}
