/*
 * Routes an incoming deep-link intent. It gathers the URI's query parameters for logging. When the
 * host equals WEB_HOST and a login exists, it parses the path as a numeric id and opens
 * HomeActivity with it under a rebuilt parent stack. Every other case opens GuideActivity.
 * WXEntryActivity builds the URI this activity receives, and the activity finishes after routing
 * only when the intent carries data.
 */
package com.sytavex.android.wxapi;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sytavex.android.R;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * H5跳转原生app页面
 */

public class WXCallApp extends Activity {
    /**
     * onCreate compares the host against this value, and WXEntryActivity uses it to build the URI.
     */
    public static final String WEB_HOST = "feed.share.example";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxcallapp);
        Intent intent = getIntent();
        Uri data = intent.getData();

        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            String path = data.getPath();

            //将参数封装的一个map中
            Map<String, String> params = null;
            Set<String> query = data.getQueryParameterNames();
            // params stays null when the URI has no query, which skips the query log line below.
            if (!query.isEmpty()) {
                params = new HashMap<>();
                Iterator<String> iter = query.iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = data.getQueryParameter(key);
                    params.put(key, value);
                }
            }

            LogUtils.i("host: " + host);
            LogUtils.i("path: " + path);
            LogUtils.i("scheme: " + scheme);
            if (params != null) {
                LogUtils.i("query: " + params.toString());
            }
            if (WEB_HOST.equals(host) && AppApplication.getCurrentLoginAuth() != null) {
                try {
                    // Drops the leading slash, so a path of /42 gives a source_id of 42. A missing
                    // path or non-numeric text throws and falls into the catch below.
                    Long dynamic_id = Long.parseLong(path.substring(1));
                    Intent intentFeed = new Intent(this, HomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("source_id", dynamic_id);
                    intentFeed.putExtras(bundle);
                    // TaskStackBuilder starts HomeActivity on top of its parent activities
                    // declared in the manifest, so Back leads through them instead of leaving the
                    // app.
                    TaskStackBuilder.create(this)
                            .addParentStack(intentFeed.getComponent())
                            .addNextIntent(intentFeed).startActivities();
                } catch (Exception e) {
                    //出现异常直接跳转到引导页
                    startActivity(new Intent(this, GuideActivity.class));
                }

            } else {
                //除此之外直接跳转app的引导页
                Intent intentGuide = new Intent(this, GuideActivity.class);
                startActivity(intentGuide);
            }
            finish();
        }
    }
}
