/*
 * Builds the injection graph for RadioWithTvTabsActivity, which receives a presenter and a
 * UserManageObserver. The builder collects a RadioWithTvTabsContract.View2 and a parent
 * AppComponent. initialize forwards parent methods through small bridge providers and memoizes the
 * database, model, observer and presenter with DoubleCheck; inject then copies the presenter and
 * observer into the activity. The observer provider goes both to the presenter factory and to the
 * activity injector, and because it is memoized every get() from either path returns one instance.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.RadioWithTvTabsModel;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTvTabsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.RadioWithTvTabsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.di.AppDatabaseFactory5;
import app.di.UserObserverFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.RadioWithTvTabsContract;
import app.di.model.RadioWithTvTabsModelFactory;
import app.di.presenter.RadioWithTvTabsPresenterFactory;
import app.di.injector.RadioWithTvTabsActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 电台/电视 界面 Dagger注入
 */
public final class DaggerRadioWithTvTabsComponent implements RadioWithTvTabsComponent {
  private Provider<RadioWithTvTabsModel> modelProvider;

  private Provider<RadioWithTvTabsContract.View2> moduleProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<RadioWithTvTabsPresenter> presenterProvider;

  private DaggerRadioWithTvTabsComponent(AppComponent appComponentParam, RadioWithTvTabsContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static RadioWithTvTabsComponent.Builder builder() {
    return new RadioWithTvTabsComponentBuilder();
  }

  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<Gson> coreProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> databaseProvider;

  /**
   * The unchecked warning comes from the raw Provider cast on modelProvider in the presenter line,
   * which skips the generic type check.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RadioWithTvTabsContract.View2 viewParam) {
    // The parent bridges come first because the database and model lines read these fields; a
    // later assignment would hand those factories null.
    this.repositoryProvider = new RadioRepositoryProvider(appComponentParam);
    this.coreProvider = new RadioCoreProvider(appComponentParam);
    this.applicationProvider = new RadioApplicationProvider(appComponentParam);
    // Memoized, so each component has one AppDatabase, created from applicationProvider.
    this.databaseProvider = DoubleCheck.provider(AppDatabaseFactory5.create(applicationProvider));
    // Arguments follow the parameter order of RadioWithTvTabsModelFactory.create: repository
    // manager, Gson, database, Application. Here the database comes before the Application.
    this.modelProvider = DoubleCheck.provider(RadioWithTvTabsModelFactory.create(repositoryProvider, coreProvider, databaseProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(viewParam);
    // Created before the presenter line, which takes it as an input; injectActivity later reads
    // the same provider.
    this.userManageObserverProvider = DoubleCheck.provider(UserObserverFactory.create(applicationProvider));
    // The error handler is the last presenter input to be assigned, so it must stay above the
    // presenter line.
    this.errorHandlerProvider = new RadioErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(RadioWithTvTabsPresenterFactory.create((Provider) modelProvider, moduleProvider, userManageObserverProvider, errorHandlerProvider));
  }

  private RadioWithTvTabsActivity injectActivity(RadioWithTvTabsActivity instance) {
    // The presenter is injected before the observer; if obtaining the presenter throws, the
    // observer is never injected.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    RadioWithTvTabsActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  @Override
  public void inject(RadioWithTvTabsActivity activity) {
    // Delegates to injectActivity and drops the returned instance.
    injectActivity(activity);
  }

  /**
   * Each build() makes a new component with its own memoized database, model, observer and
   * presenter.
   */
  public static final class RadioWithTvTabsComponentBuilder implements RadioWithTvTabsComponent.Builder {
    private RadioWithTvTabsContract.View2 view;

    private AppComponent appComponent;

    private RadioWithTvTabsComponentBuilder() {
    }

    @Override
    public RadioWithTvTabsComponentBuilder setAppComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RadioWithTvTabsComponentBuilder setView(RadioWithTvTabsContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RadioWithTvTabsComponent build() {
      // The view is checked first, so when nothing was set the IllegalStateException names
      // RadioWithTvTabsContract.View2.
      Preconditions.checkBuilderRequirement(view, RadioWithTvTabsContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRadioWithTvTabsComponent(appComponent, view);
    }
  }

  /**
   * A bridge provider: each get() calls the parent again without caching, and throws
   * NullPointerException with the fixed message if the parent returns null. The three bridges
   * below follow the same rule.
   */
  public static class RadioRepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RadioRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RadioErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RadioErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's Gson to the model factory only.
   */
  public static class RadioCoreProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public RadioCoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the database, model and observer factories.
   */
  public static class RadioApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public RadioApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
