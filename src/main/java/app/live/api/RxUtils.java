/*
 * Small RxJava 1 helpers: two factories that build Observables by calling the subscriber directly,
 * and a transformer that sets a chain's threads.
 */
package app.live.api;

import android.util.Log;

import rx.Observable;
import rx.Subscriber;

public class RxUtils {

    /**
     * 直接返回
     */
    public static <T> Observable<T> just(final T t) {
        // Emits t once, then completes; an exception thrown by onNext or onCompleted is passed to
        // onError.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(t);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    public static <T> Observable<T> completed(final int errorCode, final String errorMsg) {
        // Emits no item and completes at once.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * 线程调度器
     */
    public static <T> Observable.Transformer<T, T> asyncTransformer() {
        // Apply with compose: upstream work runs on Schedulers.io and emissions arrive on the
        // Android main thread; the log runs per application, not per item.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                Log.e("", "call=====" + tObservable.toString());
                return tObservable.subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
