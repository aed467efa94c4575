package app.di.model;

import com.lorberex.beautifultv.mvp.model.LoginModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * There is no field injection: get() runs only the constructor, so every call returns a new
 * LoginModel built from the current repositoryManager value.
 */
public final class LoginModelFactory implements h_2<LoginModel> {
    private final Provider<l_2> repositoryManager;

    public LoginModelFactory(Provider<l_2> repositoryManager) {

        this.repositoryManager = repositoryManager;
    }

    public static LoginModelFactory create(Provider<l_2> repositoryManager) {
        return new LoginModelFactory(repositoryManager);
    }

    public static LoginModel newInstance(l_2 repositoryManager) {
        return new LoginModel(repositoryManager);
    }

    @Override
    public LoginModel get() {
        LoginModel instance = newInstance(repositoryManager.get());
        return instance;
    }
}
