/*
 * Supplies a Broadcast for the broadcast-related view through
 * NewsVideoSummaryModule.provideBroadcast, the same view type ArticleFactory4 feeds to that
 * module.
 */
package app.di;

import app.contract.BroadcastRelateContract;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastFactory implements Factory<Broadcast> {
  private final Provider<BroadcastRelateContract.View2> provider;

  public BroadcastFactory(Provider<BroadcastRelateContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public Broadcast get() {
    // The view is taken from its provider per call and nothing is cached, so repeated get() calls
    // each reach the module.
    return provideBroadcast(provider.get());
  }

  public static BroadcastFactory create(Provider<BroadcastRelateContract.View2> provider) {
    return new BroadcastFactory(provider);
  }

  public static Broadcast provideBroadcast(BroadcastRelateContract.View2 view) {
    return Preconditions.checkNotNull(NewsVideoSummaryModule.provideBroadcast(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
