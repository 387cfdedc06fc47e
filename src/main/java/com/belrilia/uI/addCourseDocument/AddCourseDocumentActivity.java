/*
 * Screen for attaching image files to a course and submitting a description for it. onCreate binds
 * the CoachDocsPresenter to the layout, copies every presenter.files emission into
 * presenter.images for the grid adapter, and loads the course's documents by courseId. Tapping a
 * row opens an image picker once storage permissions are held; the first picked path is then
 * uploaded against that row's fileId, and the remove action deletes a file on the server. Requests
 * run on repository.io(), deliver on repository.ui(), are kept in presenter.disposables, and
 * report to presenter methods.
 */
package com.belrilia.uI.addCourseDocument;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.ObservableField;

import app.ui.binding.ActivityAddCourseDocumentBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import c.c.f.coachdocs.CoachDocsPresenter;
import c.c.f.coachdocs.CoachDocsView;
import ui.coachfile.adapter.CoachFileAdapter;
import ui.coachfile.adapter.CoachFileItem;
import app.util.StringUtils;

import com.belrilia.data.model.responseModel.CourseDocumentResponseModel;
import com.belrilia.setav.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;

public class AddCourseDocumentActivity extends BaseActivity implements CoachDocsView, CoachFileAdapter.CoachFileActionListener {

