/*
 * Reads the current user's invite code once in onCreate and shows it. The copy view passes that
 * same string to DialogUtil.copyTxt under the label invite_code. The poster view opens
 * InvitePicActivity, which reads the code again for itself.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;

/**
 * Invite friends: the signed-in user's invite code, which can be copied, and the way to the
 * invite poster.
 */
public class InviteMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_main);
        UserInfoBean user = AppApplication.getCurrentUser();
        // With no user, the code is the empty string, so the text is blank and copy passes an
        // empty string. If getInvite_code returns null, that null is what gets shown and copied.
        String inviteCode = user == null ? "" : user.getInvite_code();
        TextView code = findViewById(R.id.tv_invite_code);
        code.setText(inviteCode);
        findViewById(R.id.iv_invite_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_invite_copy).setOnClickListener(v -> DialogUtil.copyTxt(this, "invite_code", inviteCode));
        findViewById(R.id.tv_invite_poster).setOnClickListener(v -> startActivity(new Intent(this, InvitePicActivity.class)));
    }
}
