/*
 * Activity without injection that builds its own PensionRepository from the app's service manager
 * in onCreate. bind() checks the trimmed input and disables the button while a request runs. Both
 * failure paths enable the button again. The request's subscription is kept in a
 * CompositeSubscription that onDestroy clears, so a screen closed during a request drops the
 * callback.
 */
package com.evratix.thinksnsplus.modules.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import org.simple.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

/**
 * Binds an Alipay account to the wallet: the typed account goes to the server, and on success the
 * "event_bind_alipay" event tells the pension pages and the screen closes.
 */
public class BindAliPayActivity extends AppCompatActivity {
    public static final String EVENT_BIND_ALIPAY = "event_bind_alipay";

    public EditText editAccount;
    public TextView txtBind;
    public PensionRepository repository;
    /**
     * Holds the running requests so onDestroy can unsubscribe them.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_ali_pay);
        repository = new PensionRepository(AppApplication.getInstance().getAppComponent().serviceManager());

        ((TextView) findViewById(R.id.txt_center)).setText(R.string.title_bind_ali_pay);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        editAccount = findViewById(R.id.edit_account);
        txtBind = findViewById(R.id.txt_bind);
        txtBind.setOnClickListener(v -> bind());
    }

    private void bind() {
        String account = editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(this, getString(R.string.tip_input_ali_account));
            return;
        }
        // The button is disabled before subscribing, so a second tap cannot send a duplicate
        // request. Only the failure paths enable it again, because success closes the screen.
        txtBind.setEnabled(false);
        subscriptions.add(repository.bindAliPay(account)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Falls back to the local success text when the response message is null
                        // or empty.
                        ToastUtils.showToast(BindAliPayActivity.this, TextUtils.isEmpty(data.getMessage())
                                ? getString(R.string.tip_bind_ali_pay_success) : data.getMessage());
                        // Posts the value 0 under the tag EVENT_BIND_ALIPAY to subscribers of that
                        // tag, before the screen closes.
                        EventBus.getDefault().post(0, EVENT_BIND_ALIPAY);
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        txtBind.setEnabled(true);
                        ToastUtils.showToast(BindAliPayActivity.this, message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Keeps the base handling, then restores the button and shows a generic
                        // network error instead of the exception's text.
                        super.onException(throwable);
                        txtBind.setEnabled(true);
                        ToastUtils.showToast(BindAliPayActivity.this, getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // clear() unsubscribes any pending request before the activity goes away, and the
        // container stays usable afterwards.
        subscriptions.clear();
        super.onDestroy();
    }
}
