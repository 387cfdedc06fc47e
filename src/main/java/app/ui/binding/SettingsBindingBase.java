/*
 * Gives the profile editing screen typed access to every view it fills or reads: the three layout
 * sections, the round avatar, seven text inputs, the header frame and the contact list. The
 * generated subclass passes each view to the constructor, which stores it in a final field, and
 * binds a ProfilePresenter through setViewModel, which only the subclass implements. The presenter
 * is the one field that can change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.edit.ProfilePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding of activity_update_user_information: the profile form's inputs, avatar and
 * contact list, bound to the edit ProfilePresenter.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {

    public final LinearLayout settingsLayoutOne;
    public final LinearLayout settingsLayoutTwo;
    public final LinearLayout settingsLayoutThree;
    public final CircleImageView avatarImage;
    public final EditText descriptionInput;
    public final EditText firstNameInput;
    public final EditText heightInput;
    public final EditText lastNameInput;
    public final EditText nationalIdInput;
    public final EditText mobileInput;
    public final EditText weightInput;
    public final FrameLayout frameHeader;
    public final RecyclerView contactList;

    /**
     * Null until assigned, since the constructor does not take a presenter.
     */
    public ProfilePresenter viewModel;

    /**
     * Arguments are matched by position, so two inputs of the same type swapped in the call would
     * still compile and bind the wrong view.
     */
    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout settingsLayoutOne, LinearLayout settingsLayoutTwo, LinearLayout settingsLayoutThree,
            CircleImageView avatarImage, EditText descriptionInput, EditText firstNameInput, EditText heightInput,
            EditText lastNameInput, EditText nationalIdInput, EditText mobileInput, EditText weightInput,
            FrameLayout frameHeader, RecyclerView contactList) {
        super(bindingComponent, root, localFieldCount);
        this.settingsLayoutOne = settingsLayoutOne;
        this.settingsLayoutTwo = settingsLayoutTwo;
        this.settingsLayoutThree = settingsLayoutThree;
        this.avatarImage = avatarImage;
        this.descriptionInput = descriptionInput;
        this.firstNameInput = firstNameInput;
        this.heightInput = heightInput;
        this.lastNameInput = lastNameInput;
        this.nationalIdInput = nationalIdInput;
        this.mobileInput = mobileInput;
        this.weightInput = weightInput;
        this.frameHeader = frameHeader;
        this.contactList = contactList;
    }

    public abstract void setViewModel(ProfilePresenter viewModel);
}
