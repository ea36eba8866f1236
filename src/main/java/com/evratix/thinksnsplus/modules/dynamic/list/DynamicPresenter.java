/*
 * Presenter for the dynamic list that turns share-panel choices into actions on the inherited
 * mCurrentDynamic. onStart lets the base class handle the choice first, then stops if no dynamic
 * is selected. Otherwise each Share value maps to one action, such as building a letter or forward
 * payload, reporting, collecting, deleting, downloading a video, or blacklisting the author. The
 * component supplies the view and comment repository, and later the application and dynamic
 * repository through field injection.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import javax.inject.Inject;

/**
 * @Describe 动态列表presenter
 */
@FragmentScoped
public class DynamicPresenter extends BaseDynamicPresenter<DynamicContract.View<DynamicContract
        .Presenter>, DynamicContract.Presenter> {


    /**
     * DynamicPresenter_Factory calls this, and field injection runs only after it returns, so the
     * constructor cannot rely on injected fields.
     */
    @Inject
    public DynamicPresenter(DynamicContract.View rootView, CommentRepository commentRepository) {
        super(rootView, commentRepository);
    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean dynamicDetailBeanV2) {
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Passes the current dynamic to the inherited custom-share handler, with null as the third
        // argument and this presenter as the last.
        handleCustomShare(share, mCurrentDynamic, null, this);
    }


    @Override
    public void onStart(Share share) {
        // The base handling runs even when no dynamic is selected; only the cases below are
        // skipped.
        super.onStart(share);
        if (mCurrentDynamic == null) {
            return;
        }
        String letterTitle;
        String letterType;
        // Computed once here and reused by the FORWARD and DOWNLOAD cases.
        DynamicDetailBean.Video video = mCurrentDynamic.getVideo();
        boolean isVideoDynamic = video != null;
        switch (share) {
            case LETTER:
                // isImageDynamic is declared in this case but scoped to the whole switch block, so
                // FORWARD reassigns it rather than redeclaring it. Wrapping either case in its own
                // braces would need a new declaration.
                boolean isImageDynamic = mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty();
                boolean isVideo = mCurrentDynamic.getVideo() != null;
                // a video takes precedence over images, images over plain text
                letterTitle = isVideo ? "\u67e5\u770b\u89c6\u9891" : isImageDynamic ? "\u67e5\u770b\u56fe\u7247"
                        : mCurrentDynamic.getFriendlyContent();
                // For example, a dynamic with two images and no video gets the fixed image caption
                // and dynamic_image, while a text-only one gets its friendly content and
                // dynamic_word.
                letterType = isVideo ? "dynamic_video" : isImageDynamic ? "dynamic_image" : "dynamic_word";
                Letter letter = new Letter(mCurrentDynamic.getUserInfoBean().getName(), letterTitle, "dynamic");
                letter.setId(mCurrentDynamic.getId() + "");
                letter.setDynamic_type(letterType);
                break;
            case FORWARD:
                isImageDynamic = mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty();
                letterTitle = isVideoDynamic ? "\u67e5\u770b\u89c6\u9891" : isImageDynamic ? "\u67e5\u770b\u56fe\u7247"
                        : mCurrentDynamic.getFriendlyContent();
                letterType = isVideoDynamic ? "dynamic_video" : isImageDynamic ? "dynamic_image" : "dynamic_word";
                // Title and type follow the LETTER rules, but the third argument is feeds instead
                // of dynamic.
                Letter forward = new Letter(mCurrentDynamic.getUserInfoBean().getName(), letterTitle, "feeds");
                forward.setId(mCurrentDynamic.getId() + "");
                forward.setDynamic_type(letterType);
                break;
            case REPORT:
                // A true result ends onStart here, before any report screen opens.
                if (handleTouristControl()) {
                    return;
                }
                if (null != mCurrentDynamic) {
                    String imageUrl = "";
                    if (mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty()) {
                        imageUrl = mCurrentDynamic.getImages().get(0).getUrl();
                    }

                    // This check runs after the images, so a video's cover replaces the first
                    // image URL. A dynamic with three images and a video reports the video cover,
                    // and one with neither reports an empty string.
                    if (mCurrentDynamic.getVideo() != null) {
                        imageUrl = mCurrentDynamic.getVideo().getCover().getUrl();
                    }

                    ReportResourceBean reportResourceBean = new ReportResourceBean(
                            mCurrentDynamic.getUserInfoBean()
                            , String.valueOf(mCurrentDynamic.getId())
                            , ""
                            , imageUrl
                            , mCurrentDynamic.getFriendlyContent()
                            , ReportType.DYNAMIC);
                    // The description counts as viewable when the dynamic has no paid node, or
                    // when its paid node is paid.
                    reportResourceBean.setDesCanlook(mCurrentDynamic.getPaid_node() == null
                            || mCurrentDynamic.getPaid_node().isPaid());
                    ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                    mRootView.showBottomView(true);
                }
                return;
            case COLLECT:
                if (handleTouristControl()) {
                    return;
                }
                handleCollect(mCurrentDynamic);
                // Collecting restores the bottom view, as reporting does.
                mRootView.showBottomView(true);
                break;
            case DELETE:
                mRootView.showDeleteTipPopupWindow(mCurrentDynamic);
                break;
            case STICKTOP:
                StickTopFragment.startStickTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic",
                        mCurrentDynamic.getId());
                break;
            case DOWNLOAD:
                // Only video dynamics download; for any other dynamic this choice does nothing.
                if (isVideoDynamic) {
                    downloadFile(mCurrentDynamic.getVideo().getResource().getUrl());
                }
                break;
            case CLASSIFY:
                mRootView.initPutCategoryPopWindwow(mCurrentDynamic);
                break;
            case DISABLEUSER:
                // The result arrives through the listener: success shows the localized blacklist
                // message, and failure shows the message passed back.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mCurrentDynamic.getUser_id(),
                        new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object t) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        mRootView.showSnackErrorMessage(msg);
                    }
                });
                break;
            case BLACKLIST:
                // Toggles on the author's current blacked flag: a blacked author is removed from
                // the blacklist, and any other author is added.
                if (mCurrentDynamic.getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mCurrentDynamic.getUserInfoBean());
                } else {
                    addToBlackList(mCurrentDynamic.getUserInfoBean());
                }
                break;
            case ADOPT:
                mRootView.initAdoptQAPopWindwow(mCurrentDynamic);
                break;
            default:
                break;
        }
    }

}
