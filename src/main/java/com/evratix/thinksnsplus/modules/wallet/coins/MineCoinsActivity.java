/*
 * Shows the current user's coin balance and opens the recharge screen. The balance is read each
 * time the screen resumes, so coming back from recharge shows whatever
 * AppApplication.getCurrentUser() holds then.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;

/**
 * My coins: the signed-in user's balance and the way to recharge it.
 */
public class MineCoinsActivity extends BaseActivity<IBasePresenter> {
    private TextView mTvBalance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_coins;
    }

    /**
     * Nothing is injected; the screen uses no presenter.
     */
    @Override
    public void componentInject() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.tv_page_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.mine_coins);
        mTvBalance = findViewById(R.id.tv_coins_balance);
        findViewById(R.id.tv_coins_recharge).setOnClickListener(v ->
                startActivity(new Intent(this, IntegrationRechargeActivity.class)));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoBean user = AppApplication.getCurrentUser();
        // A missing user or wallet shows a balance of 0. PayConfig.getMoney2Digit formats the
        // stored balance for display.
        long balance = user == null || user.getWallet() == null ? 0 : user.getWallet().getBalance();
        mTvBalance.setText(PayConfig.getMoney2Digit(balance));
    }
}
