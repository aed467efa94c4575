/*
 * Base fragment that inflates a data-binding layout chosen by the subclass, keeps the host context
 * while attached, and releases the binding and presenter on destroy. onCreateView takes the layout
 * id from the abstract initView(Bundle) and returns the binding's root. The framework's
 * view-returning initView is stubbed to return null. Visibility, resume and pause callbacks are
 * also reported to the analytics FragmentTrackHelper after the normal lifecycle work. A
 * per-fragment cache and lifecycle subject are provided for the framework.
 */
package com.lorberex.beautifultv.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.base.delegate.IFragment;
import androidx.databinding.DataBindingUtil;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseFragment<DB extends ViewDataBinding, P extends IPresenter> extends Fragment
        implements IFragment, FragmentLifecycleable {

    /**
     * Simple class name of the concrete subclass, usable as a log tag.
     */
    public final String TAG = this.getClass().getSimpleName();

    public DB mBinding;

    @Inject
    @Nullable
    public P mPresenter;//如果当前页面逻辑简单, Presenter 可以为 null
    /**
     * Non-null only between onAttach and onDetach.
     */
    public Context mContext;//context

    private Cache<String, Object> mCache;
    /**
     * Replays the latest fragment lifecycle event to each new subscriber.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Returns the layout resource id that onCreateView inflates.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Returns null so that view creation goes through onCreateView and the data-binding layout.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, initView(savedInstanceState), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // super runs first, then the binding and presenter are released and both fields are
        // nulled.
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();//释放资源
        }
        this.mBinding = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        this.mPresenter =  null;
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
        if (mCache == null) {
            // Built from the host activity's app component, so it needs the fragment attached.
            // synchronized keeps creation to a single instance.
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Each analytics hook below calls super first, then reports the same event to
     * FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
