package com.evratix.thinksnsplus.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

/**
 * Loading of avatars and pictures, and the badges and size rules of pictures.
 */
public final class ImageUtils {
    /** A picture this many times higher than wide is shown cut, as a long picture. */
    private static final float LONG_IMAGE_RATIO = 3f;
    /** Side in pixels above which a picture is too big to be drawn at full size. */
    private static final int LARGE_IMAGE_SIDE = 4096;

    private ImageUtils() {
    }

    public static void loadCircleImageDefault(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }

    /**
     * The user's avatar in the view, with the verified badge shown for a verified user.
     */
    public static void loadCircleUserHeadPic(UserInfoBean user, UserAvatarView avatarView) {
        loadCircleImageDefault(avatarView.getIvAvatar(), user == null ? null : user.getAvatar(), R.mipmap.pic_default_man, R.mipmap.pic_default_man);
        boolean verified = user != null && user.getVerified() != null && user.getVerified().getStatus() == 1;
        avatarView.setVerifyVisible(verified ? View.VISIBLE : View.GONE);
    }

    public static int getMemberResId(MineVipBean vip) {
        return R.mipmap.ico_vip;
    }

    /**
     * The badge of a verification type: an organisation or a person.
     */
    public static int getVerifyResourceIdForText(String type) {
        return "org".equals(type) ? R.mipmap.ico_type_institutions : R.mipmap.ico_type_individual;
    }

    public static boolean isLongImage(int width, int height) {
        return width > 0 && height > width * LONG_IMAGE_RATIO;
    }

    public static boolean isBigLargeImage(int width, int height) {
        return width > LARGE_IMAGE_SIDE || height > LARGE_IMAGE_SIDE;
    }

    public static boolean imageIsGif(String mimeType) {
        return mimeType != null && mimeType.toLowerCase().contains("gif");
    }
}
