/*
 * Registration screen that checks the name, family, phone, username and password fields and then
 * posts a profile-completion request built from them. The university chosen on
 * SelectUniversityActivity comes back through that activity's static listener, which is set here
 * and cleared on destroy. The chosen name is stored in presenter.lastName and sent as
 * "organization". An avatar picked with MultiImageSelector is decoded, shown, saved through
 * TextBindingAdapters and uploaded as a multipart part. Every request runs on the repository's io
 * scheduler, reports on its ui scheduler, and is tracked in presenter.disposables.
 */
package com.belrilia.uI.userRegister;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.util.TextBindingAdapters;

import app.ui.binding.ActivityUserRegisterBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.profile.ProfilePresenter;
import app.ui.profile.ProfileView;

import app.util.StringUtils;

import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.belrilia.setav.R;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.selectUniversity.SelectUniversityActivity;

import me.nereo.multi_image_selector.MultiImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * One instance is both the presenter's ProfileView and the selection screen's listener, so
 * presenter callbacks and the university result arrive on the same object.
 */
public class UserRegisterActivity extends BaseActivity implements ProfileView, SelectUniversityActivity.UniversitySelectListener {
    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The presenter doubles as the view model that the base class binds to the layout.
        return presenter;
    }

    /**
     * Shared by the layout binding, the form submit and the avatar upload; its disposables,
     * config, repository and observable fields are used directly from this class.
     */
    public ProfilePresenter presenter;
    public ActivityUserRegisterBinding binding;
    /**
     * Null until the first picker result; it is handed back to the picker as its origin list on
     * the next pick.
     */
    public ArrayList<String> selectedImagePaths;
    public int permissionRequestCode = 101;
    /**
     * Matched in onActivityResult; the storage request uses permissionRequestCode, and the SMS
     * request in onCreate uses its own literal code 1004.
     */
    public int imagePickRequestCode = 102;


    public static Intent createIntent(Context context) {
        return new Intent(context, UserRegisterActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        // Reads the binding held by the base class after super.onCreate and narrows it to the
        // typed binding for this layout.
        binding = (ActivityUserRegisterBinding) super.binding;
        binding.setViewModel(presenter);
        // RECEIVE_SMS is requested only when it is not already granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionsCompat(new String[]{Manifest.permission.RECEIVE_SMS}, 1004);
        }
    }

    @Override
    public void onLoginSuccess() {
        showSuccessToast(getResources().getString(R.string.completeUserInfoSuccess));
        startActivity(MainActivity.newIntent(UserRegisterActivity.this));
        // Finishing removes this screen from the back stack, so back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public void onCodeSent() {
        startActivity(SelectUniversityActivity.newIntent(UserRegisterActivity.this));
        // Assigned right after the start call; the selection result only comes back later, so the
        // listener is already in place when it is used.
        SelectUniversityActivity.universityListener = this;
    }

    /**
     * Opens the picker only when both storage permissions are held; otherwise asks for both storage
     * permissions.
     */
    @Override
    public void onNavigateHome() {
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MultiImageSelector ff = MultiImageSelector.create(UserRegisterActivity.this);
            ff.showCamera(true);
            ff.multi();
            // Multi mode with a count of 1 lets the picker return at most one path, which is why
            // the result handler reads only index 0.
            ff.count(1);
            ff.origin(selectedImagePaths);
            ff.start(UserRegisterActivity.this, imagePickRequestCode);
        } else {
            // request for permissions
            requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }

    @Override
    public void showErrors(List<String> errors) {
        // An empty list shows the generic server error; otherwise one error toast is shown for
        // each message.
        if (errors.size() > 0) for (String error : errors)
            showErrorToast(error);
        else
            showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showProgress(int i) {
        // Clears one field by index: 0 name, 1 family, 2 phone, 3 username, 4 password; any other
        // value does nothing.
        switch (i) {
            case 0:
                binding.etName.setText("");
                break;
            case 1:
                binding.etFamily.setText("");
                break;
            case 2:
                binding.etPhoneNumber.setText("");
                break;
            case 3:
                binding.etUserName.setText("");
                break;
            case 4:
                binding.etPassword.setText("");
                break;
        }
    }

    @Override
    public void onVerifyError() {
        String message;
        boolean isValid = true;

        // The checks form an else-if chain, so only the first failure is reported. For example, a
        // filled name and family, an 11-character phone and the username "alice" (5 characters)
        // give the username error, and nothing is sent.
        if (StringUtils.textLength(binding.etName) == 0) {
            message = getResources().getString(R.string.inputError, getResources().getString(R.string.name));
            isValid = false;
            showErrorToast(message);
        } else if (StringUtils.textLength(binding.etFamily) == 0) {
            message = getResources().getString(R.string.inputError, getResources().getString(R.string.family));
            isValid = false;
            showErrorToast(message);
        } else if (StringUtils.textLength(binding.etPhoneNumber) != 11) {
            message = getResources().getString(R.string.inputError, getResources().getString(R.string.phoneNumber));
            isValid = false;
            showErrorToast(message);
        } else if (StringUtils.textLength(binding.etUserName) < 6) {
            message = getResources().getString(R.string.inputErrorWithAlert, getResources().getString(R.string.userName), getResources().getString(R.string.userNameLengthError));
            isValid = false;
            showErrorToast(message);
        } else if (StringUtils.textLength(binding.etPassword) < 8) {
            message = getResources().getString(R.string.inputErrorWithAlert, getResources().getString(R.string.password), getResources().getString(R.string.passwordLengthError));
            isValid = false;
            showErrorToast(message);
        }
        if (isValid) {
            hideKeyboard2();
            /**valid input data*/
            String name = binding.etName.getText().toString();
            String family = binding.etFamily.getText().toString();
            String userName = binding.etUserName.getText().toString();
            String password = binding.etPassword.getText().toString();
            // Loading is set before the request is built, while the keyboard is already hidden.
            presenter.setLoading(true);
            // the phone number is validated above but is not part of this request
            HashMap map = new HashMap();
            map.put("username", userName);
            map.put("password", password);
            map.put("first_name", name);
            map.put("last_name", family);
            // The organization value is the university name that onUniversitySelected last stored.
            map.put("organization", presenter.lastName.get());
            String tag = presenter.tag;
            StringUtils.logBuilder(new StringBuilder("complateUserInfo: "), presenter.lastName.get(), tag);
            // The response is cast to UserVerifyResponseModel for onVerifySuccess; any failure
            // goes to onSendPhoneError.
            presenter.disposables.add(presenter.config.getUserInfo(map)
                    .subscribeOn(presenter.repository.io())
                    .observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.onVerifySuccess((UserVerifyResponseModel) response),
                            throwable -> presenter.onSendPhoneError((Throwable) throwable)));
        }
    }

    @Override
    public void onUniversitySelected(String universityId, String universityName) {
        // lastName holds the university name and firstName holds its id; each is written only when
        // the comparison reports a difference.
        if (universityName!= presenter.lastName.get()) {
            presenter.lastName.set(universityName);
        }
        if (universityId!= presenter.firstName.get()) {
            presenter.firstName.set(universityId);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; a cancelled pick or any other request code stops
        // after the super call.
        if (requestCode == imagePickRequestCode && resultCode == Activity.RESULT_OK) {
            // The picker returns its paths under "select_result"; the first entry is the single
            // image allowed.
            selectedImagePaths = data.getStringArrayListExtra("select_result");
            String path = selectedImagePaths.get(0).toString();
            File imageFile = new File(path);
            String filename ;
            Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            // The decoded bitmap is saved under a random "img…jpeg" name, and that file's name is
            // used for the second save whose path is uploaded.
            filename= TextBindingAdapters.saveBitmap("img"+Math.random() + ".jpeg",myBitmap);
            binding.imgAvatar.setImageBitmap(myBitmap);
            String name = new File(filename).getName();
            String uploadPath = TextBindingAdapters.saveBitmap(name, myBitmap);
            File uploadFile = new File(uploadPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
            // The form field is named "file" and carries the saved file's name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), requestBody);
            // The uploading flag is raised before the request starts. uploadPath is handed to
            // onUploadSuccess.
            presenter.isLoading.set(true);
            presenter.disposables.add(presenter.config.uploadFile(part)
                    .subscribeOn(presenter.repository.io())
                    .observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.onUploadSuccess(uploadPath, response),
                            throwable -> presenter.onUploadError(throwable)));
        }
    }

    @Override
    public void onUploadFailed() {
        showErrorToast(getResources().getString(R.string.uploadAvatarError));
    }

    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        // frameHeader and btnSubmit carry the names the verify screen used for its scene
        // transition; clearing them and the window's shared-element transitions makes back
        // navigation skip the shared-element return.
        getWindow().setSharedElementReturnTransition(null);
        getWindow().setSharedElementReenterTransition(null);
        binding.frameHeader.setTransitionName(null);
        binding.btnSubmit.setTransitionName(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cleared only when finishing and only if the field still points here, so a rotation or a
        // newer registration screen keeps its listener.
        if (isFinishing() && SelectUniversityActivity.universityListener == this)
            SelectUniversityActivity.universityListener = null;
        super.onDestroy();
    }
}
