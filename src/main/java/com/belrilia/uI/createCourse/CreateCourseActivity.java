/*
 * Runs a course form that creates a new course or, when the intent carries an "id" extra, edits an
 * existing one. In edit mode onCreate fetches the course and presenter.bindCourse fills the form.
 * showWarning picks a single cover image after checking storage permissions. The image is re-saved
 * to a new file whose path goes into imagePath and coverImageField. showNoInternet opens the time
 * dialog, which records either a fixed time or a start and end window. finishView checks the
 * fields in a fixed order and reports only the first failure, then sends a multipart createCourse
 * or updateCourse request.
 */
package com.belrilia.uI.createCourse;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.binding.ActivityCreateCourseBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.course.create.CreateCourseView;
import app.course.create.CreateCourseViewModel;
import app.course.create.PriceTextWatcher;
import app.course.schedule.SelectCourseTimeDialog;

import app.util.TextBindingAdapters;

import com.belrilia.setav.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.HasSupportFragmentInjector;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class CreateCourseActivity extends BaseActivity implements CreateCourseView, HasSupportFragmentInjector {




    @Inject
    public CreateCourseViewModel presenter;

    public ActivityCreateCourseBinding binding;
    /**
     * Request codes that tell the permission request apart from the gallery picker result.
     */
    public int permissionRequestCode = 101;
    public int galleryRequestCode = 102;
    /**
     * Passed back to the picker as its origin, so the earlier selection shows as already chosen.
     */
    public ArrayList<String> selectedImages;
    /**
     * Set only after an image is picked and saved. In edit mode, null means no new cover is
     * uploaded.
     */
    public String imagePath;
    /**
     * Either "fixed" or "timed", set by the time dialog; it stays null until the user picks a
     * time.
     */
    public String scheduleType;
    public String fixedTime;
    public String startTime;
    public String endTime;
    public String courseId;

    @Inject
    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_course;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public static Intent createIntent(Context context){
        return new Intent(context, CreateCourseActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (ActivityCreateCourseBinding) super.binding;
        binding.setViewModel(presenter);
        // Starts the duration field with a placeholder label until the time dialog supplies a
        // value.
        presenter.durationField.set(getResources().getString(R.string.addCourseTime));
        // The watcher may format the price with commas; finishView strips them before sending, so
        // "1,200" goes out as "1200".
        binding.priceInput.addTextChangedListener(new PriceTextWatcher(this));
        courseId = getIntent().getStringExtra("id");
        // Edit mode fetches the existing course first; bindCourse or handlePasswordError handles
        // the result.
        if(courseId!=null){
            presenter.selectedDate.set(courseId);
            presenter.showPrompt.set(true);
            presenter.disposables.add(presenter.config.getCourse(courseId)
                    .observeOn(presenter.repository.ui())
                    .subscribeOn(presenter.repository.io())
                    .subscribe(course -> presenter.bindCourse(course), error -> presenter.handlePasswordError(error)));
        }
    }

    @Override
    public void showWarning() {
        // Both storage permissions are required. Without them this call only requests them, and
        // the picker opens on a later call once they are granted.
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MultiImageSelector picker = MultiImageSelector.create(this);
            picker.showCamera(true);
            picker.multi();
            // Multi mode capped at a count of 1 still allows only one image; onActivityResult
            // reads only index 0.
            picker.count(1);
            picker.origin(selectedImages);
            picker.start(this, galleryRequestCode);
        } else {
            requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == galleryRequestCode) {
            if (resultCode == RESULT_OK) {
                // The picker returns its paths under "select_result"; only the first path is used.
                selectedImages = data.getStringArrayListExtra("select_result");
                String path = selectedImages.get(0).toString();
                File imgFile = new  File(path);
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                // The decoded bitmap is saved under a name made from Math.random, so repeated
                // picks do not overwrite one another's file. The path that comes back becomes the
                // cover.
                imagePath = TextBindingAdapters.saveBitmap("img"+ Math.random() + ".jpeg", myBitmap);
                presenter.coverImageField.set(imagePath);
            }
        }
    }

    @Override
    public void hideProgress() {
        onBackPressed();
    }

    @Override
    public void showNoInternet() {

        // The dialog's callback decides the schedule type: a null fixedTime means a timed window
        // with start and end, and anything else means a fixed time.
        SelectCourseTimeDialog.newInstance(new SelectCourseTimeDialog.Listener() {
            @Override
            public void onTimeSelected(String duration,String fixedTime,String startTime, String endTime) {

                if(fixedTime == null){
                    scheduleType = "timed";
                    CreateCourseActivity.this.startTime = startTime;
                    CreateCourseActivity.this.endTime = endTime;
                }else{
                    scheduleType = "fixed";
                    CreateCourseActivity.this.fixedTime = fixedTime;

                }

                if(duration!=presenter.durationField.get())
                {
                    presenter.durationField.set(duration);
                }

            }
        }).show(getSupportFragmentManager());
    }

    @Override
    public void finishView() {
        // Each branch shows one toast, so only the first failing check is reported. The cover
        // image and schedule are required only when creating (courseId is null). For example, a
        // new course with an image and title but no gym shows courseGymError and sends nothing.
        boolean isValid = false;
        if (courseId==null && presenter.coverImageField.get()==null) {
            showErrorToast(getResources().getString(R.string.courseImageError));
        } else if (binding.titleInput.getText().length() == 0) {
            showErrorToast(getResources().getString(R.string.courseTitleError));
        }  else if (presenter.selectedGym == null) {
            showErrorToast(getResources().getString(R.string.courseGymError));
        } else if (courseId == null && scheduleType == null) {
            showErrorToast(getResources().getString(R.string.selectDateError));

        } else if (binding.descriptionInput.getText().length() == 0) {
            showErrorToast(getResources().getString(R.string.courseDescriptionError));
        } else if (binding.priceInput.getText().length() == 0) {
            showErrorToast(getResources().getString(R.string.coursePriceError));
        } else if (binding.capacityInput.getText().length() == 0) {
            showErrorToast(getResources().getString(R.string.courseCapacity1));
        } else {
            isValid = true;
        }

        if(isValid) {
            if(courseId==null) {
                String title = binding.titleInput.getText().toString();
                String description = binding.descriptionInput.getText().toString();
                String price = binding.priceInput.getText().toString().replace(",", "");
                String capacity = binding.capacityInput.getText().toString();
                String gymId = presenter.selectedGym.id;
                String category = presenter.levelField.get();
                presenter.setLoading(true);
                File coverFile = new File(imagePath);
                RequestBody coverBody = RequestBody.create(MediaType.parse("multipart/form-data"), coverFile);
                // The arguments are positional. The fixed time is sent only for "fixed", and start
                // and end only for "timed", with null for the others. The online status field maps
                // to "true" or "false", the user id comes from config.getId(), and the cover goes
                // in a "cover_image" part.
                presenter.disposables.add(presenter.config.createCourse(
                        RequestBody.create(MediaType.parse("multipart/form-data"), title),
                        RequestBody.create(MediaType.parse("multipart/form-data"), category),
                        RequestBody.create(MediaType.parse("multipart/form-data"), price),
                        RequestBody.create(MediaType.parse("multipart/form-data"), scheduleType),
                        RequestBody.create(MediaType.parse("multipart/form-data"), description),
                        scheduleType.equals("fixed") ? RequestBody.create(MediaType.parse("multipart/form-data"), fixedTime) : null,
                        RequestBody.create(MediaType.parse("multipart/form-data"), "true"),
                        RequestBody.create(MediaType.parse("multipart/form-data"), presenter.config.getId()),
                        RequestBody.create(MediaType.parse("multipart/form-data"), gymId),
                        scheduleType.equals("timed") ? RequestBody.create(MediaType.parse("multipart/form-data"), startTime) : null,
                        scheduleType.equals("timed") ? RequestBody.create(MediaType.parse("multipart/form-data"), endTime) : null,
                        RequestBody.create(MediaType.parse("multipart/form-data"), presenter.onlineStatusField.get().equals("online") ? "true" : "false"),
                        RequestBody.create(MediaType.parse("multipart/form-data"), capacity),
                        MultipartBody.Part.createFormData("cover_image", coverFile.getName(), coverBody))
                        .subscribeOn(presenter.repository.io())
                        .observeOn(presenter.repository.ui())
                        .subscribe(result -> presenter.onCourseUpdatedResult(result), error -> presenter.handleSaveError(error)));
            }
            else{
                String title = binding.titleInput.getText().toString();
                String description = binding.descriptionInput.getText().toString();
                String price = binding.priceInput.getText().toString().replace(",", "");
                String capacity = binding.capacityInput.getText().toString();
                String gymId = presenter.selectedGym.id;
                String category = presenter.levelField.get();
                presenter.setLoading(true);
                // A new cover image is only sent when one was picked.
                File coverFile;
                // coverFile and coverBody stay null when no new image was picked, and the cover
                // part below is then sent as null.
                RequestBody coverBody;
                if (imagePath != null) {
                    coverFile = new File(imagePath);
                    coverBody = RequestBody.create(MediaType.parse("multipart/form-data"), coverFile);
                } else {
                    coverFile = null;
                    coverBody = null;
                }
                // The update targets presenter.course.id. Schedule parts are included only when
                // the dialog set them in this session. endTime is gated on startTime because the
                // timed branch of the dialog sets both together. Results go to
                // onCourseDeletedResult and errors to handleVerifyError.
                presenter.disposables.add(presenter.config.updateCourse(presenter.course.id,
                        RequestBody.create(MediaType.parse("multipart/form-data"), title),
                        RequestBody.create(MediaType.parse("multipart/form-data"), category),
                        RequestBody.create(MediaType.parse("multipart/form-data"), price),
                        scheduleType != null ? RequestBody.create(MediaType.parse("multipart/form-data"), scheduleType) : null,
                        RequestBody.create(MediaType.parse("multipart/form-data"), description),
                        fixedTime != null ? RequestBody.create(MediaType.parse("multipart/form-data"), fixedTime) : null,
                        RequestBody.create(MediaType.parse("multipart/form-data"), "true"),
                        RequestBody.create(MediaType.parse("multipart/form-data"), presenter.config.getId()),
                        RequestBody.create(MediaType.parse("multipart/form-data"), gymId),
                        startTime != null ? RequestBody.create(MediaType.parse("multipart/form-data"), startTime) : null,
                        startTime != null ? RequestBody.create(MediaType.parse("multipart/form-data"), endTime) : null,
                        RequestBody.create(MediaType.parse("multipart/form-data"), presenter.onlineStatusField.get().equals("online") ? "true" : "false"),
                        RequestBody.create(MediaType.parse("multipart/form-data"), capacity),
                        imagePath != null ? MultipartBody.Part.createFormData("cover_image", coverFile.getName(), coverBody) : null)
                        .subscribeOn(presenter.repository.io())
                        .observeOn(presenter.repository.ui())
                        .subscribe(result -> presenter.onCourseDeletedResult(result), error -> presenter.handleVerifyError(error)));
            }
        }
    }

    /**
     * An empty list falls back to the generic server error; otherwise each message gets its own
     * toast, in list order.
     */
    public void showErrors(List<String> errorMessages) {
        if (errorMessages.size() == 0) {
            showErrorToast(getResources().getString(R.string.serverSideError));
        } else {
            for (String message : errorMessages) {
                showErrorToast(message);
            }
        }
    }

    /**
     * Shows the add-course success text and closes the form.
     */
    public void onCourseUpdated(){
        showSuccessToast(getResources().getString(R.string.addCourseResponseSuccess));
        finish();
    }

    /**
     * Shows the update-course success text and closes the form.
     */
    public void onCourseDeleted(){
        showSuccessToast(getResources().getString(R.string.updateCourseResponseSuccess));
        finish();
    }

    /**
     * Returns the injected fragment injector so Dagger can inject fragments hosted by this
     * activity.
     */
    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
