/*
 * Dialog that adds or edits one social contact, either instagram or telegram. Its initial values
 * come from the constructor and from an argument Bundle. onCreateView injects the presenter, binds
 * the layout, restores values from the arguments and copies them into the presenter. On save, an
 * empty input is rejected. Otherwise a Contact is built, and either a new WorkoutItemState is
 * appended to the host activity presenter's contactEvent list (index -1) or the item already at
 * that index is updated in place.
 */
package app.profile.social;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentManager;

import app.exercise.adapter.WorkoutItemState;
import app.ui.base2.BaseDialogFragment;
import app.ui.binding.AddSocialNetworkDialogFragmentBinding;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.Contact;
import com.belrilia.setav.R;
import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class SocialNetworkDialog extends BaseDialogFragment implements SocialView {

    public static String TAG = SocialNetworkDialog.class.getSimpleName();

    @Inject
    public SocialPresenter presenter;

    public AddSocialNetworkDialogFragmentBinding binding;

    /**
     * -1 means the dialog adds a new entry. Any other value is the position of the entry being
     * edited in contactEvent.
     */
    public int initialIndex;

    /**
     * Comes from the constructor, or from the host activity when that activity implements
     * SocialSaveListener. onSave casts it to UpdateUserInformationActivity.
     */
    public SocialSaveListener listener;
    public String initialName;
    public String initialValue;
    public String initialType;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog takes full width and wraps its height. A transparent window background
            // lets the layout's own background show.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onSave() {
        boolean save = true;

        // An empty input stops the save and shows a toast built from the inputError string and the
        // field's label.
        if (binding.inputField.getText().length() == 0) {
            save = false;
            showErrorToast(getResources().getString(R.string.inputError,(binding.labelText.getText())));
        }

        if (save){

            // The input text is passed as both the first and the third constructor argument. The
            // type string follows the isInstagram toggle.
            Contact contact = new Contact(binding.inputField.getText().toString()
                    ,presenter.isInstagram.get() ? "instagram" :"telegram"
                    ,binding.inputField.getText().toString()
            );

            UpdateUserInformationActivity activity = (UpdateUserInformationActivity) listener;
            // With -1 a new item is appended. Otherwise the existing item's description, title and
            // sets fields are overwritten in place, so the item keeps its position.
            if (initialIndex == -1) {
                WorkoutItemState item = new WorkoutItemState(contact.name, contact.value, contact.type);
                activity.presenter.contactEvent.add(item);
            } else {
                activity.presenter.contactEvent.get(initialIndex).description.set(contact.value);
                activity.presenter.contactEvent.get(initialIndex).title.set(contact.name);
                activity.presenter.contactEvent.get(initialIndex).sets.set(contact.type);
            }
            dismiss();
        }

    }



    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(mInflater, R.layout.add_social_network_dialog_fragment, container, false);

        // The presenter is null until injection, so this call must come before presenter.setView
        // below.
        AndroidSupportInjection.inject(this);

        View view = binding.getRoot();

        presenter.setView(this);
        binding.setViewModel(presenter);

        Bundle args = getArguments();
        // When an "index" argument is present, the argument values replace whatever the
        // constructor set. This covers a dialog rebuilt through the no-argument constructor.
        if (args != null && args.containsKey("index")) {
            initialName = args.getString("name");
            initialValue = args.getString("value");
            initialType = args.getString("type");
            initialIndex = args.getInt("index");
        }
        if (listener == null && getActivity() instanceof SocialSaveListener) {
            listener = (SocialSaveListener) getActivity();
        }

        presenter.name.set(initialName);
        presenter.value.set(initialValue);
        // Any type other than "telegram" selects instagram.
        if (initialType.equals("telegram")){
            presenter.isInstagram.set(false);
        }else {
            presenter.isInstagram.set(true);
        }
        presenter.selectedIndex.set(initialIndex);
return view;

    }

    /**
     * The framework recreates fragments through a no-argument constructor. The values then come
     * back from the arguments.
     */
    public SocialNetworkDialog() {
    }

    public SocialNetworkDialog(SocialSaveListener listener,String name , String value , String type , int index) {
        this.listener = listener;
        initialName = name ;
        initialValue = value;
        initialType = type ;
        initialIndex = index;
    }

    /**
     * Stores the initial values both in fields and in the argument Bundle that onCreateView reads
     * back.
     */
    public static SocialNetworkDialog newInstance(SocialSaveListener listener , String name ,String value, String type, int index) {
        Bundle args = new Bundle();
        SocialNetworkDialog fragment = new SocialNetworkDialog(listener ,name , value, type , index);
        // The bundle carries the initial values so they survive recreation.
        args.putString("name", name);
        args.putString("value", value);
        args.putString("type", type);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the dialog under the class's simple name as its fragment tag.
     */
    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }


    /**
     * Has no methods. onCreateView uses it to recognise a host activity that can act as the
     * listener.
     */
    public interface SocialSaveListener{
    }
}
