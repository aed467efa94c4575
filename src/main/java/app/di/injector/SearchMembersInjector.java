/*
 * Injects a SearchActivity with a presenter, a Tangram InnerBuilder, a TangramEngine and a Gson
 * instance. The helper and parameter names do not match the activity fields they write: the
 * builder goes into historyModel, the engine into searchDelegate and the Gson into searchHelper.
 * To trace a field, follow the assignment rather than the parameter name.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.SearchPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SearchActivity;

import app.injection.BaseActivityMembersInjector;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.TangramBuilder;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenter;

  private final Provider<TangramBuilder.InnerBuilder> callback;

  private final Provider<TangramEngine> handler;

  private final Provider<Gson> tracker;

  public SearchMembersInjector(Provider<SearchPresenter> presenter,
      Provider<TangramBuilder.InnerBuilder> callback, Provider<TangramEngine> handler,
      Provider<Gson> tracker) {
    this.presenter = presenter;
    this.callback = callback;
    this.handler = handler;
    this.tracker = tracker;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenter,
      Provider<TangramBuilder.InnerBuilder> callback, Provider<TangramEngine> handler,
      Provider<Gson> tracker) {
    return new SearchMembersInjector(presenter, callback, handler, tracker);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each provider is read once, in this order; an exception from one leaves the fields after it
    // unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectCallback(instance, callback.get());
    injectHandler(instance, handler.get());
    injectTracker(instance, tracker.get());
  }

  /**
   * Stores the builder as given and builds no engine from it; the engine arrives separately
   * through injectHandler.
   */
  public static void injectCallback(SearchActivity instance, TangramBuilder.InnerBuilder callback) {
    instance.historyModel = callback;
  }

  public static void injectHandler(SearchActivity instance, TangramEngine handler) {
    instance.searchDelegate = handler;
  }

  /**
   * The Gson instance is stored in searchHelper unchanged, with no null check.
   */
  public static void injectTracker(SearchActivity instance, Gson tracker) {
    instance.searchHelper = tracker;
  }
}
