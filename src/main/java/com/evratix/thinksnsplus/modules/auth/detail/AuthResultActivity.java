package com.evratix.thinksnsplus.modules.auth.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * Tells the user that the real-name authentication has passed; the button closes it.
 */
public class AuthResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_result);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.txt_done).setOnClickListener(v -> finish());
    }
}
