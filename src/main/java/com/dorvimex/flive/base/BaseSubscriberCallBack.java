/*
 * Adapts an RxJava Subscriber to a BaseCallBack. Start, completion and error events are forwarded
 * whenever a callback is set, and each emitted response is routed by its code.
 */
package com.dorvimex.flive.base;

import rx.Subscriber;

public final class BaseSubscriberCallBack<T extends BaseMain> extends Subscriber<T> {

    public BaseCallBack mCallBack;

    public BaseSubscriberCallBack(BaseCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onCompleted() {
        if (this.mCallBack != null) this.mCallBack.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        if (this.mCallBack != null) this.mCallBack.onError(e.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.mCallBack != null) mCallBack.onBegined();
    }

    @Override
    public void onNext(T t) {
        if (mCallBack != null) {
            // Only a code of exactly 10000 goes to onSuccess; any other code, for example 10001,
            // goes to tips with the response message.
            if (t.getCode() == 10000) this.mCallBack.onSuccess(t);
            else mCallBack.tips(t.getCode(), t.getMessage());
        }
    }
}
