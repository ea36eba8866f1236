/*
 * Runs a claim-material screen built around a slot key. Tapping a picture slot stores its key in
 * photoKey and opens one shared chooser popup. The photo selector's result then reaches
 * getPhotoSuccess, which fills the matching field or array slot, shows the picture, reveals the
 * group's next slot and starts an upload whose server id goes into uploadedRefs under the local
 * path. Delete taps put a slot back to its placeholder. The next-step tap checks the first slot of
 * each group that claimType requires, then submitClaim posts those ids with the auth token for
 * recordId. Pending uploads are collected in one CompositeSubscription that onDestroy cancels.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.impl.photo_act.DaggerPhotoSelectorImplComponent_act;
import com.evratix.baseproject.impl.photo_act.PhotoSelectorImpl_act;
import com.evratix.baseproject.impl.photo_act.PhotoSeletorImplModule_act;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.UploadTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * This screen collects claim material pictures: the two ID card sides, plus six groups of up to
 * nine pictures each. claimType decides which groups are shown and which are required. Each picked
 * picture is stored as a path and uploaded. The server references of the uploaded pictures are
 * then posted to the claim endpoint for recordId.
 */
public class Zxbx_TjclActivity extends AppCompatActivity implements View.OnClickListener, PhotoSelectorImpl_act.IPhotoBackListener {
    /**
     * Created lazily by addSubscription on the first upload and unsubscribed in onDestroy. It
     * stays null if the user never picks a picture, and unsubscribeAll checks for that.
     */
    public CompositeSubscription subscriptions;
    /**
     * Built in onCreate once the views are bound. Only the chooser's camera item uses it, to ask
     * for the camera permission before the camera is started.
     */
    public RxPermissions rxPermissions;
    /**
     * Built at the end of initData. onActivityResult and both chooser items call into it, so they
     * rely on onCreate having run initData first.
     */
    public PhotoSelectorImpl_act photoSelector;
    /**
     * Built by the first showPhotoChooser call and reused for every later slot. onClick calls
     * show() straight after showPhotoChooser returns, so the popup already exists at that point.
     */
    public ActionPopupWindow actionPopupWindow;
    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy releases it, after which the bound
     * view fields must not be touched.
     */
    public Unbinder unbinder;
    /**
     * Taken from the "id" extra with 1 as the default and appended directly to the claim endpoint
     * URL in submitClaim. For example, 12 gives CLAIM_MATERIALS_URL followed by "12".
     */
    public int recordId;
    /**
     * Taken from the "claim_type" extra, defaulting to 1. Values 1 and 2 choose different visible
     * and required groups in initData and onClick. Any other value leaves group visibility as
     * inflated, and then the next-step tap neither submits nor shows a toast.
     */
    public int claimType;

