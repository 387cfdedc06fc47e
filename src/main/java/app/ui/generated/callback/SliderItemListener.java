package app.ui.generated.callback;

import app.ui.binding2.BindingAdapters;

/** The slider callback a binding hands BindingAdapters.setSliderImages; the slides report nothing back. */
public final class SliderItemListener implements BindingAdapters.SliderListener {
    public final Listener listener;
    public final int sourceId;

    public SliderItemListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
    }
}
