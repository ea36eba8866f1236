/*
 * Checks the claim home screen with user 1 signed in. It shows the health gold balance and
 * explanation and lists three questions whose answers fold and unfold one row at a time. It opens
 * a contact dialog filled from the server's settings and leads to the rules page, the claim
 * records and the start of a new claim. A first instance is destroyed before its answers arrive,
 * to show they don't reach its views.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.layout;
import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.loadServerSettings;
import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Jkj_sqbx_ActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.signIn(1);
    }

    @Test
    public void claimHomeShowsHealthGoldAndFoldingQuestionsAndLeadsOn() {
        // Left before its answers arrive: they must not reach the unbound views.
        Robolectric.buildActivity(Jkj_sqbx_Activity.class).create().start().resume().pause().stop().destroy();
        Jkj_sqbx_Activity home = Robolectric.buildActivity(Jkj_sqbx_Activity.class).setup().get();
        // Three listed questions mark the load as done; the balance and the explanation are read
        // only after this wait.
        Backend.await(() -> home.list.size() == 3);
        assertEquals("1250", home.jkj_sqbxmoney.getText().toString());
        assertTrue(home.sqbx_explain.getText().toString().startsWith("健康金可用于报销"));

        RecyclerView faq = home.sqbx_smsjkj;
        // The question list is laid out at a fixed size so that its rows exist as children.
        layout(faq);
        View row = faq.getChildAt(0);
        assertEquals("哪些费用可以报销？", ((TextView) row.findViewById(R.id.cjwtitem_question)).getText().toString());
        TextView answer = row.findViewById(R.id.cjwtitem_answer);
        assertEquals("住院期间产生的医疗费用，以及确诊大病后的治疗费用。", answer.getText().toString());
        // Each arrow tap toggles only its own row's answer: hidden after the first tap and shown
        // again after the second, with the second row folded in between without unfolding the
        // first.
        tap(row.findViewById(R.id.cjwtitem_xiala));
        assertEquals(View.GONE, answer.getVisibility());
        // each row folds on its own
        View second = faq.getChildAt(1);
        tap(second.findViewById(R.id.cjwtitem_xiala));
        assertEquals(View.GONE, second.findViewById(R.id.cjwtitem_answer).getVisibility());
        tap(row.findViewById(R.id.cjwtitem_xiala));
        assertEquals(View.VISIBLE, answer.getVisibility());

        // Loaded before the contact tap so that both contact fields in the dialog are filled from
        // the server.
        loadServerSettings();
        tap(home.sqbx_lxkf);
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("jiankang_kefu", ((TextView) contact.findViewById(R.id.txt_wechat_content)).getText().toString());
        assertEquals("800012345", ((TextView) contact.findViewById(R.id.txt_qq_content)).getText().toString());

        tap(home.findViewById(R.id.sqbx_tv_common_save));
        assertEquals("http://agreement.example/agreement/pension",
                shadowOf(home).getNextStartedActivity().getStringExtra(CustomWEBActivity.KEY_URL));
        tap(home.sqbx_sqjl);
        assertEquals(Jkj_Sqjl_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.sqbx_wybx);
        assertEquals(Zxbx_bxlx_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
