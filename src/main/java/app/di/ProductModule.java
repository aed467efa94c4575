/*
 * Binds AdContract.Model to ProductModel, so injecting the contract yields a ProductModel.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.ProductModel;

import app.contract.AdContract;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductModule {
    @Binds
    public abstract AdContract.Model bindProductPresenter(ProductModel productModel);
}
