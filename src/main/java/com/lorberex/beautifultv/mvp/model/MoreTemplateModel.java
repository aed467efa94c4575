/*
 * Loads a special page for a site, channel and template id through SubjectApi and unwraps the
 * response into a SpecialPage; it extends NewsModel, and its onDestroy runs the parent's cleanup
 * before clearing its own gson2 and Application fields.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import app.api.SubjectApi;
import app.contract.SpecialPageContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MoreTemplateModel extends NewsModel implements SpecialPageContract.Model {
    @Inject public Gson gson2;
    @Inject public Application application;
    @Inject
    public MoreTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SpecialPage> getSpecialPage(String siteId, String channelId, String templateId) {
        // All three ids go to the server unchanged; none is defaulted here, so an empty id reaches
        // the request as is.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSpecialPage(siteId, channelId, templateId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson2 = null;
        this.application = null;
    }
}
