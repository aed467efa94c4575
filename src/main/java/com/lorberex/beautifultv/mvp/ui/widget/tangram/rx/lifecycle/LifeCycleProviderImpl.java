/*
 * Keeps lifecycle events in a BehaviorSubject fed by emitNext, and builds transformers over it
 * through LifeCycleHelper. correspondingEvents maps a current event to the event that ends a
 * binding.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.rx.lifecycle;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * <h3>Description:</h3> 抽离具体绑定实现逻辑
 */
public class LifeCycleProviderImpl<E extends LFEvent> implements LifeCycleProvider<E> {
    /**
     * BehaviorSubject replays the latest event to new subscribers; bindToLifecycle relies on this
     * to read the current event at subscription time.
     */
    private final BehaviorSubject<E> lifecycleSubject = BehaviorSubject.create();
    private final Function<E, E> correspondingEvents;

    public LifeCycleProviderImpl( Function<E, E> correspondingEvents)
    {
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle()
    {
        return  LifeCycleHelper.bindToLifeCycle( lifecycleSubject, correspondingEvents);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntil(E event)
    {
        return LifeCycleHelper.bindUntilEvent( lifecycleSubject, event);
    }

    @Override
    public void emitNext(E lfEvent)
    {
        lifecycleSubject.onNext( lfEvent);
    }
}
