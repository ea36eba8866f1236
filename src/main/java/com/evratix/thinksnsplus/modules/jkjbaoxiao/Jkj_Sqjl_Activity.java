/*
 * Lists the current user's records from CLAIM_RECORDS_URL and opens the detail screen for a tapped
 * row. onCreate binds the views and calls init. init reads the auth token, attaches a SqjlAdapter
 * to the shared beans list and then calls loadRecords. The GET reply is parsed into Jkj_SqjlBean
 * rows that replace the list contents, and the adapter is then told to redraw. A tap on a row's
 * sqji_item_re view sends that row's id as the "id" extra to Jkj_bxqx_Activity.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.SqjlAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Jkj_SqjlBean;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.List;

public class Jkj_Sqjl_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy, so onDestroy relies on
     * onCreate having run bind first.
     */
    public Unbinder unbinder;
    public SqjlAdapter adapter;
    /**
     * The adapter keeps a reference to this exact list, so loadRecords changes it in place rather
     * than assigning a new list, which the adapter would never see.
     */
    public List<Jkj_SqjlBean> beans = new ArrayList<>();
    /**
     * Read once in init and sent on every request in the Authorization header.
     */
    public String token;

    @BindView(R.id.sqjl_recy)
    public RecyclerView sqjl_recy;

    /**
     * ButterKnife routes clicks on the back view here, and the only handled id closes the screen.
     */
    @OnClick({R.id.sqjl_iv_common_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sqjl_iv_common_back:
                finish();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_jkj__sqjl_);
        // Must follow setContentView so the layout's views exist to bind, and must precede init,
        // which uses sqjl_recy.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void init() {
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        sqjl_recy.setLayoutManager(manager);
        adapter = new SqjlAdapter(beans, this);
        sqjl_recy.setAdapter(adapter);
        // Registers which child view ids fire the child click listener; only sqji_item_re does, so
        // taps elsewhere in a row do nothing.
        adapter.addChildClickViewIds(R.id.sqji_item_re);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.sqji_item_re:
                        // getItem(position) returns the row at that position in beans, the same
                        // list loadRecords fills.
                        Jkj_SqjlBean jkj_sqjlBean = (Jkj_SqjlBean) adapter.getItem(position);
                        Intent intent = new Intent(Jkj_Sqjl_Activity.this, Jkj_bxqx_Activity.class);
                        // The id goes in as an Integer; the detail screen reads it as a plain
                        // Object and parses its String form, so an int extra works there.
                        intent.putExtra("id", jkj_sqjlBean.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        // Runs after the adapter is attached, so the notifyDataSetChanged in the reply reaches a
        // RecyclerView that already shows this list.
        loadRecords();
    }

    private void loadRecords() {
        // tag(this) groups the request under this activity so it can be cancelled by tag.
        OkGo.<String>get(Constantes.CLAIM_RECORDS_URL)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body must be a JSON array at its top level; each element is read as
                        // an object below.
                        JSONArray parsedata = JSON.parseArray(response.body());
                        // The adapter holds this same list, so clearing it first stops a reload
                        // from appending duplicate rows. It is cleared here, when the reply
                        // arrives, so the adapter is told of it right after.
                        beans.clear();
                        // Each element's fields are copied under the bean's setter names:
                        // audit_status_name goes to name, claim_type to date and created_at to
                        // remark. For example, an element with id 7 and created_at "x" yields a
                        // bean with id 7 and remark "x".
                        for (int i = 0; i < parsedata.size(); i++) {
                            JSONObject jsonObject = parsedata.getJSONObject(i);
                            Jkj_SqjlBean sqjlBean = new Jkj_SqjlBean();
                            Integer id = jsonObject.getInteger("id");
                            sqjlBean.setId(id);
                            String audit_status_name = jsonObject.getString("audit_status_name");
                            sqjlBean.setName(audit_status_name);
                            String claim_type = jsonObject.getString("claim_type");
                            sqjlBean.setDate(claim_type);
                            String created_at = jsonObject.getString("created_at");
                            sqjlBean.setRemark(created_at);
                            beans.add(sqjlBean);
                        }
                        // One notify after the loop redraws the whole list at once, including when
                        // the reply is an empty array and the list is left empty.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

}
