package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.math.BigDecimal;

/**
 * Toll of a picture in a feed being written: how it is charged (to view it or to download it) and
 * the price (one of three or a typed amount). Confirm hands the choice back to the screen that
 * opened it.
 */
public class PictureTollFragment extends TSFragment<IBasePresenter> {
    public static final String RESULT_TOLL_TYPE = "toll_type";
    public static final String RESULT_TOLL_MONEY = "toll_money";
    /**
     * Charged to view the picture / to download it.
     */
    public static final int TOLL_TYPE_READ = 1;
    public static final int TOLL_TYPE_DOWNLOAD = 2;
    public static final int[] PRICES = {1, 5, 10};

    public TextView mTvChooseTipTollWays;
    public RadioButton mRbWaysOne;
    public RadioButton mRbWaysTwo;
    public RadioGroup mRbDaysGroupTollWays;
    public TextView mTvChooseTip;
    public RadioButton mRbOne;
    public RadioButton mRbTwo;
    public RadioButton mRbThree;
    public RadioGroup mRbDaysGroup;
    public View mVLine;
    public EditText mEtInput;
    public TextView mBtTop;
    public TextView mCustomMoney;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_picture_toll;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.picture_toll);
    }

    @Override
    public void initView(View rootView) {
        mRbOne.setText(String.valueOf(PRICES[0]));
        mRbTwo.setText(String.valueOf(PRICES[1]));
        mRbThree.setText(String.valueOf(PRICES[2]));
        // a chosen price clears the typed one, and typing clears the chosen price
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1) {
                mEtInput.setText("");
            }
        });
        mEtInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mRbDaysGroup.clearCheck();
            }
        });
    }

    /**
     * Confirm: hands back the charge type and the price (in thousandths), or asks for what is
     * missing.
     */
    public void onViewClicked() {
        int type = mRbWaysOne.isChecked() ? TOLL_TYPE_READ : mRbWaysTwo.isChecked() ? TOLL_TYPE_DOWNLOAD : 0;
        if (type == 0) {
            showMessage(getString(R.string.picture_toll_choose_way));
            return;
        }
        String price = mRbOne.isChecked() ? mRbOne.getText().toString()
                : mRbTwo.isChecked() ? mRbTwo.getText().toString()
                : mRbThree.isChecked() ? mRbThree.getText().toString()
                : mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showMessage(getString(R.string.picture_toll_choose_money));
            return;
        }
        Intent result = new Intent();
        result.putExtra(RESULT_TOLL_TYPE, type);
        result.putExtra(RESULT_TOLL_MONEY, new BigDecimal(price).multiply(BigDecimal.valueOf(PayConfig.RATIO)).longValue());
        mActivity.setResult(Activity.RESULT_OK, result);
        mActivity.finish();
    }
}
