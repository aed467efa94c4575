package com.lorberex.beautifultv.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import common.app.core.base.TangramView;
import f.e0.b.a.f_2;
import f.e0.b.a.g_2;
import f.e0.b.a.n.t.c_2;
import f.g.a.c.s0;
import f.r.a.g.b;
import f.r.a.g.d_2;
import f.r.a.h.i_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;

public abstract class BaseTangramPresenter<M extends f.r.a.g.a, V extends TangramView> implements b, LifecycleObserver, f.e0.b.a.n.t.a, f.e0.b.a.n.t.b {
    public final String tag = getClass().getSimpleName();
    public CompositeDisposable compositeDisposable;//用于管理RxJava，防止内存泄漏
    public boolean loaded;
    public f_2.b loadListener;

    public M model;
    public V view;

    public g_2 engine;

    public BaseTangramPresenter(M model, V rootView, f_2.b loadListener, g_2 engine) {
        i_2.k(model, "%s cannot be null", f.r.a.g.a.class.getName());
        i_2.k(rootView, "%s cannot be null", d_2.class.getName());
        this.model = model;
        this.view = rootView;
        this.loadListener = loadListener;
        this.engine = engine;
        this.onStart();
    }

    public BaseTangramPresenter(V rootView) {
        i_2.k(rootView, "%s cannot be null", d_2.class.getName());
        this.view = rootView;
        this.onStart();
    }

    public BaseTangramPresenter() {
        this.onStart();
    }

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

        engine.g0(new c_2(this, this));
        engine.q(view.getRecyclerView());

        //列表滑动时通知 Tangram 引擎
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                engine.I0();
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
            String jsonString = s0.p(getJsonFileName() + ".json");
            JSONArray dataArray = new JSONArray(jsonString);
            engine.Y(dataArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        if (isEventBusEnabled()) {
            f.r.a.f.i_2.b().i(this);//解除注册
        }
        clearDisposables();
        if (model != null) {
            model.onDestroy();
        }
        this.model = null;
        this.view = null;
        this.compositeDisposable = null;
        engine.r();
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
            f.r.a.f.i_2.b().g(this);//注册 EventBus
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
