package app.live.api;

import android.util.Log;

import w.e_2;
import w.l_2;

public class RxUtils {

    /**
     * 直接返回
     */
    public static <T> e_2<T> just(final T t) {
        // Emits t once and then completes; an exception thrown by the subscriber during delivery
        // goes to onError.
        return e_2.j1(new e_2.a<T>() {
            @Override
            public void call(l_2<? super T> subscriber) {
                try {
                    subscriber.onNext(t);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    public static <T> e_2<T> completed(final int errorCode, final String errorMsg) {
        // Completes with no value; errorCode and errorMsg are not sent to the subscriber.
        return e_2.j1(new e_2.a<T>() {
            @Override
            public void call(l_2<? super T> subscriber) {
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
    public static <T> e_2.c_2<T, T> asyncTransformer() {
        // Returns a new transformer on each call.
        return new e_2.c_2<T, T>() {
            @Override
            public e_2<T> call(e_2<T> tObservable) {
                Log.e("", "call=====" + tObservable.toString());
                return tObservable.v5(w.v.c_2.e())
                        .H3(w.n.e.a.c());
            }
        };
    }
}
