/*
 * Cuts any of the five RxJava stream types short when mObservable emits its first item, adapting
 * that Observable to the matching type in each apply overload.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.rx.lifecycle;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class LifecycleTransformer<T>
        implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
    public final Observable<?> mObservable;

    public LifecycleTransformer(Observable<?> observable)
    {
        this.mObservable =  observable;
    }

    @Override
    public ObservableSource<T> apply( Observable<T> upstream)
    {
        return  upstream.takeUntil( mObservable);
    }

    @Override
    public Publisher<T> apply( Flowable<T> upstream)
    {
        // Flowable's takeUntil needs a Publisher; LATEST keeps only the newest signal, since any
        // single item ends the stream.
        return  upstream.takeUntil( mObservable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public MaybeSource<T> apply( Maybe<T> upstream)
    {
        return  upstream.takeUntil( mObservable.firstElement());
    }

    @Override
    public SingleSource<T> apply( Single<T> upstream)
    {
        // When firstOrError succeeds, RxJava's Single.takeUntil ends the Single with a
        // CancellationException, because a Single cannot complete empty.
        return  upstream.takeUntil( mObservable.firstOrError());
    }


    @Override
    public CompletableSource apply( Completable upstream)
    {

        // ambArray races the two sources: the first to terminate wins and the other is disposed.
        // The second source completes on the first lifecycle item, and also if mObservable
        // completes without emitting, so either case ends the upstream with a normal completion.
        return Completable.ambArray( upstream, mObservable.take(1).flatMapCompletable(new Function<Object, CompletableSource>() {
            @Override
            public CompletableSource apply(Object o) throws Exception {
                 return  Completable.complete();
            }
        }));
    }
}
