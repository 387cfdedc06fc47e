package com.belrilia.uI.addCourseDocument;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.ObservableField;

import com.belrilia.databinding.ActivityAddCourseDocumentBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import c.c.f.coachdocs.CoachDocsPresenter;
import c.c.f.coachdocs.CoachDocsView;
import ui.coachfile.adapter.CoachFileAdapter;
import ui.coachfile.adapter.CoachFileItem;

import com.belrilia.data.model.responseModel.CourseDocumentResponseModel;
import com.belrilia.setav.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Screen for picking, uploading and removing the documents of one course. The course id arrives as
 * the "courseId" extra.
 */
public class AddCourseDocumentActivity extends BaseActivity implements CoachDocsView, CoachFileAdapter.CoachFileActionListener {

    public String tag = AddCourseDocumentActivity.class.getSimpleName();
    public ActivityAddCourseDocumentBinding binding;
    public CoachFileAdapter adapter;
    public GridLayoutManager layoutManager;
    public int selectedPosition = 0;
    public CoachDocsPresenter presenter;
    public ArrayList<String> selectedFiles;
    public String courseId;
    public int storagePermissionRequestCode = 101;
    public int pickImageRequestCode = 102;
    /**
     * Starting at 1, this allows at most three further permission requests after the first denial,
     * at counts 1, 2 and 3.
     */
    public int permissionRetryCount = 1;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel() {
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
        super.onCreate(savedInstanceState);

        presenter.setView(this);
        binding = (ActivityAddCourseDocumentBinding) viewDataBinding;
        binding.setViewModel(presenter);

        adapter.listener = this;

        binding.documentsList.setLayoutManager(layoutManager);
        c.a.a.a.a_2.F(binding.documentsList);
        binding.documentsList.setAdapter(adapter);


        // Each emission replaces documentItems wholesale rather than merging, so the list mirrors
        // the latest value of files.
        presenter.files.e(this, coachFiles -> {
            presenter.documentItems.clear();
            presenter.documentItems.addAll(coachFiles);
        });

        courseId = getIntent().getStringExtra("courseId");
        Log.d(tag, "onCreate: "+courseId);
        presenter.setIsLoading(true);
        // The request runs on the io scheduler, and its result or error is delivered on the ui
        // scheduler.
        presenter.compositeDisposable.d(presenter.dataManager.getCourseDocuments(courseId)
                .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                .b(response -> presenter.onDocumentsLoaded(response), throwable -> presenter.onDocumentsError(throwable)));
    }


    /**
     * Taps are ignored once presenter.verified is true. The tapped position is stored so
     * onActivityResult knows which item the picked file belongs to. If either storage permission
     * is missing, both are requested and onRequestPermissionsResult opens the picker instead.
     */
    @Override
    public void onItemClick(CoachFileItem item, int position) {
        if (!presenter.verified) {
            this.selectedPosition = position;
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                k.a.a.a_2 imageSelector = k.a.a.a_2.a(this);
                imageSelector.a = true;
                imageSelector.c();
                imageSelector.b(2);
                imageSelector.e = selectedFiles;
                imageSelector.d(this, pickImageRequestCode);
            } else {
                requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        storagePermissionRequestCode);
            }
        }
    }

    @Override
    public void onRemoveClick(int position) {
        String fileId = presenter.documentItems.get(position).coachFile.id;
        ObservableField fileUrl = presenter.documentItems.get(position).fileUrl;
        // Clears the value and notifies observers only when it actually changes
        if ("" != fileUrl.b) {
            fileUrl.b = "";
            fileUrl.f();
        }
        // The row shows loading at 90% before the request starts. Both callbacks receive the same
        // position.
        presenter.documentItems.get(position).progress.j(90.0F);
        presenter.documentItems.get(position).isLoading.j(true);
        presenter.compositeDisposable.d(presenter.dataManager.removeCourseDocument(courseId, fileId)
                .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                .b(response -> presenter.onRemoveSuccess(position, response), throwable -> presenter.onRemoveError(position, throwable)));
    }

    /**
     * Submits the typed description. Only a null text blocks the submit; an empty string is still
     * sent.
     */
    @Override
    public void onDataLoaded() {
        boolean allGood = true;

        if (binding.descriptionInput.getText() == null) {
            allGood = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.description)));
        }
        if (allGood) {
            String description = binding.descriptionInput.getText().toString();
            presenter.isSubmitting.j(true);
            HashMap map = new HashMap<>();
            map.put("description", description);
            presenter.compositeDisposable.d(presenter.dataManager.submitCourseDocument(courseId, map)
                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                    .b(response -> presenter.onDocumentSubmitted((CourseDocumentResponseModel) response),
                            throwable -> presenter.onSubmitError((Throwable) throwable)));
        }
    }

    /**
     * An empty error list still yields one generic server error toast; otherwise one toast is
     * shown per message.
     */
    @Override
    public void showErrors(List<String> errors) {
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
        // Disabling submit after success keeps the same description from being sent twice from
        // this screen.
        presenter.submitEnabled.j(false);
    }

    /**
     * Only picker results with RESULT_OK are handled, and cancelling leaves the items unchanged.
     * Only the first selected path is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == pickImageRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                //The array list has the image paths of the selected images
                selectedFiles = data.getStringArrayListExtra("select_result");

                String path = (selectedFiles.get(0)).toString();
                File file = new File(path);

                presenter.documentItems.get(selectedPosition).imagePath.j(path);
                // Appends an empty item after the filled one, giving a slot for another pick.
                presenter.documentItems.add(new CoachFileItem(null, null, false));

                // A local copy keeps the callbacks on the item picked now, even if
                // selectedPosition changes before the response arrives.
                int position = selectedPosition;
                String fileId = presenter.documentItems.get(position).coachFile.id;
                presenter.documentItems.get(position).isLoading.j(true);
                Log.d(presenter.tag, "uploadImage: " + path);
                File imageFile = new File(path);
                CoachDocsPresenter.UploadRequestBody requestBody = presenter.new UploadRequestBody(imageFile, position);
                presenter.compositeDisposable.d(presenter.dataManager.uploadCourseDocument(MultipartBody.Part.b("file", imageFile.getName(), requestBody), courseId, fileId)
                        .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                        .b(response -> presenter.onUploadSuccess(position, response), throwable -> presenter.onUploadError(position, throwable)));
            }
        }
    }

    /**
     * Every request code is handled the same way. Both permissions are re-checked rather than
     * reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            k.a.a.a_2 imageSelector = k.a.a.a_2.a(this);
            imageSelector.a = true;
            imageSelector.c();
            imageSelector.b(2);
            imageSelector.e = selectedFiles;
            imageSelector.d(this, pickImageRequestCode);
        } else if (permissionRetryCount <= 3) {
            requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storagePermissionRequestCode);
            permissionRetryCount++;
        }
    }
}
