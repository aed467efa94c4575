/*
 * Loads the full list of integral tasks and puts it into an injected IntegralTaskAdapter,
 * replacing any earlier list. The request runs on IO, loading is shown on subscribe from the main
 * thread and hidden when the stream ends, and the chain is tied to the view's lifecycle. Errors go
 * only to the injected RxErrorHandler. onDestroy drops the handler and the adapter.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.mvp.model.entity.IntegralTask;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.contract.IntegralTaskContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IntegralTaskPresenter extends BasePresenter<IntegralTaskContract.Model, IntegralTaskContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public IntegralTaskAdapter taskAdapter;

    @Inject
    public IntegralTaskPresenter(IntegralTaskContract.Model model, IntegralTaskContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Used from doOnSubscribe and doFinally; the throws clause matches RxJava's Consumer and
     * Action.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    public void loadTasks() {
        mModel.loadIntegralTasks()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<IntegralTask>>(errorHandler) {

                    // Only defers to the base handler, so the adapter keeps its previous list on
                    // failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(List<IntegralTask> integralTasks) {
                        taskAdapter.setNewData(integralTasks);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // onNext uses the adapter, so clearing it here relies on the lifecycle binding having
        // disposed any pending load.
        this.taskAdapter = null;
    }
}
