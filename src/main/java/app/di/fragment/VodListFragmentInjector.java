package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodListFragment;

import app.injection.BaseFragmentMembersInjector;
import f.e0.b.a.f_2;
import f.e0.b.a.g_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter, builder and engine on a VodListFragment, in that order; builder uses the nested
 * type f_2.b from f.e0.b.a.
 */
public final class VodListFragmentInjector implements MembersInjector<VodListFragment> {
  private final Provider<VodListPresenter> presenter;

  private final Provider<f_2.b> builder;

  private final Provider<g_2> engine;

  public VodListFragmentInjector(Provider<VodListPresenter> presenter,
		  Provider<f_2.b> builder,
		  Provider<g_2> engine) {
    this.presenter = presenter;
	this.builder = builder;
	this.engine = engine;
  }

  public static MembersInjector<VodListFragment> create(Provider<VodListPresenter> presenter, Provider<f_2.b> builder, Provider<g_2> engine) {
    return new VodListFragmentInjector(presenter, builder, engine);
  }

  @Override
  public void injectMembers(VodListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	injectBuilder(instance, builder.get());
	injectEngine(instance, engine.get());
  }

  /**
   * Direct writes from another package, so builder and mEngine on VodListFragment must stay
   * public; values are stored without null checks.
   */
  public static void injectBuilder(VodListFragment instance, f_2.b builder) {
	instance.builder = builder;
  }

  public static void injectEngine(VodListFragment instance, g_2 engine) {
	instance.mEngine = engine;
  }
}
