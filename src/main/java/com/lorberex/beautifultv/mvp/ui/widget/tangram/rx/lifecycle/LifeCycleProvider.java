/*
 * Contract for an object that publishes lifecycle events through emitNext and hands out
 * transformers bound to them.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.rx.lifecycle;

/**
 * <h3>Description:</h3> AndroidLifecycle 绑定生命周期 逻辑抽离
 */
public interface LifeCycleProvider<E extends LFEvent> {

    <T> LifecycleTransformer<T> bindToLifecycle();

    <T> LifecycleTransformer<T> bindUntil(E event);

    void emitNext(E lfEvent);
}
