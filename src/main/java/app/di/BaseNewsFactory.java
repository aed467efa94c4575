/*
 * Supplies BaseNews from LiveDetailModule.provideBaseNews, which takes no inputs. With no state to
 * hold, one shared instance from getInstance() serves all callers, and each get() calls the module
 * again.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.entity.BaseNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNewsFactory implements Factory<BaseNews> {
  private static final BaseNewsFactory INSTANCE = new BaseNewsFactory();

  public static BaseNewsFactory getInstance() {
    return INSTANCE;
  }

  public static BaseNews provideBaseNews() {
    return Preconditions.checkNotNull(LiveDetailModule.provideBaseNews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseNews get() {
    return provideBaseNews();
  }
}
