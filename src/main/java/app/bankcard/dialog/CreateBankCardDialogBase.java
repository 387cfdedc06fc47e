package app.bankcard.dialog;

import d.a.a_2;

/**
 * Abstract type parameterised on CreateBankCardDialog. It adds no members.
 */
public abstract class CreateBankCardDialogBase extends a_2.a_3<CreateBankCardDialog> {
}
