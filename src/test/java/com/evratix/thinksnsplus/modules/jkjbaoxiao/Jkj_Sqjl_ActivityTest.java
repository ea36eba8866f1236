/*
 * Checks the claim records list and the claim detail screen against the test backend, with user 1
 * signed in before each test. The records test waits for three claims and lays the list out so its
 * rows exist. It checks each row's type, time, status text and status colour, then taps a row to
 * start the detail screen for that claim's id. The detail test loads a rejected claim, whose
 * contact button opens a dialog with the server's contact, and a claim under review, which hides
 * that button.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.layout;
import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.loadServerSettings;
import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Jkj_Sqjl_ActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.signIn(1);
    }

    @Test
    public void recordsShowEachStatusInItsColourAndOpenTheDetail() {
        Jkj_Sqjl_Activity records = Robolectric.buildActivity(Jkj_Sqjl_Activity.class).setup().get();
        // Waiting for three loaded claims comes first, because the adapter has no rows to lay out
        // before the answer arrives.
        Backend.await(() -> records.beans.size() == 3);
        layout(records.sqjl_recy);
        // The expected rows are in newest-first order by their times, which is the order the list
        // shows them.
        String[][] expected = {{"住院报销", "2024-06-20 14:30:00", "正在审核", "#82CFF9"},
                {"大病报销", "2024-05-11 09:00:00", "未通过", "#FD857C"},
                {"住院报销", "2024-03-02 10:15:00", "已报销", "#59E8B1"}};
        for (int i = 0; i < expected.length; i++) {
            View row = records.sqjl_recy.getChildAt(i);
            assertEquals(expected[i][0], text(row, R.id.sqjl_item_claim_type));
            assertEquals(expected[i][1], text(row, R.id.sqjl_item_created_at));
            assertEquals(expected[i][2], text(row, R.id.sqjl_item_audit_status_name));
            // The status colour is the background of the row's marker view, compared as an ARGB
            // int; each of the three status texts comes with its own colour.
            assertEquals(Color.parseColor(expected[i][3]), ((ColorDrawable) row.findViewById(R.id.sqjl_item_bj).getBackground()).getColor());
        }

        // Row 1 is the second claim, the one with id 2, so the detail intent must carry id 2.
        tap(records.sqjl_recy.getChildAt(1));
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(Jkj_bxqx_Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void detailShowsTheClaimAndOffersContactOnlyWhenRejected() {
        // Left before its answer arrives: it must not reach the unbound views.
        Robolectric.buildActivity(Jkj_bxqx_Activity.class, new Intent().putExtra("id", 1)).create().start().resume().pause().stop().destroy();
        Jkj_bxqx_Activity rejected = Robolectric.buildActivity(Jkj_bxqx_Activity.class, new Intent().putExtra("id", 2)).setup().get();
        Backend.await(() -> "未通过".contentEquals(rejected.bxxq_bxzt.getText()));
        assertEquals("张三", rejected.bxxq_sqrname.getText().toString());
        assertEquals("110101199001011234", rejected.bxsq_sfzh.getText().toString());
        assertEquals("13800138000", rejected.bxxq_sjhm.getText().toString());
        assertEquals("确诊后住院化疗", rejected.bxxq_bqms.getText().toString());
        assertEquals("审核未通过", rejected.bxxq_dqtz.getText().toString());
        assertEquals("2024-05-15 11:20:00", rejected.bxxq_dqsj.getText().toString());
        assertEquals(View.VISIBLE, rejected.bxxq_lxkf.getVisibility());
        // The server's settings are loaded before the tap so that the dialog can show the contact
        // held there.
        loadServerSettings();
        tap(rejected.bxxq_lxkf);
        assertEquals("jiankang_kefu", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_wechat_content)).getText().toString());

        // Here the id extra is put as a String, and the screen still loads claim 3.
        Jkj_bxqx_Activity reviewing = Robolectric.buildActivity(Jkj_bxqx_Activity.class, new Intent().putExtra("id", "3")).setup().get();
        Backend.await(() -> "正在审核中，请耐心等待".contentEquals(reviewing.bxxq_dqtz.getText()));
        assertEquals("发热咳嗽住院一周", reviewing.bxxq_bqms.getText().toString());
        assertEquals(View.GONE, reviewing.bxxq_lxkf.getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
