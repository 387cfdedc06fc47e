package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Base binding of fragment_photo_player: the zoomable image the photo player shows.
 */
public abstract class PhotoViewBindingBase extends ViewDataBinding {

    public final PhotoView photoView;

    public PhotoViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }
}
