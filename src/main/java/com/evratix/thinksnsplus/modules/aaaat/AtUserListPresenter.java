/*
 * Serves the data requests of the @-user list screen. requestNetData reads the keyword from the
 * view at call time and sends either a user search or a fetch of the signed-in user's follow list,
 * both paged by the page number the view passes. show subscribes to either call and routes the
 * answer to the view's success or error callback with the same isLoadMore flag. The view uses that
 * flag to append or replace rows and to correct its page count. Nothing is cached or stored
 * locally.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Fills the @-user list: the users found by the keyword, or, without a keyword, the users the
 * signed-in user follows.
 */
public class AtUserListPresenter extends AppBasePresenter<AtUserContract.View> implements AtUserContract.Presenter {

    @Inject
    public AtUserListPresenter(AtUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, int page) {
        String keyWord = mRootView.getKeyWord();
        if (TextUtils.isEmpty(keyWord)) {
            getFollowListFromNet(AppApplication.getMyUserId(), page, isLoadMore);
        } else {
            searchUser(keyWord, page, isLoadMore);
        }
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no local cache, so an empty list is answered at once.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<SearchUserBean> data, boolean isLoadMore) {
        // Returns false and stores nothing.
        return false;
    }

    @Override
    public void searchUser(String key, int maxId, boolean isLoadMore) {
        show(mRepository.getUserBySearch(key, 2, maxId), isLoadMore);
    }

    @Override
    public void getFollowListFromNet(long id, int maxId, boolean isLoadMore) {
        // Follow-list users are converted so that both sources feed the view the same
        // SearchUserBean rows.
        show(mService.getFollowList(id, maxId).map(users -> {
            List<SearchUserBean> result = new ArrayList<>();
            for (UserInfoBean user : users) {
                result.add(toSearchUser(user));
            }
            return result;
        }), isLoadMore);
    }

    private void show(Observable<List<SearchUserBean>> call, boolean isLoadMore) {
        addSubscription(call.subscribe(new BaseSubscribeForV2<List<SearchUserBean>>() {
            @Override
            public void onSuccess(List<SearchUserBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            // A refusal shows the server's message here and then reports a null throwable, so the
            // view corrects its paging without showing a second message.
            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            public void onException(Throwable throwable) {
                // For other errors, the view shows the throwable's message itself.
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    /**
     * The id is the long user id as text, which returnUser in the fragment parses back. An avatar
     * wrapper is always created, holding a null url when the user has none. is_followed is 1
     * because every user here came from the follow list.
     */
    private static SearchUserBean toSearchUser(UserInfoBean user) {
        SearchUserBean bean = new SearchUserBean();
        bean.setId(String.valueOf(user.getUser_id()));
        bean.setName(user.getName());
        bean.setBio(user.getIntro());
        NewDynamicBean.Avatar avatar = new NewDynamicBean.Avatar();
        avatar.setUrl(user.getAvatar());
        bean.setAvatar(avatar);
        bean.setIs_followed(1);
        return bean;
    }
}
