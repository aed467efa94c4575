package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.NewsVideoSummaryPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsVideoSummaryFragment;
import com.google.gson.Gson;

import dagger.MembersInjector;

import f.e0.b.a.f_2;
import f.e0.b.a.g_2;

import javax.inject.Provider;

/**
 * Sets presenter, builder, engine and Gson on a NewsVideoSummaryFragment from its providers, in
 * that order.
 */
public final class NewsVideoSummaryFragmentInjector implements MembersInjector<NewsVideoSummaryFragment> {
  private final Provider<NewsVideoSummaryPresenter> presenter;

  private final Provider<f_2.b> builder;

  private final Provider<g_2> engine;

  private final Provider<Gson> gson;

  public NewsVideoSummaryFragmentInjector(Provider<NewsVideoSummaryPresenter> presenter,
		  Provider<f_2.b> builder,
		  Provider<g_2> engine,
		  Provider<Gson> gson) {
    this.presenter = presenter;
	this.builder = builder;
	this.engine = engine;
	this.gson = gson;
  }

  public static MembersInjector<NewsVideoSummaryFragment> create(Provider<NewsVideoSummaryPresenter> presenter, Provider<f_2.b> builder, Provider<g_2> engine, Provider<Gson> gson) {
    return new NewsVideoSummaryFragmentInjector(presenter, builder, engine, gson);
  }

  /**
   * Assigns the field directly from another package, so the fragment's builder, mEngine and mGson
   * must stay public.
   */
  public static void injectBuilder(NewsVideoSummaryFragment instance, f_2.b builder) {
	instance.builder = builder;
  }

  public static void injectEngine(NewsVideoSummaryFragment instance, g_2 engine) {
	instance.mEngine = engine;
  }

  public static void injectGson(NewsVideoSummaryFragment instance, Gson gson) {
	instance.mGson = gson;
  }

  @Override
  public void injectMembers(NewsVideoSummaryFragment instance) {
    // Fully qualified because f_2 here already names the imported f.e0.b.a.f_2 that types the
    // builder.
    f.r.a.c.f_2.b(instance, presenter.get());
	injectBuilder(instance, builder.get());
	injectEngine(instance, engine.get());
	injectGson(instance, gson.get());
  }
}
