/*
 * Shows the claim categories a user can pick, split into a hospital list and an illness list that
 * two tab buttons switch between. loadData fetches the categories with the stored bearer token,
 * fills the two lists the adapters were built on, and refreshes them. It also records the user's
 * auth status, real name and a rule URL. onCreate binds the views and sets up the lists before the
 * first load, and onResume loads again. The chosen tab sets claimType; the next button passes it
 * on with the real name, or sends the user to authentication instead.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.BxlxAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.BxlxdaAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Bxlx_SqlxBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.List;

public class Zxbx_bxlx_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled from "is_auth" by loadData. It stays 0 until a response arrives, so tapping the next
     * button before loading ends opens AuthActivity.
     */
    public int authStatus;
    @BindView(R.id.bxlx_dbbx)
    public Button bxlx_dbbx;
    @BindView(R.id.bxlx_dbrecy)
    public RecyclerView bxlx_dbrecy;
    @BindView(R.id.bxlx_lxkf)
    public TextView bxlx_lxkf;
    @BindView(R.id.bxlx_zybx)
    public Button bxlx_zybx;
    @BindView(R.id.bxlx_zyrecy)
    public RecyclerView bxlx_zyrecy;
    /**
     * 2 while the hospital tab is chosen, which is the starting tab, and 1 for the illness tab; it
     * is sent on as the "claim_type" extra.
     */
    public int claimType = 2;
    /**
     * Kept so showContactDialog can dismiss the previous dialog before it opens a new one.
     */
    public Dialog contactDialog;
    public BxlxdaAdapter dbAdapter;
    /**
     * Both lists are owned here and handed to their adapters once, so loadData must change them in
     * place and notify rather than replace them.
     */
    public List<Bxlx_SqlxBean.HospitalBean> hospitalList = new ArrayList<>();
    public List<Bxlx_SqlxBean.IllnessBean> illnessList = new ArrayList<>();
    /**
     * The rule page opened from either list; it is null until the first response.
     */
    public String protocolUrl;
    public String realName;
    @BindView(R.id.sqbx_tab_bxlx)
    public TextView sqbx_tab_bxlx;
    public Unbinder unbinder;
    /**
     * Read once in initViews before the first request and reused by every later load.
     */
    public String token;
    public BxlxAdapter zyAdapter;

    @Override
    @RequiresApi(api = 21)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_zxbx_lx);
        this.unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        // The binding is released after super.onDestroy(); the bound view fields are null from
        // then on.
        super.onDestroy();
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Reloads each time the screen comes back, so the categories and auth status reflect
        // changes made elsewhere, such as finishing authentication.
        super.onResume();
        loadData();
    }

    /**
     * Opens a dialog with the WeChat and QQ contacts from the system config. If the config has no
     * contact, any open dialog is still closed and nothing new appears.
     */
    private void showContactDialog() {
        if (this.contactDialog != null && this.contactDialog.isShowing()) {
            this.contactDialog.dismiss();
        }
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact();
        if (contact != null) {
            this.contactDialog = DialogUtil.showContactDialog(this, contact.getWechat(), contact.getQq());
        }
    }

    private void initViews() {
        // Underlines the contact text.
        this.bxlx_lxkf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The token must be set before the loadData call below, because the request header is
        // built from it.
        this.token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        this.bxlx_zyrecy.setLayoutManager(new LinearLayoutManager(this));
        this.zyAdapter = new BxlxAdapter(this.hospitalList, this);
        this.bxlx_dbrecy.setLayoutManager(new LinearLayoutManager(this));
        this.dbAdapter = new BxlxdaAdapter(this.illnessList, this);
        this.bxlx_zyrecy.setAdapter(this.zyAdapter);
        this.bxlx_dbrecy.setAdapter(this.dbAdapter);
        // The illness list stays hidden until its tab is chosen.
        this.bxlx_dbrecy.setVisibility(View.GONE);
        loadData();
        // Row clicks are limited to the bxlx_item_ckxq child, and the handler ignores position, so
        // every row opens the same protocolUrl.
        this.zyAdapter.addChildClickViewIds(R.id.bxlx_item_ckxq);
        this.zyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.bxlx_item_ckxq) {
                    CustomWEBActivity.startCustomWEBActivity(Zxbx_bxlx_Activity.this, Zxbx_bxlx_Activity.this.protocolUrl, Zxbx_bxlx_Activity.this.getString(R.string.txt_btn_rule));
                }
            }
        });
        // The illness list opens the same URL through startWebActivity, without the rule title
        // used for hospitals.
        this.dbAdapter.addChildClickViewIds(R.id.bxlx_item_ckxq);
        this.dbAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.bxlx_item_ckxq) {
                    CustomWEBActivity.startWebActivity(Zxbx_bxlx_Activity.this, new String[]{Zxbx_bxlx_Activity.this.protocolUrl});
                }
            }
        });
    }

    private void loadData() {
        // The request is tagged with this activity and carries the token in an Authorization
        // header after the word Bearer.
        OkGo.<String>get(Constantes.CLAIM_TYPES_URL).tag(this).headers("Authorization", " Bearer " + this.token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // fastjson's getInteger returns null for a missing key, so is_auth, id and
                // claim_type must be present or intValue() throws inside the callback.
                JSONObject body = JSON.parseObject(response.body());
                Zxbx_bxlx_Activity.this.authStatus = body.getInteger("is_auth").intValue();
                Zxbx_bxlx_Activity.this.realName = body.getString("realname");
                Zxbx_bxlx_Activity.this.protocolUrl = body.getString("url");
                // Cleared here so overlapping requests (onCreate and onResume) do not add items twice
                Zxbx_bxlx_Activity.this.hospitalList.clear();
                Zxbx_bxlx_Activity.this.illnessList.clear();
                // Each entry's description becomes the bean's remark and its icon becomes the
                // code; the illness loop below uses the same mapping.
                JSONArray hospitals = body.getJSONArray("hospital");
                for (int i = 0; i < hospitals.size(); i++) {
                    JSONObject hospital = hospitals.getJSONObject(i);
                    Bxlx_SqlxBean.HospitalBean hospitalBean = new Bxlx_SqlxBean.HospitalBean();
                    hospitalBean.setId(hospital.getInteger("id").intValue());
                    hospitalBean.setRemark(hospital.getString("description"));
                    hospitalBean.setClaimType(hospital.getInteger("claim_type").intValue());
                    hospitalBean.setCode(hospital.getString("icon"));
                    hospitalBean.setName(hospital.getString("name"));
                    Zxbx_bxlx_Activity.this.hospitalList.add(hospitalBean);
                }
                // Only the hospital adapter is refreshed here; the illness adapter is refreshed
                // after its own loop.
                Zxbx_bxlx_Activity.this.zyAdapter.notifyDataSetChanged();
                JSONArray illnesses = body.getJSONArray("illness");
                for (int i = 0; i < illnesses.size(); i++) {
                    JSONObject illness = illnesses.getJSONObject(i);
                    Bxlx_SqlxBean.IllnessBean illnessBean = new Bxlx_SqlxBean.IllnessBean();
                    illnessBean.setId(illness.getInteger("id").intValue());
                    illnessBean.setRemark(illness.getString("description"));
                    illnessBean.setClaimType(illness.getInteger("claim_type").intValue());
                    illnessBean.setCode(illness.getString("icon"));
                    illnessBean.setName(illness.getString("name"));
                    Zxbx_bxlx_Activity.this.illnessList.add(illnessBean);
                }
                Zxbx_bxlx_Activity.this.dbAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * All five views bound in the view binding call this method, which branches on the clicked
     * view's id.
     */
    @Override
    @OnClick({2131296505, 2131296501, 2131297410, 2131299120, 2131296504})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                return;
            case R.id.bxlx_zybx:
                // On the hospital tab, the chosen button gets #FFFFFF text on #BEBEBE and the
                // other button gets #0ECD84 text on #ffffff.
                this.claimType = 2;
                this.bxlx_dbrecy.setVisibility(View.GONE);
                this.bxlx_zyrecy.setVisibility(View.VISIBLE);
                this.bxlx_zybx.setTextColor(Color.parseColor("#FFFFFF"));
                this.bxlx_dbbx.setTextColor(Color.parseColor("#0ECD84"));
                this.bxlx_zybx.setBackgroundColor(Color.parseColor("#BEBEBE"));
                this.bxlx_dbbx.setBackgroundColor(Color.parseColor("#ffffff"));
                this.bxlx_zyrecy.setVisibility(View.VISIBLE);
                this.bxlx_dbrecy.setVisibility(View.GONE);
                return;
            case R.id.bxlx_lxkf:
                showContactDialog();
                return;
            case R.id.bxlx_dbbx:
                // The illness tab sets claimType to 1 and swaps visibility and colors the other
                // way round.
                this.claimType = 1;
                this.bxlx_zyrecy.setVisibility(View.GONE);
                this.bxlx_dbrecy.setVisibility(View.VISIBLE);
                this.bxlx_dbbx.setTextColor(Color.parseColor("#FFFFFF"));
                this.bxlx_zybx.setTextColor(Color.parseColor("#0ECD84"));
                this.bxlx_dbbx.setBackgroundColor(Color.parseColor("#BEBEBE"));
                this.bxlx_zybx.setBackgroundColor(Color.parseColor("#ffffff"));
                this.bxlx_zyrecy.setVisibility(View.GONE);
                this.bxlx_dbrecy.setVisibility(View.VISIBLE);
                return;
            case R.id.zxbx_bxlx_xyb:
                // Users not yet authenticated are sent to authentication first
                if (this.authStatus == 0) {
                    if (1 == this.authStatus) {
                        startActivity(new Intent(this, AuthResultActivity.class));
                        return;
                    }
                    startActivity(new Intent(this, AuthActivity.class));
                    return;
                }
                // Passes the real name and the chosen claimType. For example, choosing the illness
                // tab and then tapping next with a nonzero auth status sends claim_type 1.
                startActivity(new Intent(this, Zxbx_txxxActivity.class).putExtra("name", this.realName).putExtra("claim_type", this.claimType));
                return;
            default:
                return;
        }
    }
}
