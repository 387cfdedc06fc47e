/*
 * Shows a fixed layout, with no view model or data loading.
 */
package com.belrilia.uI.showAllPractice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belrilia.setav.R;

public class ShowAllPracticeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_practice);
    }
}
