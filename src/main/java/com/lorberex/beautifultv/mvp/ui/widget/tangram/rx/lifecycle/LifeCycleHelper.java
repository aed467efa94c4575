/*
 * Builds LifecycleTransformers that end a stream when a lifecycle event Observable emits a
 * matching event: either a fixed event, or the one mapped from the event current at subscription.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.rx.lifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * <h3>Description:</h3> 抽离绑定分发具体关系逻辑
 */
public class LifeCycleHelper {

    public static <T,E> LifecycleTransformer<T> bindToLifeCycle(Observable<E> provider, Function<E, E> correspondingEvents)
    {
        Observable<E> sharedLifecycle = provider.share();

        // The first source takes one event, say a current event A, and maps it through
        // correspondingEvents to B. The second source skips that first event and watches later
        // ones, so the pair compares true only when B arrives, and filter drops the false results.
        return new LifecycleTransformer<>(Observable.combineLatest(
                provider.take(1).map(correspondingEvents),
                sharedLifecycle.skip(1),
                new BiFunction<E, E, Boolean>() {
                    @Override public Boolean apply(E bindUntilEvent, E lifecycleEvent) throws Exception {
                        return bindUntilEvent.equals(lifecycleEvent);
                    }
                }
                ).filter(new Predicate<Boolean>() {
            @Override public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }
        ));
    }

    public static <T,E> LifecycleTransformer<T> bindUntilEvent(Observable<E> provider, E event)
    {
        // Fires on every event equal to event; a provider that replays its latest event fires at
        // once when that event is already current.
        Observable<E> lifecycleObservable = provider
                .filter(new Predicate<E>() {
                    @Override public boolean test(E e) throws Exception {
                        return e.equals(event);
                    }
                });
        return new LifecycleTransformer<>(lifecycleObservable);
    }
}
