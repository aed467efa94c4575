/*
 * Loads one user's broadcasts into a Tangram card and opens a broadcast when its cell is tapped.
 * loadData asks the model for the broadcasts of user's id, and buildItems turns them into JSON
 * items that the engine parses into cells. The finished cells go to the async callback. A tap on a
 * cell whose "data" extra holds a Broadcast is passed to RouteNavigator.openBroadcastHome. The
 * paged loader adds nothing and reports no further pages. The base class provides the engine,
 * view, model and the loaded flag that decides whether a loading indicator appears.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.app.BaseTangramPresenter;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import app.common.RouteNavigator;
import app.contract.BroadcastListContract;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class BroadcastPresenter extends BaseTangramPresenter<BroadcastListContract.Model, BroadcastListContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The broadcasts loadData requests belong to this user. It must be set through setUser or
     * directly before loading starts, since its id is read without a null check.
     */
    public User user;

    @Inject
    public BroadcastPresenter(BroadcastListContract.Model model, BroadcastListContract.View2 rootView, com.tmall.wireless.tangram.TangramBuilder.InnerBuilder pageManager, TangramEngine engine) {
        super(model, rootView, pageManager, engine);
    }

    @Override
    public void initTangram(boolean hasFooter) {
        // The handler is added to the engine before the base class finishes Tangram setup. Cells
        // without a Broadcast under "data", such as the placeholder cell, do nothing when tapped.
        // A JSONException from reading extras is only printed.
        engine.addSimpleClickSupport(new SampleClickSupport() {
            @Override
            public void defaultClick(View targetView, com.tmall.wireless.tangram.structure.BaseCell cell, int type) {
                try {
                    // The has check keeps get from throwing for a missing key. The instanceof
                    // check makes sure the cast below cannot fail.
                    if (cell.extras.has("data") && cell.extras.get("data") instanceof Broadcast) {
                        Broadcast cate = (Broadcast) cell.extras.get("data");
                        RouteNavigator.openBroadcastHome(cate);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        super.initTangram(hasFooter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These injected references are cleared after the base teardown, so nothing may use them
        // once onDestroy has run.
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @Override
    public void loadData(Card tv, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback callback) {
        // The outer subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread,
        // while the request itself runs on io. map comes after observeOn, so buildItems reads the
        // RecyclerView height on the main thread.
        model.getBroadcasts(user.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> showLoadingDialog(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDialog())
                /* 1. 转成 JSON */
                .map((List<Broadcast> list) -> buildItems(list))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the standard error handler runs, the card still receives one "空布局"
                        // placeholder cell as tall as the RecyclerView.
                        JSONArray data = new JSONArray();
                        JSONObject item0 = new JSONObject();
                        try {
                            item0.put("type", "空布局");
                            item0.put("title", "直播活动");
                            item0.put("height", view.getRecyclerView().getHeight());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        data.put(item0);
                        List<com.tmall.wireless.tangram.structure.BaseCell> subItems = engine.parseComponent(data);
                        callback.finish(subItems);
                    }

                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> list) {
                        callback.finish(list);
                    }
                });
    }

    @Override
    public void loadData(int page, @NonNull Card tv, @NonNull com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback callback) {
        // This card gets all its content from the non-paged loadData, so the paged loader reports
        // at once that there are no more pages and asks the card to redraw.
        callback.finish(false);
        tv.notifyDataChange();
    }

    private void showLoadingDialog(Disposable disposable) throws Exception {
        // The indicator appears only while the base class's loaded flag is true, and the hide
        // below checks the same flag.
        if(loaded) view.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        if(loaded) view.hideLoading();
    }

    @Override
    @NonNull
    public String getJsonFileName() {
        return "Broadcast";
    }

    private List<com.tmall.wireless.tangram.structure.BaseCell> buildItems(List<Broadcast> list) throws Exception {
        // With three broadcasts this yields three "ItemBroadcastView" items, each carrying its
        // entity under "data". With an empty list it yields a single placeholder item.
        JSONArray data = new JSONArray();
        try {
            for (Broadcast item : list) {
                JSONObject item0 = new JSONObject();
                item0.put("data", item);
                item0.put("type", "ItemBroadcastView");
                data.put(item0);
            }
            if (list.size() == 0) {
                JSONObject item0 = new JSONObject();
                item0.put("type", "空布局");
                item0.put("title", "直播活动");
                item0.put("height", view.getRecyclerView().getHeight());
                data.put(item0);
            }
        } catch (Exception ex) {

        }

        List<com.tmall.wireless.tangram.structure.BaseCell> subItems = engine.parseComponent(data);

        return subItems;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
