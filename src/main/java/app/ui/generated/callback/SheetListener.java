package app.ui.generated.callback;

import app.ui.binding2.BindingAdapters;

/** The bottom-sheet callback a binding hands BindingAdapters.setupBottomSheet; the sheet reports nothing back. */
public final class SheetListener implements BindingAdapters.BottomSheetListener {
    public final SheetCallback listener;
    public final int sourceId;

    public SheetListener(SheetCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface SheetCallback {
    }
}
