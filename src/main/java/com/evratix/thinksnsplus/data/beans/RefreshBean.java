package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Names a page to refresh by one of the PAGE_* codes below, with optional toast text.
 */
public class RefreshBean implements Serializable {
    /**
     * @Describe 1 养老卡，主页等级权益标题
     */
    public static final int PAGE_PENSION = 1;
    /**
     * @Describe 2 我的钱包，兑换游子福卡，转增游子福
     */
    public static final int PAGE_FOOD_STAMP = 2;
    /**
     * @Describe 3 主页，养老金 创业基金，养老卡等级
     */
    public static final int PAGE_PENSION_EXTRA = 3;
    /**
     * @Describe 4 我的钱包，提现
     */
    public static final int PAGE_MY_WALLET = 4;
    /**
     * @Describe 5 个人中心 用户名，头像，等级，率先认证，
     */
    public static final int PAGE_PERSONAL = 5;
    /**
     * @Describe 6 刷新主页动态页面
     */
    public static final int PAGE_HOME_DYNAMIC = 6;   /**
     * @Describe 7  刷新主页页面
     */
    public static final int PAGE_MAIN_TAB = 7;

    /**
     * Leaves toastContent null; use the two-argument form to carry text.
     */
    public RefreshBean(int page) {
        this.page = page;
    }
    public RefreshBean(int page,String content) {
        this.page = page;
        this.toastContent = content;
    }

    public int getPage() {
        return page;
    }

    public String getToastContent() {
        return toastContent;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setToastContent(String toastContent) {
        this.toastContent = toastContent;
    }

    /**
     * Expected to hold one of the PAGE_* values, 1 to 7.
     */
    public int page;

    public String toastContent;
}
