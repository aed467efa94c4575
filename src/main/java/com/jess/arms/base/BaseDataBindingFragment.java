/*
 * Base fragment that inflates a data-binding layout from the id returned by the abstract
 * initView(Bundle). It falls back to the view-returning initView when the id is 0 or when an error
 * other than an inflation error occurs. It keeps the host context between attach and detach,
 * exposes an injected presenter, a lazily built fragment cache and a lifecycle BehaviorSubject,
 * and tears down the presenter in onDestroy.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.android.FragmentEvent;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseDataBindingFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    public final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    public P mPresenter;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public Context mContext;
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private ViewDataBinding mViewDataBinding;

    /**
     * Returns a layout id, or 0 to skip data binding. onCreateView calls it twice, so it must
     * return the same id each time.
     */
    public abstract int initView(Bundle savedInstanceState);

    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The default fallback is an empty View built from mContext, used when no layout id is
        // given.
        return new View(mContext);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // A failure other than InflateException, for example from DataBindingUtil, is printed
            // and the fallback view is returned instead.
            if (this.initView(savedInstanceState) != 0) {
                this.mViewDataBinding = DataBindingUtil.inflate(inflater, this.initView(savedInstanceState), container, false);
                return this.mViewDataBinding.getRoot();
            }
        } catch (Exception e) {
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the presenter and then drops the reference to it.
        if (this.mPresenter != null)
            this.mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Reads getActivity(), so it is meant to be called while the fragment is attached; the
        // cache is built once and then reused.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity())
                    .cacheFactory()
                    .build(CacheType.FRAGMENT);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.mLifecycleSubject;
    }

}
