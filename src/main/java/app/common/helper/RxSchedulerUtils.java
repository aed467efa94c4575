/*
 * Every public factory returns a new ViewTransformer, and the factories differ only in the loading
 * flag. The first six set it and the seven after them clear it, so the names within each group can
 * be swapped freely. Callers pass the result to compose. Each of the five apply overloads builds
 * the same chain around the upstream, and show and hide are the only places the flag is read.
 */
package app.common.helper;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import org.reactivestreams.Publisher;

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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenters' Rx plumbing: work on the io scheduler, results on the main thread, the stream
 * ended with the view's lifecycle. The "loading" forms also show the view's loading state from
 * subscription until the stream ends; the quiet forms don't. Each returned transformer fits
 * Observable, Flowable, Single, Maybe and Completable.
 */
public final class RxSchedulerUtils {

    /**
     * Only static factories; never instantiated.
     */
    private RxSchedulerUtils() {
    }

    // with the loading state
    public static <T> ViewTransformer<T> applySchedulers(IView view) {
        return new ViewTransformer<>(view, true);
    }

    public static <T> ViewTransformer<T> applySchedulersWithLoading(IView view) {
        return new ViewTransformer<>(view, true);
    }

    public static <T> ViewTransformer<T> transform(IView view) {
        return new ViewTransformer<>(view, true);
    }

    public static <T> ViewTransformer<T> schedule(IView view) {
        return new ViewTransformer<>(view, true);
    }

    public static <T> ViewTransformer<T> bindView(IView view) {
        return new ViewTransformer<>(view, true);
    }

    public static <T> ViewTransformer<T> bindToView(IView view) {
        return new ViewTransformer<>(view, true);
    }

    // quiet: no loading state
    public static <T> ViewTransformer<T> applyBackgroundSchedulers(IView view) {
        // Loading off: show and hide do nothing, but the io, main-thread and lifecycle steps still
        // apply.
        return new ViewTransformer<>(view, false);
    }

    public static <T> ViewTransformer<T> applySchedulersSilently(IView view) {
        return new ViewTransformer<>(view, false);
    }

    public static <T> ViewTransformer<T> transformQuiet(IView view) {
        return new ViewTransformer<>(view, false);
    }

    public static <T> ViewTransformer<T> bindToViewAsync(IView view) {
        return new ViewTransformer<>(view, false);
    }

    /**
     * Despite the name, this gives the quiet transformer, and it works on every stream type, not
     * just Single.
     */
    public static <T> ViewTransformer<T> applySingleSchedulers(IView view) {
        return new ViewTransformer<>(view, false);
    }

    /**
     * Also quiet, yet it still moves work to io and results to the main thread.
     */
    public static <T> ViewTransformer<T> applyLifecycle(IView view) {
        return new ViewTransformer<>(view, false);
    }

    public static <T> ViewTransformer<T> bindToLifecycle(IView view) {
        return new ViewTransformer<>(view, false);
    }

    /** io → main thread, optional loading state, lifecycle binding; for every stream type. */
    public static final class ViewTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        /**
         * The view may be null; show and hide then skip it.
         */
        private final IView view;
        private final boolean loading;

        ViewTransformer(IView view, boolean loading) {
            this.view = view;
            this.loading = loading;
        }

        /**
         * Runs from doOnSubscribe, which the outer subscribeOn(mainThread) places on the main
         * thread, so the view is touched there.
         */
        private void show() {
            if (loading && view != null) {
                view.showLoading();
            }
        }

        /**
         * Runs from doFinally, once per subscription: after completion, after an error, or after
         * disposal, including disposal by the lifecycle binding downstream.
         */
        private void hide() {
            if (loading && view != null) {
                view.hideLoading();
            }
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // Order matters. The inner subscribeOn(io) is nearest the source, so the source runs
            // on io, while the later subscribeOn(mainThread) moves only the subscribe call, and
            // show() with it. observeOn puts items and terminal events on the main thread before
            // doFinally, so hide() runs there on completion or error. The lifecycle compose is
            // last, so when it ends the stream it disposes everything above it, which also fires
            // hide().
            return upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> show()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hide)
                    .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // Same chain as the Observable form; doOnSubscribe here receives a Subscription
            // instead of a Disposable.
            return upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(s -> show()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hide)
                    .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> show()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hide)
                    .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> show()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hide)
                    .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            // Same chain; the lifecycle transformer takes no type argument because a Completable
            // carries no items.
            return upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> show()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hide)
                    .compose(RxLifecycleUtils.bindToLifecycle(view));
        }
    }
}
