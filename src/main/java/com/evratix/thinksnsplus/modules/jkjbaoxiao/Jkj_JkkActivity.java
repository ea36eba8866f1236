/*
 * Shows the user's pension card, fetched as JSON from PENSION_CARD_INFO_URL with the stored auth
 * token sent as a Bearer header. The answer's is_auth decides the layout: 1 shows both card
 * panels, filled with name, ID card number, balance, card number and enrolment time, and any other
 * value shows only jkk_wsmbg. The same value steers the jkk_shiming button to AuthResultActivity
 * or AuthActivity. Requests are tagged with the activity so that onDestroy can cancel them before
 * the views are unbound.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

public class Jkj_JkkActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.jkj_jkk_bg1)
    public RelativeLayout jkj_jkk_bg1;
    @BindView(R.id.jkj_jkk_bg2)
    public RelativeLayout jkj_jkk_bg2;
    @BindView(R.id.jkk_name)
    public TextView jkk_name;
    @BindView(R.id.jkk_id_card_no)
    public TextView jkk_id_card_no;
    @BindView(R.id.jkk_pension_balance)
    public TextView jkk_pension_balance;
    @BindView(R.id.jkk_pension_card_no)
    public TextView jkk_pension_card_no;
    @BindView(R.id.jkk_spcreated_at)
    public TextView jkk_spcreated_at;

    @BindView(R.id.jkk_wsmbg)
    public RelativeLayout jkk_wsmbg;

    /**
     * Holds the last is_auth received. It stays 0 until the first answer arrives, so a tap before
     * then opens AuthActivity.
     */
    public int authStatus;

    public Unbinder unbinder;

    /**
     * Read once in initData and reused by every later request; a token changed while this screen
     * is alive is not picked up.
     */
    public String authToken;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_jkj__jkk);
        // Binding must follow setContentView so that the bound ids exist in the inflated layout.
        unbinder=ButterKnife.bind(this);
        // Runs after binding, since the response callback writes straight into the bound views.
        initData();
    }

    private void initData() {
        authToken = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        requestAuthInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests still running are cancelled, so no answer reaches the views unbound below.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * The generated view binding calls this method for clicks on both ids.
     */
    @OnClick({R.id.iv_common_back, R.id.jkk_shiming})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.jkk_shiming:
                // 1 is the same verified value that onSuccess tests before showing the card.
                if (1==authStatus) {
                    startActivity(new Intent(Jkj_JkkActivity.this, AuthResultActivity.class));
                } else {
                    startActivity(new Intent(Jkj_JkkActivity.this, AuthActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first start sends the request twice. Later
        // resumes, such as returning from AuthActivity, refresh the status and the card.
        requestAuthInfo();

    }

    private void requestAuthInfo() {
        OkGo.<String>get(Constantes.PENSION_CARD_INFO_URL)
                .tag(this)
                .headers("Authorization", " Bearer " + authToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());

                        // fastjson's getIntValue gives 0 for a missing is_auth, which lands in the
                        // else branch.
                        authStatus = jsonObject.getIntValue("is_auth");
                        if (authStatus==1) {
                            jkj_jkk_bg1.setVisibility(View.VISIBLE);
                            jkj_jkk_bg2.setVisibility(View.VISIBLE);
                            jkk_wsmbg.setVisibility(View.GONE);

                            String pensionLevel = jsonObject.getString("pension_level");
                            String pensionLevelInt = jsonObject.getString("pension_level_int");
                            // Thousandths, like every amount the server sends.
                            String pensionBalance = PayConfig.getMoney3Digit(jsonObject.getLongValue("pension_balance"), true);//养老金余额
                            String name = jsonObject.getString("name");
                            String idCardNo = jsonObject.getString("id_card_no");
                            String pensionCardNo = jsonObject.getString("pension_card_no");
                            String createdAt = jsonObject.getString("created_at");//参保时间

                            // Each value is joined to "" before display, so a null field shows as
                            // the text null.
                            jkk_pension_balance.setText("" + pensionBalance);
                            jkk_name.setText("" + name);
                            jkk_id_card_no.setText("" + idCardNo);
                            jkk_pension_card_no.setText("" + pensionCardNo);
                            jkk_spcreated_at.setText("" + createdAt);
                        } else {
                            // Both card panels are hidden, so jkk_wsmbg is the only panel left
                            // visible.
                            jkk_wsmbg.setVisibility(View.VISIBLE);
                            jkj_jkk_bg1.setVisibility(View.GONE);
                            jkj_jkk_bg2.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
