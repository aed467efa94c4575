/*
 * Injects a NewsVideoSummaryFragment with its presenter, a Tangram inner builder, a Tangram engine
 * and a Gson instance. injectMembers pulls one value from each provider in that order; the
 * presenter goes to the framework base-fragment helper, the rest to the static setters below.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.NewsVideoSummaryPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsVideoSummaryFragment;
import com.google.gson.Gson;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import javax.inject.Provider;

public final class NewsVideoSummaryFragmentInjector implements MembersInjector<NewsVideoSummaryFragment> {
  private final Provider<NewsVideoSummaryPresenter> presenter;

  /**
   * Typed as the nested TangramBuilder.InnerBuilder and stored in the fragment's builder field;
   * the engine comes from its own provider, and nothing here ties it to this builder.
   */
  private final Provider<TangramBuilder.InnerBuilder> builder;

  private final Provider<TangramEngine> engine;

  private final Provider<Gson> gson;

  public NewsVideoSummaryFragmentInjector(Provider<NewsVideoSummaryPresenter> presenter,
		  Provider<TangramBuilder.InnerBuilder> builder,
		  Provider<TangramEngine> engine,
		  Provider<Gson> gson) {
    this.presenter = presenter;
	this.builder = builder;
	this.engine = engine;
	this.gson = gson;
  }

  public static MembersInjector<NewsVideoSummaryFragment> create(Provider<NewsVideoSummaryPresenter> presenter, Provider<TangramBuilder.InnerBuilder> builder, Provider<TangramEngine> engine, Provider<Gson> gson) {
    return new NewsVideoSummaryFragmentInjector(presenter, builder, engine, gson);
  }

  public static void injectBuilder(NewsVideoSummaryFragment instance, TangramBuilder.InnerBuilder builder) {
	instance.builder = builder;
  }

  public static void injectEngine(NewsVideoSummaryFragment instance, TangramEngine engine) {
	instance.mEngine = engine;
  }

  /**
   * Overwrites any earlier mGson value without checking it.
   */
  public static void injectGson(NewsVideoSummaryFragment instance, Gson gson) {
	instance.mGson = gson;
  }

  @Override
  public void injectMembers(NewsVideoSummaryFragment instance) {
    // Fully qualified because f_2 here already names the imported com.tmall.wireless.tangram.TangramBuilder that types the
    // builder.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
	// Each setter is a bare field write, so a provider returning null leaves that field null.
	injectBuilder(instance, builder.get());
	injectEngine(instance, engine.get());
	injectGson(instance, gson.get());
  }
}
