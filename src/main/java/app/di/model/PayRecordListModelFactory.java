/*
 * Builds PayRecordListModel objects for Dagger. get() constructs the model from the repository
 * manager and then fills its gson and application fields through
 * PayRecordListModelMembersInjector's static setters. All three providers are held unresolved
 * until get() is called.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayRecordListModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRecordListModelFactory implements Factory<PayRecordListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PayRecordListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PayRecordListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayRecordListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Bypasses all providers. The resulting model has no gson or application set by this code.
     */
    public static PayRecordListModel newInstance(IRepositoryManager repositoryManager) {
        return new PayRecordListModel(repositoryManager);
    }

    @Override
    public PayRecordListModel get() {
        // The constructor runs first, so gson and application are still unassigned while it
        // executes.
        PayRecordListModel instance = newInstance(repositoryManagerProvider.get());
        PayRecordListModelMembersInjector.injectGson(instance, gsonProvider.get());
        PayRecordListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
