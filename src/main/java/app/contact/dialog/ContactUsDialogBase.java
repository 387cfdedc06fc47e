package app.contact.dialog;

import d.a.a_2;

/**
 * Abstract and empty; it only fixes the type parameter to ContactUsDialogFragment.
 */
public abstract class ContactUsDialogBase extends a_2.a_3<ContactUsDialogFragment> {
}
