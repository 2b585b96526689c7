/*
 * Shows a first-run privacy policy screen before moving on to the splash screen. The boolean
 * preference prefFirstTime, which reads as true until something stores it, records acceptance.
 * Pressing the open button sets it to false and moves on, and once it is false a later launch
 * forwards straight to SplashActivity. The footer text opens the policy page through any app that
 * handles ACTION_VIEW.
 */
package com.zalnotec.todolist.tasks.ui.policy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.splash.SplashActivity;

import prefs.PreferenceHelper;

public class PolicyActivity extends Activity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(1280);

        setContentView(R.layout.activity_policy);
        // Skip the policy screen once it has been accepted
        if (!PreferenceHelper.get("prefFirstTime", Boolean.TRUE, Boolean.class).booleanValue()) {
            PreferenceHelper.put("prefFirstTime", Boolean.FALSE);
            startActivity(new Intent(this, SplashActivity.class));
            finish();
finish();
        }
        findViewById(R.id.footer_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy page opens outside this app, and this screen stays where it is.
                Uri url = Uri.parse("https://policy.example/privacy");
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
            }
        });
        ((Button) findViewById(R.id.btn_open)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores false under prefFirstTime, so every later launch takes the
                // early path above and goes straight to the splash screen.
                PreferenceHelper.put("prefFirstTime", Boolean.FALSE);
                startActivity(new Intent(PolicyActivity.this, SplashActivity.class));
                finish();
            }
        });
    }
}
