/*
 * Loads a module's content groups and reshapes them into a JSONArray of layout cards for the view.
 * Each NewsWithTangram group becomes one JSON object: banner and scroll groups are wrapped in a
 * one-column container holding a single card whose items are the group's serialized articles, and
 * any other group is serialized whole. Before that, type "9" articles get a title-divider flag.
 * Any failure, including JSON errors in the mapping, ends in the view's empty-error state.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.SubjectContract2;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class VodListPresenter extends BasePresenter<SubjectContract2.Model, SubjectContract2.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public VodListPresenter(SubjectContract2.Model model, SubjectContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * moduleId goes straight to the model; the whole list is transformed in one pass and emitted
     * as a single JSONArray.
     */
    public void loadSubjectTemplate(String moduleId) {
        mModel.loadNewsList(moduleId)
                .map(tangramsWithArticles -> {
                    JSONArray array = new JSONArray();
                    // Counts type "9" articles across all groups, not per group, so only the first
                    // one in the whole list gets no divider.
                    int videoIndex = 0;
                    for (NewsWithTangram tangram : tangramsWithArticles) {
                        for (Article module : tangram.getItems()) {
                            if (TextUtils.equals(module.getType(), "9")) {
                                // Post-increment compares the old count: with three type "9"
                                // articles spread over two groups the flags come out false, true,
                                // true. The flag is set before the group is serialized below.
                                module.showTitleDivider = videoIndex++ > 0;
                            }
                        }
                        // banner and scroll containers are wrapped into a one-column container
                        if (TextUtils.equals(tangram.getType(), "container-banner")) {
                            JSONObject container = new JSONObject();
                            container.put("type", "container-oneColumn");
                            JSONArray containerItems = new JSONArray();
                            JSONObject banner = new JSONObject();
                            banner.put("type", "11");
                            // The items value is the JSON text produced by GsonUtils, stored as a
                            // string rather than as a nested array.
                            banner.put("items", GsonUtils.toJson(tangram.getItems()));
                            containerItems.put(banner);
                            container.put("items", containerItems);
                            array.put(container);
                        } else if (TextUtils.equals(tangram.getType(), "container-scroll")) {
                            JSONObject hotSearchContainer = new JSONObject();
                            hotSearchContainer.put("type", "container-oneColumn");
                            JSONArray containerItems = new JSONArray();
                            JSONObject banner = new JSONObject();
                            // Same wrapping as the banner case, differing only in the inner card
                            // type.
                            banner.put("type", "300");
                            banner.put("items", GsonUtils.toJson(tangram.getItems()));
                            containerItems.put(banner);
                            hotSearchContainer.put("items", containerItems);
                            array.put(hotSearchContainer);
                        } else {
                            // Other groups are serialized with Gson and parsed back, so the array
                            // holds JSONObjects as in the wrapped cases.
                            array.put(new JSONObject(GsonUtils.toJson(tangram)));
                        }
                    }

                    return array;
                }).compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONArray>(errorHandler) {
                    @Override
                    public void onNext(JSONArray tangrams) {
                        mRootView.setSubjectTemplate(tangrams);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so the RxErrorHandler is not notified; a
                        // model error or a JSONException thrown by put or by the JSONObject
                        // constructor shows the empty-error state.
                        mRootView.onEmptyError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
