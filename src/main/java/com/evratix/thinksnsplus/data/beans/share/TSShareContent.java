/*
 * Share content that fills its inherited flags from app configuration when constructed. It also
 * offers a static hook that queues a server request after a successful share.
 */
package com.evratix.thinksnsplus.data.beans.share;

import android.content.Context;

import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

public class TSShareContent extends ShareContent {
    public static final long serialVersionUID = -8878402198223925125L;

    public TSShareContent() {

        // Each line walks the config singleton chain. If any lookup throws, the catch keeps the
        // assignments made before it: for example, a failure in the H5 lookup leaves
        // useMiniprogram set, and useH5 and defaultH5PageUrl keep their inherited values.
        try {
            useMiniprogram = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getWechat_mini_program().isExists();
            useH5 = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getH5_config().isOpened();
            defaultH5PageUrl = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getH5_config().getDownload_url();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享成功后请求接口，进行分享任务
     */
    public static void doShareTaskWhenShareSuccess(Context context) {
        // Builds a PUT to api/v2/user-tasks/share and hands it to the background manager; any
        // result is not checked here.
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);
        backgroundRequestTaskBean.setPath(String.format("api/v2/user-tasks/%s", "share"));
        BackgroundTaskManager.getInstance(context).addBackgroundRequestTask(backgroundRequestTaskBean);

    }
}
