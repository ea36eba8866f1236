/*
 * Fills each row of a follow or fans list from a UserInfoBean. Each row shows a certification
 * badge, a signature, an avatar, a follow button, the like count and a click target. Taps on the
 * follow button call the presenter's follow or unfollow method with the row position. Taps on the
 * row open that user's personal center.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 关注或者粉丝
 */
public class FollowFansListAdapter extends CommonAdapter<UserInfoBean> {

    public int listType;
    public FollowFansListContract.Presenter presenter;
    public FollowFansListAdapter(Context context, int layoutId, List<UserInfoBean> datas, int listType, FollowFansListContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.listType = listType;
        this.presenter=presenter;
    }

    @Override
    public void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
        bindUserItem(holder, userInfoBean,position);
    }


    /**
     * A null item returns early and leaves the holder's views as they were.
     */
    private void bindUserItem(ViewHolder holder, UserInfoBean user,int position) {
        if (user == null) {
            return;
        }
        IconTextView iconTextView = holder.getView(R.id.icon_certify_text);
        // The badge shows only when verification data exists with status 1. Otherwise it is made
        // INVISIBLE, which keeps its layout space, so the row's layout does not shift.
        if (user.getVerified() != null && user.getVerified().getStatus() == 1) {

            iconTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getVerified().getSlogan())) {
                iconTextView.setTextStr(user.getVerified().getSlogan());
            }
            iconTextView.setIconRes(ImageUtils.getVerifyResourceIdForText(user.getVerified().getType()));
        } else {
            iconTextView.setVisibility(View.INVISIBLE);
        }

        // The signature uses the same test as the badge and also needs a non-empty slogan. If any
        // part fails, it falls back to the user's intro.
        if (user.getVerified() != null && user.getVerified().getStatus() == 1 && !TextUtils.isEmpty(user.getVerified().getSlogan())) {
            holder.setText(R.id.tv_user_signature, user.getVerified().getSlogan());
        } else {

            holder.setText(R.id.tv_user_signature, user.getIntro());
        }
        UserAvatarView headPicView = holder.getView(R.id.iv_headpic);
        ImageUtils.loadCircleUserHeadPic(user, headPicView);
        // The avatar's own verify mark is hidden because the badge view above already shows
        // certification.
        headPicView.setVerifyVisible(View.GONE);
        TextView tvFollow = holder.getView(R.id.iv_user_follow);
        // The button state depends on isFollower first. With both flags true it shows the mutual
        // label, with isFollower alone it shows followed, and otherwise it shows add_follow in
        // yellow.
        if (user.isFollower()){
            if (user.isFollowing()){
                tvFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                tvFollow.setText(R.string.followed_eachother);
                tvFollow.setTextColor(ContextCompat.getColor(getContext(),R.color.colorW4));

            }else{
                tvFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                tvFollow.setText(R.string.followed);
                tvFollow.setTextColor(ContextCompat.getColor(getContext(),R.color.colorW4));
            }

        }else{
            tvFollow.setBackgroundResource(R.drawable.shape_button_user_follow_stroke);
            tvFollow.setText(R.string.add_follow);
            tvFollow.setTextColor(ContextCompat.getColor(getContext(),R.color.yellow_f7));
        }
        // 点击关注或取消关注
        RxView.clicks(holder.getView(R.id.iv_user_follow))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Both of the first two branches unfollow. A tap follows only when isFollower
                    // is false, for example isFollower false and isFollowing true gives
                    // followUser(position, user).
                    if (user.isFollowing() && user.isFollower()){
                        presenter.cancleFollowUser(position,user);
                    }else if (user.isFollower()){
                        presenter.cancleFollowUser(position,user);

                    }else{
                        presenter.followUser(position,user);
                    }

                });
        // The follow button is hidden on the signed-in user's own row, found by comparing user
        // ids.
        holder.getView(R.id.iv_user_follow).setVisibility(user.getUser_id() == AppApplication.getMyUserId() ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_name,user.getName());
        // A missing extra becomes an empty string, which the next line turns into "0". With
        // likes_count 12, the text "点赞 <12>" shows "12" in themeColor and "点赞 " in the assist
        // colour, because ColorPhrase colours the part between the < > separators.
        String extra = user.getExtra() == null ? "" : user.getExtra().getLikes_count()+"";
        CharSequence likdCount = ColorPhrase.from("点赞 <" + (TextUtils.isEmpty(extra) ? "0" : extra) + ">").withSeparator("<>").innerColor(ContextCompat.getColor(getContext(), R.color.themeColor)).outerColor(ContextCompat.getColor(getContext(), R.color.normal_for_assist_text)).format();
        ((TextView) holder.getView(R.id.tv_dig_count)).setText(likdCount);

        // Row taps are throttled the same way as the follow button before the personal center
        // opens.
        RxView.clicks(holder.getConvertView()).throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openPersonalCenter(getContext(), user);

                    }
                });
    }

    /**
     * 打开用户个人中心
     *
     * @param user    点击的被打开用户个人中心的用户
     */
    private void openPersonalCenter(Context context, UserInfoBean user) {
        PersonalCenterFragment.startToPersonalCenter(context, user);
    }
}
