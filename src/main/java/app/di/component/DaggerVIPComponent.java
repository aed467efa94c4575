/*
 * Assembles the objects VIPActivity needs. Builder collects a view, an app component and a
 * TangramEngineProvider. The private constructor stores the last two and runs initialize, which
 * turns the app component's accessors into pass-through providers and builds cached model,
 * observer and presenter providers from them. inject then hands the activity the presenter, the
 * observer, an image loader and two Tangram objects. initialize always runs before any inject
 * call, because only the constructor can create a component.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.VIPModel;
import com.lorberex.beautifultv.mvp.presenter.VIPPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VIPActivity;

import app.contract.PayContract;
import app.di.UserManageObserverVipFactory;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.model.VIPModelFactory;
import app.di.presenter.VIPPresenterFactory;
import app.di.injector.VipActivityInjector;
import app.injection.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VIPActivity's graph. The model, presenter and observer are DoubleCheck-cached for this
 * component's life, so each activity should get its own component.
 */
public final class DaggerVIPComponent implements VIPComponent {
    /**
     * Wrapped in DoubleCheck, so the presenter's build and injectActivity both receive the same
     * observer object from one component.
     */
    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<Application> applicationProvider;

    /**
     * Used only as an input to the presenter factory. It is built from tangramEngineProvider and
     * payChannelProvider.
     */
    private Provider<com.tmall.wireless.tangram.TangramEngine> cacheServiceProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    /**
     * Reaches the presenter factory through a raw Provider cast in initialize, so its generic type
     * is not checked there.
     */
    private Provider<VIPModel> vIPModelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> payChannelProvider;

    /**
     * DoubleCheck-wrapped. Nothing is resolved during initialize; the presenter and its inputs are
     * built on the first get(), which happens in injectActivity.
     */
    private Provider<VIPPresenter> vIPPresenterProvider;

    /**
     * Wraps the view given to the builder, and get() always returns that same object.
     */
    private Provider<PayContract.View2> viewProvider;

    /**
     * Both are kept because injectActivity and buildStore read them after construction.
     */
    private final TangramEngineProvider tangramEngineProvider;
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Private, so a component only comes from Builder.build() after its null checks. All provider
     * wiring finishes here, before any inject call.
     */
    private DaggerVIPComponent(TangramEngineProvider tangramEngineProviderParam, com.jess.arms.di.component.AppComponent appComponentParam, PayContract.View2 viewParam) {
        this.appComponent = appComponentParam;
        this.tangramEngineProvider = tangramEngineProviderParam;
        initialize(tangramEngineProviderParam, appComponentParam, viewParam);
    }

    /**
     * Each call returns a fresh Builder with no values set.
     */
    public static VIPComponent.VIPComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Bypasses cacheServiceProvider and runs provideTangramBuilder and provideService again on
     * every call.
     */
    private com.tmall.wireless.tangram.TangramEngine buildStore() {
        // Needs only the tangramEngineProvider field, which the constructor sets before initialize
        // runs.
        return ModuleServiceFactory.provideService(tangramEngineProvider, TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
    }

    /**
     * The parameter shadows the field of the same name. Both hold the same object, because the
     * constructor passes its argument to both. Providers must be assigned before the factories
     * that capture them, so applicationProvider precedes the observer and payChannelProvider
     * precedes cacheServiceProvider.
     */
    private void initialize(final TangramEngineProvider tangramEngineProvider, final com.jess.arms.di.component.AppComponent appComponentParam, final PayContract.View2 viewParam) {


        // Created first because the model factory on the next statement captures it.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // The model depends only on the repository manager provider, so it has no ordering tie to
        // the view or application.
        this.vIPModelProvider =
                DoubleCheck.provider(
                        VIPModelFactory.create(repositoryManagerProvider));
        // Consumed only by the presenter factory. The activity itself is not given the view here.
        this.viewProvider =
                InstanceFactory.create(viewParam);
        // Not cached, but the presenter that consumes it is cached, so it is read when the
        // presenter is first built.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.userManageObserverProvider =
                DoubleCheck.provider(UserManageObserverVipFactory.create(applicationProvider));
        // Neither this nor cacheServiceProvider is cached here, so reuse across get() calls is up
        // to the factories.
        this.payChannelProvider = TangramEngineBuilderFactory.create(tangramEngineProvider);
        this.cacheServiceProvider = ModuleServiceFactory.create(tangramEngineProvider, payChannelProvider);
        // Assigned last because it consumes every other provider in this method.
        this.vIPPresenterProvider =
                DoubleCheck.provider(
                        VIPPresenterFactory.create(
                                (Provider) vIPModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                userManageObserverProvider,
                                payChannelProvider,
                                cacheServiceProvider
                        ));
    }

    /**
     * injectPayChannel and buildStore each call provideTangramBuilder directly rather than using
     * payChannelProvider, so one injection makes two such calls. h() must not return null.
     */
    private VIPActivity injectActivity(VIPActivity instance) {
        // The first get() builds the model and the presenter, and the presenter's build also calls
        // userManageObserverProvider.get().
        BaseActivityMembersInjector.injectPresenter(instance, vIPPresenterProvider.get());
        // Because the presenter build already asked for the observer, this returns that cached
        // object rather than creating a second one.
        VipActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        // Read from appComponent.imageLoader() on every injection, with no provider or cache in
        // between. A null result throws NullPointerException with this message.
        VipActivityInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VipActivityInjector.injectPayChannel(instance, TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
        VipActivityInjector.injectPayOrderManager(instance, buildStore());
        return instance;
    }

    @Override
    public void inject(VIPActivity vipActivity) {
        // The activity is changed in place, so the returned instance is not needed.
        injectActivity(vipActivity);
    }

    /**
     * Setters reject null at once. build() throws IllegalStateException naming any of view,
     * appComponent or tangramEngineProvider left unset.
     */
    public static final class Builder implements VIPComponent.VIPComponentBuilder {
        private TangramEngineProvider tangramEngineProvider;

        private PayContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder tangramEngineProvider(TangramEngineProvider tangramEngineProvider) {
            // Rejects null at once and returns this for chaining. Calling the setter again keeps
            // the last value.
            this.tangramEngineProvider = Preconditions.checkNotNull(tangramEngineProvider);
            return this;
        }

        @Override
        public Builder view(PayContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public VIPComponent build() {
            // Checked in this order, so if view and appComponent are both missing, the exception
            // names PayContract.View2.
            Preconditions.checkBuilderRequirement(view, PayContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
            // The constructor takes tangramEngineProvider first, which is a different order from
            // the checks above.
            return new DaggerVIPComponent(tangramEngineProvider, appComponent, view);
        }
    }

  /**
   * Each get() queries the app component again and throws NullPointerException on a null result.
   * The two providers below do the same.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Every get() calls appComponent.application() again. The cached observer limits this to its
      // first build.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory, so it is read when the presenter is first built.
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

  /**
   * Feeds only VIPModelFactory and is read when the cached model is first built.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
