/*
 * Binds AvatarListContract.Model to ChooseAvatarModel, so presenters asking for the contract
 * receive that model.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.ChooseAvatarModel;

import app.contract.AvatarListContract;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseAvatarModule {
    @Binds
    public abstract AvatarListContract.Model bindChooseAvatarPresenter(ChooseAvatarModel chooseAvatarModel);
}