    /**
     * Key of the slot whose chooser was opened last, such as "tjcl_cyxjt3". onActivityResult hands
     * it to the selector, and getPhotoSuccess switches on a key with the same strings, so the
     * strings passed in onClick and the case labels there must match exactly.
     */
    public String photoKey;
    /**
     * Read once in initData and sent by submitClaim as the Authorization header value, after the
     * literal " Bearer " prefix.
     */
    public String token;
    /**
     * Front ID card slot, opened with key "tjcl_sfzzm". Unlike the grouped slots it is never
     * disabled after a pick, so tapping it again and picking replaces idCardFrontUrl and
     * re-uploads.
     */
    public @BindView(R.id.tjcl_sfzzm)
    ImageView tjcl_sfzzm;
    /**
     * Overlay on the front ID card slot. getPhotoSuccess hides it after the first pick, and
     * nothing here shows it again.
     */
    public @BindView(R.id.tjcl_sfzzmjh)
    ImageView tjcl_sfzzmjh;
    /**
     * Back ID card slot, opened with key "tjcl_sfzfm". It stays tappable after a pick, so the back
     * picture can be replaced the same way as the front.
     */
    public @BindView(R.id.tjcl_sfzfm)
    ImageView tjcl_sfzfm;
    /**
     * Overlay on the back ID card slot, hidden by getPhotoSuccess once a back picture is shown.
     */
    public @BindView(R.id.tjcl_sfzfmjh)
    ImageView tjcl_sfzfmjh;
    /**
     * Each grouped slot has three views: the picture view numbered 1 to 9, a _delet view and a jh
     * view. A pick disables the picture view, hides jh, shows _delet and reveals the next slot's
     * picture and jh views. A delete undoes the first three for that slot only.
     */
    public @BindView(R.id.tjcl_zdzmt1)
    ImageView tjcl_zdzmt1;
    /**
     * Shown once slot 1 of this group holds a picture. Tapping it empties zdzmImages[0] and
     * restores the placeholder.
     */
    public @BindView(R.id.tjcl_zdzmt1_delet)
    ImageView tjcl_zdzmt1_delet;
    /**
     * Visible while slot 1 is empty. It is hidden on a pick and shown again on a delete.
     */
    public @BindView(R.id.tjcl_zdzmt1jh)
    ImageView tjcl_zdzmt1jh;
    /**
     * Slot 2 of this group. getPhotoSuccess reveals it when slot 1 gets a picture, and its picture
     * is stored at zdzmImages[1].
     */
    public @BindView(R.id.tjcl_zdzmt2)
    ImageView tjcl_zdzmt2;
    public @BindView(R.id.tjcl_zdzmt2_delet)
    ImageView tjcl_zdzmt2_delet;
    public @BindView(R.id.tjcl_zdzmt2jh)
    ImageView tjcl_zdzmt2jh;
    public @BindView(R.id.tjcl_zdzmt3)
    ImageView tjcl_zdzmt3;
    public @BindView(R.id.tjcl_zdzmt3_delet)
    ImageView tjcl_zdzmt3_delet;
    public @BindView(R.id.tjcl_zdzmt3jh)
    ImageView tjcl_zdzmt3jh;
    public @BindView(R.id.tjcl_zdzmt4)
    ImageView tjcl_zdzmt4;
    public @BindView(R.id.tjcl_zdzmt4_delet)
    ImageView tjcl_zdzmt4_delet;
    public @BindView(R.id.tjcl_zdzmt4jh)
    ImageView tjcl_zdzmt4jh;
    public @BindView(R.id.tjcl_zdzmt5)
    ImageView tjcl_zdzmt5;
    public @BindView(R.id.tjcl_zdzmt5_delet)
    ImageView tjcl_zdzmt5_delet;
    public @BindView(R.id.tjcl_zdzmt5jh)
    ImageView tjcl_zdzmt5jh;
    public @BindView(R.id.tjcl_zdzmt6)
    ImageView tjcl_zdzmt6;
    public @BindView(R.id.tjcl_zdzmt6_delet)
    ImageView tjcl_zdzmt6_delet;
    public @BindView(R.id.tjcl_zdzmt6jh)
    ImageView tjcl_zdzmt6jh;
    public @BindView(R.id.tjcl_zdzmt7)
    ImageView tjcl_zdzmt7;
    public @BindView(R.id.tjcl_zdzmt7_delet)
    ImageView tjcl_zdzmt7_delet;
    public @BindView(R.id.tjcl_zdzmt7jh)
    ImageView tjcl_zdzmt7jh;
    public @BindView(R.id.tjcl_zdzmt8)
    ImageView tjcl_zdzmt8;
    public @BindView(R.id.tjcl_zdzmt8_delet)
    ImageView tjcl_zdzmt8_delet;
    public @BindView(R.id.tjcl_zdzmt8jh)
    ImageView tjcl_zdzmt8jh;
    /**
     * Last slot of the group. Picking into it reveals nothing further, because the arrays hold
     * nine entries, indexes 0 to 8.
     */
    public @BindView(R.id.tjcl_zdzmt9)
    ImageView tjcl_zdzmt9;
    public @BindView(R.id.tjcl_zdzmt9_delet)
    ImageView tjcl_zdzmt9_delet;
    public @BindView(R.id.tjcl_zdzmt9jh)
    ImageView tjcl_zdzmt9jh;
    /**
     * The fee bill picture views are named tjcl_zysfpjtN, but their delete views are named
     * tjcl_zysftN_delet. Both spellings appear in the click list and in the switch cases, so each
     * must follow its own layout id.
     */
    public @BindView(R.id.tjcl_zysfpjt1)
    ImageView tjcl_zysfpjt1;
    public @BindView(R.id.tjcl_zysft1_delet)
    ImageView tjcl_zysft1_delet;
    public @BindView(R.id.tjcl_zysfpjt1jh)
    ImageView tjcl_zysfpjt1jh;
    public @BindView(R.id.tjcl_zysfpjt2)
    ImageView tjcl_zysfpjt2;
    public @BindView(R.id.tjcl_zysft2_delet)
    ImageView tjcl_zysft2_delet;
    public @BindView(R.id.tjcl_zysfpjt2jh)
    ImageView tjcl_zysfpjt2jh;
    public @BindView(R.id.tjcl_zysfpjt3)
    ImageView tjcl_zysfpjt3;
    public @BindView(R.id.tjcl_zysft3_delet)
    ImageView tjcl_zysft3_delet;
    public @BindView(R.id.tjcl_zysfpjt3jh)
    ImageView tjcl_zysfpjt3jh;
    public @BindView(R.id.tjcl_zysfpjt4)
    ImageView tjcl_zysfpjt4;
    public @BindView(R.id.tjcl_zysft4_delet)
    ImageView tjcl_zysft4_delet;
    public @BindView(R.id.tjcl_zysfpjt4jh)
    ImageView tjcl_zysfpjt4jh;
    public @BindView(R.id.tjcl_zysfpjt5)
    ImageView tjcl_zysfpjt5;
    public @BindView(R.id.tjcl_zysft5_delet)
    ImageView tjcl_zysft5_delet;
    public @BindView(R.id.tjcl_zysfpjt5jh)
    ImageView tjcl_zysfpjt5jh;
    public @BindView(R.id.tjcl_zysfpjt6)
    ImageView tjcl_zysfpjt6;
    public @BindView(R.id.tjcl_zysft6_delet)
    ImageView tjcl_zysft6_delet;
    public @BindView(R.id.tjcl_zysfpjt6jh)
    ImageView tjcl_zysfpjt6jh;
    public @BindView(R.id.tjcl_zysfpjt7)
    ImageView tjcl_zysfpjt7;
    public @BindView(R.id.tjcl_zysft7_delet)
    ImageView tjcl_zysft7_delet;
    public @BindView(R.id.tjcl_zysfpjt7jh)
    ImageView tjcl_zysfpjt7jh;
    public @BindView(R.id.tjcl_zysfpjt8)
    ImageView tjcl_zysfpjt8;
    public @BindView(R.id.tjcl_zysft8_delet)
    ImageView tjcl_zysft8_delet;
    public @BindView(R.id.tjcl_zysfpjt8jh)
    ImageView tjcl_zysfpjt8jh;
    public @BindView(R.id.tjcl_zysfpjt9)
    ImageView tjcl_zysfpjt9;
    public @BindView(R.id.tjcl_zysft9_delet)
    ImageView tjcl_zysft9_delet;
    public @BindView(R.id.tjcl_zysfpjt9jh)
    ImageView tjcl_zysfpjt9jh;
    /**
     * blbg slots 1 to 9. Their pictures go to blbgImages[0..8], and the group is shown only for
     * claimType 1.
     */
    public @BindView(R.id.tjcl_blbgt1)
    ImageView tjcl_blbgt1;
    public @BindView(R.id.tjcl_blbgt1_delet)
    ImageView tjcl_blbgt1_delet;
    public @BindView(R.id.tjcl_blbgt1jh)
    ImageView tjcl_blbgt1jh;
    public @BindView(R.id.tjcl_blbgt2)
    ImageView tjcl_blbgt2;
    public @BindView(R.id.tjcl_blbgt2_delet)
    ImageView tjcl_blbgt2_delet;
    public @BindView(R.id.tjcl_blbgt2jh)
    ImageView tjcl_blbgt2jh;
    public @BindView(R.id.tjcl_blbgt3)
    ImageView tjcl_blbgt3;
    public @BindView(R.id.tjcl_blbgt3_delet)
    ImageView tjcl_blbgt3_delet;
    public @BindView(R.id.tjcl_blbgt3jh)
    ImageView tjcl_blbgt3jh;
    public @BindView(R.id.tjcl_blbgt4)
    ImageView tjcl_blbgt4;
    public @BindView(R.id.tjcl_blbgt4_delet)
    ImageView tjcl_blbgt4_delet;
    public @BindView(R.id.tjcl_blbgt4jh)
    ImageView tjcl_blbgt4jh;
    public @BindView(R.id.tjcl_blbgt5)
    ImageView tjcl_blbgt5;
    public @BindView(R.id.tjcl_blbgt5_delet)
    ImageView tjcl_blbgt5_delet;
    public @BindView(R.id.tjcl_blbgt5jh)
    ImageView tjcl_blbgt5jh;
    public @BindView(R.id.tjcl_blbgt6)
    ImageView tjcl_blbgt6;
    public @BindView(R.id.tjcl_blbgt6_delet)
    ImageView tjcl_blbgt6_delet;
    public @BindView(R.id.tjcl_blbgt6jh)
    ImageView tjcl_blbgt6jh;
    public @BindView(R.id.tjcl_blbgt7)
    ImageView tjcl_blbgt7;
    public @BindView(R.id.tjcl_blbgt7_delet)
    ImageView tjcl_blbgt7_delet;
    public @BindView(R.id.tjcl_blbgt7jh)
    ImageView tjcl_blbgt7jh;
    public @BindView(R.id.tjcl_blbgt8)
    ImageView tjcl_blbgt8;
    public @BindView(R.id.tjcl_blbgt8_delet)
    ImageView tjcl_blbgt8_delet;
    public @BindView(R.id.tjcl_blbgt8jh)
    ImageView tjcl_blbgt8jh;
    public @BindView(R.id.tjcl_blbgt9)
    ImageView tjcl_blbgt9;
    public @BindView(R.id.tjcl_blbgt9_delet)
    ImageView tjcl_blbgt9_delet;
    public @BindView(R.id.tjcl_blbgt9jh)
    ImageView tjcl_blbgt9jh;
    /**
     * zybl slots 1 to 9. Their pictures go to zyblImages[0..8], and like blbg the group is shown
     * only for claimType 1.
     */
    public @BindView(R.id.tjcl_zyblt1)
    ImageView tjcl_zyblt1;
    public @BindView(R.id.tjcl_zyblt1_delet)
    ImageView tjcl_zyblt1_delet;
    public @BindView(R.id.tjcl_zyblt1jh)
    ImageView tjcl_zyblt1jh;
    public @BindView(R.id.tjcl_zyblt2)
    ImageView tjcl_zyblt2;
    public @BindView(R.id.tjcl_zyblt2_delet)
    ImageView tjcl_zyblt2_delet;
    public @BindView(R.id.tjcl_zyblt2jh)
    ImageView tjcl_zyblt2jh;
    public @BindView(R.id.tjcl_zyblt3)
    ImageView tjcl_zyblt3;
    public @BindView(R.id.tjcl_zyblt3_delet)
    ImageView tjcl_zyblt3_delet;
    public @BindView(R.id.tjcl_zyblt3jh)
    ImageView tjcl_zyblt3jh;
    public @BindView(R.id.tjcl_zyblt4)
    ImageView tjcl_zyblt4;
    public @BindView(R.id.tjcl_zyblt4_delet)
    ImageView tjcl_zyblt4_delet;
    public @BindView(R.id.tjcl_zyblt4jh)
    ImageView tjcl_zyblt4jh;
    public @BindView(R.id.tjcl_zyblt5)
    ImageView tjcl_zyblt5;
    public @BindView(R.id.tjcl_zyblt5_delet)
    ImageView tjcl_zyblt5_delet;
    public @BindView(R.id.tjcl_zyblt5jh)
    ImageView tjcl_zyblt5jh;
    public @BindView(R.id.tjcl_zyblt6)
    ImageView tjcl_zyblt6;
    public @BindView(R.id.tjcl_zyblt6_delet)
    ImageView tjcl_zyblt6_delet;
    public @BindView(R.id.tjcl_zyblt6jh)
    ImageView tjcl_zyblt6jh;
    public @BindView(R.id.tjcl_zyblt7)
    ImageView tjcl_zyblt7;
    public @BindView(R.id.tjcl_zyblt7_delet)
    ImageView tjcl_zyblt7_delet;
    public @BindView(R.id.tjcl_zyblt7jh)
    ImageView tjcl_zyblt7jh;
    public @BindView(R.id.tjcl_zyblt8)
    ImageView tjcl_zyblt8;
    public @BindView(R.id.tjcl_zyblt8_delet)
    ImageView tjcl_zyblt8_delet;
    public @BindView(R.id.tjcl_zyblt8jh)
    ImageView tjcl_zyblt8jh;
    public @BindView(R.id.tjcl_zyblt9)
    ImageView tjcl_zyblt9;
    public @BindView(R.id.tjcl_zyblt9_delet)
    ImageView tjcl_zyblt9_delet;
    public @BindView(R.id.tjcl_zyblt9jh)
    ImageView tjcl_zyblt9jh;
    /**
     * qtcl slots 1 to 9, stored in qtclImages. Slot 1 is required for both claim types.
     */
    public @BindView(R.id.tjcl_qtclt1)
    ImageView tjcl_qtclt1;
    public @BindView(R.id.tjcl_qtclt1_delet)
    ImageView tjcl_qtclt1_delet;
    public @BindView(R.id.tjcl_qtclt1jh)
    ImageView tjcl_qtclt1jh;
    public @BindView(R.id.tjcl_qtclt2)
    ImageView tjcl_qtclt2;
    public @BindView(R.id.tjcl_qtclt2_delet)
    ImageView tjcl_qtclt2_delet;
    public @BindView(R.id.tjcl_qtclt2jh)
    ImageView tjcl_qtclt2jh;
    public @BindView(R.id.tjcl_qtclt3)
    ImageView tjcl_qtclt3;
    public @BindView(R.id.tjcl_qtclt3_delet)
    ImageView tjcl_qtclt3_delet;
    public @BindView(R.id.tjcl_qtclt3jh)
    ImageView tjcl_qtclt3jh;
    public @BindView(R.id.tjcl_qtclt4)
    ImageView tjcl_qtclt4;
    public @BindView(R.id.tjcl_qtclt4_delet)
    ImageView tjcl_qtclt4_delet;
    public @BindView(R.id.tjcl_qtclt4jh)
    ImageView tjcl_qtclt4jh;
    public @BindView(R.id.tjcl_qtclt5)
    ImageView tjcl_qtclt5;
    public @BindView(R.id.tjcl_qtclt5_delet)
    ImageView tjcl_qtclt5_delet;
    public @BindView(R.id.tjcl_qtclt5jh)
    ImageView tjcl_qtclt5jh;
    public @BindView(R.id.tjcl_qtclt6)
    ImageView tjcl_qtclt6;
    public @BindView(R.id.tjcl_qtclt6_delet)
    ImageView tjcl_qtclt6_delet;
    public @BindView(R.id.tjcl_qtclt6jh)
    ImageView tjcl_qtclt6jh;
    public @BindView(R.id.tjcl_qtclt7)
    ImageView tjcl_qtclt7;
    public @BindView(R.id.tjcl_qtclt7_delet)
    ImageView tjcl_qtclt7_delet;
    public @BindView(R.id.tjcl_qtclt7jh)
    ImageView tjcl_qtclt7jh;
    public @BindView(R.id.tjcl_qtclt8)
    ImageView tjcl_qtclt8;
    public @BindView(R.id.tjcl_qtclt8_delet)
    ImageView tjcl_qtclt8_delet;
    public @BindView(R.id.tjcl_qtclt8jh)
    ImageView tjcl_qtclt8jh;
    public @BindView(R.id.tjcl_qtclt9)
    ImageView tjcl_qtclt9;
    public @BindView(R.id.tjcl_qtclt9_delet)
    ImageView tjcl_qtclt9_delet;
    public @BindView(R.id.tjcl_qtclt9jh)
    ImageView tjcl_qtclt9jh;
    /**
     * cyxj slots 1 to 9, stored in cyxjImages. Slot 1 is required for both claim types.
     */
    public @BindView(R.id.tjcl_cyxjt1)
    ImageView tjcl_cyxjt1;
    public @BindView(R.id.tjcl_cyxjt1_delet)
    ImageView tjcl_cyxjt1_delet;
    public @BindView(R.id.tjcl_cyxjt1jh)
    ImageView tjcl_cyxjt1jh;
    public @BindView(R.id.tjcl_cyxjt2)
    ImageView tjcl_cyxjt2;
    public @BindView(R.id.tjcl_cyxjt2_delet)
    ImageView tjcl_cyxjt2_delet;
    public @BindView(R.id.tjcl_cyxjt2jh)
    ImageView tjcl_cyxjt2jh;
    public @BindView(R.id.tjcl_cyxjt3)
    ImageView tjcl_cyxjt3;
    public @BindView(R.id.tjcl_cyxjt3_delet)
    ImageView tjcl_cyxjt3_delet;
    public @BindView(R.id.tjcl_cyxjt3jh)
    ImageView tjcl_cyxjt3jh;
    public @BindView(R.id.tjcl_cyxjt4)
    ImageView tjcl_cyxjt4;
    public @BindView(R.id.tjcl_cyxjt4_delet)
    ImageView tjcl_cyxjt4_delet;
    public @BindView(R.id.tjcl_cyxjt4jh)
    ImageView tjcl_cyxjt4jh;
    public @BindView(R.id.tjcl_cyxjt5)
    ImageView tjcl_cyxjt5;
    public @BindView(R.id.tjcl_cyxjt5_delet)
    ImageView tjcl_cyxjt5_delet;
    public @BindView(R.id.tjcl_cyxjt5jh)
    ImageView tjcl_cyxjt5jh;
    public @BindView(R.id.tjcl_cyxjt6)
    ImageView tjcl_cyxjt6;
    public @BindView(R.id.tjcl_cyxjt6_delet)
    ImageView tjcl_cyxjt6_delet;
    public @BindView(R.id.tjcl_cyxjt6jh)
    ImageView tjcl_cyxjt6jh;
    public @BindView(R.id.tjcl_cyxjt7)
    ImageView tjcl_cyxjt7;
    public @BindView(R.id.tjcl_cyxjt7_delet)
    ImageView tjcl_cyxjt7_delet;
    public @BindView(R.id.tjcl_cyxjt7jh)
    ImageView tjcl_cyxjt7jh;
    public @BindView(R.id.tjcl_cyxjt8)
    ImageView tjcl_cyxjt8;
    public @BindView(R.id.tjcl_cyxjt8_delet)
    ImageView tjcl_cyxjt8_delet;
    public @BindView(R.id.tjcl_cyxjt8jh)
    ImageView tjcl_cyxjt8jh;
    public @BindView(R.id.tjcl_cyxjt9)
    ImageView tjcl_cyxjt9;
    public @BindView(R.id.tjcl_cyxjt9_delet)
    ImageView tjcl_cyxjt9_delet;
    public @BindView(R.id.tjcl_cyxjt9jh)
    ImageView tjcl_cyxjt9jh;
    /**
     * Group containers. initData switches four of them (zdzm, zybl, zysfpj, blbg) by claimType.
     * tjcl_cyxjre and tjcl_qtcl are never changed here, which fits their groups being required in
     * both validations.
     */
    public @BindView(R.id.tjcl_zdzm)
    RelativeLayout tjcl_zdzm;
    public @BindView(R.id.tjcl_zybl)
    RelativeLayout tjcl_zybl;
    public @BindView(R.id.tjcl_zysfpj)
    RelativeLayout tjcl_zysfpj;
    public @BindView(R.id.tjcl_cyxjre)
    RelativeLayout tjcl_cyxjre;
    public @BindView(R.id.tjcl_blbg)
    RelativeLayout tjcl_blbg;
    public @BindView(R.id.tjcl_qtcl)
    RelativeLayout tjcl_qtcl;

