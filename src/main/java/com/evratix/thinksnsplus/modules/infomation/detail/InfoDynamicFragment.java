/*
 * A list of dynamic posts embedded in the info detail screen, built on DynamicFragment and
 * configured through its hook methods. newInstance stores the info id in the arguments and
 * attaches the comment listener, and the flag overrides turn off the title bar, pull refresh,
 * footer, centre loading and status view. After each cache or network load, the list container
 * background is white when the list is empty and bgColor otherwise. Adding or deleting a post with
 * a positive id is reported to the hosting InfoDetailActivity's container fragment.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InfoDynamicFragment extends DynamicFragment {

    /**
     * The arguments carry only the info id, under BUNDLE_INFO_ID. The listener is set on the
     * instance directly rather than kept in the bundle.
     */
    public static InfoDynamicFragment newInstance(long infoId, OnCommentClickListener onCommentClickListener) {
        InfoDynamicFragment fragment = new InfoDynamicFragment();
        fragment.setOnCommentClickListener(onCommentClickListener);
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_INFO_ID, infoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isNeedTitleBar() {
        return false;
    }

    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        if (mListDatas.size() > 0) {
            DynamicDetailBean needHandleBean = mListDatas.get(mListDatas.size() - 1);
            if (needHandleBean.getFeed_from()==-2000 && mListDatas.size() > 1){
                needHandleBean= mListDatas.get(mListDatas.size()-2);
            }
            return needHandleBean.getId();
        }
        return null;
    }

    @Override
    public int setEmptView() {
        mEmptyView.hideImageContainer();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mEmptyView.getTvError().setPadding(0, getResources().getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0);
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onCacheResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMoreData) {
        // Runs before the colour choice so that mListDatas already holds the loaded data when
        // emptiness is tested.
        super.onCacheResponseSuccess(data, isLoadMoreData);
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty() ? R.color.white : R.color.bgColor);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMoreData) {
        super.onNetResponseSuccess(data, isLoadMoreData);
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty() ? R.color.white : R.color.bgColor);
    }

    @Override
    public boolean emptyViewEnableClick() {
        return false;
    }

    @Override
    public void showNewDynamic(int position, boolean isComment) {
        super.showNewDynamic(position, isComment);
        // position counts header rows, so subtracting them gives the index into mListDatas. With
        // one header, position 3 maps to index 2.
        int realPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        // Ids that are null or not above zero are skipped, so only posts carrying a positive id
        // notify the container.
        if (getActivity() instanceof InfoDetailActivity && mListDatas.get(realPosition).getId() != null && mListDatas.get(realPosition).getId() > 0) {
            ((InfoDetailActivity) getActivity()).getContanierFragment().sendDynamicCommentSuccess();
        }
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public String getFromTag() {
        return "from_info_detial";
    }

    @Override
    public void initListener() {
    }

    @Override
    public void deleteDynamic(DynamicDetailBean data, int position) {
        super.deleteDynamic(data, position);
        // Same rule as showNewDynamic: the container hears only of deletions whose post has a
        // positive id.
        if (getActivity() instanceof InfoDetailActivity && data.getId() != null && data.getId() > 0) {
            ((InfoDetailActivity) getActivity()).getContanierFragment().deleteDynamicCommentSuccess();
        }
    }

    @Override
    public boolean isNeedFooter() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

	@Override
	public boolean setUseStatusView() {
		return false;
	}
	
}
