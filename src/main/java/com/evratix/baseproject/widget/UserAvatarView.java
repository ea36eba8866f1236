/*
 * Inflates view_user_avatar into itself and keeps its three image views: the avatar picture and
 * two badge images layered over it. Callers set the avatar picture and each badge's visibility and
 * image through thin setters, or reach the avatar image view directly through getIvAvatar.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;

/**
 * A user's round avatar with the verified badge and the member badge over it.
 */
public class UserAvatarView extends FrameLayout {
    private final ImageView mIvAvatar;
    private final ImageView mIvVerify;
    private final ImageView mIvMember;

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_user_avatar, this, true);
        mIvAvatar = findViewById(R.id.iv_avatar_image);
        mIvVerify = findViewById(R.id.iv_avatar_verify);
        mIvMember = findViewById(R.id.iv_avatar_member);
    }

    public ImageView getIvAvatar() {
        return mIvAvatar;
    }

    public void setImageResource(int resId) {
        mIvAvatar.setImageResource(resId);
    }

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public void setVerifyVisible(int visibility) {
        mIvVerify.setVisibility(visibility);
    }

    public void setMemberVisible(int visibility) {
        mIvMember.setVisibility(visibility);
    }

    /**
     * Changes only the member badge's picture; its visibility is set separately with
     * setMemberVisible.
     */
    public void setMemberImageResouce(int resId) {
        mIvMember.setImageResource(resId);
    }
}
