/*
 * Chooses the first screen after launch. A nonzero stored guide version sends the user straight
 * home; otherwise the guide layout shows with a countdown on its skip button. Both the skip click
 * and the timer's end lead to goHome, which records the guide as seen.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.utils.MMKVUtil;

/**
 * Launcher: on the first start the guide shows for a few seconds (the skip button ends it at
 * once) and is marked as seen; later starts go straight to the home screen.
 */
public class GuideActivity extends AppCompatActivity {
    public static final long GUIDE_TIME = 3000;

    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MMKVUtil.getGuideVersion(this) != 0) {
            goHome();
            return;
        }
        setContentView(R.layout.activity_guide);
        TextView skip = findViewById(R.id.tv_guide_skip);
        skip.setOnClickListener(v -> goHome());
        mTimer = new CountDownTimer(GUIDE_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 2999 ms shows 3 and 1500 ms shows
                // 2.
                skip.setText(getString(R.string.guide_skip, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                goHome();
            }
        }.start();
    }

    private void goHome() {
        // Skip and the timer can both reach this point; the first call finishes the activity, and
        // any later call returns here.
        if (isFinishing()) {
            return;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        MMKVUtil.saveGuideVersion(this);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it cannot call goHome after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
