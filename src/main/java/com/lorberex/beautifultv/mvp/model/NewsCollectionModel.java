/*
 * Handles the user's saved items: loadCollections pages through them via MemberApi, and
 * addToCollection packs the ids of the given items into a JSON array of Selections and posts it in
 * one MemberApi request. Both results are unwrapped with ResponseTransformer. Gson is
 * field-injected and set to null in onDestroy, so JSON-building calls must run before then.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.ItemCollection;
import com.lorberex.beautifultv.mvp.model.entity.Selections;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.MemberApi;
import app.contract.CollectionContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsCollectionModel extends BaseModel implements CollectionContract.Model {
    @Inject public Gson gson;
    @Inject public Application application;

    @Inject
    public NewsCollectionModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<Integer> addToCollection(ItemCollection... items) {
        // One Selections per item, in argument order; with no items the list, and so the JSON
        // array, is empty.
        List<Selections> ids = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            ids.add(new Selections(items[i].getId()));
        }
        // The TypeToken pins the serialized type to ArrayList of Selections, because the list's
        // generic type is erased at runtime.
        Type type = new TypeToken<ArrayList<Selections>>() {}.getType();
        String json = gson.toJson(ids, type);
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).deleteCollections(json)
                .compose(ResponseTransformer.handleResult());
    }



    @Override
    public Observable<TotalRows<ItemCollection>> loadCollections(int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).listCollections(pageNo, pageSize)
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
