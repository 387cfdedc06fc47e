/*
 * Shows or hides the progress bar from the presenter's loadingState, the one value it observes;
 * the player view is only held for the screen to use. Setting the presenter, or a change of
 * loadingState, sets a dirty bit and asks for a rebind. executeBindings then clears the bits under
 * the lock and re-reads the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.video.player.VideoPlayerPresenter;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of fragment_video_player: the player view, and a progress bar shown while the
 * presenter's loadingState is true. Bit 0x1 is loadingState, 0x2 a new presenter, 0x4 a full pass.
 */
public class FragmentVideoPlayerBinding extends ViewDataBinding {

    public final PlayerView videoPlayer;
    public final ProgressBar progressBar;
    public VideoPlayerPresenter presenter;
    public long mDirtyFlags = -1L;

    public FragmentVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: loadingState, in slot 0.
        super(bindingComponent, root, 1);
        root.setTag(null);
        this.videoPlayer = (PlayerView) bindings[1];
        this.videoPlayer.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass registers loadingState and sets the bar.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        this.presenter = (VideoPlayerPresenter) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x7 takes all three bits, so any of them re-registers slot 0 and recomputes the bar. A
        // new presenter moves the observer to its own loadingState.
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableBoolean loadingState = presenter != null ? presenter.loadingState : null;
            updateRegistration(0, loadingState);
            // No presenter, or no flag, counts as not loading, so the bar is gone.
            boolean loading = loadingState != null && loadingState.get();
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, since 0x4 alone already triggers the single block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change in slot 0 counts.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
