/*
 * Base presenter that feeds a Tangram engine from a JSON asset into the host's RecyclerView. Each
 * constructor ends in onStart, which attaches the presenter (and a model that is a
 * LifecycleObserver) to the view's lifecycle and registers it with EventBus. initTangram must be
 * called next: it hands the presenter to the engine as its async card and page loader, binds the
 * list, forwards scroll events and loads the asset named by getJsonFileName. RxJava subscriptions
 * are pooled in a lazily created CompositeDisposable. onDestroy undoes the registration, clears
 * them, destroys model and engine and nulls every reference, so the presenter cannot be reused
 * afterwards.
 */
package com.lorberex.beautifultv.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.common.RecyclerViewHost;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;

public abstract class BaseTangramPresenter<M extends com.jess.arms.mvp.IModel, V extends RecyclerViewHost> implements IPresenter, LifecycleObserver, com.tmall.wireless.tangram.support.async.AsyncLoader, com.tmall.wireless.tangram.support.async.AsyncPageLoader {
    /**
     * Taken from the runtime subclass, so each concrete presenter gets its own name.
     */
    public final String tag = getClass().getSimpleName();
    public CompositeDisposable compositeDisposable;//用于管理RxJava，防止内存泄漏
    /**
     * Set by initTangram; nothing in this class reads it.
     */
    public boolean loaded;
    public TangramBuilder.InnerBuilder loadListener;

    public M model;
    public V view;

    public TangramEngine engine;

    /**
     * Model and view must be non-null, while listener and engine are stored as given; onStart runs
     * last because it inspects view and model, which must already be assigned.
     */
    public BaseTangramPresenter(M model, V rootView, TangramBuilder.InnerBuilder loadListener, TangramEngine engine) {
        Preconditions.checkNotNull(model, "%s cannot be null", com.jess.arms.mvp.IModel.class.getName());
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.model = model;
        this.view = rootView;
        this.loadListener = loadListener;
        this.engine = engine;
        this.onStart();
    }

    /**
     * Leaves model and engine null, so a subclass must assign engine before initTangram or
     * onDestroy touch it.
     */
    public BaseTangramPresenter(V rootView) {
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.view = rootView;
        this.onStart();
    }

    /**
     * With neither view nor model set, onStart only performs the EventBus registration.
     */
    public BaseTangramPresenter() {
        this.onStart();
    }

    /**
     * The pool is created on first use, and again after onDestroy has nulled it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        //将所有 disposable 放入池,集中处理
        compositeDisposable.add(disposable);
    }

    /**
     * 初始化Tangram
     */
    public void initTangram(boolean loaded) {
        this.loaded = loaded;

        // The same object is passed as both the card loader and the page loader, so the subclass's
        // AsyncLoader and AsyncPageLoader methods serve Tangram's asynchronous loads; this is
        // registered before loadLocalJson sets the data.
        engine.addCardLoadSupport(new CardLoadSupport(this, this));
        engine.bindView(view.getRecyclerView());

        //列表滑动时通知 Tangram 引擎
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tells the engine about every scroll so it can react to the list's new position.
                engine.onScrolled();
            }
        });
        //将json数据转换为组件数据，用于排版
        loadLocalJson();
    }

    /**
     * 读取本地json
     */
    private void loadLocalJson() {
        try {
            // For example, getJsonFileName returning "home" reads the asset "home.json"; a missing
            // file or malformed JSON is only printed and setData is skipped, leaving the list
            // empty.
            String jsonString = ResourceUtils.readAssets2String(getJsonFileName() + ".json");
            JSONArray dataArray = new JSONArray(jsonString);
            engine.setData(dataArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Base name of the asset, without the ".json" extension that loadLocalJson appends.
     */
    @NonNull
    public abstract String getJsonFileName();

    /**
     * 是否使用 EventBus
     * Default is {@code true}.
     * This method will be used in {@link BaseTangramPresenter#onStart()}, if you don't need EventBus,
     * override this method and return {@code false}.
     */
    public boolean isEventBusEnabled() {
        return true;
    }

    public void clearDisposables() {
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // Must give the same answer as it did in onStart, so that unregister matches the earlier
        // register.
        if (isEventBusEnabled()) {
            com.jess.arms.integration.EventBusManager.getInstance().unregister(this);//解除注册
        }
        clearDisposables();
        if (model != null) {
            model.onDestroy();
        }
        this.model = null;
        this.view = null;
        this.compositeDisposable = null;
        // Called unconditionally, so engine must be non-null here.
        engine.destroy();
        this.engine = null;
        this.loadListener = null;
    }

    @Override
    public void onStart() {
        if (view != null && view instanceof LifecycleOwner) {
            //绑定 LifeCycle
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
            if (model != null && model instanceof LifecycleObserver)//让 Model 也能像 Presenter 一样照常使用生命周期方法
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) model);
        }
        if (isEventBusEnabled()) {
            com.jess.arms.integration.EventBusManager.getInstance().register(this);//注册 EventBus
        }
    }

    /**
     * Only detaches this observer from the owner's lifecycle; it does not run the no-argument
     * onDestroy cleanup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
