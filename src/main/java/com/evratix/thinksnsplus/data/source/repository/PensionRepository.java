/*
 * Wraps each PensionClient request in an Observable that subscribes on the RxJava io scheduler and
 * delivers its result on the Android main thread, so subscribers can update views directly. The
 * constructor takes the client from ServiceManager once, and every method then reads that same
 * field. Each method forwards its arguments to a client method of the same or a close name, with
 * no checking, mapping, caching or error handling. Any error from the client therefore reaches the
 * subscriber's onError, also on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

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
import com.evratix.thinksnsplus.data.source.remote.PensionClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.IPensionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state besides the client, so two calls on the same instance cannot affect each other
 * through this class.
 */
public class PensionRepository implements IPensionRepository {

    /**
     * Set once in the constructor and read by every method. Being public and non-final, it can be
     * replaced from outside, and every later call would then go to the new client.
     */
    public PensionClient client;

    /**
     * The ServiceManager is supplied by the injector. A null ServiceManager makes the constructor
     * throw a NullPointerException, because getPensionClient is called on it right away.
     */
    @Inject
    public PensionRepository(ServiceManager serviceManager) {
        client = serviceManager.getPensionClient();
    }

    @Override
    public Observable<PensionCardBean> getPensionCard() {
        // Calls the client's getPensionCardNew. subscribeOn moves the subscription, and any work
        // the client does on subscribe, onto an io thread. observeOn then hands every onNext,
        // onError and onCompleted to the main thread. Without observeOn, results would arrive on
        // an io thread, where touching Android views fails. The same pair ends every method below.
        return client.getPensionCardNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the reward type, then the page; both values are forwarded unchanged.
     */
    @Override
    public Observable<List<RewardBean>> getReward(int type, int page) {
        return client.getReward(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionMyBean> getPensionMy() {
        return client.getPensionMy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getPensionExtract() {
        return client.getPensionExtract()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * optionId and payWay are forwarded as given. Nothing here checks them for null or empty,
     * so callers must do that before withdrawing.
     */
    @Override
    public Observable<BaseBean> withDraw(String optionId, String payWay) {
        return client.withDraw(optionId, payWay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionFixedBean> getPensionFixed() {
        return client.getPensionFixed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionCurrentBean> getCurrentDeposit() {
        return client.getCurrentDeposit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * optionId and amount are passed through unchecked, so zero or negative values reach the client
     * as they are.
     */
    @Override
    public Observable<BaseBean> postDeposit(int optionId, int amount) {
        return client.postDeposit(optionId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PensionPropertyBean>> getPensionCurrentList(int page) {
        // page is passed as given. Whether pages count from 0 or 1 is left to the client and the
        // server.
        return client.getPensionCurrentList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SignBean> getSignDetail() {
        return client.getSignDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> sign() {
        // sign and getSignDetail are separate calls, and nothing here reloads the sign detail
        // after a successful sign. A screen that shows the detail must call getSignDetail again
        // itself.
        return client.sign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AuthBean> refreshToken() {
        // The returned AuthBean is only delivered to the subscriber. This class stores no token,
        // so saving it is the subscriber's job.
        return client.refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WalletBean> getWallet() {
        return client.getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SysBean>> getSysList(int page) {
        return client.getSysList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getExchange(String currency) {
        // currency is forwarded as given, with no check for null or empty.
        return client.getExchange(currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the type as a String, unlike getReward and getWalletReward.
     */
    @Override
    public Observable<List<RewardBean>> getCurrencyByType(String type, int page) {
        return client.getCurrencyByType(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InviteInfoBean> getInviteInfo() {
        return client.getInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InviteQrBean> getInviteQrInfo() {
        return client.getInviteQrInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getUser() {
        // Returns only a BaseBean, not a user-specific type, so callers can read only what
        // BaseBean exposes.
        return client.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<InviteBean>> getInviteList(int type, int page) {
        // Takes type then page, the same order as getReward. getWalletReward uses the reverse
        // order.
        return client.getInviteList(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ExtraRecordBean>> getRecordList(int page) {
        return client.getRecordList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> bindAliPay(String account) {
        // account goes to the client unchanged, with no format or empty check.
        return client.bindAliPay(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<OptionBean>> getConversionOptions() {
        return client.getConversionOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PensionReceiptBean>> getReceipt(int page) {
        return client.getReceipt(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExtraOptionBean> getExtraOptions() {
        return client.getExtraOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionBean> getPensions() {
        // Delegates to the client's gePensions. That is the name to search for in PensionClient.
        return client.gePensions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AliPayBean> getAliInfo() {
        return client.getAliInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getBrowse(int type) {
        // type is forwarded unchanged. This class gives no meaning to its values.
        return client.getBrowse(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> finishSignVideoTask() {
        // Delegates to the client's finishSignTask, so the client has no method named
        // finishSignVideoTask.
        return client.finishSignTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FoodStampBean> getFoodStamp() {
        return client.getFoodStamp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<NoticeBean>> getNoticeList(int page) {
        return client.getNoticeList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> postReadAnnouncement(String id) {
        // id is a String here and goes to the client unchanged.
        return client.postReadAnnouncement(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<FoodStampRecordBean>> getFoodStampRecordList(int page) {
        return client.getFoodStampRecordList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> finishTask(int missionId) {
        // missionId is forwarded as is, so zero or negative ids reach the client.
        return client.finishTask(missionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the page, then the type (the other way round from getReward), through the client's
     * getWalletReward.
     */
    @Override
    public Observable<List<RewardBean>> getWalletReward(int page, int type) {
        // For example, getWalletReward(2, 1) asks for page 2 of type 1. A caller using getReward's
        // order, writing (1, 2) for type 1 and page 2, would get page 1 of type 2.
        return client.getWalletReward(page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
