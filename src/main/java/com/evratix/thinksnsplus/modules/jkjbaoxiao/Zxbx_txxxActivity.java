/*
 * Collects the details of an insurance claim, checks the required fields for the chosen claim type
 * and posts them to the claim endpoint, then opens Zxbx_TjclActivity with the new claim's id.
 * onCreate binds the views and then calls init. init reads the claim type and name from the
 * launching Intent, hides one of two rows by type, fetches the auth token and starts watching
 * layout changes of the scroll view. Tapping zxbx_txxx_xyb runs onClick's checks, which call
 * submit; the id in the response is stored in claimId and forwarded. claimType and token are set
 * in init and read later by onClick and submit, so init must run before any click.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/*
    保险理赔申请
 */
public class Zxbx_txxxActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Scroll view whose global layout events init observes to estimate whether the soft keyboard
     * is shown.
     */
    @BindView(R.id.txxx_srcview)
    ScrollView mDvViewGroup;

    /**
     * Handle returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it to clear the
     * view fields and click listeners.
     */
    private Unbinder unbinder;
    private String token;
    /**
     * claimType starts at 2, but init overwrites it from the Intent extra, which also defaults to
     * 2; claimId is written from the submit response and passed to the next screen.
     */
    private int claimType = 2,claimId;
    /**
     * Taken from the "name" extra; it is shown in txxx_realname and sent as realname, and it is
     * null if the extra is absent.
     */
    private String realName;
    @BindView(R.id.txxx_jjlx)
    RelativeLayout txxx_jjlx;
    @BindView(R.id.txxx_realname)
    TextView txxx_realname;
    @BindView(R.id.txxx_qzjb)
    EditText txxx_qzjb;
    @BindView(R.id.txxx_qzyy)
    EditText txxx_qzyy;
    @BindView(R.id.txxx_xxdz)
    RelativeLayout txxx_xxdz;
    @BindView(R.id.txxx_xxdzsr)
    EditText txxx_xxdzsr;
    @BindView(R.id.txxx_sjhm)
    EditText txxx_sjhm;
    @BindView(R.id.txxx_byhm)
    EditText txxx_byhm;
    @BindView(R.id.txxx_bqms)
    EditText txxx_bqms;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_zxbx_txxx);
        // Binding must follow setContentView so the views exist, and must come before init, which
        // reads the bound views.
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * Handles both the next button and the back row; the binding class routes both ids here.
     */
    @Override
    @OnClick({R.id.zxbx_txxx_xyb,R.id.ll_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zxbx_txxx_xyb:
                // Type 1 also requires the address input, while the backup phone txxx_byhm is
                // optional for both types; input that is only whitespace counts as empty because
                // of trim.
                if(claimType==1){
                    if(txxx_qzjb.getText().toString().trim().isEmpty()||
                            txxx_qzyy.getText().toString().trim().isEmpty()||
                            txxx_xxdzsr.getText().toString().trim().isEmpty()||
                            txxx_sjhm.getText().toString().trim().isEmpty()||
                            txxx_bqms.getText().toString().trim().isEmpty()){
                        Toast.makeText(Zxbx_txxxActivity.this, "请输入必填信息", Toast.LENGTH_SHORT).show();
                    }else{
                        submit();
                    }

                }else if(claimType==2){
                    // Type 2 skips the address check, which matches init hiding the address row
                    // for this type; a claimType other than 1 or 2 makes the button do nothing.
                    if(txxx_qzjb.getText().toString().trim().isEmpty()||
                            txxx_qzyy.getText().toString().trim().isEmpty()||
                            txxx_sjhm.getText().toString().trim().isEmpty()||
                            txxx_bqms.getText().toString().trim().isEmpty()){
                        Toast.makeText(Zxbx_txxxActivity.this, "请输入必填信息", Toast.LENGTH_SHORT).show();
                    }else {
                        submit();
                    }

                }
                break;
            case R.id.ll_common_back:
                // Leaves without submitting, so whatever was typed is dropped.
                finish();
                break;
        }
    }

    /**
     * Posts every form field with the bearer token and, on success, opens the next step. The
     * address is sent for every type, so for type 2 it is usually an empty string; "" + getText()
     * turns each Editable into a String.
     */
    private void submit() {
        OkGo.<String>post(Constantes.CLAIM_SUBMIT_URL).tag(this).
                headers("Authorization"," Bearer "+token).
                params("realname",realName).
                params("claim_type",claimType).
                params("disease",""+txxx_qzjb.getText()).
                params("hospital",""+txxx_qzyy.getText()).
                params("address",""+txxx_xxdzsr.getText()).
                params("phone",""+txxx_sjhm.getText()).
                params("spare_phone",""+txxx_byhm.getText()).
                params("description",""+txxx_bqms.getText()).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject=JSON.parseObject(response.body());
                        // getIntValue yields 0 when the body has no id key, so in that case the
                        // next screen receives id 0.
                        claimId=jsonObject.getIntValue("id");
                        Intent intent=new Intent(Zxbx_txxxActivity.this,Zxbx_TjclActivity.class);
                        intent.putExtra("claim_type",claimType);
                        intent.putExtra("id",claimId);

                        // This activity is not finished, so going back from the next screen
                        // returns to the filled-in form.
                        startActivity(intent);

                    }
                });
    }

    private void init() {
        Intent intent=getIntent();
        // A missing extra means type 2. Type 2 hides the address row txxx_xxdz and type 1 hides
        // txxx_jjlx; any other value leaves both rows visible.
        claimType = intent.getIntExtra("claim_type",2);
        realName =intent.getStringExtra("name");
        txxx_realname.setText(realName);

        if(claimType==2){
            txxx_xxdz.setVisibility(View.GONE);
        }else if(claimType==1){
            txxx_jjlx.setVisibility(View.GONE);
        }

        // The token is read once here and reused by every later submit.
        token= AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        int statusHeight = DeviceUtils.getStatuBarHeight(this);
        // Each layout pass is mapped to a keyboard-shown flag. The root view height minus the
        // visible frame's bottom, plus the status bar height, is compared with a third of the
        // window height. For example, root 2000, visible bottom 1200, status bar 60 and window
        // height 2000 give 800 + 60 = 860, which is above 666.7, so the flag is true.
        RxView.globalLayouts(mDvViewGroup)
                .flatMap(v -> {
                    // 处理软件盘显示与隐藏
                    if (mDvViewGroup == null) {
                        // Guards layout events that arrive after unbind has nulled the field, and
                        // reports the keyboard as hidden.
                        return Observable.just(false);
                    }
                    Rect r = new Rect();
                    mDvViewGroup.getWindowVisibleDisplayFrame(r);
                    int rootInvisibleHeight = mDvViewGroup.getRootView().getHeight() - r.bottom;
                    int dispayHeight = UIUtils.getWindowHeight(this);
                    LogUtils.i("rootInvisibleHeight-->" + rootInvisibleHeight + "  dispayHeight-->" + dispayHeight);
                    // The debounce that follows waits for the medium animation time, so only the
                    // flag from the last layout pass in a burst reaches the subscriber.
                    return Observable.just((rootInvisibleHeight + statusHeight) > dispayHeight * (1.0f / 3.0f));
                })
                .debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(isShowSoftKeyboard -> {
                    // Skips the result once the views are unbound; otherwise the flag is only
                    // logged.
                    if (txxx_bqms == null) {
                        return;
                    }
                    LogUtils.i("---RxView   " + String.valueOf(isShowSoftKeyboard));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls all bound views, so callbacks that run later must tolerate null fields, as the two
        // null checks in init do.
        unbinder.unbind();
    }
}
