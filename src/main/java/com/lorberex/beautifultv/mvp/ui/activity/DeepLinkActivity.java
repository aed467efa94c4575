/*
 * Ignores whatever data the launching intent carries, starts SplashActivity, then finishes itself
 * so it leaves no back-stack entry.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.R;

public class DeepLinkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }
}
