package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsMusicModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NewsMusicModel and fills the inherited NewsModel fields plus its own musicGson.
 */
public final class NewsMusicModelFactory implements Factory<NewsMusicModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<AppDatabase> appDatabase;

    public NewsMusicModelFactory(Provider<IRepositoryManager> repositoryManager,
                                 Provider<Gson> gson, Provider<AppDatabase> appDatabase) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.appDatabase = appDatabase;
    }

    public static NewsMusicModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                               Provider<Gson> gson,
                                               Provider<AppDatabase> appDatabase) {
        return new NewsMusicModelFactory(repositoryManager, gson, appDatabase);
    }

    public static NewsMusicModel newInstance(IRepositoryManager repositoryManager) {
        return new NewsMusicModel(repositoryManager);
    }

    @Override
    public NewsMusicModel get() {
        NewsMusicModel instance = newInstance(repositoryManager.get());
        // fields inherited from NewsModel
        NewsModelInjector.injectGson(instance, gson.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        // This second gson.get() call means gson and musicGson share an object only if the
        // Provider returns the same instance. No application Provider is needed, since none of
        // these setters takes one.
        NewsMusicModelInjector.injectGson(instance, gson.get());
        return instance;
    }
}