    /**
     * Local path from the selector, not a server address. submitClaim turns it into an upload id
     * through uploadedRefs. It is null until the first pick, and isFilled rejects null.
     */
    public String idCardFrontUrl;//身份证正面图片URL
    /**
     * Local path of the back picture. Like the front, it is checked by isFilled and looked up in
     * uploadedRefs at submit time.
     */
    public String idCardBackUrl;//身份证背面图片URL
    /**
     * Index i holds the path shown in view i+1 of the group, so tjcl_zysfpjt4 maps to index 3.
     * Entries are null until picked and "" after a delete, and isFilled counts both as empty.
     */
    public String[] zysfpjImages = new String[9];//住院收费凭据图片URL
    /**
     * Index 0 is checked by the next-step validation for both claim types. Other indexes are
     * optional.
     */
    public String[] cyxjImages = new String[9];//出院小结图片URL
    /**
     * Slot 1 (index 0) is required only when claimType is 1.
     */
    public String[] blbgImages = new String[9];//病理报告图片URL
    /**
     * Slot 1 (index 0) is required only when claimType is 1, just like blbgImages.
     */
    public String[] zyblImages = new String[9];//住院病例图片URL
    /**
     * Index 0 is required for both claim types. The group is sent as other_data.
     */
    public String[] qtclImages = new String[9];//其他材料图片URL
    /**
     * Sent as the diagnosis parameter. Index 0 is required only when claimType is 1.
     */
    public String[] zdzmImages = new String[9];//诊断证明图片URL

