/*
 * Base for RxJava Maybe observers: subclasses supply onSuccess, while each error is printed to
 * standard error and then passed to the handler factory taken from the RxErrorHandler at
 * construction.
 */
package app.common.helper;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public abstract class ErrorHandlingMaybeObserver<T> implements MaybeObserver<T> {
    private ErrorHandlerFactory errorHandlerFactory;

    public ErrorHandlingMaybeObserver(RxErrorHandler rxErrorHandler) {
        // Reads the factory once, so the handler passed in must be non-null when the observer is
        // created.
        errorHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        errorHandlerFactory.handleError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
