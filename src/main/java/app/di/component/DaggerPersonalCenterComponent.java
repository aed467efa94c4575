/*
 * Wires the dependencies of a PersonalCenterFragment: a presenter, a UserManageObserver and an
 * ImageLoader. The builder takes a PersonalContract.View2 and a parent AppComponent. initialize
 * turns parent methods into forwarding providers and wraps the database, model, presenter and
 * observer in DoubleCheck so each is built once per component; inject then fills the fragment from
 * them. Unlike the presenter and observer, the image loader is read straight from the stored
 * appComponent at injection time, which is why the constructor keeps appComponent in a field.
 */
package app.di.component;

import android.app.Application;

import app.di.AppDatabaseDeltaFactory;
import app.di.UserObserverEtaFactory;
import app.injection.BaseFragmentMembersInjector;
import app.contract.PersonalContract;
import app.di.model.PersonalCenterModelFactory;
import app.di.presenter.PersonalCenterPresenter_Factory;
import app.di.fragment.PersonalCenterFragmentInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.PersonalCenterModel;
import com.lorberex.beautifultv.mvp.presenter.PersonalCenterPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.PersonalCenterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PersonalCenterFragment. Whatever it does not build itself comes from the
 * com.jess.arms.di.component.AppComponent instance passed to the builder.
 */
public final class DaggerPersonalCenterComponent implements PersonalCenterComponent {
  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  /**
   * Created by AppDatabaseDeltaFactory from applicationProvider and memoized, so every get() in
   * this component returns one AppDatabase.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<PersonalCenterModel> modelProvider;

  /**
   * Holds the builder's PersonalContract.View2 through InstanceFactory; the presenter factory is
   * its only consumer.
   */
  private Provider<PersonalContract.View2> repositoryProvider;

  private Provider<PersonalCenterPresenter> presenterProvider;

  /**
   * Not an input to the presenter; it is read only in injectFragment and goes straight into the
   * fragment.
   */
  private Provider<UserManageObserver> observerProvider;

  /**
   * Needed because injectFragment calls imageLoader() on the parent at each injection; every other
   * parent call goes through a bridge provider.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  public static PersonalCenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This is reached only through Builder.build(), which has already rejected a missing or null
   * view or parent component.
   */
  private DaggerPersonalCenterComponent(com.jess.arms.di.component.AppComponent appComponentParam, PersonalContract.View2 viewParam) {
    // initialize uses appComponentParam directly; this field serves injectFragment only.
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Order matters here. Each factory captures the provider fields as they are when it is created,
   * so a provider must be assigned before any line that passes it on, or the factory holds null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PersonalContract.View2 viewParam) {
    // The data manager, Gson and application bridges are the model's first three inputs. The
    // application bridge also feeds the database and the observer.
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first result. The database, model, presenter and observer are each
    // built once per component and shared by every injection.
    this.databaseProvider = DoubleCheck.provider(AppDatabaseDeltaFactory.create(applicationProvider));
    // Arguments follow the parameter order of PersonalCenterModelFactory.create: repository
    // manager, Gson, Application, database. All four providers are non-null by this point.
    this.modelProvider = DoubleCheck.provider(PersonalCenterModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider, databaseProvider));
    // InstanceFactory returns the same view object on every get().
    this.repositoryProvider = InstanceFactory.create(viewParam);
    // Only the presenter consumes the error handler; the model never receives it.
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The raw Provider cast lets the typed model provider go where the factory declares another
    // type. No compile-time check covers this.
    this.presenterProvider = DoubleCheck.provider(PersonalCenterPresenter_Factory.create((Provider) modelProvider, repositoryProvider, errorHandlerProvider));
    // Depends only on applicationProvider, so it can sit after the presenter line, which does not
    // use it.
    this.observerProvider = DoubleCheck.provider(UserObserverEtaFactory.create(applicationProvider));
  }

  @Override
  public void inject(PersonalCenterFragment fragment) {
    // All work happens in injectFragment; its return value is dropped.
    injectFragment(fragment);
  }

  /**
   * The image loader is fetched from the parent component on every call and is not cached. A null
   * from h() throws NullPointerException with the message below.
   */
  private PersonalCenterFragment injectFragment(PersonalCenterFragment instance) {
    // Injection runs presenter, then observer, then image loader. If one step throws, the later
    // injector calls are not made.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    PersonalCenterFragmentInjector.injectUserManageObserver(instance, observerProvider.get());
    PersonalCenterFragmentInjector.injectImageLoader(instance,
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build() creates a new component with its own cached database, model, presenter and
   * observer, so fragments injected by separate components share none of them.
   */
  public static final class Builder implements PersonalCenterComponent.Builder {
    private PersonalContract.View2 module;

    private com.jess.arms.di.component.AppComponent component;

    private Builder() {
    }

    @Override
    public Builder view(PersonalContract.View2 viewParam) {
      // Rejects null at once with NullPointerException, so build() only has to check that each
      // setter ran.
      this.module = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent componentParam) {
      this.component = Preconditions.checkNotNull(componentParam);
      return this;
    }

    @Override
    public PersonalCenterComponent build() {
      // Throws IllegalStateException when setView or setComponent was never called.
      Preconditions.checkBuilderRequirement(module, PersonalContract.View2.class);
      // Runs after the view check, so with both missing the exception names
      // PersonalContract.View2.
      Preconditions.checkBuilderRequirement(component, com.jess.arms.di.component.AppComponent.class);
      // The parent comes first and the view second, matching the private constructor.
      return new DaggerPersonalCenterComponent(component, module);
    }
  }

  /**
   * Not cached. Every get() asks the parent component again, and a null result throws
   * NullPointerException.
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards repositoryManager() on each get(), with the same null rule as GsonProvider.
   */
  public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the database, model and observer factories; each get() asks application() again.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards rxErrorHandler() on each get(); only the presenter factory receives this bridge.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
