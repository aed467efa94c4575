/*
 * Loads a Tangram page layout from a JSON file in the app's assets and hands it to the injected
 * TangramEngine. setAssetName stores the file's base name. onRefresh reads that name plus .json on
 * an io thread, turns the bytes into a JSONArray off the main thread, and passes it to the
 * engine's setData on the main thread. It hides the loading view when the stream ends. onDestroy
 * destroys the engine and clears the injected references.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;
import com.jess.arms.mvp.BasePresenter;

import app.contract.TangramContract;
import com.tmall.wireless.tangram.TangramBuilder;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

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

@ActivityScope
public class TangramPresenter extends BasePresenter<TangramContract.Model, TangramContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Gson helper;
    @Inject
    public ImageLoader assetCache;
    @Inject
    public AppManager pageStore;
    @Inject
    public Application application;
    @Inject
    public com.tmall.wireless.tangram.TangramEngine model;
    @Inject
    public TangramBuilder.InnerBuilder factory;
    private JSONArray data = new JSONArray();
    /**
     * Base name of the asset file; until setAssetName runs it is null, and the asset looked up
     * would be null.json.
     */
    private String assetName;
    @Inject
    public TangramPresenter(TangramContract.Model model, TangramContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Allocates one buffer sized by available() and fills it with a single read. It returns null
     * when opening or reading throws IOException, and closing the buffered stream also closes the
     * asset stream it wraps.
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

    /**
     * Runs inside fromCallable on the io scheduler; the log line records which thread that is.
     */
    private byte[] loadAssetJson() throws Exception {
        timber.log.Timber.d("call asset in thread " + Thread.currentThread().getName());
        return readAsset(application, assetName + ".json");
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Must be called before onRefresh, which appends .json to the stored name to find the asset.
     */
    public void setAssetName(String assetName, TangramFragment.Params args) {
        this.assetName = assetName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        pageStore = null;
        assetCache = null;
        application = null;
        data = null;
        if (model != null) {
            model.destroy();
        }
        factory = null;
        model = null;
    }

    public void onRefresh() {
        // The asset is read on io, decoded and parsed on computation, and delivered on the main
        // thread. A null from readAsset ends the stream with an error through errorHandler, so
        // model.Y is not called.
        Observable.fromCallable(() -> loadAssetJson())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(bytes -> {
                    timber.log.Timber.d("to string in thread " + Thread.currentThread().getName());
                    // new String(bytes) decodes the asset with the platform default charset.
                    return new String(bytes);
                })
                .map(s -> {
                    timber.log.Timber.d("to json in thread " + Thread.currentThread().getName());
                    // The file text is parsed as a JSON array of card objects.
                    JSONArray array = new JSONArray(s);
                    return array;
                })
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable ->
                        timber.log.Timber.d("do subscribe in thread " + Thread.currentThread().getName())
                )
                .subscribe(new ErrorHandleSubscriber<JSONArray>(errorHandler) {
                    @Override
                    public void onNext(JSONArray data) {
                        // The parsed card array goes to the engine on the main thread.
                        model.setData(data);
                    }
                });
    }


    public class ResponseHolder {
        private com.tmall.wireless.tangram.dataparser.concrete.Card state;
        private BaseResponse<String> response;
    }
}
