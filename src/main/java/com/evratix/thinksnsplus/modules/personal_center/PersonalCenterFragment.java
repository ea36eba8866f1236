package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;

/**
 * Entry to a user's personal page: the profile screen of that user.
 */
public class PersonalCenterFragment {

    /**
     * Opens the profile of the user (by its user_id).
     */
    public static void startToPersonalCenter(Context context, UserInfoBean user) {
        Intent intent = new Intent(context, My_centerActivity.class);
        intent.putExtra("user_id", user.getUser_id());
        context.startActivity(intent);
    }
}
