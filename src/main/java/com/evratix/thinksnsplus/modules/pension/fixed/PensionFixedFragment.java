/*
 * Shows the fixed-deposit screen: pension balance, minimum transaction amount, a grid of term
 * options and an amount field. requestDeposit shows the loading view and asks the presenter for
 * data, and showDeposit fills the texts and builds a fresh option adapter. The transaction button
 * checks that the amount is not empty and asks for confirmation. It then passes the amount text
 * and the selected option id to the presenter. On success a toast appears and the data is
 * reloaded; a failure only shows a toast.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.modules.pension.deposit.PensionDepositActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.concurrent.TimeUnit;

public class PensionFixedFragment extends TSFragment<PensionFixedContract.Presenter> implements PensionFixedContract.View {
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.edit_money)
    public EditText editMoney;
    @BindView(R.id.txt_min_transaction)
    public TextView txtMinTransaction;
    @BindView(R.id.txt_transaction_now)
    public TextView txtTransactionNow;
    @BindView(R.id.grid_options)
    public GridView gridOptions;

    /**
     * This stays null until the first showDeposit and is replaced on every reload, which resets
     * the selection to the first option.
     */
    public PensionFixedOptionAdapter optionAdapter;

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_fixed;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        requestDeposit();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initViews();
    }

    @Override
    public void showDeposit(PensionFixedBean pensionFixed) {
        closeLoadingView();
        // The balance goes through PayConfig.getMoney3Digit, and the minimum amount goes through
        // PayConfig.getMoneyZero into the tip string.
        txtTotal.setText(PayConfig.getMoney3Digit(pensionFixed.getPension_balance()));
        txtMinTransaction.setText(getString(R.string.tip_min_transaction, PayConfig.getMoneyZero(pensionFixed.getMin_amount())));
        // A new adapter is built on every call, so a reload after a transaction drops the user's
        // option choice.
        optionAdapter = new PensionFixedOptionAdapter(pensionFixed.getOptions(), getContext());
        gridOptions.setAdapter(optionAdapter);
    }

    @Override
    public void transactionSuccess(String message) {
        ToastUtils.showToast(getContext(), message);
        // This reload shows the loading view again and rebuilds the option grid from the fresh
        // data.
        requestDeposit();
    }

    @Override
    public void transactionFailed(String message) {
        // Nothing is reloaded on failure, and the entered amount stays in the field.
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        closeLoadingView();
    }

    private void initViews() {
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop, 0, 682);
        txtCenter.setText(R.string.txt_title_pension_fixed_deposit);
        txtRight.setText(R.string.txt_btn_deposit_record);
        RxView.clicks(ivBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe((v) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, Throwable::printStackTrace);
        // The right-hand text opens the deposit record screen, throttled like the back button.
        RxView.clicks(txtRight).throttleFirst(1L, TimeUnit.SECONDS).subscribe((v) ->
                        startActivity(new Intent(getContext(), PensionDepositActivity.class)),
                Throwable::printStackTrace);
        RxView.clicks(txtTransactionNow).throttleFirst(1L, TimeUnit.SECONDS).subscribe((v) -> {
            // Only emptiness is checked here; the text itself goes to the presenter unparsed.
            if (TextUtils.isEmpty(editMoney.getText().toString())) {
                ToastUtils.showToast(getContext(), "请输入金额");
            } else {
                // Cancelling passes a null listener, so it only closes the dialog and sends
                // nothing.
                new XPopup.Builder(getContext()).asConfirm(getString(R.string.tips),
                        getString(R.string.tip_pension_fixed_transaction),
                        getString(R.string.cancel),
                        getString(R.string.sure), () -> {
                            // The amount and the selected option id are read when the user
                            // confirms; before the options have loaded, the id is 0 (none).
                            mPresenter.transactionNow(editMoney.getText().toString(), optionAdapter == null ? 0 : optionAdapter.getSelectedId());
                        }, null, false).show();
            }
        }, Throwable::printStackTrace);
        // hide the soft keyboard when the "done" IME action is triggered
        editMoney.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the done action; any other action returns false and gets the
            // editor's default handling.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) editMoney.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editMoney.getWindowToken(), 0);
                }
                handled = true;
            }

            return handled;
        });
        // The total amount view gets the font style set by UIUtil.setArialBlackStyle.
        UIUtil.setArialBlackStyle(getContext(), txtTotal);
    }

    private void requestDeposit() {
        // The loading view shown here is closed in showDeposit, or in showMessage on failure.
        showLoadingView();
        mPresenter.loadFixedDeposit();
    }

    public static PensionFixedFragment newInstance() {
        return new PensionFixedFragment();
    }

}
