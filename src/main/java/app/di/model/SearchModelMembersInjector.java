/*
 * Fills fields of a SearchModel that already exists. injectMembers first passes a Gson and an
 * AppDatabase to NewsModelInjector, then sets the model's own gson and application. The database
 * reaches the model only through NewsModelInjector.injectAppDatabase, because this class has no
 * database setter.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SearchModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModelMembersInjector implements MembersInjector<SearchModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is Gson, AppDatabase, Application, and create takes the same order.
     */
    public SearchModelMembersInjector(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        this.gsonProvider = provider;
        this.databaseProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MembersInjector<SearchModel> create(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        return new SearchModelMembersInjector(provider, provider2, provider3);
    }

    public static void setApplication(SearchModel searchModel, Application application) {
        searchModel.application = application;
    }

    public static void setGson(SearchModel searchModel, Gson gson) {
        searchModel.gson = gson;
    }

    /**
     * The Gson provider is read twice, once for each injection path, so an unscoped binding can
     * give the two paths different Gson instances.
     */
    @Override
    public void injectMembers(SearchModel searchModel) {
        NewsModelInjector.injectGson(searchModel, this.gsonProvider.get());
        NewsModelInjector.injectAppDatabase(searchModel, this.databaseProvider.get());
        setGson(searchModel, this.gsonProvider.get());
        setApplication(searchModel, this.applicationProvider.get());
    }
}
