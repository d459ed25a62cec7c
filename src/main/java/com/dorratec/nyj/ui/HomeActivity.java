/*
 * Has no logic beyond inflating activity_home in onCreate, so what the screen shows comes only
 * from that layout.
 */
package com.dorratec.nyj.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratec.nyj.R;

/**
 * Where a finished login lands.
 */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
