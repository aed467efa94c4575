/*
 * Stand-in for androidx.room:room-rxjava2 (RxRoom): Central serves room-rxjava2 only at 2.0.0,
 * which lacks createSingle and the four-argument createFlowable, and at 2.8.x, which needs
 * room-runtime 2.8. Written from the DAO callers: a Flowable that runs the query on subscription
 * and again whenever one of the named tables changes, and a Single that runs it once.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * Wraps Room queries as RxJava streams. createFlowable re-runs the query on the database's query
 * or transaction executor each time a named table is invalidated, and drops null results.
 * createSingle runs the query once for each subscription.
 */
public final class RxRoom {
    /** The value the table-change Flowable emits; only its arrival matters. */
    public static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /** Emits the callable's result now and after every change to one of the tables; a null result is skipped. */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        final Maybe<T> query = Maybe.fromCallable(callable);
        return createFlowable(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(signal -> query);
    }

    /** Emits NOTHING once on subscription and once for each invalidation of the tables. */
    public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (emitter.isCancelled()) {
                return;
            }
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }

    /** Runs the callable once per subscription; its exception (EmptyResultSetException for no row) is the error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
