/*
 * Emits each element of an org.json JSONArray as an Observable item, cast unchecked to T because
 * array elements have no fixed type. fromJsonArray returns an empty Observable for a zero-length
 * array, and otherwise wraps the array. Each subscription gets its own FromJsonArrayDisposable,
 * which holds a read index. If the downstream asks for synchronous fusion, it pulls items itself
 * through poll and the loop in run is skipped; otherwise run pushes every element and then
 * completes.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicQueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.json.JSONArray;

/**
 * fromJsonArray 方法支持直接传入 JsonArray 对象
 * json 数组 无法预知内部类型，固内部类型的 Class 指定为 Object
 */
public class JSONArrayObservable<T>  extends Observable< T> {
    private final JSONArray mJson;

    private JSONArrayObservable(JSONArray json)
    {
        this.mJson = json;
    }

    public static <T> Observable<T> fromJsonArray(JSONArray json)
    {
        // A null array fails at assembly with a NullPointerException, before any subscriber
        // exists.
        ObjectHelper.requireNonNull(json, "items is null");
        if (json.length() == 0)
            return empty();
        return RxJavaPlugins.onAssembly( new JSONArrayObservable<T>(json));
    }

    @Override
    public void subscribeActual( Observer<? super T> observer)
    {
        // Created per subscriber, so two subscribers each read the array from index 0.
        FromJsonArrayDisposable<T> parent = new FromJsonArrayDisposable(observer, this.mJson);
        observer.onSubscribe( parent);
        // onSubscribe must come first, because requestFusion may set fusionMode during it. When
        // fused, the consumer drains through poll, so pushing as well would deliver items twice.
        if (!parent.fusionMode)
            parent.run();
    }


    public static final class FromJsonArrayDisposable<T> extends BasicQueueDisposable<T>
    {
        public final Observer<? super T> actual;

        public final JSONArray array;

        public int index;

        public boolean fusionMode;

        public volatile boolean disposed;

        public FromJsonArrayDisposable( Observer<? super T> actual,  JSONArray array)
        {
            this.actual = actual;
            this.array = array;
        }

        public T poll()
        {
            // In fused mode, returning null tells the consumer the sequence is done, so null comes
            // back once index reaches the length. For example, with 3 elements the calls return
            // items 0, 1 and 2, then null.
            int i = this.index;
            JSONArray a = this.array;
            if (i != a.length())
            {
                this.index = (i + 1);
                try {
                    T v =  (T)a.opt(i);

                    return ObjectHelper.requireNonNull(v, "The array element is null");
                } catch (ClassCastException e) {
                  return null;
                }
            }
            return null;
        }

        public boolean isEmpty()
        {
            return this.index == this.array.length();
        }

        public void clear()
        {
            // Moving index to the end makes isEmpty true and makes poll return null from then on.
            this.index = this.array.length();
        }

        public void dispose()
        {
            this.disposed = true;
        }

        public boolean isDisposed()
        {
            return this.disposed;
        }

        public void run()
        {
            JSONArray a = this.array;
            int n = a.length();
            // isDisposed is checked before each element, so a dispose from inside onNext stops the
            // loop after the current item and suppresses onComplete.
            for (int i = 0; (i < n) && (!isDisposed()); ++i)
            {
                Object value = a.opt(i);
                if (value == null)
                {
                    this.actual.onError(new NullPointerException("The " + i + "th element is null"));
                    return;
                }
                this.actual.onNext( (T) value);
            }
            if (!isDisposed())
                this.actual.onComplete();
        }

        public int requestFusion(int mode)
        {
            // Only synchronous fusion (bit 1) is granted; any other request gets 0 and the push
            // path through run.
            if ((mode & 0x1) != 0)
            {
                this.fusionMode = true;
                return 1;
            }
            return 0;
        }
    }

}
