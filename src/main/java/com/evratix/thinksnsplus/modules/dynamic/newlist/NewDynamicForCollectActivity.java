/*
 * Shows a single NewDynamicFragment: initView builds it with "recommended", null, true and 0L,
 * switches it to collect mode and puts it in the layer_content container; injection and data
 * loading are left empty.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import android.os.Bundle;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.R;

public class NewDynamicForCollectActivity extends BaseActivity<BasePresenter>{
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_dyanmic_collect;
    }

    @Override
    public void componentInject() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        NewDynamicFragment dynamicFragment=NewDynamicFragment.newInstance("recommended",null,true,0L);
        // Set before the transaction below is committed, so the flag is in place before the
        // fragment is attached.
        dynamicFragment.setCollect(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.layer_content,dynamicFragment).commit();
    }

    @Override
    public void initData() {

    }
}
