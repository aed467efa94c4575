/*
 * Dagger factory that turns the ImageTextContract.View2 from its provider into the live method
 * int, using LiveDetailModule.
 */
package app.di;

import javax.inject.Provider;

import app.contract.ImageTextContract;
import dagger.internal.Factory;

/**
 * There is no null check because the live method is a primitive int. Only get() boxes it into an
 * Integer.
 */
public final class LiveMethodFactory implements Factory<Integer> {
  /**
   * The factory's only state; each get() reads the view from it again rather than keeping one.
   */
  private final Provider<ImageTextContract.View2> viewProvider;

  public LiveMethodFactory(Provider<ImageTextContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static LiveMethodFactory create(Provider<ImageTextContract.View2> viewProvider) {
    return new LiveMethodFactory(viewProvider);
  }

  /**
   * The value comes from LiveDetailModule for the image-text view.
   */
  public static int provideLiveMethod(ImageTextContract.View2 view) {
    return LiveDetailModule.provideLiveMethod(view);
  }

  @Override
  public Integer get() {
    return provideLiveMethod(viewProvider.get());
  }
}
