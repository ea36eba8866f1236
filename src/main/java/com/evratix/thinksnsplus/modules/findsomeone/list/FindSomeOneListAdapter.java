/*
 * Fills each row of a list of searched users with their follow state, name, bio and avatar. It
 * wires two click streams, each throttled to one second: the follow checkbox asks the presenter to
 * follow or unfollow, and the whole row opens the user's center page. The presenter may be null at
 * construction and set later with setPresenter. Every click action returns early while it is null
 * or while handleTouristControl returns true.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class FindSomeOneListAdapter extends CommonAdapter<SearchUserBean> {

    public FindSomeOneListContract.Presenter presenter;

    public FindSomeOneListAdapter(Context context, int layoutId, List<SearchUserBean> datas, FindSomeOneListContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }

    @Override
    public void convert(ViewHolder holder, SearchUserBean searchUserBean, int position) {
        bindItemView(holder, searchUserBean, position);
    }

    /**
     * bind the user data and the click events
     */
    private void bindItemView(ViewHolder holder, SearchUserBean userBean, int position) {
        // A null bean leaves the recycled row showing whatever it held before.
        if (userBean == null) {
            return;
        }

        CheckBox followView = holder.getView(R.id.iv_user_follow);
        followView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp));

        // Only the value 1 counts as followed; any other value shows the add-follow label
        // unchecked.
        if (userBean.getIs_followed() == 1) {
            followView.setText(R.string.followed);
            followView.setChecked(true);
        } else {
            followView.setText(R.string.add_follow);
            followView.setChecked(false);
        }
        // throttleFirst passes only the first tap in each one-second window, so taps at 0.0s, 0.4s
        // and 1.2s reach the handler twice, at 0.0s and 1.2s.
        RxView.clicks(holder.getView(R.id.iv_user_follow)).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The presenter field is read at click time, so a presenter set later with
                    // setPresenter is used.
                    if (presenter==null)return;
                    if (presenter.handleTouristControl()) {
                        return;
                    }
                    // The flag is read again at click time rather than at bind time, so the action
                    // matches the bean's state when the tap happens.
                    if (userBean.getIs_followed() == 1) {
                        presenter.cancleFollowUser(position, userBean);
                    } else {
                        presenter.followUser(position, userBean);
                    }
                });

        holder.setText(R.id.tv_name, userBean.getName());
        holder.setText(R.id.tv_user_signature, userBean.getBio());
        // The same default picture serves as both the placeholder and the error image.
        ImageUtils.loadCircleImageDefault(
                holder.getView(R.id.iv_headpic),
                userBean.getAvatar().getUrl(),
                R.mipmap.pic_default_man,
                R.mipmap.pic_default_man);
        RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    openUserCenter(getContext(), userBean);
                });
    }

    public void openUserCenter(Context mContext, SearchUserBean item) {
        if (presenter==null||presenter.handleTouristControl()) {
            return;
        }
        Intent to = new Intent(mContext, My_centerActivity.class);
        // The id is held as a string and parsed to a long here, so a non-numeric id throws
        // NumberFormatException.
        to.putExtra("user_id", Long.parseLong(item.getId()));
        mContext.startActivity(to);
    }

    public void setPresenter(FindSomeOneListContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
