/*
 * Supplies a MyCommentAdapter from MyCommentModule.provideMyCommentAdapter, which constructs a new
 * adapter on each call. The factory holds nothing, so one shared instance from getInstance()
 * serves every caller; a null result would throw NullPointerException.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommentAdapterFactory implements Factory<MyCommentAdapter> {
  private static final MyCommentAdapterFactory INSTANCE = new MyCommentAdapterFactory();

  public static MyCommentAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static MyCommentAdapter provideMyCommentAdapter() {
    return Preconditions.checkNotNull(MyCommentModule.provideMyCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyCommentAdapter get() {
    return provideMyCommentAdapter();
  }
}