    /**
     * Starts false. The camera permission subscriber writes it, and the camera item reads it
     * straight after making the request to decide whether to open the camera.
     */
    public boolean permissionGranted = false;
    /**
     * The server's reference of each uploaded picture, by its local path. submitClaim sends these
     * references, not the paths.
     */
    public Map<String, String> uploadedRefs = new HashMap<>();
    /**
     * Assigned by componentInject during onCreate. uploadImage dereferences it, so injection has
     * to happen before any picture can be picked.
     */
    @Inject
    public UpLoadRepository uploadRepository;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_zxbx__tjcl);
        // Must come before initData and before any click, since every handler and initData read
        // the @BindView fields.
        unbinder = ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);

        // Injection comes before initData so that uploadRepository is set before the selector is
        // built and a pick can start an upload.
        componentInject();
        initData();


    }
    /**
     * Reads the launch extras, sets group visibility by claimType, reads the token and builds the
     * photo selector. onCreate calls it once, after binding.
     */
    private void initData(){
        Intent intent = getIntent();
        // A missing extra falls back to 1. A screen opened without extras therefore works on
        // record 1 as claim type 1.
        recordId = intent.getIntExtra("id",1);
        claimType = intent.getIntExtra("claim_type",1);

        // Claim type 1 hides the fee bill group and shows the zdzm, blbg and zybl groups. These
        // match the groups its validation requires, besides cyxj and qtcl.
        if (claimType == 1){
            tjcl_zysfpj.setVisibility(View.GONE);
            tjcl_zdzm.setVisibility(View.VISIBLE);
            tjcl_blbg.setVisibility(View.VISIBLE);
            tjcl_zybl.setVisibility(View.VISIBLE);
        }else if(claimType == 2){
            tjcl_blbg.setVisibility(View.GONE);
            tjcl_zybl.setVisibility(View.GONE);
            tjcl_zdzm.setVisibility(View.GONE);
            tjcl_zysfpj.setVisibility(View.VISIBLE);

        }
        // The token is copied once when the screen opens. A token change made elsewhere later is
        // not seen by this screen's submit request.
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        // This activity implements PhotoSelectorImpl_act.IPhotoBackListener and is passed to the
        // module. Results of both chooser items therefore come back through getPhotoSuccess or
        // getPhotoFailure.
        photoSelector = DaggerPhotoSelectorImplComponent_act
                .builder()
                .photoSeletorImplModule_act(new PhotoSeletorImplModule_act(this, this, 1))
                .build()
                .photoSelectorImpl();
    }
    private void componentInject() {
        DaggerZxbx_TjclComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded along with photoKey, the key getPhotoSuccess switches
        // on. A result arriving after another chooser was opened is filed under the newer key.
        photoSelector.onActivityResult(requestCode, resultCode, data, photoKey);
    }
    /**
     * Posts the claim materials for recordId. Each picture is sent as the id its upload returned,
     * not as a path. The next-step validation calls this only after it passes.
     */
    private void submitClaim(){
        // The record id is appended to the constant endpoint, and the request is tagged with this
        // activity through OkGo's tag.
        OkGo.<String>post(Constantes.CLAIM_MATERIALS_URL+recordId)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("id_card_front",uploadedRefs.get(idCardFrontUrl))
                .params("id_card_back",uploadedRefs.get(idCardBackUrl))
                .params("fee_bill",refsOf(zysfpjImages))
                .params("discharge_summary",refsOf(cyxjImages))
                .params("pathological_report",refsOf(blbgImages))
                .params("admission_note",refsOf(zyblImages))
                .params("other_data",refsOf(qtclImages))
                .params("description","")
                .params("diagnosis",refsOf(zdzmImages))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On success the next screen opens. finish() is not called, so this screen
                        // stays on the back stack beneath it.
                        startActivity(new Intent(Zxbx_TjclActivity.this, Jkj_sqbx_Activity.class));
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Views are unbound and then the upload subscriptions are cancelled. An upload that has
        // not finished by now never writes its id.
        super.onDestroy();
        unbinder.unbind();
        unsubscribeAll();
    }

    @Override
    @OnClick({R.id.ll_common_back,
            R.id.tjcl_sfzzm,
            R.id.tjcl_sfzfm,

            R.id.tjcl_xyb,
            R.id.tjcl_zysfpjt1,
            R.id.tjcl_zysfpjt2,
            R.id.tjcl_zysfpjt3,
            R.id.tjcl_zysfpjt4,
            R.id.tjcl_zysfpjt5,
            R.id.tjcl_zysfpjt6,
            R.id.tjcl_zysfpjt7,
            R.id.tjcl_zysfpjt8,
            R.id.tjcl_zysfpjt9,
            R.id.tjcl_cyxjt1,
            R.id.tjcl_cyxjt2,
            R.id.tjcl_cyxjt3,
            R.id.tjcl_cyxjt4,
            R.id.tjcl_cyxjt5,
            R.id.tjcl_cyxjt6,
            R.id.tjcl_cyxjt7,
            R.id.tjcl_cyxjt8,
            R.id.tjcl_cyxjt9,
            R.id.tjcl_zdzmt1,
            R.id.tjcl_zdzmt2,
            R.id.tjcl_zdzmt3,
            R.id.tjcl_zdzmt4,
            R.id.tjcl_zdzmt5,
            R.id.tjcl_zdzmt6,
            R.id.tjcl_zdzmt7,
            R.id.tjcl_zdzmt8,
            R.id.tjcl_zdzmt9,
            R.id.tjcl_blbgt1,
            R.id.tjcl_blbgt2,
            R.id.tjcl_blbgt3,
            R.id.tjcl_blbgt4,
            R.id.tjcl_blbgt5,
            R.id.tjcl_blbgt6,
            R.id.tjcl_blbgt7,
            R.id.tjcl_blbgt8,
            R.id.tjcl_blbgt9,
            R.id.tjcl_zyblt1,
            R.id.tjcl_zyblt2,
            R.id.tjcl_zyblt3,
            R.id.tjcl_zyblt4,
            R.id.tjcl_zyblt5,
            R.id.tjcl_zyblt6,
            R.id.tjcl_zyblt7,
            R.id.tjcl_zyblt8,
            R.id.tjcl_zyblt9,
            R.id.tjcl_qtclt1,
            R.id.tjcl_qtclt2,
            R.id.tjcl_qtclt3,
            R.id.tjcl_qtclt4,
            R.id.tjcl_qtclt5,
            R.id.tjcl_qtclt6,
            R.id.tjcl_qtclt7,
            R.id.tjcl_qtclt8,
            R.id.tjcl_qtclt9,
            R.id.tjcl_zdzmt1_delet,
            R.id.tjcl_zdzmt2_delet,
            R.id.tjcl_zdzmt3_delet,
            R.id.tjcl_zdzmt4_delet,
            R.id.tjcl_zdzmt5_delet,
            R.id.tjcl_zdzmt6_delet,
            R.id.tjcl_zdzmt7_delet,
            R.id.tjcl_zdzmt8_delet,
            R.id.tjcl_zdzmt9_delet,
            R.id.tjcl_blbgt1_delet,
            R.id.tjcl_blbgt2_delet,
            R.id.tjcl_blbgt3_delet,
            R.id.tjcl_blbgt4_delet,
            R.id.tjcl_blbgt5_delet,
            R.id.tjcl_blbgt6_delet,
            R.id.tjcl_blbgt7_delet,
            R.id.tjcl_blbgt8_delet,
            R.id.tjcl_blbgt9_delet,
            R.id.tjcl_cyxjt1_delet,
            R.id.tjcl_cyxjt2_delet,
            R.id.tjcl_cyxjt3_delet,
            R.id.tjcl_cyxjt4_delet,
            R.id.tjcl_cyxjt5_delet,
            R.id.tjcl_cyxjt6_delet,
            R.id.tjcl_cyxjt7_delet,
            R.id.tjcl_cyxjt8_delet,
            R.id.tjcl_cyxjt9_delet,
            R.id.tjcl_zyblt1_delet,
            R.id.tjcl_zyblt2_delet,
            R.id.tjcl_zyblt3_delet,
            R.id.tjcl_zyblt4_delet,
            R.id.tjcl_zyblt5_delet,
            R.id.tjcl_zyblt6_delet,
            R.id.tjcl_zyblt7_delet,
            R.id.tjcl_zyblt8_delet,
            R.id.tjcl_zyblt9_delet,
            R.id.tjcl_qtclt1_delet,
            R.id.tjcl_qtclt2_delet,
            R.id.tjcl_qtclt3_delet,
            R.id.tjcl_qtclt4_delet,
            R.id.tjcl_qtclt5_delet,
            R.id.tjcl_qtclt6_delet,
            R.id.tjcl_qtclt7_delet,
            R.id.tjcl_qtclt8_delet,
            R.id.tjcl_qtclt9_delet,
            R.id.tjcl_zysft1_delet,
            R.id.tjcl_zysft2_delet,
            R.id.tjcl_zysft3_delet,
            R.id.tjcl_zysft4_delet,
            R.id.tjcl_zysft5_delet,
            R.id.tjcl_zysft6_delet,
            R.id.tjcl_zysft7_delet,
            R.id.tjcl_zysft8_delet,
            R.id.tjcl_zysft9_delet

    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_common_back:
                //退出当前页面
                finish();
                break;
            case R.id.tjcl_sfzzm://身份证正面
                // photoKey must be set before show(), because a later onActivityResult sends
                // photoKey to the selector. The popup itself is shared by all slots.
                showPhotoChooser("tjcl_sfzzm");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_sfzfm://身份证反面
                showPhotoChooser("tjcl_sfzfm");
                actionPopupWindow.show();
                break;

            // Only slot 1 (index 0) of each required group is checked, along with both ID card
            // sides. isFilled tests the stored paths, not whether their uploads have finished.
            case R.id.tjcl_xyb://下一步
                if (claimType == 1){
                    // For claimType 1, with both ID sides and the first slots of zdzm, cyxj, blbg
                    // and qtcl filled but zyblImages[0] null, the last test fails and the toast is
                    // shown instead.
                    if (isFilled(idCardFrontUrl) && isFilled(idCardBackUrl) && isFilled(zdzmImages[0]) && isFilled(cyxjImages[0])
                    && isFilled(blbgImages[0]) && isFilled(zyblImages[0]) && isFilled(qtclImages[0])){
                        submitClaim();
                    }else {
                        // One generic toast covers every missing item. It does not say which group
                        // is empty.
                        Toast.makeText(Zxbx_TjclActivity.this, "请填写必填信息，每个最少一张", Toast.LENGTH_SHORT).show();
                    }
                }else if(claimType == 2){
                    // For claimType 2, blbg, zybl and zdzm are not checked at all, because
                    // initData hides those groups for this type.
                    if (isFilled(idCardFrontUrl) && isFilled(idCardBackUrl) && isFilled(zysfpjImages[0]) && isFilled(cyxjImages[0])
                            && isFilled(qtclImages[0])){
                        submitClaim();
                    }else {
                        // Same toast as claim type 1. A claimType other than 1 or 2 reaches
                        // neither branch, so the tap does nothing.
                        Toast.makeText(Zxbx_TjclActivity.this, "请填写必填信息，每个最少一张", Toast.LENGTH_SHORT).show();
                    }
                }


                break;
            case R.id.tjcl_zysfpjt1:
                // Fee bill slot 1. The key "tjcl_zysfpjt1" leads getPhotoSuccess to write
                // zysfpjImages[0].
                showPhotoChooser("tjcl_zysfpjt1");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt2:
                showPhotoChooser("tjcl_zysfpjt2");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt3:
                showPhotoChooser("tjcl_zysfpjt3");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt4:
                showPhotoChooser("tjcl_zysfpjt4");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt5:
                showPhotoChooser("tjcl_zysfpjt5");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt6:
                showPhotoChooser("tjcl_zysfpjt6");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt7:
                showPhotoChooser("tjcl_zysfpjt7");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt8:
                showPhotoChooser("tjcl_zysfpjt8");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zysfpjt9:
                // Fee bill slot 9, the last one. A pick here writes zysfpjImages[8] and reveals no
                // further slot.
                showPhotoChooser("tjcl_zysfpjt9");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt1:
                // Discharge group slot 1. Its key maps to cyxjImages[0], the entry checked for
                // both claim types.
                showPhotoChooser("tjcl_cyxjt1");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt2:
                showPhotoChooser("tjcl_cyxjt2");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt3:
                showPhotoChooser("tjcl_cyxjt3");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt4:
                showPhotoChooser("tjcl_cyxjt4");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt5:
                showPhotoChooser("tjcl_cyxjt5");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt6:
                showPhotoChooser("tjcl_cyxjt6");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt7:
                showPhotoChooser("tjcl_cyxjt7");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt8:
                showPhotoChooser("tjcl_cyxjt8");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_cyxjt9:
                showPhotoChooser("tjcl_cyxjt9");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt1:
                // zdzm slot 1. Its key maps to zdzmImages[0], which the claimType 1 validation
                // requires.
                showPhotoChooser("tjcl_zdzmt1");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt2:
                showPhotoChooser("tjcl_zdzmt2");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt3:
                showPhotoChooser("tjcl_zdzmt3");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt4:
                showPhotoChooser("tjcl_zdzmt4");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt5:
                showPhotoChooser("tjcl_zdzmt5");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt6:
                showPhotoChooser("tjcl_zdzmt6");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt7:
                showPhotoChooser("tjcl_zdzmt7");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt8:
                showPhotoChooser("tjcl_zdzmt8");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zdzmt9:
                showPhotoChooser("tjcl_zdzmt9");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt1:
                // blbg slot 1. Its key maps to blbgImages[0], which the claimType 1 validation
                // requires.
                showPhotoChooser("tjcl_blbgt1");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt2:
                showPhotoChooser("tjcl_blbgt2");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt3:
                showPhotoChooser("tjcl_blbgt3");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt4:
                showPhotoChooser("tjcl_blbgt4");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt5:
                showPhotoChooser("tjcl_blbgt5");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt6:
                showPhotoChooser("tjcl_blbgt6");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt7:
                showPhotoChooser("tjcl_blbgt7");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt8:
                showPhotoChooser("tjcl_blbgt8");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_blbgt9:
                showPhotoChooser("tjcl_blbgt9");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt1:
                // zybl slot 1. Its key maps to zyblImages[0], which is required for claimType 1.
                showPhotoChooser("tjcl_zyblt1");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt2:
                showPhotoChooser("tjcl_zyblt2");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt3:
                showPhotoChooser("tjcl_zyblt3");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt4:
                showPhotoChooser("tjcl_zyblt4");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt5:
                showPhotoChooser("tjcl_zyblt5");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt6:
                showPhotoChooser("tjcl_zyblt6");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt7:
                showPhotoChooser("tjcl_zyblt7");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt8:
                showPhotoChooser("tjcl_zyblt8");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_zyblt9:
                showPhotoChooser("tjcl_zyblt9");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt1:
                // qtcl slot 1. Its key maps to qtclImages[0], which is required for both claim
                // types.
                showPhotoChooser("tjcl_qtclt1");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt2:
                showPhotoChooser("tjcl_qtclt2");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt3:
                showPhotoChooser("tjcl_qtclt3");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt4:
                showPhotoChooser("tjcl_qtclt4");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt5:
                showPhotoChooser("tjcl_qtclt5");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt6:
                showPhotoChooser("tjcl_qtclt6");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt7:
                showPhotoChooser("tjcl_qtclt7");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt8:
                showPhotoChooser("tjcl_qtclt8");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_qtclt9:
                // qtcl slot 9. A filled slot's picture view is disabled by getPhotoSuccess, so
                // this tap only arrives while the slot is empty.
                showPhotoChooser("tjcl_qtclt9");
                actionPopupWindow.show();
                break;

            case R.id.tjcl_zdzmt1_delet:
                // Deleting empties only the path. The old entry in uploadedRefs stays, but refsOf
                // skips this slot because it no longer holds that path.
                zdzmImages[0] = "";
                // The placeholder icon is loaded into the picture view itself, replacing the
                // picked picture.
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt1);
                // The picture view is re-enabled so it can be tapped again. getPhotoSuccess
                // disabled it, which had blocked re-picking into a filled slot.
                tjcl_zdzmt1.setClickable(true);
                tjcl_zdzmt1.setEnabled(true);
                // Shows the slot's jh view again and hides the delete view, putting the slot back
                // to how getPhotoSuccess found it.
                tjcl_zdzmt1jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt1_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt2_delet:
                // Slot 2 is emptied on its own. Slot 3, if already revealed, stays visible and
                // keeps its picture. With slot 1 still filled, validation still passes.
                zdzmImages[1] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt2);
                tjcl_zdzmt2.setClickable(true);
                tjcl_zdzmt2.setEnabled(true);
                tjcl_zdzmt2jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt2_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt3_delet:
                zdzmImages[2] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt3);
                tjcl_zdzmt3.setClickable(true);
                tjcl_zdzmt3.setEnabled(true);
                tjcl_zdzmt3jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt3_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt4_delet:
                zdzmImages[3] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt4);
                tjcl_zdzmt4.setClickable(true);
                tjcl_zdzmt4.setEnabled(true);
                tjcl_zdzmt4jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt4_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt5_delet:
                zdzmImages[4] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt5);
                tjcl_zdzmt5.setClickable(true);
                tjcl_zdzmt5.setEnabled(true);
                tjcl_zdzmt5jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt5_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt6_delet:
                zdzmImages[5] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt6);
                tjcl_zdzmt6.setClickable(true);
                tjcl_zdzmt6.setEnabled(true);
                tjcl_zdzmt6jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt6_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt7_delet:
                zdzmImages[6] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt7);
                tjcl_zdzmt7.setClickable(true);
                tjcl_zdzmt7.setEnabled(true);
                tjcl_zdzmt7jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt7_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt8_delet:
                zdzmImages[7] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt8);
                tjcl_zdzmt8.setClickable(true);
                tjcl_zdzmt8.setEnabled(true);
                tjcl_zdzmt8jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt8_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zdzmt9_delet:
                // Emptying the last slot gives zdzmImages[8] = "", and refsOf leaves it out of the
                // diagnosis ids.
                zdzmImages[8] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zdzmt9);
                tjcl_zdzmt9.setClickable(true);
                tjcl_zdzmt9.setEnabled(true);
                tjcl_zdzmt9jh.setVisibility(View.VISIBLE);
                tjcl_zdzmt9_delet.setVisibility(View.GONE);
                break;

            case R.id.tjcl_zysft1_delet:
                // Emptying fee bill slot 1 puts "" at index 0. For claimType 2, the next-step
                // check then fails even if slots 2 to 9 still hold pictures.
                zysfpjImages[0] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt1);
                tjcl_zysfpjt1.setClickable(true);
                tjcl_zysfpjt1.setEnabled(true);
                tjcl_zysfpjt1jh.setVisibility(View.VISIBLE);
                tjcl_zysft1_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft2_delet:
                zysfpjImages[1] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt2);
                tjcl_zysfpjt2.setClickable(true);
                tjcl_zysfpjt2.setEnabled(true);
                tjcl_zysfpjt2jh.setVisibility(View.VISIBLE);
                tjcl_zysft2_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft3_delet:
                zysfpjImages[2] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt3);
                tjcl_zysfpjt3.setClickable(true);
                tjcl_zysfpjt3.setEnabled(true);
                tjcl_zysfpjt3jh.setVisibility(View.VISIBLE);
                tjcl_zysft3_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft4_delet:
                zysfpjImages[3] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt4);
                tjcl_zysfpjt4.setClickable(true);
                tjcl_zysfpjt4.setEnabled(true);
                tjcl_zysfpjt4jh.setVisibility(View.VISIBLE);
                tjcl_zysft4_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft5_delet:
                zysfpjImages[4] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt5);
                tjcl_zysfpjt5.setClickable(true);
                tjcl_zysfpjt5.setEnabled(true);
                tjcl_zysfpjt5jh.setVisibility(View.VISIBLE);
                tjcl_zysft5_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft6_delet:
                zysfpjImages[5] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt6);
                tjcl_zysfpjt6.setClickable(true);
                tjcl_zysfpjt6.setEnabled(true);
                tjcl_zysfpjt6jh.setVisibility(View.VISIBLE);
                tjcl_zysft6_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft7_delet:
                zysfpjImages[6] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt7);
                tjcl_zysfpjt7.setClickable(true);
                tjcl_zysfpjt7.setEnabled(true);
                tjcl_zysfpjt7jh.setVisibility(View.VISIBLE);
                tjcl_zysft7_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft8_delet:
                zysfpjImages[7] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt8);
                tjcl_zysfpjt8.setClickable(true);
                tjcl_zysfpjt8.setEnabled(true);
                tjcl_zysfpjt8jh.setVisibility(View.VISIBLE);
                tjcl_zysft8_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zysft9_delet:
                zysfpjImages[8] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zysfpjt9);
                tjcl_zysfpjt9.setClickable(true);
                tjcl_zysfpjt9.setEnabled(true);
                tjcl_zysfpjt9jh.setVisibility(View.VISIBLE);
                tjcl_zysft9_delet.setVisibility(View.GONE);
                break;

            case R.id.tjcl_cyxjt1_delet:
                // Emptying discharge slot 1 makes cyxjImages[0] fail isFilled. That blocks
                // submission for both claim types until slot 1 is picked again.
                cyxjImages[0] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt1);
                tjcl_cyxjt1.setClickable(true);
                tjcl_cyxjt1.setEnabled(true);
                tjcl_cyxjt1jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt1_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt2_delet:
                // Only index 1 is emptied. The indexes before and after keep their paths, so
                // refsOf still sends the rest in slot order.
                cyxjImages[1] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt2);
                tjcl_cyxjt2.setClickable(true);
                tjcl_cyxjt2.setEnabled(true);
                tjcl_cyxjt2jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt2_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt3_delet:
                cyxjImages[2] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt3);
                tjcl_cyxjt3.setClickable(true);
                tjcl_cyxjt3.setEnabled(true);
                tjcl_cyxjt3jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt3_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt4_delet:
                cyxjImages[3] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt4);
                tjcl_cyxjt4.setClickable(true);
                tjcl_cyxjt4.setEnabled(true);
                tjcl_cyxjt4jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt4_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt5_delet:
                cyxjImages[4] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt5);
                tjcl_cyxjt5.setClickable(true);
                tjcl_cyxjt5.setEnabled(true);
                tjcl_cyxjt5jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt5_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt6_delet:
                cyxjImages[5] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt6);
                tjcl_cyxjt6.setClickable(true);
                tjcl_cyxjt6.setEnabled(true);
                tjcl_cyxjt6jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt6_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt7_delet:
                cyxjImages[6] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt7);
                tjcl_cyxjt7.setClickable(true);
                tjcl_cyxjt7.setEnabled(true);
                tjcl_cyxjt7jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt7_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt8_delet:
                cyxjImages[7] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt8);
                tjcl_cyxjt8.setClickable(true);
                tjcl_cyxjt8.setEnabled(true);
                tjcl_cyxjt8jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt8_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_cyxjt9_delet:
                cyxjImages[8] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_cyxjt9);
                tjcl_cyxjt9.setClickable(true);
                tjcl_cyxjt9.setEnabled(true);
                tjcl_cyxjt9jh.setVisibility(View.VISIBLE);
                tjcl_cyxjt9_delet.setVisibility(View.GONE);
                break;

            case R.id.tjcl_blbgt1_delet:
                // Emptying blbg slot 1 blocks a claimType 1 submission, since that validation
                // requires blbgImages[0].
                blbgImages[0] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt1);
                tjcl_blbgt1.setClickable(true);
                tjcl_blbgt1.setEnabled(true);
                tjcl_blbgt1jh.setVisibility(View.VISIBLE);
                tjcl_blbgt1_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt2_delet:
                blbgImages[1] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt2);
                tjcl_blbgt2.setClickable(true);
                tjcl_blbgt2.setEnabled(true);
                tjcl_blbgt2jh.setVisibility(View.VISIBLE);
                tjcl_blbgt2_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt3_delet:
                blbgImages[2] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt3);
                tjcl_blbgt3.setClickable(true);
                tjcl_blbgt3.setEnabled(true);
                tjcl_blbgt3jh.setVisibility(View.VISIBLE);
                tjcl_blbgt3_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt4_delet:
                blbgImages[3] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt4);
                tjcl_blbgt4.setClickable(true);
                tjcl_blbgt4.setEnabled(true);
                tjcl_blbgt4jh.setVisibility(View.VISIBLE);
                tjcl_blbgt4_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt5_delet:
                blbgImages[4] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt5);
                tjcl_blbgt5.setClickable(true);
                tjcl_blbgt5.setEnabled(true);
                tjcl_blbgt5jh.setVisibility(View.VISIBLE);
                tjcl_blbgt5_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt6_delet:
                blbgImages[5] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt6);
                tjcl_blbgt6.setClickable(true);
                tjcl_blbgt6.setEnabled(true);
                tjcl_blbgt6jh.setVisibility(View.VISIBLE);
                tjcl_blbgt6_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt7_delet:
                blbgImages[6] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt7);
                tjcl_blbgt7.setClickable(true);
                tjcl_blbgt7.setEnabled(true);
                tjcl_blbgt7jh.setVisibility(View.VISIBLE);
                tjcl_blbgt7_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt8_delet:
                blbgImages[7] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt8);
                tjcl_blbgt8.setClickable(true);
                tjcl_blbgt8.setEnabled(true);
                tjcl_blbgt8jh.setVisibility(View.VISIBLE);
                tjcl_blbgt8_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_blbgt9_delet:
                blbgImages[8] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_blbgt9);
                tjcl_blbgt9.setClickable(true);
                tjcl_blbgt9.setEnabled(true);
                tjcl_blbgt9jh.setVisibility(View.VISIBLE);
                tjcl_blbgt9_delet.setVisibility(View.GONE);
                break;

            case R.id.tjcl_zyblt1_delet:
                // Emptying zybl slot 1 blocks a claimType 1 submission, since that validation
                // requires zyblImages[0].
                zyblImages[0] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt1);
                tjcl_zyblt1.setClickable(true);
                tjcl_zyblt1.setEnabled(true);
                tjcl_zyblt1jh.setVisibility(View.VISIBLE);
                tjcl_zyblt1_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt2_delet:
                zyblImages[1] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt2);
                tjcl_zyblt2.setClickable(true);
                tjcl_zyblt2.setEnabled(true);
                tjcl_zyblt2jh.setVisibility(View.VISIBLE);
                tjcl_zyblt2_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt3_delet:
                zyblImages[2] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt3);
                tjcl_zyblt3.setClickable(true);
                tjcl_zyblt3.setEnabled(true);
                tjcl_zyblt3jh.setVisibility(View.VISIBLE);
                tjcl_zyblt3_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt4_delet:
                zyblImages[3] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt4);
                tjcl_zyblt4.setClickable(true);
                tjcl_zyblt4.setEnabled(true);
                tjcl_zyblt4jh.setVisibility(View.VISIBLE);
                tjcl_zyblt4_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt5_delet:
                zyblImages[4] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt5);
                tjcl_zyblt5.setClickable(true);
                tjcl_zyblt5.setEnabled(true);
                tjcl_zyblt5jh.setVisibility(View.VISIBLE);
                tjcl_zyblt5_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt6_delet:
                zyblImages[5] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt6);
                tjcl_zyblt6.setClickable(true);
                tjcl_zyblt6.setEnabled(true);
                tjcl_zyblt6jh.setVisibility(View.VISIBLE);
                tjcl_zyblt6_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt7_delet:
                zyblImages[6] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt7);
                tjcl_zyblt7.setClickable(true);
                tjcl_zyblt7.setEnabled(true);
                tjcl_zyblt7jh.setVisibility(View.VISIBLE);
                tjcl_zyblt7_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt8_delet:
                zyblImages[7] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt8);
                tjcl_zyblt8.setClickable(true);
                tjcl_zyblt8.setEnabled(true);
                tjcl_zyblt8jh.setVisibility(View.VISIBLE);
                tjcl_zyblt8_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_zyblt9_delet:
                zyblImages[8] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_zyblt9);
                tjcl_zyblt9.setClickable(true);
                tjcl_zyblt9.setEnabled(true);
                tjcl_zyblt9jh.setVisibility(View.VISIBLE);
                tjcl_zyblt9_delet.setVisibility(View.GONE);
                break;

            case R.id.tjcl_qtclt1_delet:
                // Emptying qtcl slot 1 blocks submission for both claim types until slot 1 holds a
                // picture again.
                qtclImages[0] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt1);
                tjcl_qtclt1.setClickable(true);
                tjcl_qtclt1.setEnabled(true);
                tjcl_qtclt1jh.setVisibility(View.VISIBLE);
                tjcl_qtclt1_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt2_delet:
                qtclImages[1] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt2);
                tjcl_qtclt2.setClickable(true);
                tjcl_qtclt2.setEnabled(true);
                tjcl_qtclt2jh.setVisibility(View.VISIBLE);
                tjcl_qtclt2_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt3_delet:
                qtclImages[2] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt3);
                tjcl_qtclt3.setClickable(true);
                tjcl_qtclt3.setEnabled(true);
                tjcl_qtclt3jh.setVisibility(View.VISIBLE);
                tjcl_qtclt3_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt4_delet:
                qtclImages[3] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt4);
                tjcl_qtclt4.setClickable(true);
                tjcl_qtclt4.setEnabled(true);
                tjcl_qtclt4jh.setVisibility(View.VISIBLE);
                tjcl_qtclt4_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt5_delet:
                qtclImages[4] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt5);
                tjcl_qtclt5.setClickable(true);
                tjcl_qtclt5.setEnabled(true);
                tjcl_qtclt5jh.setVisibility(View.VISIBLE);
                tjcl_qtclt5_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt6_delet:
                qtclImages[5] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt6);
                tjcl_qtclt6.setClickable(true);
                tjcl_qtclt6.setEnabled(true);
                tjcl_qtclt6jh.setVisibility(View.VISIBLE);
                tjcl_qtclt6_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt7_delet:
                qtclImages[6] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt7);
                tjcl_qtclt7.setClickable(true);
                tjcl_qtclt7.setEnabled(true);
                tjcl_qtclt7jh.setVisibility(View.VISIBLE);
                tjcl_qtclt7_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt8_delet:
                qtclImages[7] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt8);
                tjcl_qtclt8.setClickable(true);
                tjcl_qtclt8.setEnabled(true);
                tjcl_qtclt8jh.setVisibility(View.VISIBLE);
                tjcl_qtclt8_delet.setVisibility(View.GONE);
                break;
            case R.id.tjcl_qtclt9_delet:
                // After this, qtclImages[8] is "" and view 9 is re-enabled for a new pick.
                qtclImages[8] = "";
                Glide.with(this)
                        .load(R.mipmap.zxbx_tjcl_sfzbj_icon)
                        .into(tjcl_qtclt9);
                tjcl_qtclt9.setClickable(true);
                tjcl_qtclt9.setEnabled(true);
                tjcl_qtclt9jh.setVisibility(View.VISIBLE);
                tjcl_qtclt9_delet.setVisibility(View.GONE);
                break;

            // Ids not listed here, such as a tap on a group container, do nothing.
            default:
                break;
        }
    }

    /**
     * 是否已选择图片（非空）
     */
    private static boolean isFilled(String value) {
        // Whitespace counts as empty: null, "" and "  " all give false, while "/a.jpg" gives true.
        return value != null && !value.trim().isEmpty();
    }

    /**
     * 解绑订阅
     */
    private void unsubscribeAll() {
        // No subscription exists if nothing was uploaded, so there is nothing to cancel.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * 显示选框
     *
     * @param key 要上传的图片对应的key
     */
    private void showPhotoChooser(String key) {
        // The key is stored on every call, even when the popup already exists. The early return
        // below therefore still retargets the shared popup to the new slot.
        this.photoKey = key;
        // The popup and its listeners are built only once. Later calls just update photoKey, and
        // the caller shows the existing popup.
        if (actionPopupWindow != null) {
            return;
        }
        actionPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(this)
                .item1ClickListener(() -> {
                    // Gallery item. The selector's result comes back through onActivityResult,
                    // which attaches the photoKey current at that time.
                    photoSelector.getPhotoListFromSelector(1, null);
                    // Hides the popup after the selector is launched, so the same instance can be
                    // shown again for the next slot.
                    actionPopupWindow.hide();
                })
                .item2ClickListener(() -> {
                    // The camera permission result is delivered to the subscriber, which stores it
                    // in permissionGranted: true only when the permission is granted.
                    rxPermissions
                            .requestEach(Manifest.permission.CAMERA)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {
                                    // Granted sets the flag to true. Both denial kinds, with or
                                    // without a rationale, set it to false; they are handled the
                                    // same.
                                    if (permission.granted) {
                                        permissionGranted = true;
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        permissionGranted = false;
                                    } else {
                                        permissionGranted = false;
                                    }
                                }
                            });
                    // When the flag is false the camera is not started and the popup stays open.
                    // The user can then cancel, pick the gallery, or retry.
                    if (!permissionGranted) {
                        return;
                    }
                    // Camera capture also ends in onActivityResult, and so in getPhotoSuccess
                    // under the current photoKey.
                    photoSelector.getPhotoFromCamera(null);
                    // The popup is hidden only on the path where the camera is actually started.
                    actionPopupWindow.hide();
                })
                .bottomClickListener(() -> actionPopupWindow.hide())
                .build();
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList, String photoKey) {
        // An empty result leaves every field unchanged and starts no upload.
        if (photoList.isEmpty()) return;

        //判断填充哪些图片框和图片路径的字符串
        String imagePath = photoList.get(0).getImgUrl();
        // Each case writes one field or array slot, shows the picture centre-cropped, and changes
        // that slot's views. All cases fall through to the single upload call after the switch.
        switch (photoKey){
            case "tjcl_sfzzm"://身份证正面
                // The ID card cases replace the previous path outright. They keep the view enabled
                // and show no delete view.
                idCardFrontUrl = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_sfzzm);
                tjcl_sfzzmjh.setVisibility(View.GONE);
                break;
            case "tjcl_sfzfm"://身份证反面
                idCardBackUrl = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_sfzfm);
                tjcl_sfzfmjh.setVisibility(View.GONE);
                break;
            case "tjcl_zysfpjt1":
                // Fee bill slot 1 goes to index 0, and slot 2's views are revealed. The picker
                // therefore grows one slot at a time, up to nine.
                zysfpjImages[0] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt1);
                // The filled slot is disabled so a tap cannot start another pick into it. Delete
                // is the only way back to an empty slot.
                tjcl_zysfpjt1.setClickable(false);
                tjcl_zysfpjt1.setEnabled(false);
                tjcl_zysfpjt1jh.setVisibility(View.GONE);
                tjcl_zysft1_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt2.setVisibility(View.VISIBLE);
                tjcl_zysfpjt2jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt2":
                zysfpjImages[1] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt2);
                tjcl_zysfpjt2.setClickable(false);
                tjcl_zysfpjt2.setEnabled(false);
                tjcl_zysfpjt2jh.setVisibility(View.GONE);
                tjcl_zysft2_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt3.setVisibility(View.VISIBLE);
                tjcl_zysfpjt3jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt3":
                zysfpjImages[2] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt3);
                tjcl_zysfpjt3.setClickable(false);
                tjcl_zysfpjt3.setEnabled(false);
                tjcl_zysfpjt3jh.setVisibility(View.GONE);
                tjcl_zysft3_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt4.setVisibility(View.VISIBLE);
                tjcl_zysfpjt4jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt4":
                zysfpjImages[3] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt4);
                tjcl_zysfpjt4.setClickable(false);
                tjcl_zysfpjt4.setEnabled(false);
                tjcl_zysfpjt4jh.setVisibility(View.GONE);
                tjcl_zysft4_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt5.setVisibility(View.VISIBLE);
                tjcl_zysfpjt5jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt5":
                zysfpjImages[4] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt5);
                tjcl_zysfpjt5.setClickable(false);
                tjcl_zysfpjt5.setEnabled(false);
                tjcl_zysfpjt5jh.setVisibility(View.GONE);
                tjcl_zysft5_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt6.setVisibility(View.VISIBLE);
                tjcl_zysfpjt6jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt6":
                zysfpjImages[5] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt6);
                tjcl_zysfpjt6.setClickable(false);
                tjcl_zysfpjt6.setEnabled(false);
                tjcl_zysfpjt6jh.setVisibility(View.GONE);
                tjcl_zysft6_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt7.setVisibility(View.VISIBLE);
                tjcl_zysfpjt7jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt7":
                zysfpjImages[6] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt7);
                tjcl_zysfpjt7.setClickable(false);
                tjcl_zysfpjt7.setEnabled(false);
                tjcl_zysfpjt7jh.setVisibility(View.GONE);
                tjcl_zysft7_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt8.setVisibility(View.VISIBLE);
                tjcl_zysfpjt8jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt8":
                zysfpjImages[7] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt8);
                tjcl_zysfpjt8.setClickable(false);
                tjcl_zysfpjt8.setEnabled(false);
                tjcl_zysfpjt8jh.setVisibility(View.GONE);
                tjcl_zysft8_delet.setVisibility(View.VISIBLE);
                tjcl_zysfpjt9.setVisibility(View.VISIBLE);
                tjcl_zysfpjt9jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zysfpjt9":
                // The last fee bill slot writes index 8 and has no next slot to reveal, so at most
                // nine pictures fit.
                zysfpjImages[8] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zysfpjt9);
                tjcl_zysfpjt9.setClickable(false);
                tjcl_zysfpjt9.setEnabled(false);
                tjcl_zysfpjt9jh.setVisibility(View.GONE);
                tjcl_zysft9_delet.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt1":
                // Discharge slot 1 goes to cyxjImages[0], the entry both validations read.
                cyxjImages[0] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt1);
                tjcl_cyxjt1.setClickable(false);
                tjcl_cyxjt1.setEnabled(false);
                tjcl_cyxjt1jh.setVisibility(View.GONE);
                tjcl_cyxjt1_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt2.setVisibility(View.VISIBLE);
                tjcl_cyxjt2jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt2":
                cyxjImages[1] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt2);
                tjcl_cyxjt2.setClickable(false);
                tjcl_cyxjt2.setEnabled(false);
                tjcl_cyxjt2jh.setVisibility(View.GONE);
                tjcl_cyxjt2_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt3.setVisibility(View.VISIBLE);
                tjcl_cyxjt3jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt3":
                cyxjImages[2] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt3);
                tjcl_cyxjt3.setClickable(false);
                tjcl_cyxjt3.setEnabled(false);
                tjcl_cyxjt3jh.setVisibility(View.GONE);
                tjcl_cyxjt3_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt4.setVisibility(View.VISIBLE);
                tjcl_cyxjt4jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt4":
                cyxjImages[3] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt4);
                tjcl_cyxjt4.setClickable(false);
                tjcl_cyxjt4.setEnabled(false);
                tjcl_cyxjt4jh.setVisibility(View.GONE);
                tjcl_cyxjt4_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt5.setVisibility(View.VISIBLE);
                tjcl_cyxjt5jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt5":
                cyxjImages[4] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt5);
                tjcl_cyxjt5.setClickable(false);
                tjcl_cyxjt5.setEnabled(false);
                tjcl_cyxjt5jh.setVisibility(View.GONE);
                tjcl_cyxjt5_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt6.setVisibility(View.VISIBLE);
                tjcl_cyxjt6jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt6":
                cyxjImages[5] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt6);
                tjcl_cyxjt6.setClickable(false);
                tjcl_cyxjt6.setEnabled(false);
                tjcl_cyxjt6jh.setVisibility(View.GONE);
                tjcl_cyxjt6_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt7.setVisibility(View.VISIBLE);
                tjcl_cyxjt7jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt7":
                cyxjImages[6] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt7);
                tjcl_cyxjt7.setClickable(false);
                tjcl_cyxjt7.setEnabled(false);
                tjcl_cyxjt7jh.setVisibility(View.GONE);
                tjcl_cyxjt7_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt8.setVisibility(View.VISIBLE);
                tjcl_cyxjt8jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt8":
                cyxjImages[7] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt8);
                tjcl_cyxjt8.setClickable(false);
                tjcl_cyxjt8.setEnabled(false);
                tjcl_cyxjt8jh.setVisibility(View.GONE);
                tjcl_cyxjt8_delet.setVisibility(View.VISIBLE);
                tjcl_cyxjt9.setVisibility(View.VISIBLE);
                tjcl_cyxjt9jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_cyxjt9":
                // Discharge slot 9 fills index 8, the end of the array, and reveals nothing.
                cyxjImages[8] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_cyxjt9);
                tjcl_cyxjt9.setClickable(false);
                tjcl_cyxjt9.setEnabled(false);
                tjcl_cyxjt9jh.setVisibility(View.GONE);
                tjcl_cyxjt9_delet.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt1":
                // qtcl slot 1 goes to qtclImages[0], which is required for both claim types.
                qtclImages[0] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt1);
                tjcl_qtclt1.setClickable(false);
                tjcl_qtclt1.setEnabled(false);
                tjcl_qtclt1jh.setVisibility(View.GONE);
                tjcl_qtclt1_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt2.setVisibility(View.VISIBLE);
                tjcl_qtclt2jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt2":
                qtclImages[1] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt2);
                tjcl_qtclt2.setClickable(false);
                tjcl_qtclt2.setEnabled(false);
                tjcl_qtclt2jh.setVisibility(View.GONE);
                tjcl_qtclt2_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt3.setVisibility(View.VISIBLE);
                tjcl_qtclt3jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt3":
                qtclImages[2] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt3);
                tjcl_qtclt3.setClickable(false);
                tjcl_qtclt3.setEnabled(false);
                tjcl_qtclt3jh.setVisibility(View.GONE);
                tjcl_qtclt3_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt4.setVisibility(View.VISIBLE);
                tjcl_qtclt4jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt4":
                qtclImages[3] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt4);
                tjcl_qtclt4.setClickable(false);
                tjcl_qtclt4.setEnabled(false);
                tjcl_qtclt4jh.setVisibility(View.GONE);
                tjcl_qtclt4_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt5.setVisibility(View.VISIBLE);
                tjcl_qtclt5jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt5":
                qtclImages[4] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt5);
                tjcl_qtclt5.setClickable(false);
                tjcl_qtclt5.setEnabled(false);
                tjcl_qtclt5jh.setVisibility(View.GONE);
                tjcl_qtclt5_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt6.setVisibility(View.VISIBLE);
                tjcl_qtclt6jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt6":
                qtclImages[5] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt6);
                tjcl_qtclt6.setClickable(false);
                tjcl_qtclt6.setEnabled(false);
                tjcl_qtclt6jh.setVisibility(View.GONE);
                tjcl_qtclt6_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt7.setVisibility(View.VISIBLE);
                tjcl_qtclt7jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt7":
                qtclImages[6] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt7);
                tjcl_qtclt7.setClickable(false);
                tjcl_qtclt7.setEnabled(false);
                tjcl_qtclt7jh.setVisibility(View.GONE);
                tjcl_qtclt7_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt8.setVisibility(View.VISIBLE);
                tjcl_qtclt8jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt8":
                qtclImages[7] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt8);
                tjcl_qtclt8.setClickable(false);
                tjcl_qtclt8.setEnabled(false);
                tjcl_qtclt8jh.setVisibility(View.GONE);
                tjcl_qtclt8_delet.setVisibility(View.VISIBLE);
                tjcl_qtclt9.setVisibility(View.VISIBLE);
                tjcl_qtclt9jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_qtclt9":
                // qtcl slot 9 fills index 8 with no further slot.
                qtclImages[8] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_qtclt9);
                tjcl_qtclt9.setClickable(false);
                tjcl_qtclt9.setEnabled(false);
                tjcl_qtclt9jh.setVisibility(View.GONE);
                tjcl_qtclt9_delet.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt1":
                // blbg slot 1 goes to blbgImages[0], required only for claimType 1.
                blbgImages[0] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt1);
                tjcl_blbgt1.setClickable(false);
                tjcl_blbgt1.setEnabled(false);
                tjcl_blbgt1jh.setVisibility(View.GONE);
                tjcl_blbgt1_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt2.setVisibility(View.VISIBLE);
                tjcl_blbgt2jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt2":
                blbgImages[1] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt2);
                tjcl_blbgt2.setClickable(false);
                tjcl_blbgt2.setEnabled(false);
                tjcl_blbgt2jh.setVisibility(View.GONE);
                tjcl_blbgt2_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt3.setVisibility(View.VISIBLE);
                tjcl_blbgt3jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt3":
                blbgImages[2] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt3);
                tjcl_blbgt3.setClickable(false);
                tjcl_blbgt3.setEnabled(false);
                tjcl_blbgt3jh.setVisibility(View.GONE);
                tjcl_blbgt3_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt4.setVisibility(View.VISIBLE);
                tjcl_blbgt4jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt4":
                blbgImages[3] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt4);
                tjcl_blbgt4.setClickable(false);
                tjcl_blbgt4.setEnabled(false);
                tjcl_blbgt4jh.setVisibility(View.GONE);
                tjcl_blbgt4_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt5.setVisibility(View.VISIBLE);
                tjcl_blbgt5jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt5":
                blbgImages[4] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt5);
                tjcl_blbgt5.setClickable(false);
                tjcl_blbgt5.setEnabled(false);
                tjcl_blbgt5jh.setVisibility(View.GONE);
                tjcl_blbgt5_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt6.setVisibility(View.VISIBLE);
                tjcl_blbgt6jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt6":
                blbgImages[5] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt6);
                tjcl_blbgt6.setClickable(false);
                tjcl_blbgt6.setEnabled(false);
                tjcl_blbgt6jh.setVisibility(View.GONE);
                tjcl_blbgt6_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt7.setVisibility(View.VISIBLE);
                tjcl_blbgt7jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt7":
                blbgImages[6] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt7);
                tjcl_blbgt7.setClickable(false);
                tjcl_blbgt7.setEnabled(false);
                tjcl_blbgt7jh.setVisibility(View.GONE);
                tjcl_blbgt7_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt8.setVisibility(View.VISIBLE);
                tjcl_blbgt8jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt8":
                blbgImages[7] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt8);
                tjcl_blbgt8.setClickable(false);
                tjcl_blbgt8.setEnabled(false);
                tjcl_blbgt8jh.setVisibility(View.GONE);
                tjcl_blbgt8_delet.setVisibility(View.VISIBLE);
                tjcl_blbgt9.setVisibility(View.VISIBLE);
                tjcl_blbgt9jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_blbgt9":
                // blbg slot 9 fills index 8 with no further slot.
                blbgImages[8] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_blbgt9);
                tjcl_blbgt9.setClickable(false);
                tjcl_blbgt9.setEnabled(false);
                tjcl_blbgt9jh.setVisibility(View.GONE);
                tjcl_blbgt9_delet.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt1":
                // zybl slot 1 goes to zyblImages[0], required only for claimType 1.
                zyblImages[0] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt1);
                tjcl_zyblt1.setClickable(false);
                tjcl_zyblt1.setEnabled(false);
                tjcl_zyblt1jh.setVisibility(View.GONE);
                tjcl_zyblt1_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt2.setVisibility(View.VISIBLE);
                tjcl_zyblt2jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt2":
                zyblImages[1] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt2);
                tjcl_zyblt2.setClickable(false);
                tjcl_zyblt2.setEnabled(false);
                tjcl_zyblt2jh.setVisibility(View.GONE);
                tjcl_zyblt2_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt3.setVisibility(View.VISIBLE);
                tjcl_zyblt3jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt3":
                zyblImages[2] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt3);
                tjcl_zyblt3.setClickable(false);
                tjcl_zyblt3.setEnabled(false);
                tjcl_zyblt3jh.setVisibility(View.GONE);
                tjcl_zyblt3_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt4.setVisibility(View.VISIBLE);
                tjcl_zyblt4jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt4":
                zyblImages[3] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt4);
                tjcl_zyblt4.setClickable(false);
                tjcl_zyblt4.setEnabled(false);
                tjcl_zyblt4jh.setVisibility(View.GONE);
                tjcl_zyblt4_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt5.setVisibility(View.VISIBLE);
                tjcl_zyblt5jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt5":
                zyblImages[4] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt5);
                tjcl_zyblt5.setClickable(false);
                tjcl_zyblt5.setEnabled(false);
                tjcl_zyblt5jh.setVisibility(View.GONE);
                tjcl_zyblt5_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt6.setVisibility(View.VISIBLE);
                tjcl_zyblt6jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt6":
                zyblImages[5] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt6);
                tjcl_zyblt6.setClickable(false);
                tjcl_zyblt6.setEnabled(false);
                tjcl_zyblt6jh.setVisibility(View.GONE);
                tjcl_zyblt6_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt7.setVisibility(View.VISIBLE);
                tjcl_zyblt7jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt7":
                zyblImages[6] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt7);
                tjcl_zyblt7.setClickable(false);
                tjcl_zyblt7.setEnabled(false);
                tjcl_zyblt7jh.setVisibility(View.GONE);
                tjcl_zyblt7_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt8.setVisibility(View.VISIBLE);
                tjcl_zyblt8jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt8":
                zyblImages[7] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt8);
                tjcl_zyblt8.setClickable(false);
                tjcl_zyblt8.setEnabled(false);
                tjcl_zyblt8jh.setVisibility(View.GONE);
                tjcl_zyblt8_delet.setVisibility(View.VISIBLE);
                tjcl_zyblt9.setVisibility(View.VISIBLE);
                tjcl_zyblt9jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zyblt9":
                // zybl slot 9 fills index 8 with no further slot.
                zyblImages[8] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zyblt9);
                tjcl_zyblt9.setClickable(false);
                tjcl_zyblt9.setEnabled(false);
                tjcl_zyblt9jh.setVisibility(View.GONE);
                tjcl_zyblt9_delet.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt1":
                // zdzm slot 1 goes to zdzmImages[0]. That entry later feeds the diagnosis
                // parameter and the claimType 1 check.
                zdzmImages[0] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt1);
                tjcl_zdzmt1.setClickable(false);
                tjcl_zdzmt1.setEnabled(false);
                tjcl_zdzmt1jh.setVisibility(View.GONE);
                tjcl_zdzmt1_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt2.setVisibility(View.VISIBLE);
                tjcl_zdzmt2jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt2":
                zdzmImages[1] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt2);
                tjcl_zdzmt2.setClickable(false);
                tjcl_zdzmt2.setEnabled(false);
                tjcl_zdzmt2jh.setVisibility(View.GONE);
                tjcl_zdzmt2_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt3.setVisibility(View.VISIBLE);
                tjcl_zdzmt3jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt3":
                zdzmImages[2] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt3);
                tjcl_zdzmt3.setClickable(false);
                tjcl_zdzmt3.setEnabled(false);
                tjcl_zdzmt3jh.setVisibility(View.GONE);
                tjcl_zdzmt3_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt4.setVisibility(View.VISIBLE);
                tjcl_zdzmt4jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt4":
                zdzmImages[3] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt4);
                tjcl_zdzmt4.setClickable(false);
                tjcl_zdzmt4.setEnabled(false);
                tjcl_zdzmt4jh.setVisibility(View.GONE);
                tjcl_zdzmt4_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt5.setVisibility(View.VISIBLE);
                tjcl_zdzmt5jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt5":
                zdzmImages[4] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt5);
                tjcl_zdzmt5.setClickable(false);
                tjcl_zdzmt5.setEnabled(false);
                tjcl_zdzmt5jh.setVisibility(View.GONE);
                tjcl_zdzmt5_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt6.setVisibility(View.VISIBLE);
                tjcl_zdzmt6jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt6":
                zdzmImages[5] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt6);
                tjcl_zdzmt6.setClickable(false);
                tjcl_zdzmt6.setEnabled(false);
                tjcl_zdzmt6jh.setVisibility(View.GONE);
                tjcl_zdzmt6_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt7.setVisibility(View.VISIBLE);
                tjcl_zdzmt7jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt7":
                zdzmImages[6] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt7);
                tjcl_zdzmt7.setClickable(false);
                tjcl_zdzmt7.setEnabled(false);
                tjcl_zdzmt7jh.setVisibility(View.GONE);
                tjcl_zdzmt7_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt8.setVisibility(View.VISIBLE);
                tjcl_zdzmt8jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt8":
                zdzmImages[7] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt8);
                tjcl_zdzmt8.setClickable(false);
                tjcl_zdzmt8.setEnabled(false);
                tjcl_zdzmt8jh.setVisibility(View.GONE);
                tjcl_zdzmt8_delet.setVisibility(View.VISIBLE);
                tjcl_zdzmt9.setVisibility(View.VISIBLE);
                tjcl_zdzmt9jh.setVisibility(View.VISIBLE);
                break;
            case "tjcl_zdzmt9":
                // zdzm slot 9 fills index 8 with no further slot.
                zdzmImages[8] = imagePath;
                Glide.with(this).load(imagePath).centerCrop().into(tjcl_zdzmt9);
                tjcl_zdzmt9.setClickable(false);
                tjcl_zdzmt9.setEnabled(false);
                tjcl_zdzmt9jh.setVisibility(View.GONE);
                tjcl_zdzmt9_delet.setVisibility(View.VISIBLE);
                break;
            // An unknown key changes nothing on screen, yet the picture is still uploaded by the
            // call after the switch.
            default:
                break;
        }
        // 上传图片到服务器
        uploadImage(imagePath);
    }


    @Override
    public void getPhotoFailure(String errorMsg) {
        // Failures are only shown as a toast. photoKey and the slot stay as they were, so the user
        // can pick again.
        ToastUtils.showToast(this, errorMsg);
    }

    public boolean isPhotoSelectionEnabled() {
        return true;
    }

    /**
     * 添加订阅
     */
    public void addSubscription(Subscription mSubscription) {

        // The CompositeSubscription is created on first use. After onDestroy has unsubscribed it,
        // RxJava unsubscribes any subscription added to it straight away.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(mSubscription);
    }

    public void uploadImage(String imagePath) {
        // The task carries the local path and the fixed second argument "public". The path is also
        // the key the result is stored under.
        UploadTaskParams uploadTaskParams = new UploadTaskParams(imagePath, "public");
        // The second argument to doUploadTask is null. The subscription is added to subscriptions
        // so that onDestroy cancels an upload still in flight.
        addSubscription(uploadRepository.doUploadTask(uploadTaskParams,null).subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
            // The map is keyed by local path. If the same file is picked into two slots, both map
            // to the id of whichever of its uploads succeeded last.
            @Override
            public void onSuccess(UploadTaskResult data) {
                // The server's reference to the file is what submitClaim sends for this picture.
                uploadedRefs.put(imagePath, String.valueOf(data.getId()));
            }

            @Override
            public void onFailure(String message, int code) {
                // On failure nothing is stored. refsOf then drops that picture, and an ID card
                // side gets a null lookup in submitClaim.
                ToastUtils.showToast(Zxbx_TjclActivity.this, message);
            }
        }));
    }

    /**
     * The server references of a group's uploaded pictures, in slot order, joined by commas.
     * Empty, deleted and not yet uploaded slots are left out.
     */
    private String refsOf(String[] imagePaths) {
        // Walks the nine paths in index order. For example, ["/a.jpg", "", "/b.jpg", null, ...]
        // with /a.jpg mapped to 17 and /b.jpg to 42 gives ["17", "42"].
        List<String> refs = new ArrayList<>();
        for (String imagePath : imagePaths) {
            // Only paths with a recorded upload contribute. A picked slot whose upload failed or
            // is still running is skipped, as are empty and deleted slots.
            if (uploadedRefs.containsKey(imagePath)) {
                refs.add(uploadedRefs.get(imagePath));
            }
        }
        // Joins with commas and no spaces: two ids give "17,42", one gives "17", and none gives an
        // empty string.
        return TextUtils.join(",", refs);
    }
}
