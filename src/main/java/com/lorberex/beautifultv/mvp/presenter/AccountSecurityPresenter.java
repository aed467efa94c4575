/*
 * Presenter for the account-security screen. It keeps its model and view through BasePresenter and
 * gets its error handler and application both through the constructor and by field injection. It
 * starts no requests of its own. Its only behavior is to drop its injected references when the
 * screen is destroyed, after BasePresenter's own teardown has run.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import app.contract.AccountSecurityContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager accountService;
    @Inject
    public UserManageObserver userManageObserver;

    @Inject
    public AccountSecurityPresenter(AccountSecurityContract.Model model, AccountSecurityContract.View2 permissionHost, RxErrorHandler errorHandler, Application application) {
        super(model, permissionHost);
        this.errorHandler = errorHandler;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.accountService = null;
        this.application = null;
    }
}
