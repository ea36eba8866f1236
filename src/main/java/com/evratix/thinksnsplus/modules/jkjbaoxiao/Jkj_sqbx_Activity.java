/*
 * Shows a claim page with a balance, an explanation text and a list of question-and-answer rows
 * whose answers fold open and shut on tap. onCreate binds the views and calls initView, which
 * reads the token, attaches the adapter to the shared list, wires the fold toggle and calls
 * loadData. onResume calls loadData again. loadData fetches one JSON object, writes the balance
 * and explanation, refills the list and notifies the adapter. The buttons open the rule page, a
 * contact dialog, the record screen or the new-claim screen, and onDestroy cancels pending
 * requests before unbinding.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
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
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.CjwtAdaoter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.CjwtBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.List;

public class Jkj_sqbx_Activity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.sqbx_lxkf)
    public TextView sqbx_lxkf;
    @BindView(R.id.sqbx_smsjkj)
    public RecyclerView sqbx_smsjkj;
    @BindView(R.id.sqbx_sqjl)
    public Button sqbx_sqjl;
    @BindView(R.id.sqbx_wybx)
    public Button sqbx_wybx;
    @BindView(R.id.jkj_sqbxmoney)
    public TextView jkj_sqbxmoney;
    @BindView(R.id.sqbx_explain)
    public TextView sqbx_explain;
    public String token;
    /**
     * Kept so that a repeated tap can dismiss the dialog already showing before a new one opens.
     */
    public Dialog contactDialog;
    /**
     * Handed to the adapter in initView and refilled in place by loadData.
     */
    public List<CjwtBean.ListBean> list=new ArrayList<>();
    public CjwtAdaoter adapter;
    /**
     * Only 0 and 1 are used. It is read from the tapped row's answer before each toggle, so each
     * row folds on its own.
     */
    public int expanded = 0;
    public Unbinder unbinder;

    @Override
    @OnClick({R.id.sqbx_iv_common_back, R.id.sqbx_tv_common_save, R.id.sqbx_lxkf, R.id.sqbx_sqjl, R.id.sqbx_wybx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sqbx_iv_common_back:
                finish();
                break;
            case R.id.sqbx_tv_common_save:
                CustomWEBActivity.startCustomWEBActivity(this, "http://agreement.example/agreement/pension", getString(R.string.txt_btn_rule));
                break;
            case R.id.sqbx_lxkf:
                showContactDialog();
                break;
            case R.id.sqbx_sqjl:
                startActivity(new Intent(this, Jkj_Sqjl_Activity.class));
                break;
            case R.id.sqbx_wybx:
                startActivity(new Intent(this, Zxbx_bxlx_Activity.class));
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);//修改状态栏的颜色
        setContentView(R.layout.activity_jkj_sqbx_);
        unbinder = ButterKnife.bind(this);

        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled here, as an answer arriving later would write to the unbound views.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first open this runs right after the call at the end of initView, so two requests go
        // out. Later resumes send one.
        loadData();
    }

    private void loadData() {
        // Tagged with this activity so that onDestroy can cancel it by tag.
        OkGo.<String>get(Constantes.cjwt )
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Expects an object with an integer health, a string explain and an array
                        // list of items, each holding a question and an answer.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int health = jsonObject.getIntValue("health");
                        String explain = jsonObject.getString("explain");
                        // Integer division: a health of 2500 shows "2", and values under 1000 show
                        // "0". getIntValue reads a missing health as 0.
                        jkj_sqbxmoney.setText(""+(health/1000));
                        sqbx_explain.setText(explain);

                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // Emptied when the reply arrives, so the adapter is told right after.
                        list.clear();
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject item = jsonArray.getJSONObject(i);
                            CjwtBean.ListBean listBean =new CjwtBean.ListBean();
                            listBean.setAnswer(item.getString("answer"));
                            listBean.setQuestion(item.getString("question"));
                            list.add(listBean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                });
    }

    private void showContactDialog() {
        // Closes any dialog already open, so at most one is on screen after this call.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact();
        // With no contact configured nothing new is shown, though a dialog open before the tap has
        // still been dismissed.
        if (contact != null) {
            contactDialog = DialogUtil.showContactDialog(this, contact.getWechat(), contact.getQq());
        }
    }

    private void initView() {

        // setFlags replaces the flags rather than adding to them, so underline becomes the only
        // paint flag.
        sqbx_lxkf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Must be read before the loadData call below, which puts it in the Authorization header.
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        sqbx_smsjkj.setLayoutManager(linearLayoutManager);
        adapter = new CjwtAdaoter(list, this);
        sqbx_smsjkj.setAdapter(adapter);
        // Only taps on the arrow icon inside each row reach the listener below.
        adapter.addChildClickViewIds(R.id.cjwtitem_xiala);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // the answer text lives in the item, not inside the clicked arrow icon
                TextView answer = (TextView) adapter.getViewByPosition(position, R.id.cjwtitem_answer);
                // The clicked view is the arrow itself, and findViewById returns the view it is
                // called on when the id matches.
                ImageView xiala = view.findViewById(R.id.cjwtitem_xiala);
                // The state is taken from what is on screen. A visible answer gives 0, so it is
                // hidden and sqbx_xh_icon is shown. A hidden answer gives 1, so it is shown with
                // sqbx_sh_icon.
                expanded = answer.getVisibility() == View.VISIBLE ? 0 : 1;
                if (id == R.id.cjwtitem_xiala && expanded == 0) {
                    expanded = 1;
                    answer.setVisibility(View.GONE);
                    Glide.with(Jkj_sqbx_Activity.this).load(R.mipmap.sqbx_xh_icon).into(xiala);
                } else if(id == R.id.cjwtitem_xiala && expanded == 1){
                    expanded = 0;
                    answer.setVisibility(View.VISIBLE);
                    Glide.with(Jkj_sqbx_Activity.this).load(R.mipmap.sqbx_sh_icon).into(xiala);
                }
            }
        });

        // Placed last, so the adapter and token are ready before any reply can arrive.
        loadData();
    }

}
