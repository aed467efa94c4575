package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NoticeCenterModel;
import com.lorberex.beautifultv.mvp.presenter.NoticeCenterPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NoticeCenterActivity;

import app.contract.MessageNoticeContract2;
import app.di.presenter.NoticeCenterPresenterFactory;
import app.di.model.NoticeCenterModelFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for NoticeCenterActivity. The view and app component come in through the Builder.
 * Every other dependency is read from the app component through the nested provider classes below.
 */
public final class DaggerNoticeCenterComponent implements NoticeCenterComponent {
  private Provider<f.r.a.f.l_2> repositoryManagerProvider;

  private Provider<f.m.b.e_2> commonServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<NoticeCenterModel> noticeCenterModelProvider;

  private Provider<MessageNoticeContract2.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> appManagerProvider;

  private Provider<f.r.a.f.g_2> imageLoaderProvider;

  private Provider<NoticeCenterPresenter> noticeCenterPresenterProvider;

  /**
   * Private, so instances are created only through Builder.build(), which supplies both arguments.
   */
  private DaggerNoticeCenterComponent(f.r.a.d.a.a appComponent, MessageNoticeContract2.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static NoticeCenterComponent.Builder builder() {
      return new Builder();
  }

  /**
   * Order matters here. Each factory call receives the current value of the provider fields, so
   * every field a factory takes must be assigned before that call. If the repository provider were
   * assigned after the model factory call, that factory would be handed null.
   */
  private void initialize(f.r.a.d.a.a appComponent, MessageNoticeContract2.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built from the repository, common service and application providers. The
    // presenter factory below takes this wrapped provider, not the bare factory.
    this.noticeCenterModelProvider =
        g.l.g_2.b(NoticeCenterModelFactory.create(repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The presenter takes six providers. applicationProvider is the same one the model factory
    // received above.
    this.noticeCenterPresenterProvider =
        g.l.g_2.b(NoticeCenterPresenterFactory.create(noticeCenterModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * Only the presenter is set on the activity. inject ignores the returned instance.
   */
  private NoticeCenterActivity injectNoticeCenterActivity(NoticeCenterActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance,
        noticeCenterPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NoticeCenterActivity activity) {
    injectNoticeCenterActivity(activity);
  }

  public static final class Builder implements NoticeCenterComponent.Builder {
    private MessageNoticeContract2.View2 view;

    private f.r.a.d.a.a appComponent;

    private Builder() {
    }

    @Override
    public Builder setView(MessageNoticeContract2.View2 view) {
      this.view = g.l.s_2.b(view);
      return this;
    }

    @Override
    public Builder setAppComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = g.l.s_2.b(appComponent);
      return this;
    }

    /**
     * Both values were stored by the setters. Each is passed with its class to g.l.s_2.a before
     * the component is constructed.
     */
    @Override
    public NoticeCenterComponent build() {
      g.l.s_2.a(view, MessageNoticeContract2.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      return new DaggerNoticeCenterComponent(appComponent, view);
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return g.l.s_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a appComponent;

    public AppManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return g.l.s_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CommonServiceProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public CommonServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return g.l.s_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public RepositoryManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return g.l.s_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return g.l.s_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a appComponent;

    public ImageLoaderProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return g.l.s_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
