/*
 * Observable state for one coach-file row, bound by the adapter's layout and updated by the
 * presenter during load, upload and deletion.
 */
package ui.coachfile.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class CoachFileItem {

    public final ObservableField<String> fileId = new ObservableField<>();
    public final ObservableField<String> filePath = new ObservableField<>();
    /**
     * Starts at 1f; progress updates set it to a fraction from 0 to 1.
     */
    public final ObservableField<Float> progress = new ObservableField<>(1f);
    public final ObservableField<String> progressText = new ObservableField<>();
    public final ObservableBoolean uploading = new ObservableBoolean(false);
    public final ObservableBoolean editable = new ObservableBoolean(false);

    public CoachFileItem(String id, String path, boolean editable) {
        fileId.set(id);
        filePath.set(path);
        this.editable.set(editable);
    }
}
