/*
 * Runs a form that creates or edits an exercise program. onCreate reads an optional "id" extra,
 * copies it into the presenter's pendingValue, starts loading that program if it is present, and
 * shows a one-time queue of help overlays. The presenter then calls back through the
 * ExerciseProgramView methods. showLoading opens a single-image picker and onActivityResult
 * uploads the pick as the cover. onImageUploadStarted opens workout selection and receives the
 * sections JSON through a static callback. hideLoading validates the form and sends the program
 * JSON for creation or update, and onProgramSaved or showSaveError close the flow.
 */
package com.belrilia.uI.createExerciseProgram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.databinding.ObservableField;

import app.ui.binding.CourseDetailBindingBase;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.deletedialog.DeleteDialogFragment;
import app.workout.item2.FilterItemViewModel;
import app.program.create.CenterTitleContent;
import app.program.create.ExerciseHelpHost;
import app.program.create.ExerciseProgramPresenter;
import app.program.create.ExerciseProgramView;
import app.program.create.PriceFormatWatcher;
import app.program.create.TopTitleContent;
import app.contact.list.ContactListAdapter;
import app.util.TextBindingAdapters;

import com.belrilia.setav.R;
import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dagger.android.support.HasSupportFragmentInjector;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateExerciseProgramActivity extends BaseActivity implements ExerciseProgramView, ContactListAdapter.ContactListener, HasSupportFragmentInjector {

    /**
     * Paths from the last successful pick, passed to the picker's origin on the next open and
     * replaced on each RESULT_OK for the pick request.
     */
    public ArrayList<String> selectedImagePaths;
    public CourseDetailBindingBase binding23;
    /**
     * Null when creating; set from the "id" extra in onCreate. It relaxes the cover-image check in
     * hideLoading and picks the success message in onProgramSaved.
     */
    public String exerciseProgramId = null;

    public ExerciseProgramPresenter viewModel5;

    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

    public int permissionRequestCode = 101;

    /**
     * onActivityResult ignores every result whose request code differs from this one.
     */
    public int imagePickRequestCode = 102;

    /**
     * The callback this instance put into the static listener field, kept so onDestroy can clear
     * that field only when it still holds this instance's callback.
     */
    private SelectExerciseProgramWorkOutActivity.ExerciseProgramCallback programCallback;


    @Override
    public BaseViewModel createViewModel() {
        return viewModel5;
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CreateExerciseProgramActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_exercise_program;
    }

    @Override
    public void onContactSelected(FilterItemViewModel contact) {

    }

    @Override
    public void showLoading() {
        // Both storage permissions are required. If either is missing, only the permission request
        // is made and the picker opens on a later call.
        if (hasPermission("android.permission.READ_EXTERNAL_STORAGE") && hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {// Open Picker
            MultiImageSelector picker = MultiImageSelector.create(this);
            picker.showCamera(true);
            // Single-selection mode with a count of 1, so the result list is read only at index 0
            // in onActivityResult.
            picker.single();
            picker.count(1);
            picker.origin(selectedImagePaths);
            picker.start(this, imagePickRequestCode);
        } else {
            requestPermissionsCompat(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        }
    }

    @Override
    public void hideLoading() {
        boolean validate = true;

        // An else-if chain, so only the first failing field gets a toast. A cover upload is
        // required only when creating; when editing without a new upload, cover_image is left out
        // of the JSON.
        if (exerciseProgramId == null&& viewModel5.workOutData[0] == null) {
            validate = false;
            showErrorToast(getResources().getString(R.string.selectImageError));
        } else if (binding23.etTitle.getText().length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.exerciseProgramTitle)));
        }
        else if (viewModel5.programJson.get() == null || viewModel5.programJson.get().length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.selectWorkOutError));
        }
        else if (binding23.etDescription.getText().length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.workOutDescription)));
        }
        else if (binding23.etPrice.getText().length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.price)));
        }

        if (validate) {
            ExerciseProgramPresenter presenter = viewModel5;
            String title = binding23.etTitle.getText().toString();
            String description = binding23.etDescription.getText().toString();
            // Commas are removed before sending, e.g. "1,250,000" becomes "1250000"; the value
            // goes into the JSON as a string.
            String price = binding23.etPrice.getText().toString().replace(",", "");
            try {
                JSONObject object = new JSONObject();
                object.put("title", title);
                object.put("price", price);
                object.put("description", description);
                object.put("published", presenter.published.get());
                if (presenter.workOutData[0] != null) {
                    object.put("cover_image", presenter.workOutData[0].image);
                }
                object.put("level", presenter.level.get());
                // programJson must hold a JSON array string. Anything else throws JSONException,
                // which is only printed, so no request is made.
                object.put("sections", new JSONArray(presenter.programJson.get()));
                Log.d(presenter.tag, "handleJson: " + object.toString());
                // An existing program id means the program is edited instead of created
                if (presenter.pendingValue.get() != null) {
                    presenter.updateProgram(object.toString());
                } else {
                    presenter.createProgram(object.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showErrors(List<String> errors) {
        // With no braces, only the generic server error depends on the empty check; for an empty
        // list the loop below does nothing.
        if (errors.size() == 0)
            showErrorToast(getResources().getString(R.string.serverSideError));
        for (String error : errors) {
            showErrorToast(error);
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press asks for confirmation first. Only onConfirm finishes; onCancel leaves
        // the form as it is.
        DeleteDialogFragment.newInstance(new DeleteDialogFragment.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        }, getResources().getString(R.string.exitTitle), getResources().getString(R.string.exitDesc)
                , false).show(getSupportFragmentManager());
    }

    /**
     * Opens workout selection with the current sections JSON and registers a static callback for
     * the result. The static field keeps a reference to this activity until it is replaced or this
     * activity is destroyed.
     */
    @Override
    public void onImageUploadStarted() {
        // The current sections JSON travels in the "data" extra, so the selection screen starts
        // from what is already chosen.
        Intent intent = SelectExerciseProgramWorkOutActivity.newIntent(this);
        intent.putExtra("data", viewModel5.programJson.get());
        startActivity(intent);

        // The chained assignment stores the same callback object both in the static field and in
        // programCallback, which onDestroy compares by reference.
        SelectExerciseProgramWorkOutActivity.programListener = programCallback = new SelectExerciseProgramWorkOutActivity.ExerciseProgramCallback() {
            @Override
            public void onProgramChanged(String sections) {
                ObservableField programJson = viewModel5.programJson;
                // This compares references, not equals(). Any new String instance replaces
                // programJson's value, even one with the same content.
                if (sections != programJson.get()) {
                    programJson.set(sections);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        // The static listener is cleared only when the activity is really finishing and no other
        // instance has replaced the listener since.
        if (isFinishing() && SelectExerciseProgramWorkOutActivity.programListener == programCallback) {
            SelectExerciseProgramWorkOutActivity.programListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onProgramSaved() {
        // With an id the program was updated, otherwise created; e.g. a null id shows
        // createExerciseProgramSuccess.
        if (exerciseProgramId == null) {
            showSuccessToast(getResources().getString(R.string.createExerciseProgramSuccess));
        } else {
            showSuccessToast(getResources().getString(R.string.editExerciseProgramSuccess));
        }
        finish();
    }

    @Override
    public void showSaveError() {
        // Routes to the exit confirmation dialog instead of finishing at once, so the user can
        // stay and retry.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code returns before data is read.
        if (requestCode != imagePickRequestCode || resultCode != Activity.RESULT_OK) return;
        // Get a list of picked images
        selectedImagePaths = data.getStringArrayListExtra("select_result");
        String imagePath = selectedImagePaths.get(0).toString();

        File imgFile = new File(imagePath);
        Bitmap img = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        // The picked file is decoded and saved again as JPEG under a random name, and that copy is
        // what gets uploaded.
        String imageUri = TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img);

        ExerciseProgramPresenter presenter = viewModel5;
        // The uploading flag is raised before the request is subscribed.
        presenter.uploading.set(true);
        Log.d(presenter.tag, "uploadImage: " + imageUri);
        File file = new File(imageUri);
        ExerciseProgramPresenter.UploadFileRequestBody body = presenter.new UploadFileRequestBody(file);
        // A multipart request with the file under the part name "file" and a text part
        // "exercise-program". The work runs on the repository's io scheduler, and onImageUploaded
        // or handleImageUploadError run on its ui scheduler.
        presenter.disposables.add(presenter.config.uploadTypedFile(MultipartBody.Part.createFormData("file", file.getName(), body),
                        RequestBody.create(MediaType.parse("multipart/form-data"), "exercise-program"))
                .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onImageUploaded(response), throwable -> presenter.handleImageUploadError(throwable)));

        // The preview gets its own freshly saved copy of the same bitmap and is set without
        // waiting for the upload.
        viewModel5.coverImage.set(TextBindingAdapters.saveBitmap("img" + Math.random() + ".jpeg", img));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached first, so presenter callbacks from the loads below can reach this
        // activity.
        viewModel5.setView(this);

        // Casts the binding that the base class holds for the layout from getLayoutId.
        binding23 = (CourseDetailBindingBase) binding;
        binding23.setViewModel(viewModel5);

        binding23.etPrice.addTextChangedListener(new PriceFormatWatcher(this));

        exerciseProgramId = getIntent().getStringExtra("id");
        // Set even when null, so hideLoading sends a create request.
        viewModel5.pendingValue.set(exerciseProgramId);
        if (exerciseProgramId != null) {
            ExerciseProgramPresenter presenter = viewModel5;
            String programId = exerciseProgramId;
            presenter.saving.set(true);
            // saving stays raised while the details load; loadProgram or handleDetailsError run on
            // the ui scheduler.
            presenter.disposables.add(presenter.config.getExerciseProgram(programId)
                    .observeOn(presenter.repository.ui()).subscribeOn(presenter.repository.io())
                    .subscribe(response -> presenter.loadProgram(response), throwable -> presenter.handleDetailsError(throwable)));
        }


        // The help tour shows once. The flag is stored before the overlays are built, so leaving
        // mid-tour does not bring it back.
        if (!viewModel5.config.isShowHelpInCreateExercisePrograms()) {
            FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;

            viewModel5.config.setShowHelpInCreateExerciseProgramsFlag(true);

            // First-run help overlays, queued one after the other
            FancyShowCaseView firstOverlay = new FancyShowCaseView.Builder(this).focusOn(binding23.txtCourseTitle)
                    .customView(R.layout.help, new CenterTitleContent(this))
                    .focusShape(focusShape).roundRectRadius(90).build();

            FancyShowCaseView secondOverlay = new FancyShowCaseView.Builder(this).focusOn(binding23.layContent)
                    .customView(R.layout.help, new TopTitleContent(this))
                    .focusShape(focusShape).roundRectRadius(90).build();


            // The overlays show in the order they are added: the title view first, then the
            // content layout.
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            sequence.add(firstOverlay);
            sequence.add(secondOverlay);
            sequence.show();
            sequence.setCompleteListener(new ExerciseHelpHost(this));


        }

    }
}
