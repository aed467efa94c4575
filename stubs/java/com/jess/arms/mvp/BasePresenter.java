/* Stand-in for MVPArms (com.jess.arms, not served): holds the model and the view; when the view is a LifecycleOwner, the presenter (and a model that is a LifecycleObserver) observes its Lifecycle, so their @OnLifecycleEvent methods run, until the view's lifecycle is destroyed or the presenter's onDestroy runs; lets go of both (destroying the model) on destroy. */
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.utils.Preconditions;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        // Unlike MVPArms's BasePresenter, this stub never registers the presenter with EventBus
        // and keeps no CompositeDisposable of requests to dispose on destroy.
        if (mRootView instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) mRootView).getLifecycle();
            lifecycle.addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) mModel);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mRootView instanceof LifecycleOwner) {
            onDestroy((LifecycleOwner) mRootView);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (mModel instanceof LifecycleObserver) {
            owner.getLifecycle().removeObserver((LifecycleObserver) mModel);
        }
    }
}
