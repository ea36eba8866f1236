/*
 * Submits an organisation certification as user 2 and checks both the server's record and the
 * detail screen. An empty form is refused before anything is written. A filled form writes a
 * verified object with status 0 and type org and finishes the screen. That object, parsed into
 * VerifiedBean, is then given to the detail screen, which must show it.
 */
package com.evratix.thinksnsplus.modules.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationScreensTest {

    /**
     * Reads a TextView's text by view id; the cast fails with ClassCastException if the id names
     * another kind of view.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anApplicationGoesToTheServerUnderReview_theDetailShowsItsState() {
        BackendServer server = Backend.start();
        Backend.signIn(2);
        Bundle type = new Bundle();
        // The inner bundle under bundle_certification_type selects the organisation form, as the
        // title check below confirms.
        type.putString("bundle_type", "org");
        Intent intent = new Intent().putExtra("bundle_certification_type", type);
        CertificationInputActivity input = Robolectric.buildActivity(CertificationInputActivity.class, intent).setup().get();
        assertEquals("企业认证", text(input, R.id.tv_certification_title));
        input.findViewById(R.id.tv_certification_submit).performClick();
        assertEquals("请填写认证信息", ShadowToast.getTextOfLatestToast());
        // The verified field is absent until a submission reaches the server, so its absence shows
        // that nothing was sent.
        assertFalse(server.find("users", 2).has("verified"));

        ((EditText) input.findViewById(R.id.et_certification_name)).setText("养生科技有限公司");
        ((EditText) input.findViewById(R.id.et_certification_desc)).setText("健康科技公司");
        input.findViewById(R.id.tv_certification_submit).performClick();
        // The screen finishes only after the server has answered, so the server's record can be
        // read once this returns.
        Backend.await(input::isFinishing);
        assertEquals("已提交，等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject verified = server.find("users", 2).getAsJsonObject("verified");
        // Status 0 is the state that the detail screen below shows as under review.
        assertEquals(0, verified.get("status").getAsInt());
        assertEquals("org", verified.get("type").getAsString());

        Bundle detail = new Bundle();
        // The detail screen is given the JSON the server stored, not the form's values, so the
        // test covers the round trip through VerifiedBean.
        detail.putParcelable("bundle_detail_data", new Gson().fromJson(verified, UserInfoBean.VerifiedBean.class));
        CertificationDetailActivity shown = Robolectric.buildActivity(CertificationDetailActivity.class,
                new Intent().putExtra("bundle_detail_type", detail)).setup().get();
        assertEquals("审核中", text(shown, R.id.tv_certification_state));
        assertEquals("企业认证", text(shown, R.id.tv_certification_type));
        assertEquals("健康科技公司", text(shown, R.id.tv_certification_desc));
    }
}
