/* Stand-in for MVPArms (com.jess.arms, not served): a screen that publishes its lifecycle events, so RxLifecycleUtils can end requests with it. */
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {

    @NonNull
    Subject<E> provideLifecycleSubject();
}
