/*
 * Attaches the views of a PictureTollFragment layout to the fragment's fields and routes bt_top
 * clicks to onViewClicked. The constructor looks up each id in the source view and fails if a view
 * is missing or has the wrong type. It also keeps the button in btTopView. unbind works once per
 * binding: it clears the target reference, nulls every bound field, then removes the click
 * listener.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PictureTollFragment_ViewBinding implements Unbinder {
  public PictureTollFragment target;

  /**
   * Stored separately from the fragment's mBtTop so that unbind can still remove the listener
   * after that field has been nulled.
   */
  public View btTopView;

  @UiThread
  public PictureTollFragment_ViewBinding(final PictureTollFragment target, View source) {
    this.target = target;

    View view;
    target.mTvChooseTipTollWays = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip_toll_ways, "field 'mTvChooseTipTollWays'", TextView.class);
    target.mRbWaysOne = Utils.findRequiredViewAsType(source, R.id.rb_ways_one, "field 'mRbWaysOne'", RadioButton.class);
    target.mRbWaysTwo = Utils.findRequiredViewAsType(source, R.id.rb_ways_two, "field 'mRbWaysTwo'", RadioButton.class);
    target.mRbDaysGroupTollWays = Utils.findRequiredViewAsType(source, R.id.rb_days_group_toll_ways, "field 'mRbDaysGroupTollWays'", RadioGroup.class);
    // This id and rb_days_group are read from another package's R class rather than this module's
    // R.
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.sytavex.android.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.sytavex.android.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    // Looked up as a plain View first because the same reference both fills mBtTop and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.bt_top, "field 'mBtTop' and method 'onViewClicked'");
    target.mBtTop = Utils.castView(view, R.id.bt_top, "field 'mBtTop'", TextView.class);
    btTopView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives while an earlier one is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureTollFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseTipTollWays = null;
    target.mRbWaysOne = null;
    target.mRbWaysTwo = null;
    target.mRbDaysGroupTollWays = null;
    target.mTvChooseTip = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mVLine = null;
    target.mEtInput = null;
    target.mBtTop = null;
    target.mCustomMoney = null;

    btTopView.setOnClickListener(null);
    btTopView = null;
  }
}
