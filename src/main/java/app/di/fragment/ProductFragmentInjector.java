/*
 * Injects only the presenter of a ProductFragment, obtaining it from the provider given to create
 * at each injectMembers call and passing it to the shared base-fragment helper.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.ProductPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.ProductFragment;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragmentInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductPresenter> presenter;

  public ProductFragmentInjector(Provider<ProductPresenter> presenter) {
    this.presenter = presenter;
  }

  /**
   * Equivalent to the public constructor; both just keep the provider.
   */
  public static MembersInjector<ProductFragment> create(Provider<ProductPresenter> presenter) {
    return new ProductFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
  }
}
