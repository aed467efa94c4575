/*
 * Creates a new LoginModel on each get() call from the IRepositoryManager its Provider gives, and
 * injects no further fields.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.LoginModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    public LoginModelFactory(Provider<IRepositoryManager> repositoryManager) {

        this.repositoryManager = repositoryManager;
    }

    public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManager) {
        return new LoginModelFactory(repositoryManager);
    }

    public static LoginModel newInstance(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }

    @Override
    public LoginModel get() {
        // Returns the model right after construction. No setter runs afterwards, unlike the
        // factories for models that have gson fields.
        LoginModel instance = newInstance(repositoryManager.get());
        return instance;
    }
}
