/*
 * Binding with no view references of its own that carries a PaymentDetailsPresenter in model,
 * which a concrete subclass sets through setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.membership.payment.PaymentDetailsPresenter;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    public PaymentDetailsPresenter model;

    public ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setModel(PaymentDetailsPresenter paymentDetailPresenterModel);

}
