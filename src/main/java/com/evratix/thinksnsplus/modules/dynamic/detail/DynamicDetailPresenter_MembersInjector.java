/*
 * Fills a detail presenter's dependencies from nine providers held since construction.
 * injectMembers() first sets the application through the base presenter's injector and runs that
 * injector's follow-up step. It then passes the dynamic repository to the app-level base class,
 * and only after that reads the DAOs, repositories and share policy into the presenter's own
 * fields. The static helpers each set a single field from a provider the caller passes, not from
 * the stored ones.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailPresenter_MembersInjector
        implements MembersInjector<DynamicDetailPresenter> {
    /**
     * No provider is asked for a value at construction. Values are fetched only when
     * injectMembers() runs, so one injector can fill many presenters, each with whatever its
     * providers return at that moment.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    public final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;

    public final Provider<FollowFansBeanGreenDaoImpl> followFansBeanDaoProvider;

    public final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

    public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

    public final Provider<BaseRewardRepository> rewardRepositoryProvider;

    public final Provider<SharePolicy> sharePolicyProvider;

    public final Provider<CommentRepository> commentRepositoryProvider;

    /**
     * Providers are stored as given and not checked for null. A null provider shows up only when
     * injection uses it; for the fields this class sets directly, that is a NullPointerException
     * from get().
     */
    public DynamicDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
                                                  Provider<BaseDynamicRepository> dynamicRepositoryProvider,
                                                  Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider,
                                                  Provider<FollowFansBeanGreenDaoImpl> followFansBeanDaoProvider,
                                                  Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider,
                                                  Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider,
                                                  Provider<BaseRewardRepository> rewardRepositoryProvider,
                                                  Provider<SharePolicy> sharePolicyProvider,
                                                  Provider<CommentRepository> commentRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dynamicRepositoryProvider = dynamicRepositoryProvider;
        this.dynamicToolBeanDaoProvider = dynamicToolBeanDaoProvider;
        this.followFansBeanDaoProvider = followFansBeanDaoProvider;
        this.dynamicCommentBeanDaoProvider = dynamicCommentBeanDaoProvider;
        this.dynamicDetailBeanDaoProvider = dynamicDetailBeanDaoProvider;
        this.rewardRepositoryProvider = rewardRepositoryProvider;
        this.sharePolicyProvider = sharePolicyProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
    }

    /**
     * Builds the injector from the same parameters, in the same order, as the constructor. Every
     * parameter has a distinct type, so swapping two arguments fails to compile instead of wiring
     * the wrong dependency.
     */
    public static MembersInjector<DynamicDetailPresenter> create(Provider<Application> applicationProvider,
                                                                 Provider<BaseDynamicRepository> dynamicRepositoryProvider,
                                                                 Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider,
                                                                 Provider<FollowFansBeanGreenDaoImpl> followFansBeanDaoProvider,
                                                                 Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider,
                                                                 Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider,
                                                                 Provider<BaseRewardRepository> rewardRepositoryProvider,
                                                                 Provider<SharePolicy> sharePolicyProvider,
                                                                 Provider<CommentRepository> commentRepositoryProvider) {
        return new DynamicDetailPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider,
                dynamicToolBeanDaoProvider, followFansBeanDaoProvider, dynamicCommentBeanDaoProvider,
                dynamicDetailBeanDaoProvider, rewardRepositoryProvider, sharePolicyProvider, commentRepositoryProvider);
    }

    @Override
    public void injectMembers(DynamicDetailPresenter presenter) {
        // A null presenter is rejected before any provider is called, so no dependency is created
        // for an injection that cannot happen.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The application is set first, and the base injector's follow-up step runs straight
            // after it. Anything that step runs can use the application but sees none of the
            // fields assigned further down, which are still unset at this point.
            BasePresenter_MembersInjector.injectApplication(presenter, this.applicationProvider);
            BasePresenter_MembersInjector.invokeInjectedMethods(presenter);
            // The dynamic repository provider is read twice: here for the app-level base class,
            // and again below for the presenter's own dynamicRepository field. Whether both
            // receive the same instance depends on how that provider scopes its binding.
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, this.dynamicRepositoryProvider);
            // Each of these lines calls get() exactly once per injection. Calling injectMembers()
            // again on the same presenter replaces every field with fresh provider results.
            presenter.dynamicToolBeanDao = this.dynamicToolBeanDaoProvider.get();
            presenter.followFansBeanDao = this.followFansBeanDaoProvider.get();
            presenter.dynamicCommentBeanDao = this.dynamicCommentBeanDaoProvider.get();
            presenter.dynamicDetailBeanDao = this.dynamicDetailBeanDaoProvider.get();
            presenter.rewardRepository = this.rewardRepositoryProvider.get();
            presenter.dynamicRepository = this.dynamicRepositoryProvider.get();
            presenter.sharePolicy = this.sharePolicyProvider.get();
            presenter.commentRepository = this.commentRepositoryProvider.get();
        }
    }

    /**
     * Each static helper calls get() once on the supplied provider and overwrites only its one
     * field. It skips the application, the follow-up step and the base-class repository that
     * injectMembers() handles.
     */
    public static void injectDynamicToolBeanDao(DynamicDetailPresenter presenter, Provider<DynamicToolBeanGreenDaoImpl> provider) {
        presenter.dynamicToolBeanDao = provider.get();
    }

    public static void injectFollowFansBeanDao(DynamicDetailPresenter presenter, Provider<FollowFansBeanGreenDaoImpl> provider) {
        presenter.followFansBeanDao = provider.get();
    }

    public static void injectDynamicCommentBeanDao(DynamicDetailPresenter presenter, Provider<DynamicCommentBeanGreenDaoImpl> provider) {
        presenter.dynamicCommentBeanDao = provider.get();
    }

    public static void injectDynamicDetailBeanDao(DynamicDetailPresenter presenter, Provider<DynamicDetailBeanGreenDaoImpl> provider) {
        presenter.dynamicDetailBeanDao = provider.get();
    }

    public static void injectRewardRepository(DynamicDetailPresenter presenter, Provider<BaseRewardRepository> provider) {
        presenter.rewardRepository = provider.get();
    }

    /**
     * Sets only the presenter's own repository field. The copy handed to the app-level base class
     * in injectMembers() stays unchanged, so after this call the two may refer to different
     * instances.
     */
    public static void injectDynamicRepository(DynamicDetailPresenter presenter, Provider<BaseDynamicRepository> provider) {
        presenter.dynamicRepository = provider.get();
    }

    /**
     * Like the other helpers, this overwrites a value that injectMembers() may already have set.
     * The last call wins.
     */
    public static void injectCommentRepository(DynamicDetailPresenter presenter, Provider<CommentRepository> provider) {
        presenter.commentRepository = provider.get();
    }
}
