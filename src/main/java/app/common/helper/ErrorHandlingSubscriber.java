/*
 * Base for Flowable subscribers that leaves onNext to subclasses, prints and forwards errors to
 * the RxErrorHandler's handler factory, and requests items once on subscribe.
 */
package app.common.helper;

import io.reactivex.FlowableSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

import org.reactivestreams.Subscription;

public abstract class ErrorHandlingSubscriber<T> implements FlowableSubscriber<T> {
    private ErrorHandlerFactory errorHandlerFactory;

    public ErrorHandlingSubscriber(RxErrorHandler rxErrorHandler) {
        errorHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        errorHandlerFactory.handleError(e);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Subscription s) {
        // Asks for 100 items once and keeps no Subscription, so without an override at most 100
        // items reach onNext.
        s.request(100);
    }
}
