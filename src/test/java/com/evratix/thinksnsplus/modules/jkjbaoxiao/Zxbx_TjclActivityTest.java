/*
 * Checks the screen where claim materials are added. Each picture slot opens a popup to take a
 * picture from the gallery or the camera, and the result is uploaded to the backend at once. The
 * next button sends the claim's materials as lists of uploaded file ids per group. Which groups
 * show depends on the claim type in the intent. pick drives one slot through the popup, the result
 * and the upload, and assertIds compares one sent group with the expected ids.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class Zxbx_TjclActivityTest {
    private BackendServer server;
    /**
     * The screen under test, kept in a field so pick can reach it; each test sets it before its
     * first call to pick.
     */
    private Zxbx_TjclActivity screen;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn(1);
    }

    @Test
    public void hospitalMaterialsAreUploadedAndSentByTheirServerIds() throws Exception {
        // Granted here so that the camera choice goes ahead; the second test leaves it ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen = open(3, 2);
        assertEquals(View.VISIBLE, screen.tjcl_zysfpj.getVisibility());
        assertEquals(View.GONE, screen.tjcl_zdzm.getVisibility());
        pick(screen.tjcl_sfzzm, false, "front");
        pick(screen.tjcl_sfzfm, false, "back");
        pick(screen.tjcl_zysfpjt1, true, "bill by camera");
        assertEquals(View.VISIBLE, screen.tjcl_zysft1_delet.getVisibility());
        assertEquals(View.VISIBLE, screen.tjcl_zysfpjt2.getVisibility());
        pick(screen.tjcl_zysfpjt2, false, "bill 2");
        pick(screen.tjcl_cyxjt1, false, "summary");
        pick(screen.tjcl_qtclt1, false, "other");
        // Uploads get ids in the order they are made, starting at 1, so the camera picture, the
        // third upload, is file 3, and its stored data decodes to the text written for it.
        assertEquals("bill by camera", new String(Base64.getDecoder().decode(
                server.find("files", 3).get("data").getAsString()), StandardCharsets.UTF_8));

        tap(screen.findViewById(R.id.tjcl_xyb));
        // Sending finishes after the tap, so the test waits until the screen starts the claim home
        // screen before reading the claim.
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Jkj_sqbx_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject materials = server.find("claims", 3).getAsJsonObject("materials");
        assertIds(materials, "id_card_front", 1);
        assertIds(materials, "id_card_back", 2);
        // Two bills went up, as files 3 and 4, and the diagnosis group, hidden for claim type 2,
        // is sent empty.
        assertIds(materials, "fee_bill", 3, 4);
        assertIds(materials, "discharge_summary", 5);
        assertIds(materials, "other_data", 6);
        // With no ids given, the group must be sent as an empty array.
        assertIds(materials, "diagnosis");
    }

    @Test
    public void eachRequiredGroupNeedsAPicture_deletingEmptiesTheSlot_theCameraNeedsThePermission() throws Exception {
        screen = open(2, 1);
        assertEquals(View.GONE, screen.tjcl_zysfpj.getVisibility());
        tap(screen.tjcl_sfzzm);
        // Without the camera permission, choosing the camera starts nothing and leaves the popup
        // open.
        tap(screen.actionPopupWindow.getContentView().findViewById(R.id.tv_pop_item2));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertTrue(screen.actionPopupWindow.isShowing());
        screen.actionPopupWindow.hide();

        for (View slot : new View[]{screen.tjcl_sfzzm, screen.tjcl_sfzfm, screen.tjcl_zdzmt1, screen.tjcl_cyxjt1,
                screen.tjcl_blbgt1, screen.tjcl_zyblt1, screen.tjcl_qtclt1}) {
            pick(slot, false, "page");
        }
        // Deleting the last picked slot clears its stored entry, shows the add icon again and
        // hides the delete button.
        tap(screen.tjcl_zyblt1_delet);
        assertEquals("", screen.zyblImages[0]);
        assertEquals(View.VISIBLE, screen.tjcl_zyblt1jh.getVisibility());
        assertEquals(View.GONE, screen.tjcl_zyblt1_delet.getVisibility());
        tap(screen.findViewById(R.id.tjcl_xyb));
        // With that group now empty, the check fails before anything is sent: a toast, no next
        // screen, and claim 2's materials are still JSON null.
        assertEquals("请填写必填信息，每个最少一张", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(server.find("claims", 2).get("materials").isJsonNull());
    }

    private static Zxbx_TjclActivity open(int id, int claimType) {
        return Robolectric.buildActivity(Zxbx_TjclActivity.class,
                new Intent().putExtra("id", id).putExtra("claim_type", claimType)).setup().get();
    }

    /** Taps the slot, takes the picture from the gallery or the camera and waits for its upload. */
    private void pick(View slot, boolean camera, String content) throws Exception {
        // Counts the uploads before the pick, so the wait below ends once exactly this picture has
        // been uploaded.
        int uploads = screen.uploadedRefs.size();
        tap(slot);
        tap(screen.actionPopupWindow.getContentView().findViewById(camera ? R.id.tv_pop_item2 : R.id.tv_pop_item1));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // Takes the same start off the plain started-activities queue, so a later check of the
        // next started activity does not see the picker.
        shadowOf(screen).getNextStartedActivity();
        Intent result = new Intent();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The screen chose the camera's output URI; the test writes the picture into the
            // photos folder of the cache dir under that URI's last segment, which is where the
            // upload then reads it from.
            Files.write(new File(new File(screen.getCacheDir(), "photos"), output.getLastPathSegment()).toPath(),
                    content.getBytes(StandardCharsets.UTF_8));
        } else {
            assertEquals(Intent.ACTION_PICK, request.intent.getAction());
            File picture = File.createTempFile("picked", ".jpg");
            Files.write(picture.toPath(), content.getBytes(StandardCharsets.UTF_8));
            // A gallery pick returns the picture's file URI as the result data.
            result.setData(Uri.fromFile(picture));
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        Backend.await(() -> screen.uploadedRefs.size() == uploads + 1);
    }

    private static void assertIds(JsonObject materials, String group, long... ids) {
        JsonArray sent = materials.getAsJsonArray(group);
        long[] actual = new long[sent.size()];
        for (int i = 0; i < actual.length; i++) {
            actual[i] = sent.get(i).getAsLong();
        }
        assertArrayEquals(ids, actual);
    }
}
