/*
 * Declares the pension, wallet, reward, food-stamp, invite and task operations as rx Observables
 * that callers subscribe to. Paged reads take an int page and emit a List. Most write-style calls
 * emit only a BaseBean. The interface holds no state of its own and imposes no order on calls.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.beans.pension.AliPayBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

import java.util.List;

import retrofit2.http.Query;

import rx.Observable;

public interface IPensionRepository {

    Observable<PensionBean> getPensions();

    Observable<PensionFixedBean> getPensionFixed();

    Observable<PensionMyBean> getPensionMy();

    Observable<BaseBean> postReadAnnouncement(String id);

    Observable<PensionCurrentBean> getCurrentDeposit();

    Observable<List<PensionPropertyBean>> getPensionCurrentList(int page);

    Observable<List<NoticeBean>> getNoticeList(int page);

    /**
     * Both the option id and the amount are ints, and no unit for the amount is stated.
     */
    Observable<BaseBean> postDeposit(int optionId, int amount);

    Observable<BaseBean> getBrowse(int type);

    Observable<BaseBean> getUser();

    Observable<List<RewardBean>> getReward(int type, int page);

    Observable<List<RewardBean>> getWalletReward(@Query("page") int page, @Query("type") int type);

    Observable<WalletBean> getWallet();

    /**
     * The reward type is a String here, whereas getReward takes it as an int.
     */
    Observable<List<RewardBean>> getCurrencyByType(String rewardType, int page);

    Observable<BaseBean> getPensionExtract();

    Observable<ExtraOptionBean> getExtraOptions();

    Observable<SignBean> getSignDetail();

    /**
     * 今日签到
     */
    Observable<BaseBean> sign();

    /**
     * A new token for the signed-in user.
     */
    Observable<AuthBean> refreshToken();

    /**
     * Emits ExtraRecordBean pages, the same bean family as getExtraOptions.
     */
    Observable<List<ExtraRecordBean>> getRecordList(int page);

    Observable<FoodStampBean> getFoodStamp();

    Observable<List<FoodStampRecordBean>> getFoodStampRecordList(int page);

    Observable<List<OptionBean>> getConversionOptions();

    /**
     * Despite the get prefix, it emits only a BaseBean for the given String tid.
     */
    Observable<BaseBean> getExchange(String tid);

    /**
     * Emits the pension-package AliPayBean, a different type from the one
     * INewAuthRepository.postAliPayDetail returns.
     */
    Observable<AliPayBean> getAliInfo();

    /**
     * Takes only the account, while INewAuthRepository.postBindAliPay also needs an authcode.
     */
    Observable<BaseBean> bindAliPay(String account);

    /**
     * optionId is a String here, while postDeposit takes an int optionId.
     */
    Observable<BaseBean> withDraw(String optionId, String payWay);

    Observable<PensionCardBean> getPensionCard();

    /**
     * Takes the list type, then the page.
     */
    Observable<List<InviteBean>> getInviteList(int type, int page);
    /**
     * 可领取养老金的信息
     * @return
     */
    Observable<List<PensionReceiptBean>> getReceipt(int page);
    /**
     * Pages SysBean items with the same int page rule as the other lists.
     */
    Observable<List<SysBean>> getSysList(int page);

    Observable<InviteQrBean> getInviteQrInfo();

    Observable<InviteInfoBean> getInviteInfo();

    /**
     * 完成任务
     *
     * @param id taskId
     * @return
     */
    Observable<BaseBean> finishTask(int id);

    /**
     * Takes no task id, unlike finishTask, so the task it completes is fixed by the
     * implementation.
     */
    Observable<BaseBean> finishSignVideoTask();

}
