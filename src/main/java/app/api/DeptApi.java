/*
 * Declares the Retrofit service for department data. It covers subscribing to and leaving a
 * department, paging through subscribed or selectable departments (optionally by city), fetching
 * one department, and paging the articles of a department or channel. Every method is a GET tagged
 * with a Domain-Name header of api-domain and yields an RxJava Observable of BaseResponse. Paged
 * calls take pageSize and pageNumber and wrap their rows in TotalRows. The methods share no state.
 */
package app.api;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.SubChipEntity;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit builds each request from the annotations when the returned Observable is subscribed,
 * not when the method is called, so an unsubscribed result sends nothing. Each path starts with a
 * slash, so it replaces any path in the base URL rather than being appended to it.
 */
public interface DeptApi {

    /**
     * 订阅部门
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/subscription")
    Observable<BaseResponse> subscribeDept(@Query("id") String id);

    /**
     * 取消订阅部门
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/closeSubscription")
    Observable<BaseResponse> unsubscribeDept(@Query("id") String id);

    /**
     * 我订阅的部门列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/getMyDept")
    Observable<BaseResponse<TotalRows<Subscribe>>> listMyDepts(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber);

    /**
     * 部门信息
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/getDeptOfId")
    Observable<BaseResponse<Subscribe>> getDeptById(
            @Query("id") String id);

    /**
     * 可选部门列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/getDeptList2")
    Observable<BaseResponse<TotalRows<Subscribe>>> listDeptsByCity(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber,
            @Query("xianRongCity") String city);

    /**
     * 可选部门列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/getDeptList")
    Observable<BaseResponse<TotalRows<Subscribe>>> listDepts(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber);

    /**
     * 部门下文章列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/articleListOfDept")
    Observable<BaseResponse<TotalRows<Article>>> listDeptArticles(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber,
            @Query("id") String id
    );

    /**
     * 栏目下文章列表
     *
     * @param pageSize   pageSize
     * @param pageNumber pageNumber
     * @param id         栏目ID
     * @return 栏目下文章列表
     */
    @Deprecated
    @Headers({"Domain-Name: api-domain"})
    @GET("/article/memberArticle/ArticleListOfChannel")
    Observable<BaseResponse<TotalRows<Article>>> listChannelArticles(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber,
            @Query("id") String id
    );

    /**
     * Takes no parameters and returns a plain List of SubChipEntity rather than a TotalRows page,
     * so the whole result arrives in one response with no paging.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/selectMatrixNumberTypeTree")
    Observable<BaseResponse<List<SubChipEntity>>> listMatrixNumberTypes();

    /**
     * The typeId argument goes out under the capitalised key TwoTypeId, exactly as written. Null
     * String arguments are left out of the query by Retrofit, while the two int page values are
     * always sent; for example, pageSize 10 and pageNumber 1 give pageSize=10&pageNumber=1.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myDept/quotePositionTree")
    Observable<BaseResponse<TotalRows<Subscribe>>> listQuotePositions(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber,
            @Query("TwoTypeId") String typeId,
            @Query("deptId") String deptId,
            @Query("platformId") String platformId
    );
}
