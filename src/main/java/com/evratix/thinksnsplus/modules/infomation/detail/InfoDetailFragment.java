/*
 * Puts an InfoDynamicFragment for the article's id into one container. When a feed's comment count
 * is tapped, a CommentFragment goes into another. The header count is the sum of
 * getFeed_comment_count over the feeds fragment's list. It is recomputed after initView, on each
 * onChanged from that fragment's adapter wrapper, and when a comment is sent or a feed deleted.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * Body of a news article's page: the title, the number of comments on the feeds about it, those
 * feeds, and the comment box of the feed whose comment count was tapped.
 */
public class InfoDetailFragment extends TSFragment<IBasePresenter> implements DynamicFragment.OnCommentClickListener {
    /**
     * Set only by newInstance; may be null, which the view code below allows for.
     */
    public InfoBean mInfoBean;
    public InfoDynamicFragment mDynamicFragment;
    private TextView mTvCommentCount;

    public static InfoDetailFragment newInstance(InfoBean infoBean) {
        InfoDetailFragment fragment = new InfoDetailFragment();
        fragment.mInfoBean = infoBean;
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_info_detail;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.info_detail);
    }

    @Override
    public void initView(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_info_title)).setText(mInfoBean == null ? "" : mInfoBean.getTitle());
        mTvCommentCount = rootView.findViewById(R.id.tv_info_comment_count);
        // A null bean falls back to id 0, and this fragment is handed over as the comment-click
        // listener.
        mDynamicFragment = InfoDynamicFragment.newInstance(mInfoBean == null ? 0 : mInfoBean.getId(), this);
        // the count follows the listed feeds
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // The false flag limits the callback to this fragment's direct children. Only the
                // feeds fragment is matched, and its wrapper is observed only once that fragment's
                // view has been created.
                if (f == mDynamicFragment) {
                    mDynamicFragment.mHeaderAndFooterWrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            showCommentCount();
                        }
                    });
                }
            }
        }, false);
        // commit() only schedules the transaction, so the showCommentCount call below runs before
        // the feeds fragment's view exists; the observer covers later changes.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_info_dynamics, mDynamicFragment)
                .commit();
        showCommentCount();
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener listener) {
        // Each tap replaces the comment container's fragment, so only one feed's comments are
        // shown at a time.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_info_comment, CommentFragment.newInstance(dynamicDetailBean, listener))
                .commit();
    }

    /**
     * A comment was sent on one of the feeds.
     */
    public void sendDynamicCommentSuccess() {
        showCommentCount();
    }

    /**
     * One of the feeds was deleted.
     */
    public void deleteDynamicCommentSuccess() {
        showCommentCount();
    }

    private void showCommentCount() {
        // Feeds with 3, 0 and 5 comments give 8, formatted through R.string.txt_comment. With no
        // feeds fragment yet, the count stays 0.
        int count = 0;
        if (mDynamicFragment != null) {
            // mListDatas is iterated directly, so it must be non-null whenever the feeds fragment
            // exists.
            for (DynamicDetailBean dynamicBean : mDynamicFragment.mListDatas) {
                count += dynamicBean.getFeed_comment_count();
            }
        }
        mTvCommentCount.setText(getString(R.string.txt_comment, String.valueOf(count)));
    }
}
