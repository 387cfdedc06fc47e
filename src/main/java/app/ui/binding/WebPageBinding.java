/*
 * Abstract data-binding base holding a WebView. The constructor forwards the component, root and
 * local field count to ViewDataBinding, and subclasses implement setModel() for the
 * DetailsPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import c.c.f.details.DetailsPresenter;

public abstract class WebPageBinding extends ViewDataBinding {
    public final WebView webView;
    public DetailsPresenter model;

    public WebPageBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setModel(DetailsPresenter model);
}
