/*
 * Robolectric tests of the claim-details form Zxbx_txxxActivity, opened with the name and
 * claim_type extras the type screen sends. Type 2 shows txxx_jjlx and hides the txxx_xxdz block,
 * and type 1 does the reverse. The helper fill writes six values into the form's fields. The next
 * button then either creates a claim on the server and starts Zxbx_TjclActivity with that claim's
 * id and type, or shows a toast and sends nothing. The server handle is kept so a test can read
 * the stored claims back.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Zxbx_txxxActivityTest {
    /**
     * Handle returned by Backend.start; the tests read the claims table through it after a
     * submission.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Every test runs as user 1, which is why the stored claim's user_id is 1.
        Backend.signIn(1);
    }

    @Test
    public void aHospitalClaimIsCreatedOnTheServerAndStepThreeOpensWithItsId() {
        Zxbx_txxxActivity form = open(2);
        assertEquals("张三", form.txxx_realname.getText().toString());
        assertEquals(View.GONE, form.txxx_xxdz.getVisibility());
        assertEquals(View.VISIBLE, form.txxx_jjlx.getVisibility());
        // The address field is left empty here; with claim type 2 it is hidden, and the form still
        // submits.
        fill(form, "胆结石", "市中心医院", "", "13800138000", "13700137000", "右上腹痛，住院手术");
        tap(form.findViewById(R.id.zxbx_txxx_xyb));
        // Submission completes asynchronously. peekNextStartedActivity does not consume the
        // intent, so getNextStartedActivity on the next line still returns it.
        Backend.await(() -> shadowOf(form).peekNextStartedActivity() != null);

        Intent materials = shadowOf(form).getNextStartedActivity();
        assertEquals(Zxbx_TjclActivity.class.getName(), materials.getComponent().getClassName());
        // The claims table holds four rows before the submission (see the count asserted in the
        // second test), so the new claim gets id 5.
        assertEquals(5, materials.getIntExtra("id", 0));
        assertEquals(2, materials.getIntExtra("claim_type", 0));
        JsonObject claim = server.find("claims", 5);
        assertEquals(1, claim.get("user_id").getAsInt());
        assertEquals(2, claim.get("claim_type").getAsInt());
        assertEquals("胆结石", claim.get("disease").getAsString());
        assertEquals("市中心医院", claim.get("hospital").getAsString());
        assertEquals("13700137000", claim.get("spare_phone").getAsString());
        assertEquals("右上腹痛，住院手术", claim.get("description").getAsString());
        // A newly created claim is stored with audit_status 0.
        assertEquals(0, claim.get("audit_status").getAsInt());
    }

    @Test
    public void aMissingRequiredFieldIsRefusedWithItsToast() {
        Zxbx_txxxActivity illness = open(1);
        assertEquals(View.VISIBLE, illness.txxx_xxdz.getVisibility());
        assertEquals(View.GONE, illness.txxx_jjlx.getVisibility());
        // Both refused forms leave the spare phone empty and put only spaces in one other field.
        // The test checks the toast only, not which field triggered it.
        fill(illness, "恶性肿瘤", "省肿瘤医院", " ", "13800138000", "", "确诊住院");
        tap(illness.findViewById(R.id.zxbx_txxx_xyb));
        assertEquals("请输入必填信息", ShadowToast.getTextOfLatestToast());

        Zxbx_txxxActivity hospital = open(2);
        fill(hospital, "肺炎", "市第二医院", "", "13800138000", "", "  ");
        // Clears the illness form's toast, so the assertion below can only pass on a toast from
        // the hospital form.
        ShadowToast.reset();
        tap(hospital.findViewById(R.id.zxbx_txxx_xyb));
        assertEquals("请输入必填信息", ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(illness).getNextStartedActivity());
        assertNull(shadowOf(hospital).getNextStartedActivity());
        // The table still has its four rows, so neither refusal reached the server.
        assertEquals(4, server.table("claims").size());
    }

    /**
     * Builds the form through its full lifecycle, with the same extras the type screen puts on its
     * intent.
     */
    private static Zxbx_txxxActivity open(int claimType) {
        return Robolectric.buildActivity(Zxbx_txxxActivity.class,
                new Intent().putExtra("name", "张三").putExtra("claim_type", claimType)).setup().get();
    }

    /**
     * Values fill the fields in array order. From the first test, values 0, 1, 4 and 5 are stored
     * as disease, hospital, spare_phone and description. Passing fewer than six values throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void fill(Zxbx_txxxActivity form, String... values) {
        EditText[] fields = {form.txxx_qzjb, form.txxx_qzyy, form.txxx_xxdzsr, form.txxx_sjhm, form.txxx_byhm, form.txxx_bqms};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
    }
}
