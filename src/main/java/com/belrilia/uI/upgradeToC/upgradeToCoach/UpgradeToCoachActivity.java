/*
 * Lets the user upload coach files into a grid of file slots. CoachFilePresenter is the bound view
 * model and holds the item rows, the verified flag, the disposables and the request helpers.
 * CoachFileAdapter reports taps to onItemClick and onRemoveClick. A tap records selectedPosition
 * and opens a single-image picker, asking for storage permission first when needed.
 * onActivityResult shows the picked path on that slot, may append an empty slot, and uploads the
 * file together with the slot's fileId. A removal deletes the file on the server, with progress
 * and results reported through the presenter per row position.
 */
package com.belrilia.uI.upgradeToC.upgradeToCoach;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.ObservableField;

import app.ui.binding.LinearListBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import ui.coachfile.CoachFilePresenter;
import ui.coachfile.CoachFileView;
import ui.coachfile.adapter.CoachFileAdapter;
import ui.coachfile.adapter.CoachFileItem;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;

public class UpgradeToCoachActivity extends BaseActivity implements CoachFileView, CoachFileAdapter.CoachFileActionListener {

    /**
     * presenter, adapter and layoutManager are not assigned here, and onCreate needs all three.
     */
    public CoachFilePresenter presenter;

    public LinearListBinding binding;
    public CoachFileAdapter adapter;
    public GridLayoutManager layoutManager;
    public ArrayList<String> imagePaths;
    /**
     * The row the next picked image belongs to. onItemClick sets it and onActivityResult reads it.
     */
    public int selectedPosition = 0;
    public int permissionRequestCode = 101;
    public int pickImageRequestCode = 102;
    /**
     * Counts permission re-requests made after a denial. It starts at 1, and a re-request happens
     * only while it is at most 3, so denials at 1, 2 and 3 each ask again and the fourth denial
     * stops.
     */
    public int permissionAttempts = 1;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, UpgradeToCoachActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upgrade_to_coach;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    /**
     * Called for each emission of presenter.itemList. It replaces the rows instead of adding to
     * them.
     */
    public void setCoaches(List<CoachFileItem> coaches) {
        presenter.items.clear();
        presenter.items.addAll(coaches);
    }


    @Override
    public void showProgress() {
        Intent intent=UpdateUserInformationActivity.getStartIntent(this);
        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        this.onBackPressed();

    }

    @Override
    public void showErrors(List<String> errorList) {
        if(errorList.size()==0){
            showErrorToast(getResources().getString(R.string.serverSideError));
        }else {
            for (String error :
                    errorList) {
                showErrorToast(error);
            }
        }
    }


    @Override
    public void onSubmitted() {

        showSuccessToast(getResources().getString(R.string.uploadImagesSuccess));
        presenter.submitted.set(false);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (LinearListBinding) super.binding;
        binding.setViewModel(presenter);
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        presenter.itemList.observe(this, this::setCoaches);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MultiImageSelector picker = MultiImageSelector.create(this);
            picker.showCamera(true);
            picker.multi();
            picker.count(1);
            picker.origin(imagePaths);
            picker.start(UpgradeToCoachActivity.this, pickImageRequestCode);
        } else {
            if (permissionAttempts <= 3) {
                requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, permissionRequestCode);
                permissionAttempts++;
            }
        }
    }

    @Override
    public void onItemClick(CoachFileItem item, int position) {

        if (!presenter.verified) {
            selectedPosition = position;
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    MultiImageSelector picker = MultiImageSelector.create(this);
                    picker.showCamera(true);
                    picker.multi();
                    picker.count(1);
                    picker.origin(imagePaths);
                    picker.start(UpgradeToCoachActivity.this, pickImageRequestCode);
                } else {
                    requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, permissionRequestCode);
                }
            } else {
                requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, permissionRequestCode);
            }
        }
    }

    @Override
    public void onRemoveClick(int position) {

        String fileId = presenter.items.get(position).fileId.get();
        ObservableField<String> message = presenter.items.get(position).progressText;
        // set compares references, so the message is cleared and notified unless it already holds
        // that same empty-string object.
        message.set("");
        presenter.items.get(position).progress.set(90.0F);
        presenter.items.get(position).uploading.set(true);
        presenter.disposables.add(presenter.config.deleteCoachFile(fileId)
                .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onImageDeleted(position, response), throwable -> presenter.onImageUploadFailed(position, throwable)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            imagePaths = data.getStringArrayListExtra("select_result");
            String selectedImagePath = imagePaths.get(0).toString();
            File imgFile = new File(selectedImagePath);
            // The picked path is shown on the selected row. A pick then adds one more empty slot
            // only when that row had no file yet.
            boolean rowHadFile = !TextUtils.isEmpty(presenter.items.get(selectedPosition).filePath.get());
            presenter.items.get(selectedPosition).filePath.set(selectedImagePath);
            // an empty slot is appended for the next file
            if (!rowHadFile) {
                presenter.items.add(new CoachFileItem(null, null, false));
            }
            // Copying selectedPosition into a local pins the upload callbacks to this row, even if
            // another tap changes the field before the reply arrives.
            int position = selectedPosition;
            String fileId = presenter.items.get(position).fileId.get();
            presenter.items.get(position).uploading.set(true);
            Log.d(presenter.tag, "uploadImage: " + selectedImagePath);
            File file = new File(selectedImagePath);
            // The request body gets the file and the row position, so upload progress can be tied
            // to that row.
            CoachFilePresenter.FileRequestBody requestBody = presenter.new FileRequestBody(file, position);
            presenter.disposables.add(presenter.config.uploadCoachFileWithTag(MultipartBody.Part.createFormData("file", file.getName(), requestBody), fileId)
                    .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.onImageUploaded(position, response), throwable -> presenter.onImageUploadError(position, throwable)));
        }
    }

}
