/*
 * Searches users by name and handles follow and unfollow taps from the result list. searchUser
 * stores the query and asks the dynamic repository for page 1. Results and errors go back to the
 * view along with the isLoadMore flag. Only one search runs at a time, because each new request
 * cancels the previous subscription. Follow and unfollow go through the user repository, and on
 * success the view is told which row position to refresh. Cache requests always answer with an
 * empty list.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class SearchSomeOnePresenter extends AppBasePresenter<SearchSomeOneContract.View> implements SearchSomeOneContract.Presenter {
    /**
     * Nothing in this class adds to this list, so getRecommentUser reports only entries put here
     * from outside.
     */
    public List<SearchUserBean> recommendUsers=new ArrayList<>();
    public String keyword;
    /**
     * Kept so that a newer search can cancel an older one still running, which stops a slow older
     * response from overwriting newer results.
     */
    public Subscription searchSubscription;

    /**
     * Set in the constructor, while dynamicRepository is injected into a field after construction,
     * so dynamicRepository is still null inside the constructor.
     */
    public UserInfoRepository userInfoRepository;
    @Inject
    public BaseDynamicRepository dynamicRepository;

    @Inject
    public SearchSomeOnePresenter(SearchSomeOneContract.View rootView,UserInfoRepository userInfoRepository) {
        super(rootView);
        this.userInfoRepository=userInfoRepository;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }


    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Answers at once with an empty list, so the cache step never shows rows before the
        // network result arrives.
        mRootView.onCacheResponseSuccess(new ArrayList<>(),isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, int page) {

    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore,String key,long page) {

        if (null!=searchSubscription&& !searchSubscription.isUnsubscribed()){
            searchSubscription.unsubscribe();
        }

        // The query text is the keyword field set by searchUser. page is narrowed to int.
        searchSubscription=dynamicRepository.getUserBySearch(keyword,2,(int)page).subscribe(new BaseSubscribeForV2<List<SearchUserBean>>() {
            @Override
            public void onFailure(String error, int code) {
                // Reports a null throwable, which lets the view tell a server refusal apart from
                // an exception, since onException passes the real error.
                super.onFailure(error, code);
                mRootView.onResponseError(null,isLoadMore);
            }

            @Override
            public void onException(Throwable error) {
                mRootView.onResponseError(error,isLoadMore);

            }

            @Override
            public void onSuccess(List<SearchUserBean> usersBeans) {
                mRootView.onNetResponseSuccess(usersBeans,isLoadMore);
            }
        });
        addSubscription(searchSubscription);

    }

    @Override
    public void getRecommentUser(){

        // An empty list is not reported, so the view never gets a zero-row success from this
        // method.
        if (recommendUsers!=null&&!recommendUsers.isEmpty()){
            mRootView.onNetResponseSuccess(recommendUsers,false);
        }

    }


    @Override
    public void cancleFollowUser(final int position, SearchUserBean item) {
        // The view refreshes the row at position after the server call completes; a refusal is
        // shown as the server's message.
        userInfoRepository.deleteFollowing(item.getId()).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onSuccess(BaseBean o) {
                mRootView.upDateFollowFansState(position);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
            }
        });

    }

    @Override
    public void followUser(final int position, SearchUserBean item) {
        // Mirrors cancleFollowUser, so position must still point at the same row when the call
        // completes.
        userInfoRepository.puFollowing(item.getId()).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onSuccess(BaseBean o) {
                mRootView.upDateFollowFansState(position);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
            }
        });

    }

    @Override
    public void searchUser(String s) {
        // Order matters here, because the request reads the keyword field. For example,
        // searchUser("ann") asks for page 1 of "ann" with isLoadMore false and cancels any earlier
        // search.
        keyword = s;
        requestNetData(0L,false,s,1);

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<SearchUserBean> data, boolean isLoadMore) {
        // Always returns false and stores nothing.
        return false;
    }
}
