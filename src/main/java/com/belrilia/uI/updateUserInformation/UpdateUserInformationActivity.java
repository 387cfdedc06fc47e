/*
 * Edits a user's profile: name, height, weight, birth date, gender, privacy, description,
 * organization, national id, contacts and avatar. ProfilePresenter is the bound view model and
 * holds the shared state (birthDate, isMale, isPublic, organizationError, contactEvent,
 * disposables), and this activity passes itself to it through setView as the ProfileView.
 * showSuccess checks the inputs, builds a User with a nested Profile, turns it into JSON with Gson
 * and sends it through presenter.config.updateUserFields; the reply goes to presenter.updateUser
 * or onUpdateError. An avatar picked through showSaveError comes back in onActivityResult, where
 * it is saved to new files and uploaded. The university picker reports back through the static
 * SelectUniversityActivity.universityListener.
 */
package com.belrilia.uI.updateUserInformation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.SettingsBindingBase;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.profile.edit.ProfilePresenter;
import app.profile.edit.ProfileView;
import app.exercise.adapter.WorkoutItemState;
import app.exercise.adapter.WorkoutListAdapter;
import app.profile.social.SocialNetworkDialog;
import app.util.StringUtils;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.Contact;
import com.belrilia.data.model.Profile;
import com.belrilia.data.model.User;
import com.belrilia.setav.R;
import com.belrilia.uI.selectUniversity.SelectUniversityActivity;
import com.google.gson.Gson;

