package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;
import com.jess.arms.mvp.BasePresenter;

import app.contract.TangramContract;
import f.e0.b.a.f_2;
import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.e.e.c_2;
import f.r.a.f.g_2;
import f.r.a.h.j_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;

/**
 * Presenter that fills a page from a bundled JSON asset named through setAssetName.
 */
@a
public class TangramPresenter extends BasePresenter<TangramContract.Model, TangramContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public e_2 helper;
    @Inject
    public c_2 assetCache;
    @Inject
    public g_2 pageStore;
    @Inject
    public Application application;
    @Inject
    public f.e0.b.a.g_2 model;
    @Inject
    public f_2.b factory;
    private JSONArray data = new JSONArray();
    private String assetName;
    @Inject
    public TangramPresenter(TangramContract.Model model, TangramContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Returns the asset's bytes, or null if it cannot be opened or read. The buffer is sized from
     * available(), and closing bis also closes assetStream.
     */
    public static byte[] readAsset(Context context, String name) {
        InputStream assetStream = null;
        try {
            assetStream = context.getAssets().open(name);
            if (assetStream == null) {
                return null;
            }

            BufferedInputStream bis = null;

            try {
                bis = new BufferedInputStream(assetStream);
                byte[] buffer = new byte[bis.available()];
                bis.read(buffer);
                return buffer;
            } catch (IOException e) {
                return null;
            } finally {
                if (null != bis) {
                    try {
                        bis.close();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private byte[] loadAssetJson() throws Exception {
        x.a.b.b("call asset in thread " + Thread.currentThread().getName());
        // The file name is assetName plus ".json". If setAssetName was never called, this asks for
        // "null.json".
        return readAsset(application, assetName + ".json");
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only the name is kept. It is read on the next onRefresh.
     */
    public void setAssetName(String assetName, TangramFragment.Params args) {
        this.assetName = assetName;
    }

    @Override
    public void onDestroy() {
        // model.r() runs before model is nulled.
        super.onDestroy();
        errorHandler = null;
        pageStore = null;
        assetCache = null;
        application = null;
        data = null;
        if (model != null) {
            model.r();
        }
        factory = null;
        model = null;
    }

    public void onRefresh() {
        // The asset is read on io, decoded and wrapped on computation, and delivered on the main
        // thread. A null from readAsset ends the stream with an error through errorHandler, so
        // model.Y is not called.
        Observable.fromCallable(() -> loadAssetJson())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(bytes -> {
                    x.a.b.b("to string in thread " + Thread.currentThread().getName());
                    // The bytes are decoded with the platform default charset.
                    return new String(bytes);
                })
                .map(s -> {
                    x.a.b.b("to json in thread " + Thread.currentThread().getName());
                    JSONArray array = new JSONArray();
                    // The array holds one element: the whole file text as a string. It is not
                    // parsed.
                    array.put(s);
                    return array;
                })
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(j_2.b(mRootView))
                .doOnSubscribe(disposable ->
                        x.a.b.b("do subscribe in thread " + Thread.currentThread().getName())
                )
                .subscribe(new ErrorHandleSubscriber<JSONArray>(errorHandler) {
                    @Override
                    public void onNext(JSONArray data) {
                        model.Y(data);
                    }
                });
    }


    public class ResponseHolder {
        private f.e0.b.a.i.c.e_2 state;
        private BaseResponse<String> response;
    }
}
