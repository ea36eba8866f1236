package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ProtrolBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.shop.ExchangeGoodsCountBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * @Describe 系统相关仓库接口
 */

public interface ISystemRepository {


    /**
     * 请求系统配置信息
     */
    void getBootstrappersInfoFromServer();


    /**
     * 系统配置信息数据
     *
     * @return
     */
    SystemConfigBean getBootstrappersInfoFromLocal();

    /**
     * 获取圈子相关配置信息
     * @return
     */
    Observable<CircleConfigBean> getCircleConfigInfos();

    /**
     * 获取动态—赞赏—打赏
     * @return
     */
    Observable<List<GiftBean>>getGiftListInfos();

    /***
     *
     * @param filePath 上传文件全路径
     * @param type 反馈类型
     * @return
     * @description 系统反馈
     */
    Observable<Object> systemFeedback(String filePath, long type);

    /**
     * 获取推送设置
     * @return
     */
    Observable<NotifationConfigBean> getNotifacationSettings();

    /**
     * 设置推送
     */
    Observable<Object> setNotifacationSettings(Boolean notifyLike, Boolean notifyComment,
                                               Boolean notifyFollow, Boolean notifyAt,
                                               Boolean notifyPrivateMessage, Boolean notifySystem,
                                               Boolean notifyGroup,Boolean notifyCircle);

    /**
     * 获取协议数据
     * @param type
     * @return
     */
    Observable<ProtrolBean> getProtrolByType(String type);


    /**
     * 获取app的版本信息
     *
     * @return
     */
    Observable<List<AppVersionBean>> getAppNewVersion();

    /**
     *  根据用户id 判断是否是帮助的im账号
     * @param user_id 用户id
     * @return
     */
    boolean checkUserIsImHelper(long user_id);

    /**
     * 获取所有标签，默认都返回
     *
     * @return 默认返回所有标签
     */
    Observable<List<TagCategoryBean>> getAllTags();

    /**
     * 获取圈子概览配置信息
     * @return
     */
    Observable<CircleConfigBean> getThemeConfigInfos();

    /**
     * 获取小 tab 数据
     * @return
     */
    Observable<ArrayList<TabInfoBean>> getTabData();

    /**
     * 获取热门搜索数据
     * @return
     */
    Observable<List<String>> getHotSearch();

    /**
     * 获取定位页面热门城市数据
     * @return
     */
    Observable<List<String>> getHoCity();

    /**
     * 搜索定位数据
     * @param location
     * @return
     */
    Observable<List<LocationContainerBean>>searchLocation(String location);

    /**
     * 获取动态类型
     * @return
     */
    Observable<List<FeedTypeBean>>getFeedTypes();

    /**
     * 获取会员配置相关信息
     * @return
     */
    Observable<VipConfigBean> getVipConfig();

    /**
     * 获取会员协议
     * @return
     */
    Observable<String>getVipProtrol();

    /**
     * 微信支付获取开通会员需要支付的订单
     * @param level 等级
     * @param month 支付的月份数
     * @return
     */
    Observable<VipWechatPayOrderBean> getWechatVipPayOrder(Integer level, Integer month,String channel);

    /**
     * 支付宝支付获取开通会员需要支付的订单
     * @param level 等级
     * @param month 支付的月份数
     * @return
     */
    Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(Integer level, Integer month,String channel);

    /**
     * 会员升级
     * @param platform 支付平台
     * @return
     */
    Observable<Object>vipUpgrade(String platform);

    /**
     * 获取商城—我的，兑换物品的数量以及最新兑换的用户头像
     * @return
     */
    Observable<ExchangeGoodsCountBean>getExchangeGoodsCount();
}
