/*
 * Runs a form that creates or edits a workout with five image slots and three filter lists.
 * onCreate sets up three RecyclerViews whose backing lists are refilled from the presenter's
 * LiveData filters, and loads the workout if an "id" extra is present. showPage records which slot
 * to fill and opens the picker, and onActivityResult stores the picked file in that slot and
 * starts its upload. showProgress validates the form, refuses while any slot is uploading, and
 * sends JSON to the create or update endpoint. hideProgress reports success and closes, and
 * showItems shows server errors.
 */
package com.belrilia.uI.createWorkOut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.WorkoutFormBindingBase;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.workout.item2.FilterItemViewModel;
import app.transaction.list.TransactionListView;
import app.transaction.list.WorkOutPresenter;
import app.contact.list.ContactListAdapter;
import app.util.StringUtils;
import app.util.TextBindingAdapters;

import com.belrilia.setav.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class CreateWorkOutActivity extends BaseActivity implements TransactionListView, ContactListAdapter.ContactListener {

    public WorkoutFormBindingBase binding24;

    public WorkOutPresenter viewModel6;

    public ContactListAdapter imageAdapter1;

    public GridLayoutManager layoutManager1;

    public ContactListAdapter imageAdapter2;

    public GridLayoutManager layoutManager2;


    public ContactListAdapter imageAdapter3;

    public GridLayoutManager layoutManager3;


    public ArrayList<String> selectedImagePaths;

    public int imagePickRequestCode = 102;

    /**
     * Slot number from the last showPage call, read by onActivityResult. The default 0 matches no
     * switch case, so no image field changes, but uploadImage still receives 0.
     */
    public int pendingImageSlot = 0;

    public int permissionRequestCode = 101;

    /**
     * Null when creating; set from the "id" extra in onCreate and used to choose create or update
     * and the success message.
     */
    public String workOutId;

    @Override
    public BaseViewModel createViewModel() {
        return viewModel6;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CreateWorkOutActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_wourk_out;
    }

    @Override
    public void onContactSelected(FilterItemViewModel contact) {

    }

    @Override
    public void showProgress() {

        boolean validate = true;

        // Only image1 is required; slots 2 to 5 may stay empty. As an else-if chain, only the
        // first failing check shows a toast.
        if (viewModel6.image1.get() == null || viewModel6.image1.get().length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.workOutImageError));
        } else if (binding24.secondInput.getText() == null || binding24.secondInput.getText().length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.workOutTitleError));
        } else if (binding24.firstInput.getText().length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.workOutDescriptionError));
        } else if(
                viewModel6.uploading1.get()||
                viewModel6.uploading2.get()||
                viewModel6.uploading3.get()||
                viewModel6.uploading4.get()||
                viewModel6.uploading5.get()
        ){
            // Saving is refused while any of the five slot upload flags is still set.
            validate = false;
            showErrorToast(getResources().getString(R.string.uploadError));
        }


        if (validate) {
            // The keyboard is hidden before either request is sent.
            hideKeyboard2();
            // Both branches build the same JSON and differ only in endpoint and callbacks.
            if (workOutId == null) {
                WorkOutPresenter presenter = viewModel6;
                String json = presenter.buildWorkOutJson(binding24.secondInput.getText().toString(),
                        binding24.firstInput.getText().toString());
                Log.d(presenter.tag, "sendWorkOutToServer: " + json);
                presenter.setLoading(true);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                presenter.disposables.add(presenter.config.createWorkOut(body)
                        .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                        .subscribe(response -> presenter.onCreateSuccess(response), throwable -> presenter.onCreateError(throwable)));
            } else {
                WorkOutPresenter presenter = viewModel6;
                String json = presenter.buildWorkOutJson(binding24.secondInput.getText().toString(),
                        binding24.firstInput.getText().toString());
                Log.d(presenter.tag, "sendWorkOutToServer: " + json);
                presenter.setLoading(true);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                // The update targets the id of the loaded workout object held by the presenter,
                // not workOutId itself.
                presenter.disposables.add(presenter.config.updateWorkOutFields(presenter.workOut.id, body)
                        .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                        .subscribe(response -> presenter.onUpdateSuccess(response), throwable -> presenter.onUpdateError(throwable)));
            }
        }
    }

    @Override
    public void hideProgress() {
        // A null id means a workout was added, otherwise edited; the activity then finishes.
        if (workOutId == null) {
            showSuccessToast(getResources().getString(R.string.addWorkOutSuccess));
        } else {
            showSuccessToast(getResources().getString(R.string.editWorkOutSuccess));
        }
        finish();
    }

    @Override
    public void showItems(List<String> list) {
        // Without braces, only the generic error depends on the empty check; an empty list skips
        // the loop.
        if (list.size() == 0)
            showErrorToast(getResources().getString(R.string.serverSideError));
        for (String error : list) {
            showErrorToast(error);
        }
    }

    @Override
    public void showEmpty() {
        // Routes failures to the back navigation, so the form closes as if the user pressed back.
        onBackPressed();
    }

    /**
     * Clears and refills the same muscles list object rather than replacing it, so anything
     * already bound to it keeps that instance.
     */
    public void updateImages1(List images) {
        viewModel6.muscles.clear();
        viewModel6.muscles.addAll(images);
    }


    public void updateImages2(List images) {
        viewModel6.equipments.clear();
        viewModel6.equipments.addAll(images);
    }


    public void updateImages3(List images) {
        viewModel6.exerciseTypes.clear();
        viewModel6.exerciseTypes.addAll(images);
    }


    @Override
    public void showPage(int page) {
        // The slot is stored before either branch, even when only permissions get requested, and
        // onActivityResult reads it later.
        this.pendingImageSlot = page;

        if (hasPermission("android.permission.READ_EXTERNAL_STORAGE") && hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {// Open Picker
            MultiImageSelector.create(this)
                    .showCamera(true)
                    .single()
                    .count(2)
                    .origin(selectedImagePaths)
                    .start(this, imagePickRequestCode);
        } else {
            requestPermissionsCompat(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel6.setView(this);

        binding24 = (WorkoutFormBindingBase) binding;

        binding24.setViewModel(viewModel6);

        // Orientation 1 is the vertical orientation constant for RecyclerView layout managers.
        layoutManager1.setOrientation(1);
        // Item taps come back to onContactSelected, which does nothing.
        imageAdapter1.listener = this;
        binding24.firstList.setLayoutManager(layoutManager1);
        StringUtils.setupRecyclerView(binding24.firstList);
        binding24.firstList.setAdapter(imageAdapter1);

        layoutManager2.setOrientation(1);
        imageAdapter2.listener = this;
        binding24.secondList.setLayoutManager(layoutManager2);
        StringUtils.setupRecyclerView(binding24.secondList);
        binding24.secondList.setAdapter(imageAdapter2);

        layoutManager3.setOrientation(1);
        imageAdapter3.listener = this;
        binding24.thirdList.setLayoutManager(layoutManager3);
        StringUtils.setupRecyclerView(binding24.thirdList);
        binding24.thirdList.setAdapter(imageAdapter3);


        // Each observer is tied to this activity's lifecycle and replaces one backing list each
        // time a new filter list arrives.
        viewModel6.muscleFilters.observe(this, this::updateImages1);
        viewModel6.equipmentFilters.observe(this, this::updateImages2);
        viewModel6.exerciseFilters.observe(this, this::updateImages3);


        workOutId = getIntent().getStringExtra("id");
        if (workOutId != null) {
            // The presenter's category field receives the workout id.
            viewModel6.category.set(workOutId);
            WorkOutPresenter presenter = viewModel6;
            String id = workOutId;
            // loading stays raised while the workout loads; bindData or onCoachError run on the ui
            // scheduler.
            presenter.loading.set(true);
            presenter.disposables.add(presenter.config.getWorkOut(id)
                    .observeOn(presenter.repository.ui()).subscribeOn(presenter.repository.io())
                    .subscribe(response -> presenter.bindData(response), throwable -> presenter.onCoachError(throwable)));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code returns before data is read.
        if (requestCode != imagePickRequestCode || resultCode != Activity.RESULT_OK) return;
        // Get a list of picked images
        selectedImagePaths = data.getStringArrayListExtra("select_result");
        // Only the first returned path is used.
        String imagePath = selectedImagePaths.get(0).toString();

        File imgFile = new File(imagePath);


        // Images are re-encoded to JPEG before upload, other files are uploaded as they are
        if (imgFile.getName().endsWith(".jpg") || imgFile.getName().endsWith(".jpeg") || imgFile.getName().endsWith(".png")) {
            // The suffix test is case-sensitive, so e.g. "photo.JPG" takes the else branch and is
            // uploaded unconverted. Here the bitmap is saved as a new JPEG, and that copy is
            // uploaded.
            Bitmap img = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            String imageUri = TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img);
            viewModel6.uploadImage(imageUri, pendingImageSlot);

            // The slot's preview gets a second saved copy. A slot outside 1 to 5 leaves every
            // image field unchanged.
            switch (pendingImageSlot) {
                case 1:
                    viewModel6.image1.set(TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img));
                    break;
                case 2:
                    viewModel6.image2.set(TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img));
                    break;
                case 3:
                    viewModel6.image3.set(TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img));
                    break;
                case 4:
                    viewModel6.image4.set(TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img));
                    break;
                case 5:
                    viewModel6.image5.set(TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img));
                    break;
            }
        } else {
            // For other files the slot shows the original absolute path before the upload of that
            // same path starts.
            switch (pendingImageSlot) {
                case 1:
                    viewModel6.image1.set(imgFile.getAbsolutePath());
                    break;
                case 2:
                    viewModel6.image2.set(imgFile.getAbsolutePath());
                    break;
                case 3:
                    viewModel6.image3.set(imgFile.getAbsolutePath());
                    break;
                case 4:
                    viewModel6.image4.set(imgFile.getAbsolutePath());
                    break;
                case 5:
                    viewModel6.image5.set(imgFile.getAbsolutePath());
                    break;
            }
            viewModel6.uploadImage(imgFile.getAbsolutePath(), pendingImageSlot);
        }

    }
}
