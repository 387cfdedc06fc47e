/*
 * Abstract data-binding base for a screen driven by a DownloadPresenter, which sits in a public
 * field; concrete subclasses implement setViewModel to bind it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.ui.download.DownloadPresenter;

public abstract class ActivityAutoUpdateBinding extends ViewDataBinding {
    public DownloadPresenter mViewModel;

    public ActivityAutoUpdateBinding(Object bindingComponent,  View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel( DownloadPresenter viewModel);
}
