/*
 * Binds PhoneVerifyContract.Model to ForgetModel, so requests for that interface are served by the
 * ForgetModel binding.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.ForgetModel;

import app.contract.PhoneVerifyContract;
import dagger.Binds;
import dagger.Module;

@Module
//构建ForgetModule时,将ForgetModel横空出世
public abstract class ForgetModule {

    @Binds
    public abstract PhoneVerifyContract.Model bindForgetModel(ForgetModel model);
}
