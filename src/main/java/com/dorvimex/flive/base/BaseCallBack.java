/*
 * Abstract receiver of one request's outcome. T is the payload type that onSuccess receives.
 */
package com.dorvimex.flive.base;

/**
 * Callback of the flive managers. BaseSubscriberCallBack turns the Rx events of one request into
 * these calls: onBegined when the request starts, onSuccess for a response with code 10000, tips
 * with the code and server message for any other code, onError with the throwable's message, and
 * onCompleted at the end. Only onBegined has a default (nothing to do).
 */
public abstract class BaseCallBack<T> {

    /**
     * Empty by default, so a subclass that needs no start hook can leave it out.
     */
    public void onBegined() {
    }

    public abstract void onCompleted();

    public abstract void onError(String message);

    public abstract void onSuccess(T data);

    public abstract void tips(int code, String message);
}
