/*
 * Declares a picture screen with the activity_show_pictuer layout and no view model; onCreate
 * stores the base binding as a WorkoutPagerBinding before the throw noted below.
 */
package com.belrilia.uI.showPicture;

import android.os.Bundle;

import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.WorkoutPagerBinding;

import com.belrilia.setav.R;

public class ShowPictureActivity extends BaseActivity {

    public WorkoutPagerBinding binding;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_pictuer;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns null, so the base class is given no view model for this screen.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (WorkoutPagerBinding) super.binding;

        // Setup of this screen never completes; creating it always fails here.
        throw null;
    }
}
