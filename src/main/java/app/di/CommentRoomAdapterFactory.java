/*
 * Supplies CommentRoomAdapter objects from CommentModule.provideCommentRoomAdapter, which takes no
 * inputs. Because of that, one shared factory serves every caller.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentRoomAdapterFactory implements Factory<CommentRoomAdapter> {
  /**
   * The factory holds no state, so create() returns this single eagerly built instance instead of
   * allocating a new one.
   */
  private static final CommentRoomAdapterFactory INSTANCE = new CommentRoomAdapterFactory();

  @Override
  public CommentRoomAdapter get() {
    return provideCommentRoomAdapter();
  }

  public static CommentRoomAdapterFactory create() {
    return INSTANCE;
  }

  public static CommentRoomAdapter provideCommentRoomAdapter() {
    return Preconditions.checkNotNull(CommentModule.provideCommentRoomAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
