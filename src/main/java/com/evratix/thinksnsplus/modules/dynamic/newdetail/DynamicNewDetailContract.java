/*
 * Defines the contract between the new dynamic detail screen's presenter and its view. The
 * Presenter carries the user's requests: load the detail, load a page of comments, send a comment,
 * like, follow or unfollow, and collect or uncollect. The View declares a display or success
 * callback matching each request by name.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;

import java.util.ArrayList;

public interface DynamicNewDetailContract {

    /**
     * Requests take ids as strings, except hitRed, which takes an int while onHitRedSuccess
     * receives a String.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 请求网络数据
         *
         * @param max
         */

        void loadDetailData(String feedId, String max);

        /**
         * Comments are requested by feed id, a last id and a count; View.showCommentData takes the
         * loaded list.
         */
        void loadCommentData(String feedId, String lastId, int limit);

        /**
         * Pairs with View.onSendCommentSuccess, which receives a String comment.
         */
        void sendComment(String feedId, String body, String replyUserId);

        /**
         * 点赞
         *
         * @param userId 用户id
         */
        void hitRed(int userId);

        /**
         * 关注
         *
         * @param userId 用户id
         */
        void following(String userId);

        /**
         * 取消关注
         *
         * @param userId 用户id
         */
        void cancelFollowing(String userId);

        /**
         * 收藏详情
         *
         * @param feedId 动态id
         */
        void collect(String feedId);

        /**
         * 取消收藏
         *
         * @param feedId 动态id
         */
        void cancelCollect(String feedId);
    }

    /**
     * IBaseView is parameterised with this contract's Presenter, so a View implementation is tied
     * to it.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 加载详情数据
         */
        void showDetailData(DynamicDetailNewBean detailNewBean);

        /**
         * 加载评论数据
         */
        void showCommentData(ArrayList<DynamicDetailNewCommentBean> commentData);

        /**
         * Unlike the other success callbacks, this one takes the comment text instead of an id.
         */
        void onSendCommentSuccess(String comment);

        /**
         * 点赞成功回调
         *
         * @param userId
         */
        void onHitRedSuccess(String userId);

        /**
         * 关注成功回调
         *
         * @param userId
         */
        void onFollowingSuccess(String userId);

        /**
         * 取消关注成功回调
         *
         * @param userId
         */
        void onCancelFollowingSuccess(String userId);

        /**
         * 收藏成功回调
         *
         * @param feedId
         */
        void onCollectSuccess(String feedId);

        /**
         * 取消收藏成功回调
         *
         * @param feedId
         */
        void onCancelCollectSuccess(String feedId);
    }

}
