/*
 * Presents the short-video list. requestNetData picks a remote query from the view's dynamic-type
 * string and feeds it to subscribeList with the isLoadMore flag. The "empty" type answers at once
 * with an empty list. Like, follow, delete and share-menu callbacks change the current dynamic or
 * act on it, and updateList then posts that dynamic on the EventBus so other screens can refresh.
 * Shared state such as mRootView, mRepository, mCurrentShareDynamic and the excluded-id store
 * lives in the base presenter. onStart returns early when no dynamic has been chosen for sharing.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;

import com.zhiyi.rxdownload3.core.Status;
import com.zhiyi.rxdownload3.core.Succeed;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoListPresenter extends BaseDynamicPresenter<VideoListContract.View, VideoListContract.Presenter> implements VideoListContract.Presenter {

    @Inject
    public VideoListPresenter(VideoListContract.View rootView, CommentRepository commentRepository) {
        super(rootView, commentRepository);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, String id, long page) {
        // A maxId of zero means the caller gave none, so the view's current max id becomes the
        // paging cursor. maxId must not be null, because comparing it with 0 unboxes it.
        if (maxId == 0) {
            maxId = mRootView.getMaxId();
        }

        // While the system-config subscription is still running, the request is dropped rather
        // than queued, and the view gets no response for it.
        if (mSystemConfigSubscription != null && !mSystemConfigSubscription.isUnsubscribed()) {
          return;
        }

        String dynamicType = mRootView.getDynamicType();

        // Dispatch is on the exact type string, so getDynamicType() must not be null. Any string
        // not listed here, including numeric ids and "hot", "same_city" and "dynamic_video", falls
        // through to default.
        switch (dynamicType) {
            case "qa_detail_new":
                // 问答wiki最新
                DynamicDetailBean dynamicDetailBean = mRootView.getCurrentDynamic();
                // With no current dynamic or no QA bean, the id stays 0 and is still sent.
                int qaId = 0;
                if (dynamicDetailBean != null && dynamicDetailBean.getQaBean() != null) {
                    qaId = dynamicDetailBean.getQaBean().getId();
                }
                String orderType = null;
                // Paging is by offset: on load-more the offset is the number of items already
                // shown, so 20 loaded items give offset 20, while a refresh starts at 0. The order
                // argument is null here, where the hot case sends "hot,desc".
                subscribeList(mRepository.getDynamicDetailQAWikiItems(Long.valueOf(qaId)
                    , "video"
                    , null
                    , isLoadMore ? mRootView.getListDatas().size() : 0
                    , orderType
                    , TSListFragment.DEFAULT_PAGE_SIZE
                    , isLoadMore
                    , true
                    ,null), isLoadMore);
                break;

            case "qa_detial_hot":
                // 问答wiki-热门回答列表
                DynamicDetailBean currentDynamic = mRootView.getCurrentDynamic();
                int hotQaId = 0;
                if (currentDynamic != null && currentDynamic.getQaBean() != null) {
                    hotQaId = currentDynamic.getQaBean().getId();
                }
                // This differs from the newest-answers case only in its "hot,desc" order argument.
                subscribeList(mRepository.getDynamicDetailQAWikiItems(Long.valueOf(hotQaId)
                    , "video"
                    , null
                    , isLoadMore ? mRootView.getListDatas().size() : 0
                    , "hot,desc"
                    , TSListFragment.DEFAULT_PAGE_SIZE
                    , isLoadMore
                    , true,null), isLoadMore);
                break;

            // Lists QA entries filtered by the signed-in user's id, which is cast to int. Offset
            // paging works as in the cases above.
            case "qa_list_mine":
                // 我的问答
                subscribeList(mRepository.getQAList("video"
                    , isLoadMore ? mRootView.getListDatas().size() : 0
                    , null
                    , TSListFragment.DEFAULT_PAGE_SIZE
                    , isLoadMore
                    , true
                    , null
                    , (int) AppApplication.getMyUserId()), isLoadMore);
                break;

            // Same query as the user's own list, but with no user filter and "hot,desc" ordering.
            case "qa_list_hot":
                // 热门问答
                subscribeList(mRepository.getQAList(
                    "video"
                    , isLoadMore ? mRootView.getListDatas().size() : 0
                    , "hot,desc"
                    , TSListFragment.DEFAULT_PAGE_SIZE
                    , isLoadMore
                    , true
                    , null
                    , null), isLoadMore);
                break;
            // Answers synchronously with an empty list, so no request is made and no subscription
            // is added.
            case "empty":
                // 空列表
                mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
                break;
            // Pages by maxId instead of by offset. getCurrentDynamic() must be non-null here,
            // because its user id is read directly.
            case "personal":
                // 个人
                subscribeList(mRepository.getDynamicListForSomeone(mRootView.getCurrentDynamic().getUser_id()
                        , DynamicClient.DYNAMIC_TYPE_ONLY_VIDEO
                        , maxId
                        , mRootView.getDynamicType()), isLoadMore);
                break;

            default:
                // 话题
                Long topicId = null;
                // A numeric type string is taken as the topic id. Any other string leaves topicId
                // null, because the parse exception is ignored.
                try {
                    topicId = Long.parseLong(mRootView.getDynamicType());
                } catch (Exception ex) {
                }

                // These three names override any parsed value with fixed topic ids. For example,
                // the type "same_city" yields 100079, which is then routed to the same-city query
                // below.
                if ("hot".equals(mRootView.getDynamicType())) {// 热门
                    topicId = 100077L;
                }
                if ("same_city".equals(mRootView.getDynamicType())) {// 同城
                    topicId = 100079L;
                }
                if ("dynamic_video".equals(mRootView.getDynamicType())) {
                    topicId = 100076L;
                }
                // With no topic id, the view's other ids are tried in order: QA topic, then info
                // id, then activity id. The first non-zero one picks the query; if all are zero,
                // nothing is requested and the view gets no response.
                if (topicId == null) {
                    if (mRootView.getQATopicId() != 0) {
                        // The recommended-at cursor is sent only on load-more; a refresh sends
                        // null.
                        subscribeList(mRepository
                                .getDynamicListV2WithTopic(mRootView.getDynamicType()
                                        , mRootView.onlyVideo()
                                        , maxId,
                                        mRootView.getKeyWord(),
                                        null,
                                        isLoadMore,
                                        null,
                                        isLoadMore ? mRootView.getRecommendedAt() : null,
                                        null,
                                        mRootView.getQATopicId()), isLoadMore);
                    } else if (mRootView.getInfoId() != 0) {// 资讯
                        subscribeList(mRepository.getDynamicListByInfoId(mRootView.getInfoId(), "video", maxId, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true), isLoadMore);
                    } else if (mRootView.getActivityId() != 0) {// 活动
                        subscribeList(mRepository.getDynamicListByActivityId(mRootView.getActivityId(), "video", maxId, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true), isLoadMore);
                    }
                } else { // 根据 type 请求对应话题
                    // 去除当前频道下已存在的动态
                    Long userId = HotExcluedIdGreenDaoImpl.getExcludeUserId(topicId, true);
                    // The excluded-user id for the topic is read before branching. The QA-topic
                    // hot list is used only when the type is "hot" and the view has a QA topic,
                    // and it pages by the view's page number instead of maxId.
                    if (topicId == 100077L && mRootView.getQATopicId() != 0) {
                        subscribeList(mRepository
                                .getHotDynamicListByQATopic(mRootView.getQATopicId()
                                        , mRootView.getPage(),
                                        mRootView.onlyVideo()), isLoadMore);

                    } else if (topicId == 100076L) { // 视频
                        List<Long> res = mHotExcluedIdGreenDao.getHotExcludedIds(userId);
                        subscribeList(mRepository.getVideoDynamicList(res), isLoadMore);
                        // 同城
                    } else if (topicId == 100079L) {
                        List<Long> res = mHotExcluedIdGreenDao.getHotExcludedIds(userId);
                        // The city stays null when nobody is signed in, so the same-city request
                        // then carries no city.
                        String currentCity = null;
                        if (AppApplication.getCurrentLoginAuth() != null) {
                            currentCity = AppApplication.getCurrentLoginAuth().getUser().getCity();
                        }
                        subscribeList(mRepository.getSameCityDynamicList(res, currentCity, "video"), isLoadMore);
                    } else {
                        // Any other topic id, for example one parsed from a numeric type, sends
                        // both the stored ids and every id already in the list, as built by
                        // getExcludedIds.
                        subscribeList(mRepository.getVideoDynamicList(getExcludedIds(userId)), isLoadMore);
                    }
                }
                break;
        }
    }

    @Override
    public boolean isShareWindowShowing() {
        // Returns false when no share policy exists yet.
        return mSharePolicy != null && mSharePolicy.isPopwinddowShowing();
    }

    @Override
    public void handleSendDynamic(DynamicDetailBean dynamicDetailBean) {
        // The dynamic's position is looked up on the computation scheduler, and the view is
        // updated on the main thread. Errors are only printed.
        addSubscription(Observable.just(dynamicDetailBean)
                .observeOn(Schedulers.computation())
                .map(this::findDynamicPosition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(positions -> {
                    // -1 in positions[1] means the dynamic was not found, so nothing is shown.
                    if (positions[1] != -1) {
                        // positions[1] is the index passed to the view. The flag is true when the
                        // dynamic carries a letter.
                        mRootView.showNewDynamic(positions[1], dynamicDetailBean.getMLetter() != null);
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void handleCatFollowState(Long catId, boolean isFollow) {

    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean answerDynamicBean) {

    }

    @Override
    public void handleLike(boolean isLike, Long group_id, int position) {
        // The local digg list is changed only when the current dynamic has one. The update event
        // and the base like handling run either way.
        if (mRootView.getCurrentDynamic().getDigUserInfoList() != null) {
            // 取消点赞
            if (!isLike) {
                List<DynamicDigListBean> digListBeanList = mRootView.getCurrentDynamic().getDigUserInfoList();
                int size = digListBeanList.size();
                // Only the first entry with the signed-in user's id is removed, and the loop then
                // breaks, so the size read before the loop is never used after the removal.
                for (int i = 0; i < size; i++) {
                    if (digListBeanList.get(i).getUser_id() == AppApplication.getMyUserId()) {
                        digListBeanList.remove(i);
                        break;
                    }
                }
            } else {
                UserInfoBean userInfoBean = null;
                if (AppApplication.getCurrentLoginAuth() != null) {
                    userInfoBean = AppApplication.getCurrentLoginAuth().getUser();
                }

                if (userInfoBean != null) {
                    DynamicDigListBean dynamicDigBean = new DynamicDigListBean();
                    dynamicDigBean.setUser_id(userInfoBean.getUser_id());
                    // The new entry's id is the current time in milliseconds.
                    dynamicDigBean.setId(System.currentTimeMillis());
                    dynamicDigBean.setDiggUserInfo(userInfoBean);
                    // Inserted at index 0, so the newest liker is listed first.
                    mRootView.getCurrentDynamic().getDigUserInfoList().add(0, dynamicDigBean);
                }
            }
        }
        // 修改列表中对应的数据
        updateList();
        // The local list change and the update event both happen before the base class handles the
        // like.
        super.handleLike(isLike, group_id, position);
    }

    @Override
    public void updateList() {
        // Listeners receive the whole current dynamic under "dynamic_detail_data", together with a
        // refresh flag, posted under the "event_update_dynamic" tag.
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_detail_data", mRootView.getCurrentDynamic());
        bundle.putBoolean("dynamic_list_need_refresh", true);
        EventBus.getDefault().post(bundle, "event_update_dynamic");
    }

    @Override
    public void updateDynamic(Bundle bundle) {

    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicDetailBeanV2) {
        // The base removal runs first, so the emptiness check sees the list after the deletion.
        // When the last item is gone, the hosting activity is finished. This needs the view to be
        // a BaseFragment, because it is cast to one to reach its activity.
        super.deleteDynamic(dynamicDetailBeanV2);
        // 如果只剩下1条 删除了，就要结束页面
        if (mRootView.getListDatas().isEmpty() && mRootView != null && ((BaseFragment) mRootView).getActivity() != null) {
            ((BaseFragment) mRootView).getActivity().finish();
        }
    }

    @Override
    public void handleUserFollowState(UserInfoBean userInfoBean) {
        // On success, the view gets the user returned by the follow call, and the change is then
        // broadcast through updateList. Errors are only printed.
        addSubscription(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(updatedUser -> {
                    mRootView.updateUserFollowState(updatedUser);
                    updateList();
                }, Throwable::printStackTrace));
    }

    /**
     * For example, stored ids [5, 9] and a list holding dynamics 12 and 13 give [5, 9, 12, 13].
     * Duplicates are kept.
     */
    private List<Long> getExcludedIds(Long userId) {
        List<Long> ids = new ArrayList<>();
        ids.addAll(mHotExcluedIdGreenDao.getHotExcludedIds(userId));
        for (DynamicDetailBean bean : mRootView.getListDatas()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache is read. The view is only told that the cache step finished, with null data.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Custom share targets are handled with the dynamic currently chosen for sharing.
        handleCustomShare(share, mCurrentShareDynamic, null, this);
    }

    @Override
    public void onStart(Share share) {
        // The base handling runs even when no dynamic is chosen for sharing. Every action below
        // depends on mCurrentShareDynamic being set.
        super.onStart(share);
        if (mCurrentShareDynamic == null) {
            return;
        }
        boolean isVideo = mCurrentShareDynamic.getVideo() != null;
        switch (share) {
            case LETTER:// 站内信
                boolean hasImage = mCurrentShareDynamic.getImages() != null && !mCurrentShareDynamic.getImages().isEmpty();
                String letterContent;
                String letterType;
                // 视频 > 图片 > 文字
                if (isVideo) {// 视频
                    letterContent = "查看视频";
                    letterType = "dynamic_video";
                } else if (hasImage) {// 图片
                    letterContent = "查看图片";
                    letterType = "dynamic_image";
                } else {
                    letterContent = mCurrentShareDynamic.getFriendlyContent();
                    letterType = "dynamic_word";
                }

                Letter letter = new Letter(mCurrentShareDynamic.getUserInfoBean().getName(), letterContent, "dynamic");
                letter.setId(mCurrentShareDynamic.getId() + "");
                letter.setDynamic_type(letterType);
                break;
            case COLLECT:
                // When handleTouristControl() returns true, the action stops without collecting
                // and the bottom view is left as it is.
                if (handleTouristControl()) {
                    return;
                }
                handleCollect(mCurrentShareDynamic);
                mRootView.showBottomView(true);
                break;
            case REPORT:
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentShareDynamic != null) {
                    // A video cover wins over the first image because it is assigned after it.
                    // With neither, the URL stays empty.
                    String resourceUrl = "";
                    if (mCurrentShareDynamic.getImages() != null && !mCurrentShareDynamic.getImages().isEmpty()) {
                        resourceUrl = mCurrentShareDynamic.getImages().get(0).getUrl();
                    }
                    if (mCurrentShareDynamic.getVideo() != null) {
                        resourceUrl = mCurrentShareDynamic.getVideo().getCover().getUrl();
                    }
                    ReportResourceBean reportResourceBean = new ReportResourceBean(
                            mCurrentShareDynamic.getUserInfoBean(),
                            String.valueOf(mCurrentShareDynamic.getId()),
                            "",
                            resourceUrl,
                            mCurrentShareDynamic.getFeed_content(),
                            ReportType.DYNAMIC);
                    // The description counts as viewable when the dynamic has no paid node or its
                    // paid node is already paid.
                    reportResourceBean.setDesCanlook(mCurrentShareDynamic.getPaid_node() == null || mCurrentShareDynamic.getPaid_node().isPaid());
                    ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                    mRootView.showBottomView(true);
                }
                break;
            case FORWARD:
                boolean forwardHasImage = mCurrentShareDynamic.getImages() != null && !mCurrentShareDynamic.getImages().isEmpty();
                String forwardContent;
                String forwardType;
                // 视频 > 图片 > 文字
                if (isVideo) {// 视频
                    forwardContent = "查看视频";
                    forwardType = "dynamic_video";
                } else if (forwardHasImage) {// 图片
                    forwardContent = "查看图片";
                    forwardType = "dynamic_image";
                } else {
                    forwardContent = mCurrentShareDynamic.getFriendlyContent();
                    forwardType = "dynamic_word";
                }
                Letter forward = new Letter(mCurrentShareDynamic.getUserInfoBean().getName(), forwardContent, "feeds");
                forward.setId(mCurrentShareDynamic.getId() + "");
                forward.setDynamic_type(forwardType);
                break;
            case DELETE:
                mRootView.showDeleteTipPopupWindow(mCurrentShareDynamic);
                break;
            // CLASSIFY, DISABLEUSER and BLACKLIST act on the view's current dynamic, not on
            // mCurrentShareDynamic.
            case CLASSIFY:
                mRootView.initPutCategoryPopWindwow(mRootView.getCurrentDynamic());
                break;
            case DISABLEUSER:
                // Success and failure are both reported to the view as snack messages.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mRootView.getCurrentDynamic().getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        mRootView.showSnackErrorMessage(msg);
                    }
                });
                break;
            case STICKTOP:
                StickTopFragment.startStickTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mCurrentShareDynamic.getId());
                break;
            case BLACKLIST:
                // Toggles the author's state: a blacked author is removed from the blacklist, any
                // other is added.
                if (mRootView.getCurrentDynamic().getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mRootView.getCurrentDynamic().getUserInfoBean());
                } else {
                    addToBlackList(mRootView.getCurrentDynamic().getUserInfoBean());
                }
                break;
            case DOWNLOAD:
                // Only video dynamics are downloaded, from their video resource URL. Other
                // dynamics do nothing here.
                if (isVideo) {// 视频
                    downloadFile(mCurrentShareDynamic.getVideo().getResource().getUrl());
                }
                break;
            default:
        }
    }

    @Override
    public void onSuccess(Share share, Long dynamicId) {
        super.onSuccess(share, dynamicId);
        // The update event is posted only when both the id and the current share dynamic are
        // present.
        if (dynamicId != null && mCurrentShareDynamic != null) {
            // 更新动态列表数据
            updateList();
        }
    }

    @Override
    public void onDownloadStatus(Status status) {
        super.onDownloadStatus(status);
        // A finished download is treated like a completed share of the current dynamic, with a
        // null share, so the list update is posted.
        if (status instanceof Succeed) {
            if (mCurrentShareDynamic != null) {
                onSuccess(null, mCurrentShareDynamic.getId());
            }
        }
    }
}
