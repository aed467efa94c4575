/*
 * Backs the special-topic screen on top of NewsModel with SubjectApi requests: a subject, its
 * template data, several quote lists, a base page and a template name. Requests returning Subject,
 * ArrayList of NewsWithTangram, Article and BaseTemplate are unwrapped by
 * ResponseTransformer.handleResult; the list calls return the raw BaseNewsResponse. Three of the
 * list calls replace an empty or null template or channel argument with fixed constants before
 * sending.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subject;

import app.api.SubjectApi;
import app.contract.SubjectContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SpecialTopicModel extends NewsModel implements SubjectContract.Model {
    @Inject
    public Gson gson8;
    @Inject
    public Application application;

    @Inject
    public SpecialTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Subject> getSubject(String subjectId) {
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSubject(subjectId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<ArrayList<NewsWithTangram>> getNewsList(String subjectId, String templateId, String channelId) {
        // subjectId, templateId and channelId pass unchanged, and each emission is a complete
        // ArrayList.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSubjectTemplateData(subjectId, templateId, channelId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseNewsResponse> listNews(String subjectId, Integer pageNum, Integer pageSize, String orderBy, String templateId, String channelId) {
        // TextUtils.isEmpty is true for both null and "". So listNews("s1", 1, 20, "time", null,
        // "") sends the first fixed constant as the template and the second as the channel, while
        // non-empty values pass through.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSubjectQuoteList(subjectId, pageNum, pageSize, orderBy, TextUtils.isEmpty(templateId) ? "0a9005612e53dd99a6dc2176f585fc25" : templateId
                , TextUtils.isEmpty(channelId) ? "ef677657f63b0311f8b4af76efbf29d9" : channelId);
    }

    @Override
    public Observable<BaseNewsResponse> listRecommendNews(String channelId, Integer pageNum, Integer pageSize, String templateId, String id) {
        // Unlike the list calls around it, this passes templateId and id as given, null or empty
        // included.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getChannelArticles(channelId, pageNum, pageSize, templateId, id);
    }

    @Override
    public Observable<BaseNewsResponse> listSubjectNews(String channelId, Integer pageNum, Integer pageSize, String orderBy, String templateId, String id) {
        // Uses the same defaulting as listNews, applied here to templateId and id before
        // getSpecialQuoteList.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSpecialQuoteList(channelId, pageNum, pageSize, orderBy, TextUtils.isEmpty(templateId) ? "0a9005612e53dd99a6dc2176f585fc25" : templateId
                , TextUtils.isEmpty(id) ? "ef677657f63b0311f8b4af76efbf29d9" : id);
    }

    @Override
    public Observable<Article> getArticle(String id) {
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getBasePage(id)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseNewsResponse> listTopicNews(String id, Integer pageNum, Integer pageSize, String orderBy, String templateId, String templateId1) {
        // templateId1 fills the last slot and, like templateId, falls back to a fixed constant
        // when empty.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getNormalQuoteList(id, pageNum, pageSize, orderBy, TextUtils.isEmpty(templateId) ? "0a9005612e53dd99a6dc2176f585fc25" : templateId
                , TextUtils.isEmpty(templateId1) ? "ef677657f63b0311f8b4af76efbf29d9" : templateId1);
    }

    @Override
    public Observable<SpecialPage.BaseTemplate> getTemplate(String url) {
        // The url string goes to getTemplateName, and the reply is unwrapped into a
        // SpecialPage.BaseTemplate.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getTemplateName(url)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson8 = null;
        this.application = null;
    }
}
