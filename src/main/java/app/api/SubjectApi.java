/*
 * Declares Retrofit endpoints for subjects, votes, quote lists, channel and related articles, page
 * templates, article and photo-set details, TV live channels and on-demand videos. Each returns an
 * RxJava Observable and sends a Domain-Name header of api-domain. Paged endpoints use either
 * pageNumber or pageNo as the query name. They return either BaseNewsResponse or a BaseResponse
 * that wraps TotalRows, ArrayList or List. Votes are read through isVoted, getVoteList and
 * getVoteResult and written through addVoteLog.
 */
package app.api;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Atlas;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subject;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Most paging arguments here are boxed Integer rather than int, so a null page number or size is
 * dropped from the query instead of being sent; getRelatedList is the one exception.
 */
public interface SubjectApi {
    @GET("/memberApi/subject/getSubjectById")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Subject>> getSubject(@Query("id") String subjectId);

    /**
     * The vote state comes back as a bare Integer, and the query name is id even though the Java
     * parameter is voteId.
     */
    @GET("/memberApi/voteSubject/isVote")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Integer>> isVoted(@Query("id") String voteId);

    /**
     * randomTime is passed through as a String query parameter; getNormalQuoteList and
     * getSpecialQuoteList take this same parameter list.
     */
    @GET("/memberApi/baseQuotesubject/list")
    @Headers("Domain-Name: api-domain")
    Observable<BaseNewsResponse> getSubjectQuoteList(@Query("quotePositionId") String quotePositionId, @Query("pageNumber") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("randomTime") String randomTime, @Query("deptId") String deptId, @Query("platformId") String platformId);

    /**
     * Unlike the other paged methods here, pageNumber and pageSize are int, so they are always
     * sent; for example, a pageNumber of 0 appears in the query as 0 instead of being dropped.
     */
    @GET("/memberApi/baseQuoteNormal/relatedList")
    @Headers("Domain-Name: api-domain")
    Observable<BaseNewsResponse> getRelatedList(@Query("id") String id, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("normalId") String normalId);

    @GET("/article/memberArticle/ArticleListOfChannel")
    @Headers("Domain-Name: api-domain")
    Observable<BaseNewsResponse> getChannelArticles(@Query("quotePositionId") String quotePositionId, @Query("pageNumber") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("deptId") String deptId, @Query("platformId") String platformId);


    // 获取专题页面模板
    @GET("/memberApi/pageTemplate/selectOneOfId")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<SpecialPage>> getSpecialPage(@Query("id") String id, @Query("deptId") String deptId, @Query("platformId") String platformId);

    // 获取模板信息
    @GET("/memberApi/Navigation/getTemplateName")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<SpecialPage.BaseTemplate>> getTemplateName(@Query("id") String id);


    // 获取图集新闻
    @GET("/article/memberArticle/ArticleForIdOfPhoto")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Atlas>> getAtlasArticle(@Query("id") String id, @Query("deptId") String deptId);


    // 获取文章详情
    @GET("/article/memberArticle/ArticleForId")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Article>> getArticle(@Query("id") String id, @Query("deptId") String deptId);

    // 获取频道列表
    @GET("/memberApi/tvlive/tvliveList")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<TotalRows<Article>>> getTvLiveList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("deptId") String deptId, @Query("platformId") String platformId);

    @Headers("Domain-Name: api-domain")
    @POST("/memberApi/baseQuoteNormal/list")
    Observable<BaseNewsResponse> getNormalQuoteList(@Query("quotePositionId") String quotePositionId, @Query("pageNumber") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("randomTime") String randomTime, @Query("deptId") String deptId, @Query("platformId") String platformId);

    /**
     * The parameter order differs from the neighbouring methods, with deptId and platformId placed
     * before the paging values, so positional calls must follow this order.
     */
    @Headers("Domain-Name: api-domain")
    @GET("/memberApi/baseQuoteNormal/deptQuoteList")
    Observable<BaseResponse<TotalRows<Article>>> getDeptQuoteList(@Query("deptId") String deptId, @Query("platformId") String platformId, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    @Headers("Domain-Name: api-domain")
    @GET("/memberApi/baseQuotespec/list")
    Observable<BaseNewsResponse> getSpecialQuoteList(@Query("quotePositionId") String quotePositionId, @Query("pageNumber") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("randomTime") String randomTime, @Query("deptId") String deptId, @Query("platformId") String platformId);

    @Headers("Domain-Name: api-domain")
    @GET("/memberApi/vodVideo/list")
    Observable<BaseResponse<TotalRows<Article>>> getVodVideos(@Query("dramaSeriesId") String dramaSeriesId, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("deptId") String deptId, @Query("platformId") String platformId);

    @Headers("Domain-Name: api-domain")
    @GET("/memberApi/basePage/selectOne")
    Observable<BaseResponse<Article>> getBasePage(@Query("quotePositionId") String quotePositionId);

    @Headers("Domain-Name: api-domain")
    @GET("/memberApi/subject/selectSubjectList")
    @Deprecated
    Observable<BaseResponse<TotalRows<Article>>> getSubjectList(@Query("typeId") String typeId, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("deptId") String deptId, @Query("platformId") String platformId);

    /**
     * Declared to return the concrete ArrayList type, as getSubjectTemplateData is, so callers can
     * use it as an ArrayList without casting.
     */
    @Headers("Domain-Name: api-domain")
    @GET("/memberApi/Navigation/getTemplateData")
    Observable<BaseResponse<ArrayList<NewsWithTangram>>> getTemplateData(@Query("id") String id, @Query("pageId") String pageId, @Query("type") int type, @Query("deptId") String deptId, @Query("platformId") String platformId);

    @GET("/memberApi/voteSubject/selectVoteByid")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<VoteResult>> getVoteResult(@Query("id") String voteId);

    @GET("/memberApi/Navigation/getSubjectTemplateData")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<ArrayList<NewsWithTangram>>> getSubjectTemplateData(@Query("id") String subjectId, @Query("deptId") String deptId, @Query("platformId") String platformId);

    /**
     * Returns the options for one vote id as a plain List, with no paging.
     */
    @GET("/memberApi/voteSubject/list")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<List<Vote>>> getVoteList(@Query("id") String voteId);

    /**
     * Each map entry becomes one form field in the POST body; Retrofit rejects a null map, key or
     * value at call time.
     */
    @Headers("Domain-Name: api-domain")
    @POST("/memberApi/voteLog/add")
    @FormUrlEncoded
    Observable<BaseResponse> addVoteLog(@FieldMap Map<String, String> voteIds);
}
