/*
 * Shows one record fetched by id and colors its header by audit status. init reads the "id" extra,
 * falling back to 1, reads the token and calls loadDetail, whose reply fills the text views.
 * audit_status 0, 1 and 2 each set a background color, a status text, an icon and whether
 * bxxq_lxkf is shown; any other value leaves those views as the layout set them. Tapping bxxq_lxkf
 * opens a contact dialog built from the app config's wechat and qq fields. onDestroy cancels the
 * pending request before it releases the bindings.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

public class Jkj_bxqx_Activity extends AppCompatActivity implements View.OnClickListener {

    //报销详情

    public Unbinder unbinder;
    /**
     * Appended as-is to CLAIM_DETAIL_URL; for example, id 42 requests CLAIM_DETAIL_URL followed by
     * "42".
     */
    public int detailId;
    public String token;

    @BindView(R.id.bxxq_bg)
    public TextView bxxq_bg;
    @BindView(R.id.bxxq_bxzt)
    public TextView bxxq_bxzt;
    @BindView(R.id.bxxq_sqrname)
    public TextView bxxq_sqrname;
    @BindView(R.id.bxsq_sfzh)
    public TextView bxsq_sfzh;
    @BindView(R.id.bxxq_sjhm)
    public TextView bxxq_sjhm;
    @BindView(R.id.bxxq_bqms)
    public TextView bxxq_bqms;
    @BindView(R.id.bxxq_xqzt_icon)
    public ImageView bxxq_xqzt_icon;
    @BindView(R.id.bxxq_tjsj)
    public TextView bxxq_tjsj;
    @BindView(R.id.bxxq_dqsj_icon)
    public ImageView bxxq_dqsj_icon;
    @BindView(R.id.bxxq_dqtz)
    public TextView bxxq_dqtz;
    @BindView(R.id.bxxq_dqsj)
    public TextView bxxq_dqsj;
    @BindView(R.id.bxxq_lxkf)
    public TextView bxxq_lxkf;

    /**
     * One handler covers both bound ids: the contact link opens the dialog and the back view
     * closes the screen.
     */
    @OnClick({R.id.iv_common_back, R.id.bxxq_lxkf})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bxxq_lxkf:
                showContact();
                break;
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_jkj_bxqx_);
        // Must follow setContentView, and must precede init, which underlines the bound bxxq_lxkf.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Paint.setFlags replaces the paint's whole flag set with UNDERLINE_TEXT_FLAG, which draws
        // the link text underlined.
        bxxq_lxkf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent intent = getIntent();
        // Falls back to 1 when the caller sent no "id" (a link without ?id= hands on null). The id
        // may come as an int (record list) or as a String (AppBridge's qmjk://reimbursement?id=N link).
        Object id = intent.getExtras() == null ? null : intent.getExtras().get("id");
        // Traced: an Integer 15 becomes "15" and then 15, and a String "15" also becomes 15; a
        // string that is not a whole number makes parseInt throw NumberFormatException.
        detailId = id == null ? 1 : Integer.parseInt(String.valueOf(id));
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled here, as a detail answer arriving later would write to the unbound views.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    private void loadDetail() {
        // The id is joined straight onto the base URL, with no separator added here.
        OkGo.<String>get(Constantes.CLAIM_DETAIL_URL + detailId)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Fields are read by key; a missing string key yields null, and null + ""
                        // shows as the text null.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        String realname = jsonObject.getString("realname");
                        bxxq_sqrname.setText(realname + "");
                        String description = jsonObject.getString("description");
                        bxxq_bqms.setText(description + "");
                        String phone = jsonObject.getString("phone");
                        bxxq_sjhm.setText(phone + "");
                        String id_card_no = jsonObject.getString("id_card_no");
                        bxsq_sfzh.setText(id_card_no + "");
                        // Three separate checks, not an else chain; at most one of them matches,
                        // since each compares with a different value.
                        Integer audit_status = jsonObject.getInteger("audit_status");
                        // Status 0 hides the contact link along with setting its own colors and
                        // icon.
                        if (audit_status.intValue() == 0) {
                            //审核中
                            bxxq_bg.setBackgroundColor(Color.parseColor("#82CFF9"));
                            bxxq_bxzt.setText("正在审核");
                            bxxq_bxzt.setTextColor(Color.parseColor("#56BDF6"));
                            bxxq_dqtz.setText("正在审核中，请耐心等待");
                            Glide.with(Jkj_bxqx_Activity.this).load(R.mipmap.bxxq_yjtj_icon).into(bxxq_dqsj_icon);
                            bxxq_lxkf.setVisibility(View.GONE);
                        }
                        if (audit_status.intValue() == 1) {
                            //审核通过
                            bxxq_bg.setBackgroundColor(Color.parseColor("#59E8B1"));
                            bxxq_bxzt.setText("已报销");
                            bxxq_bxzt.setTextColor(Color.parseColor("#0ECD84"));
                            bxxq_dqtz.setText("审核通过（可在我的钱包中提现）");
                            Glide.with(Jkj_bxqx_Activity.this).load(R.mipmap.bxxq_shcg_icon).into(bxxq_dqsj_icon);
                            bxxq_lxkf.setVisibility(View.GONE);
                        }
                        // Status 2 is the only branch that shows bxxq_lxkf, so the contact dialog
                        // can be reached only for this status or a layout default.
                        if (audit_status.intValue() == 2) {
                            //审核失败
                            bxxq_bg.setBackgroundColor(Color.parseColor("#FD857C"));
                            bxxq_bxzt.setText("未通过");
                            bxxq_bxzt.setTextColor(Color.parseColor("#F1564A"));
                            bxxq_dqtz.setText("审核未通过");
                            Glide.with(Jkj_bxqx_Activity.this).load(R.mipmap.bxxq_shsb_icon).into(bxxq_dqsj_icon);
                            bxxq_lxkf.setVisibility(View.VISIBLE);
                        }
                        // created_at fills bxxq_tjsj and updated_at fills bxxq_dqsj, whatever
                        // status matched.
                        String created_at = jsonObject.getString("created_at");
                        bxxq_tjsj.setText(created_at + "");
                        String updated_at = jsonObject.getString("updated_at");
                        bxxq_dqsj.setText(updated_at + "");
                    }
                });
    }

    /**
     * Holds the last dialog shown, so a later tap can dismiss it before opening a new one.
     */
    public Dialog contactDialog;

    private void showContact() {
        // Closes a dialog that is still showing, so repeated taps never stack two of them.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact();
        // With no contact in the config, no dialog is shown, and any earlier one stays dismissed.
        if (contact != null) {
            contactDialog = DialogUtil.showContactDialog(this
                    , contact.getWechat(),
                    contact.getQq());
        }
    }

}
