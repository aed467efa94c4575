/*
 * Base observer for Completables. The constructor takes the handler factory from RxErrorHandler
 * once, and onError prints the stack trace and then passes the error to that factory. onComplete
 * is left to subclasses.
 */
package app.common.helper;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

/**
 * CompletableObserver that hands errors to the app's RxErrorHandler, like
 * ErrorHandlingSingleObserver does for Singles. Subclasses implement onComplete.
 */
public abstract class ErrorHandleCompletableObserver implements CompletableObserver {
    private ErrorHandlerFactory errorHandlerFactory;

    public ErrorHandleCompletableObserver(RxErrorHandler rxErrorHandler) {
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
}
