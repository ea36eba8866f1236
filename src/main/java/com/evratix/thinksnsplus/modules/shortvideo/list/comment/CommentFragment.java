/*
 * Sends a comment on one feed and keeps the shown count in step. newInstance stores the feed and
 * listener in fields. initView shows the count and wires the send button. sendComment checks the
 * text and the login, posts the comment, and on success raises the count on the shared feed bean,
 * redraws it and reports it to the listener.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

/**
 * Comment box of a feed: the feed's comment count, a text field and a send button. A sent comment
 * raises the count, which the listener is told.
 */
public class CommentFragment extends TSFragment<IBasePresenter> {
    public DynamicDetailBean mDynamicBean;
    public OnCommentCountUpdateListener mCountUpdateListener;

    private TextView mTvCount;
    private EditText mEtComment;

    public static CommentFragment newInstance(DynamicDetailBean dynamicBean, OnCommentCountUpdateListener listener) {
        CommentFragment fragment = new CommentFragment();
        // These are plain fields, not fragment arguments, so newInstance is the only place they
        // are set.
        fragment.mDynamicBean = dynamicBean;
        fragment.mCountUpdateListener = listener;
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        mTvCount = rootView.findViewById(R.id.tv_comment_count);
        mEtComment = rootView.findViewById(R.id.et_comment);
        showCount();
        rootView.findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());
    }

    private void showCount() {
        // The count is put into the txt_comment format string as text.
        mTvCount.setText(getString(R.string.txt_comment, String.valueOf(mDynamicBean.getFeed_comment_count())));
    }

    private void sendComment() {
        // Only whitespace counts as empty after the trim, so a blank comment gets the tip and is
        // not sent.
        String body = mEtComment.getText().toString().trim();
        if (TextUtils.isEmpty(body)) {
            showMessage(getString(R.string.toast_tip_comment));
            return;
        }
        // A signed-out user is sent to login and the comment is not sent; the typed text stays.
        if (!AppApplication.getInstance().getAccount().isLogin()) {
            AppApplication.getInstance().startLogin("");
            return;
        }
        // bindToLifecycle stops the request's callbacks once the fragment's lifecycle ends, so
        // they don't touch destroyed views.
        new CommentRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .sendDynamicComment(mDynamicBean.getId(), body, 0)
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mEtComment.setText("");
                        // The count is raised locally on the same bean the caller passed, not
                        // fetched again: 4 comments become 5. The caller's copy therefore changes
                        // too.
                        mDynamicBean.setFeed_comment_count(mDynamicBean.getFeed_comment_count() + 1);
                        showCount();
                        showMessage(data.getMessage());
                        if (mCountUpdateListener != null) {
                            // The listener is optional; a null listener just gets nothing.
                            mCountUpdateListener.onCommentCountUpdate(mDynamicBean.getFeed_comment_count());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        showMessage(message);
                    }
                });
    }

    /**
     * Told the feed's comment count after a comment was sent.
     */
    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(int count);
    }
}
