/*
 * Base for RxJava Single observers that leaves onSuccess to subclasses and routes every error,
 * after printing its stack trace, to the RxErrorHandler's handler factory fetched at construction.
 */
package app.common.helper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public abstract class ErrorHandlingSingleObserver<T> implements SingleObserver<T> {
    private ErrorHandlerFactory errorHandlerFactory;

    public ErrorHandlingSingleObserver(RxErrorHandler rxErrorHandler) {
        errorHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        errorHandlerFactory.handleError(e);
    }

    /**
     * Ignores the Disposable, so this class cannot cancel the subscription itself.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }
}
