/*
 * Base activity that inflates a data-binding layout from the id returned by initView and then
 * calls initData. It exposes an injected presenter, a lazily built per-activity cache and a
 * BehaviorSubject of lifecycle events. On destroy it unbinds the binding and tears down the
 * presenter.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.android.ActivityEvent;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseDataBindingActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    public final String TAG = this.getClass().getSimpleName();

    /**
     * Filled by dependency injection and may stay null when a subclass has no presenter; onDestroy
     * clears it.
     */
    @Inject
    @Nullable
    public P mPresenter;

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a late subscriber
     * still learns the current lifecycle state.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private ViewDataBinding mViewDataBinding;

    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // initView returns a layout id. A value of 0 creates no binding, leaves
            // getViewDataBinding returning null, and leaves the content view to the subclass.
            final int i = this.initView(savedInstanceState);
            if (i != 0) {
                this.mViewDataBinding = DataBindingUtil.setContentView(this, i);
            }
        } catch (Exception e) {
            // Inflation failures are rethrown so a bad layout surfaces. Any other exception is
            // only printed, and initData still runs.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        this.initData(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // A view built by ThirdViewUtil takes precedence. A null result falls back to the default
        // inflation.
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        } else {
            return view;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is unbound before the reference is dropped; the presenter is then told to
        // tear down and is cleared.
        if (this.mViewDataBinding != null) {
            this.mViewDataBinding.unbind();
        }
        this.mViewDataBinding = null;
        if (this.mPresenter != null)
            this.mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // The cache is built on the first request and reused afterwards; synchronized stops two
        // threads from each building one.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this)
                    .cacheFactory()
                    .build(CacheType.ACTIVITY);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * 是否使用 EventBus,默认为使用(true)
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
