/*
 * Sets the uploadRepository field of Zxbx_TjclActivity from a Provider of UpLoadRepository. This
 * happens either through injectMembers on an instance built by create, or through the static
 * injectUploadRepository with any provider passed in.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Zxbx_TjclActivity_MembersInjector implements MembersInjector<Zxbx_TjclActivity> {
    public final Provider<UpLoadRepository> uploadRepositoryProvider;

    public Zxbx_TjclActivity_MembersInjector(Provider<UpLoadRepository> provider) {
        this.uploadRepositoryProvider = provider;
    }

    public static MembersInjector<Zxbx_TjclActivity> create(Provider<UpLoadRepository> provider) {
        return new Zxbx_TjclActivity_MembersInjector(provider);
    }

    public static void injectUploadRepository(Zxbx_TjclActivity zxbx_TjclActivity, Provider<UpLoadRepository> provider) {
        zxbx_TjclActivity.uploadRepository = provider.get();
    }

    /**
     * Rejects a null activity with NullPointerException. Otherwise it calls get() on the stored
     * provider at each injection, so whether activities share one repository depends on that
     * provider's binding.
     */
    @Override
    public void injectMembers(Zxbx_TjclActivity zxbx_TjclActivity) {
        if (zxbx_TjclActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        zxbx_TjclActivity.uploadRepository = this.uploadRepositoryProvider.get();
    }
}
