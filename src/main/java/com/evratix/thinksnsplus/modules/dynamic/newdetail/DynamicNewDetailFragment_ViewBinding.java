/*
 * Connects the fragment's view fields to the views of its inflated layout and releases them again.
 * The constructor looks up each resource id under source and writes the result into the matching
 * field of target, so it must run after the layout exists and before the fragment touches those
 * fields. unbind then nulls the same fields in one pass and may be called only once per binding.
 * After that, the fragment's view fields read as null.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class DynamicNewDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It stays set until unbind, and a null value here marks
     * the binding as already cleared.
     */
    public DynamicNewDetailFragment target;

    @UiThread
    public DynamicNewDetailFragment_ViewBinding(DynamicNewDetailFragment target, View source) {
        this.target = target;

        // findRequiredView returns a plain View and throws if the id is absent from source. The
        // quoted text names the field in that error, so a missing layer_content is reported as
        // field 'layerContent' rather than by a bare id.
        target.layerContent = Utils.findRequiredView(source, R.id.layer_content, "field 'layerContent'");
        // findRequiredViewAsType also casts to the given class, so the layout element with this id
        // must be a CoordinatorLayout or a subclass of it, or binding fails here.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.layerRefreshComment = Utils.findRequiredViewAsType(source, R.id.layer_refresh_comment, "field 'layerRefreshComment'", SmartRefreshLayout.class);
        target.layerShareContent = Utils.findRequiredView(source, R.id.layer_share_content, "field 'layerShareContent'");
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.layerVideoTopBar = Utils.findRequiredView(source, R.id.layer_video_top_bar, "field 'layerVideoTopBar'");
        target.ivVideoBack = Utils.findRequiredViewAsType(source, R.id.iv_video_back, "field 'ivVideoBack'", ImageView.class);
        target.layerTxtImg = Utils.findRequiredView(source, R.id.layer_txt_img, "field 'layerTxtImg'");
        target.layerVideo = Utils.findRequiredView(source, R.id.layer_video, "field 'layerVideo'");
        target.layerBio = Utils.findRequiredView(source, R.id.layer_bio, "field 'layerBio'");
        target.txtBioTitle = Utils.findRequiredViewAsType(source, R.id.txt_bio_title, "field 'txtBioTitle'", TextView.class);
        target.txtBioContent = Utils.findRequiredViewAsType(source, R.id.txt_bio_content, "field 'txtBioContent'", TextView.class);
        // unbind does not stop or destroy this WebView or the JzvdStd player below; it only drops
        // the fields that point to them.
        target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
        target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
        target.txtReport = Utils.findRequiredViewAsType(source, R.id.txt_report, "field 'txtReport'", TextView.class);
        target.txtPageTitle = Utils.findRequiredViewAsType(source, R.id.txt_page_title, "field 'txtPageTitle'", TextView.class);
        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
        // Both avatar fields use the UserAvatarView type, so iv_avatar and iv_video_avatar must be
        // that view in the layout.
        target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'userAvatarView'", UserAvatarView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txtSubTitle'", TextView.class);
        target.txtPageVideoTitle = Utils.findRequiredViewAsType(source, R.id.txt_video_page_title, "field 'txtPageVideoTitle'", TextView.class);
        target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
        target.txtVideoLabel = Utils.findRequiredViewAsType(source, R.id.txt_video_label, "field 'txtVideoLabel'", TextView.class);
        target.userVideoAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_video_avatar, "field 'userVideoAvatarView'", UserAvatarView.class);
        target.txtVideoTitle = Utils.findRequiredViewAsType(source, R.id.txt_video_title, "field 'txtVideoTitle'", TextView.class);
        target.txtVideoSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_video_sub_title, "field 'txtVideoSubTitle'", TextView.class);
        target.txtVideoFollow = Utils.findRequiredViewAsType(source, R.id.txt_video_follow, "field 'txtVideoFollow'", TextView.class);
        target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
        // The comment list is found under recycler_property_list, so a layout change must keep
        // that id rather than one named after the field.
        target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_property_list, "field 'recyclerComment'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the nulling below still reaches the fragment after
        // this.target is cleared.
        DynamicNewDetailFragment target = this.target;
        // A second unbind on the same binding throws IllegalStateException, because the first call
        // left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the link here means this binding object no longer keeps the fragment reachable.
        this.target = null;

        // Nulling every bound field lets the fragment outlive its view without holding the old
        // views. Any later use of one of these fields then fails with a NullPointerException
        // instead of touching a stale view.
        target.layerContent = null;
        target.coordinatorLayout = null;
        target.layerRefreshComment = null;
        target.layerShareContent = null;
        target.layerTopBar = null;
        target.ivBack = null;
        target.layerVideoTopBar = null;
        target.ivVideoBack = null;
        target.layerTxtImg = null;
        target.layerVideo = null;
        target.layerBio = null;
        target.txtBioTitle = null;
        target.txtBioContent = null;
        target.webContent = null;
        target.jzvdStd = null;
        target.txtReport = null;
        target.txtPageTitle = null;
        target.txtLabel = null;
        target.userAvatarView = null;
        target.txtTitle = null;
        target.txtSubTitle = null;
        target.txtPageVideoTitle = null;
        target.txtFollow = null;
        target.txtVideoLabel = null;
        target.userVideoAvatarView = null;
        target.txtVideoTitle = null;
        target.txtVideoSubTitle = null;
        target.txtVideoFollow = null;
        target.recyclerRecommend = null;
        target.recyclerComment = null;
        target.ivEmpty = null;
        target.ivShare = null;
        target.ivCollect = null;
        target.ivComment = null;
        target.etComment = null;
    }
}
