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
import f.e0.b.a.g_2;
import f.e0.b.a.i.c.e_2;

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

/**
 * Presenter for the broadcast list; each item is a JSON object tagged with a "type", and the array
 * is passed to engine.L.
 */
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

    public User user;

    @Inject
    public BroadcastPresenter(BroadcastListContract.Model model, BroadcastListContract.View2 rootView, f.e0.b.a.f_2.b pageManager, g_2 engine) {
        super(model, rootView, pageManager, engine);
    }

    @Override
    public void initTangram(boolean hasFooter) {
        // Only a cell whose "data" entry holds a Broadcast opens the broadcast home; any other
        // cell click does nothing here.
        engine.i0(new SampleClickSupport() {
            @Override
            public void defaultClick(View targetView, f.e0.b.a.m.a cell, int type) {
                try {
                    // The instanceof check keeps the cast below from failing when "data" holds
                    // some other value.
                    if (cell.l.has("data") && cell.l.get("data") instanceof Broadcast) {
                        Broadcast cate = (Broadcast) cell.l.get("data");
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
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @Override
    public void loadData(e_2 tv, @NonNull f.e0.b.a.n.t.a.a_2 callback) {
        // user must be set through setUser before this runs, since its id is read directly.
        // doOnSubscribe sits between the two subscribeOn calls, so the loading view is shown on
        // the main thread while the request subscribes on io.
        mModel.getBroadcasts(user.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> showLoadingDialog(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDialog())
                /* 1. 转成 JSON */
                .map((List<Broadcast> list) -> buildItems(list))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure shows the same single "空布局" placeholder that an empty result
                        // gets in buildItems.
                        JSONArray data = new JSONArray();
                        JSONObject item0 = new JSONObject();
                        try {
                            item0.put("type", "空布局");
                            item0.put("title", "直播活动");
                            // This is the RecyclerView's height at this moment, which is 0 if it
                            // has not been laid out yet.
                            item0.put("height", mRootView.getRecyclerView().getHeight());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        data.put(item0);
                        List<f.e0.b.a.m.a> subItems = engine.L(data);
                        callback.b(subItems);
                    }

                    @Override
                    public void onNext(List<f.e0.b.a.m.a> list) {
                        callback.b(list);
                    }
                });
    }

    /**
     * The paged overload fetches nothing. It passes false to callback.c and calls tv.E.
     */
    @Override
    public void loadData(int page, @NonNull e_2 tv, @NonNull f.e0.b.a.n.t.b.a callback) {
        callback.c(false);
        tv.E();
    }

    /**
     * The loading view is shown and hidden only when loaded is true.
     */
    private void showLoadingDialog(Disposable disposable) throws Exception {
        if(loaded) mRootView.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        if(loaded) mRootView.hideLoading();
    }

    @Override
    @NonNull
    public String getJsonFileName() {
        return "Broadcast";
    }

    /**
     * Each broadcast becomes one "ItemBroadcastView" entry carrying the Broadcast object under
     * "data", which defaultClick reads back. An empty list yields exactly one placeholder entry.
     * If a put throws, the catch keeps the entries added so far.
     */
    private List buildItems(List<Broadcast> list) throws Exception {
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
                item0.put("height", mRootView.getRecyclerView().getHeight());
                data.put(item0);
            }
        } catch (Exception ex) {

        }

        List<f.e0.b.a.m.a> subItems = engine.L(data);

        return subItems;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
