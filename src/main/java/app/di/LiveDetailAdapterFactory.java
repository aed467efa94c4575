/*
 * Supplies a LiveDetailAdapter from LiveDetailModule.provideLiveDetailAdapter, which takes no
 * arguments. The factory is stateless, so getInstance() hands out one shared instance, and every
 * get() runs the module method again and null-checks its result.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDetailAdapterFactory implements Factory<LiveDetailAdapter> {
  private static final LiveDetailAdapterFactory INSTANCE = new LiveDetailAdapterFactory();

  public static LiveDetailAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static LiveDetailAdapter provideLiveDetailAdapter() {
    return Preconditions.checkNotNull(LiveDetailModule.provideLiveDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveDetailAdapter get() {
    return provideLiveDetailAdapter();
  }
}
