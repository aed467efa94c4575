/*
 * Gives a VodListFragment its presenter, a Tangram inner builder and a Tangram engine.
 * injectMembers sets them in that order, the presenter through the shared base-fragment helper and
 * the other two through the static setters into builder and mEngine.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodListFragment;

import app.injection.BaseFragmentMembersInjector;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListFragmentInjector implements MembersInjector<VodListFragment> {
  private final Provider<VodListPresenter> presenter;

  private final Provider<TangramBuilder.InnerBuilder> builder;

  private final Provider<TangramEngine> engine;

  public VodListFragmentInjector(Provider<VodListPresenter> presenter,
		  Provider<TangramBuilder.InnerBuilder> builder,
		  Provider<TangramEngine> engine) {
    this.presenter = presenter;
	this.builder = builder;
	this.engine = engine;
  }

  public static MembersInjector<VodListFragment> create(Provider<VodListPresenter> presenter, Provider<TangramBuilder.InnerBuilder> builder, Provider<TangramEngine> engine) {
    return new VodListFragmentInjector(presenter, builder, engine);
  }

  @Override
  public void injectMembers(VodListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	// The builder is written before the engine; a throwing builder provider leaves the engine
	// unset as well.
	injectBuilder(instance, builder.get());
	injectEngine(instance, engine.get());
  }

  /**
   * Unlike most injected fields here, the target field is named builder, without an m prefix.
   */
  public static void injectBuilder(VodListFragment instance, TangramBuilder.InnerBuilder builder) {
	instance.builder = builder;
  }

  public static void injectEngine(VodListFragment instance, TangramEngine engine) {
	instance.mEngine = engine;
  }
}
