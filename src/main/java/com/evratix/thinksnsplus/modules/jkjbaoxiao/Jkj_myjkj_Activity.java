/*
 * Shows a user's balance and its record list for one of three types chosen by the launching
 * intent's "type" extra, which defaults to 1. onCreate binds the views and runs initView. initView
 * fills the balance, switches the header views for types 2 and 3, reads the auth token and
 * attaches the adapter to the shared list. onResume and pull-to-refresh then reset page to 1 and
 * call loadData, which fetches the records for the current type and page, refills the list and
 * notifies the adapter, so initView must run before the first resume. Header buttons open a rule
 * page, another screen or the claim screen.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.MyJkjAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.ZiChanBean;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.List;

public class Jkj_myjkj_Activity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.jkj_myjkjmoney)
    public TextView jkj_myjkjmoney;
    @BindView(R.id.jkj_jkjsj)
    public TextView jkj_jkjsj;
    @BindView(R.id.jkj_pagsj)
    public TextView jkj_pagsj;
    @BindView(R.id.jkj_jkjdjj)
    public TextView jkj_jkjdjj;
    @BindView(R.id.jkj_pagdjj1)
    public TextView jkj_pagdjj1;
    @BindView(R.id.jkj_pagdjj2)
    public TextView jkj_pagdjj2;
    @BindView(R.id.jkj_jkjzqjkj)
    public Button jkj_jkjzqjkj;
    @BindView(R.id.jkj_sqbx)
    public Button jkj_sqbx;
    @BindView(R.id.iv_common_back)
    public ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    public TextView tv_common_title;
    @BindView(R.id.tv_common_save)
    public TextView tv_common_save;
    @BindView(R.id.jkj_jkjsw)
    public SwipeRefreshLayout jkj_jkjsw;
    @BindView(R.id.jkj_jkjrecy)
    public RecyclerView jkj_jkjrecy;
    public Unbinder unbinder;
    public MyJkjAdapter adapter;
    /**
     * loadData refills this instance in place rather than reassigning it, then notifies the
     * adapter it was handed to in initView.
     */
    public List<ZiChanBean> list=new ArrayList<>();
    public String token;
    /**
     * Comes from the intent. Types 3 and 2 switch the header layout in initView, while 1 keeps the
     * layout's own defaults. The value is also appended to the records address.
     */
    public int type;
    /**
     * Sent as the "page" query parameter, and reset to 1 on each resume and each pull-to-refresh.
     */
    public int page = 1;
    public boolean loading = false;

    @Override
    @OnClick({R.id.iv_common_back, R.id.tv_common_save, R.id.jkj_jkjzqjkj, R.id.jkj_sqbx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_common_save:
                // Types 1 and 3 (pension) open the pension rule page, type 2 the food-stamp one.
                if(type==1||type==3){
                    CustomWEBActivity.startCustomWEBActivity(this, "http://agreement.example/agreement/pension", getString(R.string.txt_btn_rule));
                }else if(type==2){
                    CustomWEBActivity.startCustomWEBActivity(this, "http://agreement.example/agreement/foodstamp", getString(R.string.txt_btn_rule));
                }
                break;
            case R.id.jkj_jkjzqjkj:
                startActivity(new Intent(this, PensionCurrentActivity.class));
                break;
            case R.id.jkj_sqbx:
                startActivity(new Intent(this, Jkj_sqbx_Activity.class));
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
        setContentView(R.layout.activity_jkj_myjkj_);
        // Binding must come before initView, which writes to the bound views.
        unbinder =ButterKnife.bind(this);
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields and click listeners set by bind; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on first open and again each time the screen comes back to the
        // front, so the records are refetched from page 1 every time.
        page = 1;
        loadData(true);
    }

    private void initView() {
        Intent intent=getIntent();
        // A missing extra falls back to type 1, which matches neither branch below, so the
        // layout's own visibility and title stay unchanged.
        type = intent.getIntExtra("type",1);
        if(type==3){
            // The balance comes from the "pension" extra, and is 1 when that extra is absent.
            long money =intent.getLongExtra("pension",1);
            jkj_myjkjmoney.setText(""+money);
            jkj_jkjsj.setVisibility(View.VISIBLE);
            jkj_pagsj.setVisibility(View.GONE);
            jkj_jkjdjj.setVisibility(View.VISIBLE);
            jkj_pagdjj1.setVisibility(View.GONE);
            jkj_pagdjj2.setVisibility(View.GONE);
            jkj_jkjzqjkj.setVisibility(View.VISIBLE);
            jkj_sqbx.setVisibility(View.VISIBLE);
            tv_common_title.setText("我的健康金");
        }else if(type==2){
            long money =intent.getLongExtra("foodStamp",1);
            jkj_myjkjmoney.setText(""+money);
            // Integer division truncates: a foodStamp of 2500 shows "≈2元", and anything under 1000
            // shows "≈0元".
            jkj_pagsj.setText("≈"+money/1000+"元");
            // Type 2 is the mirror of type 3: it hides the type-3 texts and both action buttons
            // and shows the two alternative texts.
            jkj_jkjsj.setVisibility(View.GONE);
            jkj_pagsj.setVisibility(View.VISIBLE);
            jkj_jkjdjj.setVisibility(View.GONE);
            jkj_pagdjj1.setVisibility(View.VISIBLE);
            jkj_pagdjj2.setVisibility(View.VISIBLE);
            jkj_jkjzqjkj.setVisibility(View.GONE);
            jkj_sqbx.setVisibility(View.GONE);
            tv_common_title.setText("我的平安果");
        }

        // The token is read once here, and every later request reuses it for the Authorization
        // header.
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();

        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        jkj_jkjrecy.setLayoutManager(linearLayoutManager);
        adapter=new MyJkjAdapter(list,this);
        jkj_jkjrecy.setAdapter(adapter);

        // Pull-to-refresh resets to page 1, reloads, and stops the spinner at once without waiting
        // for the reply.
        jkj_jkjsw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData(true);
                adapter.getLoadMoreModule().loadMoreComplete();
                jkj_jkjsw.setRefreshing(false);
            }
        });

    }
    private void loadData(boolean isRefresh) {
        // The numeric type is appended straight to the records address. For example, type 2 requests
        // Constantes.ASSET_RECORDS_URL + "2".
        OkGo.<String>get(Constantes.ASSET_RECORDS_URL+type )
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("我的资产记录", "onSuccess: "+response.body().toString());
                        // Expects a JSON array of records, each with name, created_at and text; a
                        // missing key leaves that bean field null.
                        JSONArray jsonArray = JSON.parseArray(response.body());
                        // The list is emptied when the reply arrives, right before the adapter
                        // hears of the new rows.
                        list.clear();
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ZiChanBean ziChanBean =new ZiChanBean();
                            ziChanBean.setName(jsonObject.getString("name"));
                            ziChanBean.setCreatedAt(jsonObject.getString("created_at"));
                            ziChanBean.setText(jsonObject.getString("text"));
                            list.add(ziChanBean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                });

    }
}