    public String tag = AddCourseDocumentActivity.class.getSimpleName();
    public ActivityAddCourseDocumentBinding binding;
    public CoachFileAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Index into presenter.images of the row last tapped; onActivityResult writes the picked file
     * into this row.
     */
    public int selectedPosition = 0;
    public CoachDocsPresenter presenter;
    /**
     * Paths from the last pick, handed back to the picker as its preselection. The field is null
     * before the first pick.
     */
    public ArrayList<String> selectedFiles;
    public String courseId;
    public int storagePermissionRequestCode = 101;
    public int pickImageRequestCode = 102;
    /**
     * Starts at 1 and grows with each re-request, so after denials onRequestPermissionsResult asks
     * again at most three times (at counts 1, 2 and 3). The count is kept for the life of the
     * activity.
     */
    public int permissionRetryCount = 1;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns the presenter field as it stands, so the field must be set before the base class
        // asks for it.
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_course_document;
    }

    public static Intent createIntent(Context context){
        return new Intent(context, AddCourseDocumentActivity.class);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast below relies on super.onCreate having created super.binding for this layout.
        super.onCreate(savedInstanceState);

        presenter.setView(this);
        binding = (ActivityAddCourseDocumentBinding) super.binding;
        binding.setViewModel(presenter);

        // The adapter reports taps and removals to onItemClick and onRemoveClick.
        adapter.listener = this;

        binding.documentsList.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.documentsList);
        binding.documentsList.setAdapter(adapter);


        // Each emission replaces images wholesale rather than merging, so the list mirrors
        // the latest value of files.
        presenter.files.observe(this, coachFiles -> {
            presenter.images.clear();
            presenter.images.addAll(coachFiles);
        });

        // createIntent adds no extras, so callers must put "courseId" themselves; otherwise
        // courseId is null in every request below.
        courseId = getIntent().getStringExtra("courseId");
        Log.d(tag, "onCreate: "+courseId);
        // The loading state stays on until onDocumentLoaded or onLoadError handles the response.
        presenter.setLoading(true);
        presenter.disposables.add(presenter.config.getCourseCredentials(courseId)
                .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onDocumentLoaded(response), throwable -> presenter.onLoadError(throwable)));
    }


    @Override
    public void onItemClick(CoachFileItem item, int position) {
        // Picking is ignored once presenter.verified is true. The position is stored before the
        // permission check, so it survives the permission round-trip.
        if (!presenter.verified) {
            this.selectedPosition = position;
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                MultiImageSelector imageSelector = MultiImageSelector.create(this);
                imageSelector.showCamera(true);
                imageSelector.multi();
                // The picker allows two images, but onActivityResult uses only the first path.
                imageSelector.count(2);
                imageSelector.origin(selectedFiles);
                imageSelector.start(this, pickImageRequestCode);
            } else {
                requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        storagePermissionRequestCode);
            }
        }
    }

    @Override
    public void onRemoveClick(int position) {
        // The lambdas capture position, so the delete callbacks receive the index the user tapped.
        String fileId = presenter.images.get(position).fileId.get();
        ObservableField<String> progressText = presenter.images.get(position).progressText;
        // set compares references, so the text is cleared and notified unless it already holds
        // that same empty-string object.
        progressText.set("");
        // Progress 90 with uploading true shows the row as busy while the delete runs.
        presenter.images.get(position).progress.set(90.0F);
        presenter.images.get(position).uploading.set(true);
        presenter.disposables.add(presenter.config.deleteCourseCredentialFile(courseId, fileId)
                .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onImageDeleted(position, response), throwable -> presenter.onImageUploadFailed(position, throwable)));
    }

    @Override
    public void onDataLoaded() {
        // Sends the description text to requestCourseCredentials. The result goes to
        // presenter.onSubmitSuccess or presenter.onSubmitError.
        boolean allGood = true;

        // Only a null text blocks the request; an empty description passes and is sent as "".
        if (binding.descriptionInput.getText() == null) {
            allGood = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.description)));
        }
        if (allGood) {
            String description = binding.descriptionInput.getText().toString();
            presenter.loading.set(true);
            HashMap map = new HashMap<>();
            map.put("description", description);
            presenter.disposables.add(presenter.config.requestCourseCredentials(courseId, map)
                    .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.onSubmitSuccess((CourseDocumentResponseModel) response),
                            throwable -> presenter.onSubmitError((Throwable) throwable)));
        }
    }

    @Override
    public void showErrors(List<String> errors) {
        // An empty list shows one generic server error; otherwise each message gets its own toast.
        if (errors.size() == 0) {
            showErrorToast(getResources().getString(R.string.serverSideError));
        } else {
            for (String error : errors) {
                showErrorToast(error);
            }
        }
    }

    @Override
    public void onUploadComplete() {
        onBackPressed();
    }

    @Override
    public void onSubmitSuccess() {
        showSuccessToast(getResources().getString(R.string.uploadImagesSuccess));
        // Turns submit off after a success, so another tap cannot resend the request unless the
        // presenter turns it back on.
        presenter.submitEnabled.set(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == pickImageRequestCode) {
            // Any other result code, such as a cancelled pick, leaves the list unchanged.
            if (resultCode == Activity.RESULT_OK) {
                //The array list has the image paths of the selected images
                selectedFiles = data.getStringArrayListExtra("select_result");

                // Only the first selected path is applied to the row.
                String path = (selectedFiles.get(0)).toString();
                File file = new File(path);

                // Read before the path is overwritten. Filling the trailing empty row adds a new
                // empty row after it; picking again for a filled row replaces its path without
                // growing the list.
                boolean rowHadFile = !TextUtils.isEmpty(presenter.images.get(selectedPosition).filePath.get());
                presenter.images.get(selectedPosition).filePath.set(path);
                // Appends an empty item after the filled one, giving a slot for another pick, only
                // when that row had no file yet.
                if (!rowHadFile) {
                    presenter.images.add(new CoachFileItem(null, null, false));
                }

                int position = selectedPosition;
                // The row's current fileId is sent with the upload alongside courseId.
                String fileId = presenter.images.get(position).fileId.get();
                presenter.images.get(position).uploading.set(true);
                Log.d(presenter.tag, "uploadImage: " + path);
                File imageFile = new File(path);
                // The body is built with the row position, and the multipart part is named "file"
                // and carries the file's own name.
                CoachDocsPresenter.ImageRequestBody requestBody = presenter.new ImageRequestBody(imageFile, position);
                presenter.disposables.add(presenter.config.uploadCoachFileWithTags(MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody), courseId, fileId)
                        .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                        .subscribe(response -> presenter.onImageUploaded(position, response), throwable -> presenter.onImageUploadError(position, throwable)));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the permissions themselves, not grantResults or requestCode, so the picker opens
        // once both are held, whatever the request was.
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MultiImageSelector imageSelector = MultiImageSelector.create(this);
            imageSelector.showCamera(true);
            imageSelector.multi();
            imageSelector.count(2);
            imageSelector.origin(selectedFiles);
            imageSelector.start(this, pickImageRequestCode);
        } else if (permissionRetryCount <= 3) {
            requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storagePermissionRequestCode);
            permissionRetryCount++;
        }
    }
}
