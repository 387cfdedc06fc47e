/*
 * Abstract Dagger AndroidInjector builder type for CheckOutDialogFragment, with no members.
 */
package app.ui.checkout;

import dagger.android.AndroidInjector;

public abstract class CheckOutFactory extends AndroidInjector.Builder<CheckOutDialogFragment>{

}
