/*
 * Sets three fields on an existing UpdateUserModel: gson, application and database. injectMembers
 * reads one value from each Provider and passes it to the matching static setter.
 * UpdateUserModelFactory.get() calls the same setters after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.UpdateUserModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserModelInjector implements MembersInjector<UpdateUserModel> {
    private final Provider<Gson> gson;

    private final Provider<Application> application;

    private final Provider<AppDatabase> appDatabase;

    public UpdateUserModelInjector(Provider<Gson> gson, Provider<Application> application,
                                   Provider<AppDatabase> appDatabase) {

        this.gson = gson;
        this.application = application;
        this.appDatabase = appDatabase;
    }

    public static MembersInjector<UpdateUserModel> create(Provider<Gson> gson,
                                              Provider<Application> application,
                                              Provider<AppDatabase> appDatabase) {
        return new UpdateUserModelInjector(gson, application, appDatabase);
    }

    public static void injectAppDatabase(UpdateUserModel instance, AppDatabase appDatabase) {
        // The appDatabase value goes into the field named database. That field has to be public
        // for this cross-package write to compile.
        instance.database = appDatabase;
    }

    public static void injectApplication(UpdateUserModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(UpdateUserModel instance, Gson gson) {
        instance.gson = gson;
    }

    @Override
    public void injectMembers(UpdateUserModel instance) {
        // The order is gson, application, database. Each setter stores its value unchecked, so a
        // null from a Provider stays null in the model.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
        injectAppDatabase(instance, appDatabase.get());
    }
}
