/*
 * Shows the current user's invite code as text and as a black QR bitmap. Both are set in onCreate,
 * and the bitmap is encoded synchronously there. The back view finishes the activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * The invite poster: the signed-in user's invite code and its QR code, to be shown to a friend.
 */
public class InvitePicActivity extends AppCompatActivity {
    /**
     * The side, in pixels, of the square QR bitmap passed to the encoder.
     */
    public static final int QR_SIZE = 480;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_pic);
        findViewById(R.id.iv_invite_back).setOnClickListener(v -> finish());
        UserInfoBean user = AppApplication.getCurrentUser();
        String inviteCode = user == null ? null : user.getInvite_code();
        TextView code = findViewById(R.id.tv_invite_code);
        ImageView qr = findViewById(R.id.iv_invite_qr);
        // Both a missing user and a null or empty code end here. The text shows the sign-in
        // prompt, and the QR view keeps whatever the layout gave it.
        if (TextUtils.isEmpty(inviteCode)) {
            code.setText(R.string.invite_login_first);
            return;
        }
        code.setText(inviteCode);
        qr.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(inviteCode, QR_SIZE, Color.BLACK));
    }
}
