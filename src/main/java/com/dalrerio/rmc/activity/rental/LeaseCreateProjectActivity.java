/*
 * Activity that only sets activity_lease_create_project as its content view, with no other state
 * or behavior.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalrerio.rmc.R;

public class LeaseCreateProjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_create_project);
    }
}
