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
import app.main.ui.program.ExerciseProgramView;
import app.program.create.PriceFormatWatcher;
import app.program.create.TopTitleContent;
import app.main.ui.workout.images.ContactListAdapter;
import app.support.view.util.ViewHelpers;
import media.image.file.util.BitmapFiles;

import com.belrilia.setav.R;
import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import k.a.a.a_2;
import k.b.a.c_2;
import k.b.a.f_2;
import k.b.a.k_2;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for creating or editing an exercise program. A non-null "id" intent extra selects edit
 * mode. The same id is copied into the presenter's pendingValue, which hideLoading reads to choose
 * between edit and create.
 */
public class CreateExerciseProgramActivity extends BaseActivity implements ExerciseProgramView, ContactListAdapter.ContactListener, d.a.d.a_2 {

    public ArrayList<String> selectedImagePaths;
    public CourseDetailBindingBase binding23;
    public String exerciseProgramId = null;

    public ExerciseProgramPresenter viewModel5;

    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * The two request codes must differ. onActivityResult acts only on results that carry
     * imagePickRequestCode.
     */
    public int permissionRequestCode = 101;

    public int imagePickRequestCode = 102;


    @Override
    public BaseViewModel createViewModel() {
        return viewModel5;
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> H0() {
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

    /**
     * Opens the picker for the cover image only when both storage permissions are held. Otherwise
     * it only requests them, so the user has to trigger it again after granting.
     */
    @Override
    public void showLoading() {
        if (hasPermission("android.permission.READ_EXTERNAL_STORAGE") && hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {// Open Picker
            a_2 picker = a_2.a(this);
            picker.a = true;
            picker.c();
            picker.b(1);
            picker.e = selectedImagePaths;
            picker.d(this, imagePickRequestCode);
        } else {
            requestPermissionsCompat(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        }
    }

    /**
     * Validates the form and submits it. Checks stop at the first failure, so at most one error
     * toast appears. A cover image is required only when creating, because in edit mode
     * exerciseProgramId is non-null.
     */
    @Override
    public void hideLoading() {
        boolean validate = true;

        if (exerciseProgramId == null&& viewModel5.workOutData[0] == null) {
            validate = false;
            showErrorToast(getResources().getString(R.string.selectImageError));
        } else if (ViewHelpers.textLength(binding23.titleInput) == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.exerciseProgramTitle)));
        }
        else if (viewModel5.programJson.b == null || viewModel5.programJson.b.length() == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.selectWorkOutError));
        }
        else if (ViewHelpers.textLength(binding23.descriptionInput) == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.workOutDescription)));
        }
        else if (ViewHelpers.textLength(binding23.priceInput) == 0) {
            validate = false;
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.price)));
        }

        if (validate) {
            ExerciseProgramPresenter presenter = viewModel5;
            String title = binding23.titleInput.getText().toString();
            String description = binding23.descriptionInput.getText().toString();
            // Commas are stripped before sending, e.g. "1,250,000" is sent as "1250000".
            String price = binding23.priceInput.getText().toString().replace(",", "");
            try {
                JSONObject object = new JSONObject();
                object.put("title", title);
                object.put("price", price);
                object.put("description", description);
                object.put("published", presenter.published.b);
                // cover_image is left out when no upload result is present. Only edit mode gets
                // here with workOutData[0] null, because the first check rejects that case for a
                // new program.
                if (presenter.workOutData[0] != null) {
                    object.put("cover_image", presenter.workOutData[0].image);
                }
                object.put("level", presenter.level.b);
                // A malformed sections string throws JSONException. It is only printed, so nothing
                // is sent and no toast is shown.
                object.put("sections", new JSONArray(presenter.programJson.b));
                Log.d(presenter.tag, "handleJson: " + object.toString());
                // An existing program id means the program is edited instead of created
                if (presenter.pendingValue.b != null) {
                    presenter.editExerciseProgram(object.toString());
                } else {
                    presenter.createExerciseProgram(object.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * An empty error list still produces a generic server error toast, so a failed save never
     * passes silently.
     */
    @Override
    public void showErrors(List<String> errors) {
        if (errors.size() == 0)
            showErrorToast(getResources().getString(R.string.serverSideError));
        for (String error : errors) {
            showErrorToast(error);
        }
    }

    /**
     * Back always asks for confirmation before finishing. Cancelling keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        DeleteDialogFragment.newInstance(new DeleteDialogFragment.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        }, getResources().getString(R.string.exitTitle), getResources().getString(R.string.exitDesc)
                , false).show(u2());
    }

    /**
     * Opens workout selection with the current sections JSON and registers a static callback for
     * the result. The static field keeps a reference to this activity until it is replaced.
     */
    @Override
    public void onImageUploadStarted() {
        Intent intent = SelectExerciseProgramWorkOutActivity.newIntent(this);
        intent.putExtra("data", viewModel5.programJson.b);
        startActivity(intent);

        SelectExerciseProgramWorkOutActivity.exerciseProgramCallback = new SelectExerciseProgramWorkOutActivity.ExerciseProgramCallback() {
            @Override
            public void onWorkOutsSelected(String sections) {
                ObservableField programJson = viewModel5.programJson;
                // This compares references, not equals(). Any new String instance replaces
                // programJson.b, even one with the same content.
                if (sections != programJson.b) {
                    programJson.b = sections;
                    programJson.f();
                }
            }
        };
    }

    @Override
    public void onProgramSaved() {
        if (exerciseProgramId == null) {
            showSuccessToast(getResources().getString(R.string.createExerciseProgramSuccess));
        } else {
            showSuccessToast(getResources().getString(R.string.editExerciseProgramSuccess));
        }
        finish();
    }

    /**
     * A save error goes through the same exit confirmation as the back button.
     */
    @Override
    public void showSaveError() {
        onBackPressed();
    }

    /**
     * Only the first returned path is used. The image is decoded and saved as a JPEG under a
     * random name, e.g. "img0.4172...jpeg". One copy is uploaded, and a second copy with another
     * random name goes into coverImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != imagePickRequestCode || resultCode != Activity.RESULT_OK) return;
        // Get a list of picked images
        selectedImagePaths = data.getStringArrayListExtra("select_result");
        String imagePath = selectedImagePaths.get(0).toString();

        File imgFile = new File(imagePath);
        Bitmap img = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        String imageUri = BitmapFiles.saveBitmap("img" + Math.random() + ".jpeg", img);

        ExerciseProgramPresenter presenter = viewModel5;
        presenter.uploading.j(true);
        Log.d(presenter.tag, "uploadImage: " + imageUri);
        File file = new File(imageUri);
        ExerciseProgramPresenter.UploadBody body = presenter.new UploadBody(file);
        // The re-encoded file is sent as the part named "file", under its generated name. The text
        // "exercise-program" is sent with it as multipart/form-data.
        presenter.compositeDisposable.d(presenter.dataManager.uploadFile(MultipartBody.Part.b("file", file.getName(), body),
                        RequestBody.d(MediaType.c("multipart/form-data"), "exercise-program"))
                .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                .b(response -> presenter.onUploadSuccess(response), throwable -> presenter.onUploadError(throwable)));

        viewModel5.coverImage.j(BitmapFiles.saveBitmap("img" + Math.random() + ".jpeg", img));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel5.setView(this);

        binding23 = (CourseDetailBindingBase) viewDataBinding;
        binding23.setViewModel(viewModel5);

        binding23.priceInput.addTextChangedListener(new PriceFormatWatcher(this));

        // With no "id" extra, pendingValue receives null, so a later save creates a new program.
        exerciseProgramId = getIntent().getStringExtra("id");
        viewModel5.pendingValue.j(exerciseProgramId);
        if (exerciseProgramId != null) {
            ExerciseProgramPresenter presenter = viewModel5;
            String programId = exerciseProgramId;
            // In edit mode the existing program is fetched so the form can be filled.
            presenter.isLoading.j(true);
            presenter.compositeDisposable.d(presenter.dataManager.getExerciseProgram(programId)
                    .a(presenter.schedulerProvider.ui()).e(presenter.schedulerProvider.io())
                    .b(response -> presenter.onProgramLoaded(response), throwable -> presenter.onProgramLoadError(throwable)));
        }


        // The help flag is stored before the overlays are built. The tour therefore runs at most
        // once, even if it is left unfinished.
        if (!viewModel5.dataManager.isHelpShown()) {
            k_2 focusShape = k_2.ROUNDED_RECTANGLE;

            viewModel5.dataManager.setHelpShown(true);

            // First-run help overlays, queued one after the other
            f_2 firstOverlay = new f_2(this, binding23.showcaseText, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0,
                    R.layout.help, new CenterTitleContent(this), null, null, null, true, false, false, focusShape, null,
                    90, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);

            f_2 secondOverlay = new f_2(this, binding23.showcaseLayout, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0,
                    R.layout.help, new TopTitleContent(this), null, null, null, true, false, false, focusShape, null,
                    90, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);


            c_2 sequence = new c_2();
            sequence.b(firstOverlay);
            sequence.b(secondOverlay);
            sequence.c();
            sequence.b = new ExerciseHelpHost(this);


        }

    }
}
