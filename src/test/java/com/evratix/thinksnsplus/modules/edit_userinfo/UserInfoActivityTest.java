/*
 * Checks editing the signed-in user's nickname on the user-info screen. The screen opens with the
 * stored name and phone filled in. A blank name is refused at once with a toast. An over-long name
 * is refused only after the save round trip, and the screen stays open. A valid name finishes the
 * screen, updates the server's user 1 row and the in-app current user, and keeps the account
 * signed in.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void savingANameChangesItOnTheServer_emptyOrRefusedNamesSayWhy() {
        BackendServer server = Backend.start();
        Backend.signIn(1);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_user_info_name);
        assertEquals("健康小助手", name.getText().toString());
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.tv_user_info_phone)).getText().toString());

        // Whitespace-only input counts as empty. This toast appears without waiting, so the check
        // runs before any request is made.
        name.setText("  ");
        activity.findViewById(R.id.tv_user_info_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // This name has 14 characters, more than the 12 the message allows. The refusal toast
        // arrives only after waiting, unlike the blank check above.
        name.setText("一二三四五六七八九十十一十二");
        activity.findViewById(R.id.tv_user_info_save).performClick();
        Backend.await(() -> "昵称不能超过12个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        name.setText("新昵称");
        activity.findViewById(R.id.tv_user_info_save).performClick();
        // Saving is asynchronous; the screen finishes only after a successful save.
        Backend.await(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", server.find("users", 1).get("name").getAsString());
        // The cached current user is updated as well as the server row, so other screens see the
        // new name without reloading.
        assertEquals("新昵称", AppApplication.getCurrentUser().getName());
        assertTrue(AppApplication.getInstance().getAccount().isLogin());
    }
}
