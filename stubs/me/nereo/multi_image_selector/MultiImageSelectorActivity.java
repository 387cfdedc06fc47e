// Stand-in for the multi-image-selector library (me.nereo.multi_image_selector, not served): the picker screen.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the device's images (newest first) by path; the user checks up to the allowed count and
 * confirms. With the camera shown, the first row takes a picture instead. The result holds the
 * chosen file paths under EXTRA_RESULT.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;
    private boolean showCamera;
    private int maxCount;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        ArrayList<String> chosen = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);

        ArrayList<String> rows = new ArrayList<>();
        if (showCamera) rows.add("Camera");
        paths.addAll(loadImagePaths());
        for (String path : paths) rows.add(new File(path).getName());

        list = new ListView(this);
        list.setChoiceMode(mode == MODE_SINGLE ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, mode == MODE_SINGLE
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, rows));
        int offset = showCamera ? 1 : 0;
        if (chosen != null) {
            for (String path : chosen) {
                int index = paths.indexOf(path);
                if (index >= 0) list.setItemChecked(index + offset, true);
            }
        }
        // In single mode a tap only checks the row, and the result comes back only after the OK
        // button is pressed, whereas the library's screen returns the tapped image at once.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (showCamera && position == 0) {
                list.setItemChecked(0, false);
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } else if (checkedPaths().size() > maxCount) {
                list.setItemChecked(position, false);
                // The toast shows only the limit as a bare number, where the library shows a
                // message about reaching the maximum.
                Toast.makeText(this, String.valueOf(maxCount), Toast.LENGTH_SHORT).show();
            }
        });

        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWith(checkedPaths()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return;
        // No EXTRA_OUTPUT is passed with the capture intent, so the camera app returns only a
        // small thumbnail bitmap in the data extra, and the JPEG saved here is thumbnail-sized.
        // The library has the camera write the full-size photo to a file.
        Bitmap photo = (Bitmap) data.getParcelableExtra("data");
        if (photo == null) return;
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(file.getAbsolutePath());
        finishWith(result);
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> result = new ArrayList<>();
        int offset = showCamera ? 1 : 0;
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i + offset)) result.add(paths.get(i));
        }
        return result;
    }

    private void finishWith(ArrayList<String> result) {
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        }
        finish();
    }

    private ArrayList<String> loadImagePaths() {
        ArrayList<String> found = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) return found;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) found.add(path);
            }
        } catch (SecurityException e) {
            // without the storage permission the list stays empty and only the camera is offered
        }
        return found;
    }
}