import dagger.android.support.HasSupportFragmentInjector;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import me.nereo.multi_image_selector.MultiImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class UpdateUserInformationActivity extends BaseActivity implements ProfileView, SocialNetworkDialog.SocialSaveListener, HasSupportFragmentInjector, WorkoutListAdapter.ItemActionListener, SelectUniversityActivity.UniversitySelectListener {

    /**
     * Nothing in this class assigns presenter, adapter or layoutManager, yet onCreate dereferences
     * all three, so they must be set before it runs.
     */
    public ProfilePresenter presenter;
    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    public SettingsBindingBase binding;
    public WorkoutListAdapter adapter;
    public LinearLayoutManager layoutManager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, UpdateUserInformationActivity.class);

    }

    /**
     * Runs for each emission of presenter.contacts, observed in onCreate. Clearing first makes
     * contactEvent mirror the latest list instead of piling up earlier ones.
     */
    public void setContacts(List<WorkoutItemState> contacts) {
        presenter.contactEvent.clear();
        presenter.contactEvent.addAll(contacts);
    }
    /**
     * Request code sent with the storage permission request from showSaveError.
     */
    public int permissionRequestCode = 101;
    /**
     * onActivityResult only handles results that carry this code, so it must match the code passed
     * to picker.start.
     */
    public int pickImageRequestCode = 102;
    public String tag = UpdateUserInformationActivity.class.getSimpleName();

    /**
     * Stays null until the first pick, then holds the picker's result list, which picker.origin
     * passes back in on the next pick.
     */
    public ArrayList<String> imagePaths;

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void showLoading() {
        Log.d(tag, "showDatePickerDialog: -1");
        PersianDatePickerDialog datePicker = new PersianDatePickerDialog(this);
        datePicker.setPositiveString("باشه");
        datePicker.setNegativeString("بیخیال");
        datePicker.setTodayButton("امروز");
        datePicker.setTodayButtonVisible(false);
        datePicker.setMaxYear(1388);
        datePicker.setMinYear(1300);
        datePicker.setActionTextColor((int) UpdateUserInformationActivity.this.getResources().getColor(R.color.colorPrimary));
        datePicker.setListener(new Listener() {
            @Override
            public void onDateSelected(PersianCalendar persianCalendar) {
                // Year, month (1 to 12) and day, with no zero padding: the sixth month of 1370,
                // day 9, gives "1370-6-9".
                presenter.birthDate.set(persianCalendar.getPersianYear() + "-" + persianCalendar.getPersianMonth() + "-" + persianCalendar.getPersianDay());
            }

            // Dismissing without a choice leaves birthDate as it was.
            @Override
            public void onDismissed() {

            }
        });
        datePicker.show();
    }


    @Override
    public void hideLoading() {
        Intent intent = SelectUniversityActivity.newIntent(this);
        startActivity(intent);
        SelectUniversityActivity.universityListener = this;
    }

    @Override
    public void hideKeyboard() {
        this.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_information;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void showContactError() {

        SocialNetworkDialog.newInstance(this, "", "", "", -1).showDialog(getSupportFragmentManager());
    }

    /**
     * Builds a new Gson on each call.
     */
    public String toJson(Object object) {
        return new Gson().toJson(object);
    }

    @Override
    public void onProfileUpdated() {
        showSuccessToast(getResources().getString(R.string.updateUserInfoSuccessMessage));
        finish();
    }

    @Override
    public void showSuccess() {
        boolean validStatus = true;
        if (StringUtils.textLength(binding.firstNameInput) == 0) {
            String message = getResources().getString(R.string.inputError, getResources().getString(R.string.name));
            validStatus = false;
            showErrorToast(message);
        } else if (StringUtils.textLength(binding.lastNameInput) == 0) {
            String message = getResources().getString(R.string.inputError, getResources().getString(R.string.family));
            validStatus = false;
            showErrorToast(message);
        }
        else if (StringUtils.textLength(binding.heightInput) == 0) {
            String message = getResources().getString(R.string.inputError, getResources().getString(R.string.height));
            validStatus = false;
            showErrorToast(message);
        }
        else if (StringUtils.textLength(binding.weightInput) == 0) {
            String message = getResources().getString(R.string.inputError, getResources().getString(R.string.weight));
            validStatus = false;
            showErrorToast(message);
        }
        else if (presenter.birthDate.get() == null) {
            String message = getResources().getString(R.string.inputError, getResources().getString(R.string.selectAge));
            validStatus = false;
            showErrorToast(message);
        }
        else if(!(binding.nationalIdInput.getText().length()==0 || binding.nationalIdInput.getText().length()==10)){

            String message = getResources().getString(R.string.inputError, getResources().getString(R.string.nationalCode));
            validStatus = false;
            showErrorToast(message);
        }
        if (validStatus) {
            // Each WorkoutItemState row becomes one Contact built from its title, sets and
            // description values.
            ArrayList<Contact> sendable = new ArrayList<>();
            for (WorkoutItemState state : presenter.contactEvent
            ) {
                Contact contact = new Contact(state.title.get(), state.sets.get(), state.description.get());
                sendable.add(contact);
            }
            // Gender is sent as "M" when isMale is true and "F" otherwise. Height and weight are
            // sent as the raw input text, with no number parsing.
            Profile profile = new Profile(presenter.isMale.get() == true ? "M" : "F", presenter.birthDate.get(), binding.heightInput.getText().toString(), binding.weightInput.getText().toString(), sendable);
            User user = new User();
            user.first_name = binding.firstNameInput.getText().toString();
            user.last_name = binding.lastNameInput.getText().toString();
            // The server field stores the opposite of the screen's public switch.
            user.is_private = !presenter.isPublic.get();
            profile.description = binding.descriptionInput.getText().toString();
            Log.d(tag, "handleInfo: "+presenter.organizationError.get());
            // organizationError carries the organization chosen in onUniversitySelected, not an
            // error message.
            profile.organization = presenter.organizationError.get();
            user.profile = profile;
            user.national_id=binding.nationalIdInput.getText().toString();
            String json = null;
            try {
                json = toJson(user);
                Log.d(tag, "handleInfo: " + json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The loading state is switched on before the request starts.
            presenter.setLoading(true);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // The request runs on repository.io and its reply is handled on repository.ui. The
            // subscription is added to presenter.disposables.
            presenter.disposables.add(presenter.config.updateUserFields(presenter.config.getId(), body)
                    .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.updateUser(response), throwable -> presenter.onUpdateError(throwable)));
        }


    }

    @Override
    public void showSaveError() {
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                MultiImageSelector picker = MultiImageSelector.create(this);
                picker.showCamera(true);
                picker.multi();
                picker.count(1);
                picker.origin(imagePaths);
                picker.start(this, pickImageRequestCode);
            } else {
                requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, permissionRequestCode);
            }
        } else {
            requestPermissionsCompat(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, permissionRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results from other requests are ignored.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            // The picker returns its paths under "select_result". Only the first path is used,
            // matching the count of 1 set in showSaveError.
            imagePaths = data.getStringArrayListExtra("select_result");
            String selectedImagePath = imagePaths.get(0).toString();
            File imgFile = new File(selectedImagePath);
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            // Math.random() yields a double from 0 up to 1, so a name looks like "img0.4172.jpeg".
            // Each pick therefore gets a new file name.
            String next = "img" + Math.random() + ".jpeg";
            String path = TextBindingAdapters.saveBitmap(next, myBitmap);

            binding.avatarImage.setImageBitmap(myBitmap);
            // the bitmap is saved once more under the first copy's file name, and that copy is uploaded
            String uploadPath = TextBindingAdapters.saveBitmap(new File(path).getName(), myBitmap);
            File uploadFile = new File(uploadPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", uploadFile.getName(), requestFile);
            // avatarLoading is set before the upload. On success, onFileUploaded receives the
            // uploaded copy's path along with the server response.
            presenter.avatarLoading.set(true);
            presenter.disposables.add(presenter.config.uploadFile(filePart)
                    .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                    .subscribe(response -> presenter.onFileUploaded(uploadPath, response), throwable -> presenter.onAvatarUploadError(throwable)));
        }
    }

    @Override
    public void showAvatarError() {
        showErrorToast(getResources().getString(R.string.uploadAvatarError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (SettingsBindingBase) super.binding;
        binding.setViewModel(presenter);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.listener = this;
        binding.contactList.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.contactList);
        binding.contactList.setAdapter(adapter);
        // Tied to this activity's lifecycle, so emissions are delivered only while it is active.
        presenter.contacts.observe(this, this::setContacts);
    }

    @Override
    public void showFieldError(int field) {
        Log.d(tag, "clearEditText: " + field);

        switch (field) {
            case 0:
                binding.firstNameInput.setText("");
                break;
            case 1:
                binding.lastNameInput.setText("");
                break;
            case 2:
                binding.descriptionInput.setText("");
                break;
            case 3:
                binding.heightInput.setText("");
                break;
            case 4:
                binding.weightInput.setText("");
                break;
            case 5:
                binding.nationalIdInput.setText("");
                break;

        }

    }
    @Override
    public void showErrors(List<String> errorList) {
        if (errorList.size() > 0) {
            for (String error : errorList) {
                showErrorToast(error);
            }
        } else {
            showErrorToast(getResources().getString(R.string.serverSideError));
        }
        finish();
    }
    @Override
    public void onUniversitySelected(String organization, String university) {
        // observers are notified only when the value reference changes
        presenter.organizationError.set(organization);
        // As above, set compares references, so an equal string held in a different object still
        // counts as a change and triggers a notification.
        presenter.universityError.set(university);
    }

    @Override
    public void onDestroy() {
        // The static listener is cleared only when this instance is finishing and is still the one
        // registered. A recreated instance, or a listener registered by another screen, is left in
        // place, and a finished activity is not kept reachable through the static field.
        if (isFinishing() && SelectUniversityActivity.universityListener == this)
            SelectUniversityActivity.universityListener = null;
        super.onDestroy();
    }


    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
