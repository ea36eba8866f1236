/*
 * Shows the user's fixed-deposit records without a presenter: the activity builds its own
 * PensionRepository, holds the rows in a list shared with its adapter, and each load call
 * subscribes to one page request. Only a successful response changes the rows, the page counter
 * and whether the list or the empty image shows. Failures just stop the refresh animations and
 * show a toast. Requests still running are unsubscribed when the activity is destroyed.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The user's fixed-deposit records, page by page: pull to refresh starts again from page 1, load
 * more appends the next page, an empty first page shows the empty image.
 */
public class PensionDepositActivity extends AppCompatActivity {
    public SmartRefreshLayout layerRefresh;
    public RecyclerView recyclerDeposit;
    public ImageView ivEmpty;

    public PensionRepository repository;
    /**
     * Backs the adapter directly, so changes here need notifyDataSetChanged to appear.
     */
    public final ArrayList<PensionReceiptBean> records = new ArrayList<>();
    public CommonAdapter<PensionReceiptBean> adapter;
    /**
     * The last page shown.
     */
    public int page = 1;
    /**
     * Holds every page request so onDestroy can unsubscribe them all.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pension_deposit);
        // Built directly from the application component's service manager, since nothing injects
        // this activity.
        repository = new PensionRepository(AppApplication.getInstance().getAppComponent().serviceManager());

        ((TextView) findViewById(R.id.txt_center)).setText(R.string.txt_btn_deposit_record);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        layerRefresh = findViewById(R.id.layer_refresh);
        recyclerDeposit = findViewById(R.id.recycler_deposit);
        ivEmpty = findViewById(R.id.iv_empty);

        recyclerDeposit.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<PensionReceiptBean>(this, R.layout.item_pension_deposit, records) {
            @Override
            protected void convert(ViewHolder holder, PensionReceiptBean bean, int position) {
                holder.setText(R.id.txt_name, bean.getName());
                holder.setText(R.id.txt_time, bean.getCreated_at());
                // The formatted amount is placed into the unit_suffix_money string resource.
                holder.setText(R.id.txt_value, getString(R.string.unit_suffix_money, PayConfig.getMoney3Digit(bean.getAmount(), true)));
                holder.setText(R.id.txt_status, bean.getStatus_name());
            }
        };
        recyclerDeposit.setAdapter(adapter);
        layerRefresh.setOnRefreshListener(refreshLayout -> loadPage(1));
        // Asks for the page after the last one that returned data: with page 2 shown, this
        // requests page 3.
        layerRefresh.setOnLoadMoreListener(refreshLayout -> loadPage(page + 1));
        loadPage(1);
    }

    private void loadPage(final int target) {
        subscriptions.add(repository.getReceipt(target)
                .subscribe(new BaseSubscribeForV2<List<PensionReceiptBean>>() {
                    @Override
                    public void onSuccess(List<PensionReceiptBean> data) {
                        // Both are stopped whichever gesture started the request, since the
                        // callback does not know which one did.
                        layerRefresh.finishRefresh();
                        layerRefresh.finishLoadMore();
                        // A page 1 result replaces the rows instead of appending, so a refresh
                        // starts the list over.
                        if (target == 1) {
                            records.clear();
                            page = 1;
                        }
                        if (data != null && !data.isEmpty()) {
                            records.addAll(data);
                            // The counter moves only when the page had data: if page 3 comes back
                            // empty, page stays 2 and the next load more asks for 3 again.
                            page = target;
                        }
                        // An empty first page leaves no rows and shows the empty image; an empty
                        // later page leaves the rows and visibility as they were.
                        boolean empty = records.isEmpty();
                        ivEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recyclerDeposit.setVisibility(empty ? View.GONE : View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        layerRefresh.finishRefresh();
                        layerRefresh.finishLoadMore();
                        // On failure the rows and page counter stay unchanged, so the user can
                        // retry the same request.
                        ToastUtils.showToast(PensionDepositActivity.this, message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        layerRefresh.finishRefresh();
                        layerRefresh.finishLoadMore();
                        ToastUtils.showToast(PensionDepositActivity.this, getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes pending requests before the views go away, so their callbacks do not run
        // against a destroyed activity.
        subscriptions.clear();
        super.onDestroy();
    }
}
