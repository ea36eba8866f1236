/*
 * ButterKnife view binding for MineFragment. The constructor looks up each required view in the
 * source hierarchy and assigns it to the fragment's fields. It then wires ten click targets to the
 * fragment's onClick through debouncing listeners, keeping each target in a field of this binding.
 * unbind reverses this: it clears target, every bound fragment field and every listener. A second
 * unbind throws.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.IconTextView;

/**
 * Binds the Mine page's views to the fragment's fields and its entries to onClick; unbind clears
 * them again.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already released.
     */
    public MineFragment target;

    /**
     * These click-target fields exist so unbind can detach their listeners.
     */
    public View btMineContactView;

    public View btMineAliPayView;

    public View btSettingView;

    public View btMineInviteView;

    public View btMineAuthView;

    public View btMineWalletView;

    public View myXgsjhView;

    public View myReshoucangView;

    public View myHaoyoumxView;

    public View myXggrxxView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for each click target in turn before being stored in its own field.
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in the message.
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_verify_name, "field 'mTvVerifyName'", IconTextView.class);
        target.btMineAuth = Utils.findRequiredViewAsType(source, R.id.bt_mine_auth, "field 'btMineAuth'", RelativeLayout.class);
        target.btnMineWallet = Utils.findRequiredViewAsType(source, R.id.bt_mine_wallet, "field 'btnMineWallet'", RelativeLayout.class);
        // Bound as a plain View, so no type check applies.
        target.mIvRightArrow = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'mIvRightArrow'");
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.my_grshoujihao = Utils.findRequiredViewAsType(source, R.id.my_grshoujihao, "field 'my_grshoujihao'", TextView.class);
        target.my_jiankangjincount = Utils.findRequiredViewAsType(source, R.id.my_jiankangjincount, "field 'my_jiankangjincount'", TextView.class);
        target.my_pinganguocount = Utils.findRequiredViewAsType(source, R.id.my_pinganguocount, "field 'my_pinganguocount'", TextView.class);
        target.my_pinganguoydy = Utils.findRequiredViewAsType(source, R.id.my_pinganguoydy, "field 'my_pinganguoydy'", TextView.class);
        target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
        // bt_mine_ali_pay is both bound to btnAliPay and registered for clicks below; bt_mine_auth
        // and bt_mine_wallet are likewise used twice.
        target.btnAliPay = Utils.findRequiredViewAsType(source, R.id.bt_mine_ali_pay, "field 'btnAliPay'", RelativeLayout.class);
        target.mInviteContainer = Utils.findRequiredView(source, R.id.ll_invite_container, "field 'mInviteContainer'");
        // The quoted text names the onClick method in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.bt_mine_contact, "method 'onClick'");
        btMineContactView = view;
        // The debouncing listener ignores a tap that arrives right after one it already passed on,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All ten entries call the same onClick with the clicked view, so the fragment
                // tells them apart by that view.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_mine_ali_pay, "method 'onClick'");
        btMineAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_setting, "method 'onClick'");
        btSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_mine_invite, "method 'onClick'");
        btMineInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_mine_auth, "method 'onClick'");
        btMineAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_mine_wallet, "method 'onClick'");
        btMineWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_xgsjh, "method 'onClick'");
        myXgsjhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_reshoucang, "method 'onClick'");
        myReshoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_haoyoumx, "method 'onClick'");
        myHaoyoumxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_xggrxx, "method 'onClick'");
        myXggrxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the fields can still be cleared after the binding's own reference is
        // dropped.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so any later unbind sees null and throws.
        this.target = null;

        // Nulling the fields keeps the fragment from holding on to views of a destroyed hierarchy.
        target.mIvHeadIcon = null;
        target.mTvUserName = null;
        target.mTvVerifyName = null;
        target.btMineAuth = null;
        target.btnMineWallet = null;
        target.mIvRightArrow = null;
        target.ivTop = null;
        target.my_grshoujihao = null;
        target.my_jiankangjincount = null;
        target.my_pinganguocount = null;
        target.my_pinganguoydy = null;
        target.mTvInviteCount = null;
        target.btnAliPay = null;
        target.mInviteContainer = null;

        // Each listener holds the fragment, so removing it drops the view's reference back to the
        // fragment.
        btMineContactView.setOnClickListener(null);
        btMineContactView = null;
        btMineAliPayView.setOnClickListener(null);
        btMineAliPayView = null;
        btSettingView.setOnClickListener(null);
        btSettingView = null;
        btMineInviteView.setOnClickListener(null);
        btMineInviteView = null;
        btMineAuthView.setOnClickListener(null);
        btMineAuthView = null;
        btMineWalletView.setOnClickListener(null);
        btMineWalletView = null;
        myXgsjhView.setOnClickListener(null);
        myXgsjhView = null;
        myReshoucangView.setOnClickListener(null);
        myReshoucangView = null;
        myHaoyoumxView.setOnClickListener(null);
        myHaoyoumxView = null;
        myXggrxxView.setOnClickListener(null);
        // After this every click-target field is null, matching the released state that target ==
        // null signals.
        myXggrxxView = null;
    }
}
