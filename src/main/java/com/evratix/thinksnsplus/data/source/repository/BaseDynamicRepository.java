package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicDetailClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Feeds: lists, detail, comments, and the user search. Its calls run on the io thread and answer
 * on the main thread.
 */
public class BaseDynamicRepository {
    public final ServiceManager mServiceManager;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }

    // feed lists

    /**
     * The page the next channel list call asks for (set by the list before the call).
     */
    public long mFeedPage;

    public void updatePage(long page) {
        mFeedPage = page;
    }

    /**
     * A page (set by {@link #updatePage}) of the channel {@code area}'s feeds.
     */
    public Observable<List<NewDynamicBean>> getDynamicListV2(String type, Integer onlyVideo, Long maxId, String keyWord,
                                                             Long userId, boolean isLoadMore, String screen,
                                                             String recommendedAt, String area) {
        return feedCall(feedClient().getFeeds(area, mFeedPage, type, onlyVideo, maxId, keyWord, recommendedAt, userId, screen));
    }

    /**
     * A page of the feeds the signed-in user collected.
     */
    public Observable<List<NewDynamicBean>> getCollectDynamicList(long page) {
        return feedCall(feedClient().getCollectedFeeds(page));
    }

    /**
     * A page of the older list's video feeds.
     */
    public Observable<List<DynamicDetailBean>> getDynamicVideoList(long page) {
        return getDynamics(null, 1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, page);
    }

    /**
     * Video feeds, leaving out the given ids.
     */
    public Observable<List<DynamicDetailBean>> getVideoDynamicList(List<Long> excludedIds) {
        return getDynamics(null, 1, null, null, null, null, null, null, null, null, null, null, joinIds(excludedIds),
                null, null, null, null, null);
    }

    /**
     * Feeds of the given city, leaving out the given ids; screen "video" keeps only videos.
     */
    public Observable<List<DynamicDetailBean>> getSameCityDynamicList(List<Long> excludedIds, String city, String screen) {
        return getDynamics("same_city", null, screen, null, null, null, null, null, null, null, null, null,
                joinIds(excludedIds), city, null, null, null, null);
    }

    /**
     * A page of the hot feeds of a question topic.
     */
    public Observable<List<DynamicDetailBean>> getHotDynamicListByQATopic(long qaTopicId, int page, Integer onlyVideo) {
        return getDynamics("hot", onlyVideo, null, null, null, null, null, qaTopicId, null, null, null, null, null,
                null, null, null, null, (long) page);
    }

    /**
     * Feeds of a type after maxId, of a question topic when qaTopicId is not 0.
     */
    public Observable<List<DynamicDetailBean>> getDynamicListV2WithTopic(String type, Integer onlyVideo, Long maxId,
                                                                         String keyWord, Long userId, boolean isLoadMore,
                                                                         String screen, String recommendedAt,
                                                                         Integer limit, long qaTopicId) {
        return getDynamics(type, onlyVideo, screen, maxId, keyWord, recommendedAt, userId,
                qaTopicId != 0 ? qaTopicId : null, null, null, null, null, null, null, null, null, limit, null);
    }

    /**
     * The user's feeds after maxId; screen "video" keeps only videos.
     */
    public Observable<List<DynamicDetailBean>> getDynamicListForSomeone(Long userId, String screen, Long maxId, String type) {
        return getDynamics(type, null, screen, maxId, null, null, userId, null, null, null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * Feeds about a news article, after maxId.
     */
    public Observable<List<DynamicDetailBean>> getDynamicListByInfoId(long infoId, String screen, Long maxId, String order,
                                                                      Integer limit, boolean isLoadMore, boolean isVideo) {
        return getDynamics(null, isVideo ? 1 : null, screen, maxId, null, null, null, null, null, infoId, null, null,
                null, null, null, order, limit, null);
    }

    /**
     * Feeds about an activity, after maxId.
     */
    public Observable<List<DynamicDetailBean>> getDynamicListByActivityId(long activityId, String screen, Long maxId,
                                                                          String order, Integer limit, boolean isLoadMore,
                                                                          boolean isVideo) {
        return getDynamics(null, isVideo ? 1 : null, screen, maxId, null, null, null, null, null, null, activityId, null,
                null, null, null, order, limit, null);
    }

    /**
     * Answers (feeds) of a question, from offset, in the given order.
     */
    public Observable<List<DynamicDetailBean>> getDynamicDetailQAWikiItems(Long questionId, String screen, Long maxId,
                                                                           int offset, String order, Integer limit,
                                                                           boolean isLoadMore, boolean isVideo,
                                                                           String keyWord) {
        return getDynamics(null, isVideo ? 1 : null, screen, maxId, keyWord, null, null, null, questionId, null, null,
                "qa", null, null, offset, order, limit, null);
    }

    /**
     * Answers (feeds) of all questions, of one user when userId is given.
     */
    public Observable<List<DynamicDetailBean>> getQAList(String screen, int offset, String order, Integer limit,
                                                         boolean isLoadMore, boolean isVideo, String keyWord,
                                                         Integer userId) {
        return getDynamics(null, isVideo ? 1 : null, screen, null, keyWord, null, userId == null ? null : userId.longValue(),
                null, null, null, null, "qa", null, null, offset, order, limit, null);
    }

    /**
     * Likes or unlikes the feed; the answer is not waited for.
     */
    public void handleLike(boolean isLiked, long feedId) {
        Observable<BaseBean> call = isLiked ? feedClient().likeDynamic(feedId) : feedClient().unlikeDynamic(feedId);
        call.subscribeOn(Schedulers.io()).subscribe(bean -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Collects or uncollects the feed.
     */
    public Observable<BaseBean> handleCollect(boolean isCollected, long feedId) {
        return feedCall(isCollected ? feedClient().collectDynamic(feedId) : feedClient().uncollectDynamic(feedId));
    }

    public Observable<BaseBean> deleteDynamic(long feedId) {
        return feedCall(feedClient().deleteDynamic(feedId));
    }

    public Observable<BaseBean> addToBlackList(long userId) {
        return feedCall(feedClient().addToBlackList(userId));
    }

    public Observable<BaseBean> removeBlackList(long userId) {
        return feedCall(feedClient().removeFromBlackList(userId));
    }

    public Observable<BaseBean> disableUser(long userId) {
        return feedCall(feedClient().disableUser(userId));
    }

    public Observable<BaseBean> report(String resourceType, String resourceId, String reason) {
        return feedCall(feedClient().report(resourceType, resourceId, reason));
    }

    public Observable<BaseBean> stickTop(String type, long id, int day, long amount) {
        return feedCall(feedClient().stickTop(type, id, day, amount));
    }

    /**
     * Keeps the feeds of a list ({@code type} names it) in the local store for its next opening.
     */
    public void updateOrInsertDynamicV2(List<DynamicDetailBean> data, String type) {
        AppApplication.getInstance().getAppComponent().getAuthRepository().getDynamicDetailBeanV2GreenDao().saveMultiData(data);
    }

    private Observable<List<DynamicDetailBean>> getDynamics(String type, Integer onlyVideo, String screen, Long maxId,
                                                            String keyword, String recommendedAt, Long userId,
                                                            Long qaTopicId, Long questionId, Long infoId, Long activityId,
                                                            String source, String excludeIds, String city,
                                                            Integer offset, String order, Integer limit, Long page) {
        return feedCall(feedClient().getDynamics(type, onlyVideo, screen, maxId, keyword, recommendedAt, userId, qaTopicId,
                questionId, infoId, activityId, source, excludeIds, city, offset, order, limit, page));
    }

    private static String joinIds(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (Long id : ids) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(id);
        }
        return joined.toString();
    }

    private DynamicClient feedClient() {
        return mServiceManager.create(DynamicClient.class);
    }

    private static <T> Observable<T> feedCall(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    // detail, comments and user search

    /**
     * The feed with its recommendations. The category is sent as the server gave it in the list.
     */
    public Observable<DynamicDetailNewBean> getDynamicDetail(String infoId, String categoryId) {
        return detailClient().getDynamicDetail(infoId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page (from 1) of the feed's comments.
     */
    public Observable<ArrayList<DynamicDetailNewCommentBean>> getDynamicDetailComments(String infoId, String categoryId, int page) {
        return detailClient().getDynamicDetailComments(infoId, categoryId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a comment on the feed; the reply's message tells the user.
     */
    public Observable<BaseBean> sendDynamicDetailComment(String infoId, String categoryId, String content) {
        return detailClient().sendDynamicDetailComment(infoId, categoryId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page (from 1) of the users found by the keyword, each with my follow state.
     */
    public Observable<List<SearchUserBean>> getUserBySearch(String keyword, int type, int page) {
        return detailClient().getUserBySearch(keyword, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DynamicDetailClient detailClient() {
        return mServiceManager.create(DynamicDetailClient.class);
    }
}
