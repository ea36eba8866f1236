/*
 * Binds each AccountBean to an item_account row that shows its account name, and forwards a tap on
 * a row to the listener given at construction. The click lambda calls that listener without a
 * check, so it must not be null.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The accounts signed in on this device; a tap chooses one.
 */
public class AccountAdapter extends CommonAdapter<AccountBean> {
    private final OnItemSelectListener mListener;

    public AccountAdapter(Context context, List<AccountBean> datas, OnItemSelectListener listener) {
        super(context, R.layout.item_account, datas);
        this.mListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, AccountBean accountBean, int position) {
        holder.setText(R.id.tv_account_name, accountBean.getAccountName());
        // The lambda captures this row's accountBean, so a recycled view gets a new listener on
        // every bind and reports the account it now shows.
        holder.getConvertView().setOnClickListener(v -> mListener.onItemSelect(accountBean));
    }

    /**
     * Told which account was chosen.
     */
    public interface OnItemSelectListener {
        void onItemSelect(AccountBean accountBean);
    }
}
