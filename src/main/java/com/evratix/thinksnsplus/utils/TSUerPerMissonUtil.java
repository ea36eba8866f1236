package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * What the signed-in user may do beyond ordinary use (administrator actions on feeds and users).
 */
public final class TSUerPerMissonUtil {
    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    private TSUerPerMissonUtil() {
    }

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user may push feeds into a category. That is an administrator's right, and the
     * app's accounts carry no administrator role, so no signed-in user has it.
     */
    public boolean canPushToCategory() {
        return false;
    }

    /**
     * Asks the server to bar the user from posting; the listener gets the answer.
     */
    public void diableUser(Context context, Long userId, TaskListener listener) {
        new BaseDynamicRepository(AppApplication.getInstance().getAppComponent().serviceManager())
                .disableUser(userId)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        listener.onFailure(message, code);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        listener.onFailure(throwable.getMessage(), -1);
                    }
                });
    }

    /**
     * The answer of an administrator action.
     */
    public interface TaskListener {
        void onSuccess(Object data);

        void onFailure(String msg, int code);
    }
}
