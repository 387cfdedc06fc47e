package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.startup.SplashPresenter;

/**
 * Base binding of the splash layout: its logo and title views and the splash presenter.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
    public final ImageView imgWallet;
    public final TextView txtSplashTitle;

    public SplashPresenter splash;

    public SplashScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgWallet, TextView txtSplashTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgWallet = imgWallet;
        this.txtSplashTitle = txtSplashTitle;
    }

    public abstract void setSplash(SplashPresenter splash);
}
