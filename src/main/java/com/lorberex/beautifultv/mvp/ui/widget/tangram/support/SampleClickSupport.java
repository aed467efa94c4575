/*
 * Handles Tangram cell clicks by opening a screen chosen from the cell's extras. When the extras
 * name an "arouter" route, defaultClick navigates there through RouteNavigator, choosing the call
 * by whether "isParam" is present and "resultCode" is positive. Otherwise it builds an Article,
 * either the object stored under "data" or one parsed by Gson from the whole extras JSON, and
 * passes it to launch. launch opens a mini program when both its ids are set. Otherwise it fills
 * in objType and objId and dispatches on dataSource and contentType to a RouteNavigator screen, an
 * H5 page or an external intent.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.common.RouteNavigator;
import app.common.helper.UrlParamUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;
import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;

public class SampleClickSupport extends SimpleClickSupport {

    private static final String TAG = "SampleClickSupport";

    public SampleClickSupport() {
        setOptimizedMode(true);//开启定向点击模式
    }

    /**
     * super.defaultClick runs first; then the cell's extras decide between route navigation and
     * launch.
     */
    @Override
    public void defaultClick(View view, BaseCell cell, int pos) {
        super.defaultClick(view, cell, pos);
        //点击跳转
        Article data = new Article();


        try {
            if (cell.extras.has("arouter")) {
                // data is nulled first, so the launch step below is skipped even if a
                // JSONException is thrown part-way and caught.
                data = null;
                // 判断要跳转的路由地址是否 需要传参数 并且 判断 是否需要返回结果
                if (cell.extras.has("isParam") && cell.extras.has("resultCode") && cell.extras.getInt("resultCode") > 0) {
                    // The two flags give four cases. For example, isParam present with resultCode
                    // 5 starts the route for a result with code 5, passing extras "key" and
                    // "data"; isParam absent with resultCode 0 or missing falls through to a plain
                    // navigateTo. The result-code calls cast the view's context to Activity, so
                    // the view must sit in an Activity.
                    RouteNavigator.navigateToWithObjectForResult(cell.extras.getString("arouter"),cell.extras.getString("key"), cell.extras.get("data"),(Activity) view.getContext(),cell.extras.getInt("resultCode"));
                } else if (cell.extras.has("isParam") && (!cell.extras.has("resultCode") || cell.extras.getInt("resultCode") <= 0)) {
                    // A resultCode of 0 or less counts the same as no resultCode.
                    RouteNavigator.navigateToWithObject(cell.extras.getString("arouter"),cell.extras.getString("key"), cell.extras.get("data"));
                } else if (!cell.extras.has("isParam") && cell.extras.has("resultCode") && cell.extras.getInt("resultCode") > 0) {
                    RouteNavigator.navigateToWithActivity(cell.extras.getString("arouter"), (Activity) view.getContext(), cell.extras.getInt("resultCode"));
                } else {
                    RouteNavigator.navigateTo(cell.extras.getString("arouter"));
                }
            } else {
                // An Article already stored in the extras is used as is; otherwise Gson maps the
                // extras keys onto Article fields.
                if (cell.extras.has("data") && cell.extras.get("data") instanceof Article) {
                    data = (Article) cell.extras.get("data");
                } else {
                    final String jsonString = cell.extras.toString();
                    data = GsonUtils.fromJson(jsonString, Article.class);
                }
            }

        } catch (JSONException e) {
            // A JSONException, for example from a missing "key" entry or a non-numeric
            // "resultCode", is only printed, and the click then does nothing more.
            e.printStackTrace();
        }

        if (data != null) {
            launch(view.getContext(), data);
        }




    }

    /**
     * Static, so it needs no SampleClickSupport instance. It changes articleInfo (objId, objType
     * and, for dataSource 14, ownVodPackId) before passing it on, so callers see those edits.
     */
    public static void launch(Context context, Article articleInfo) {
        // 打开小程序
        if (!TextUtils.isEmpty(articleInfo.getSmallAppId()) && !TextUtils.isEmpty(articleInfo.getSmallAppUrl())) {
            RouteNavigator.launchMiniProgram(context, articleInfo.getSmallAppId(), articleInfo.getSmallAppUrl());
            // A mini program takes precedence over every dataSource branch.
            return;
        }

        // objId falls back to id, so the URLs and ids built from objId below are filled in.
        if (TextUtils.isEmpty(articleInfo.getObjId())){
            articleInfo.setObjId(articleInfo.getId());
        }
        // 设置layout type
        switch (articleInfo.getDataSource()) {
            // objType is set from dataSource before dispatch: 1 and 2 give 1, 3 gives 4, 4 gives
            // 2, 9 gives 3, and 0 or any other value gives 0.
            case 1: //广播
            case 2: //视频
                articleInfo.objType = 1;
                break;
            case 3: //点播
                articleInfo.objType = 4;
                break;
            case 4: //剧集
                articleInfo.objType = 2;
                break;
            case 9: //专题
                articleInfo.objType = 3;
                break;
            case 0: //普通文章
            default:
                articleInfo.objType = 0;
                break;
        }

        // Branch order matters here. dataSource 0 with contentType 0, 2 or 3 opens news details,
        // so the contentType 3 branch below only sees other dataSources. For example, dataSource 3
        // with contentType 3 and no ownVodPackId opens openNewsMusic, not openDrama. dataSource 0
        // with a contentType outside 0 to 3 matches no branch and opens nothing, as does any
        // dataSource without a branch.
        if (articleInfo.getDataSource() == 0 && (articleInfo.getContentType() >= 0 && articleInfo.getContentType() <= 3) && articleInfo.getContentType() != 1) {
            // 系统文章类型
            RouteNavigator.openNewsDetails(articleInfo);
        } else if (articleInfo.getContentType() == 3) {
            // An empty ownVodPackId means no pack: dataSource 2 then opens video and every other
            // dataSource opens music. With a pack id, the column screen opens.
            if (TextUtils.isEmpty(articleInfo.getOwnVodPackId())) // 小视频专辑
            {
                if (articleInfo.getDataSource() == 2) {
                    RouteNavigator.openNewsVideo(articleInfo);
                } else {
                    RouteNavigator.openNewsMusic(articleInfo);
                }
            } else {
                // 点播 小视频专辑
                RouteNavigator.openVodPackColumn(articleInfo);
            }
        } else if (articleInfo.getDataSource() == 0 &&(articleInfo.getContentType() == 1 )) {
            // 图集
            RouteNavigator.openAtlas(articleInfo);

        } else if (articleInfo.getDataSource() >= 1 && articleInfo.getDataSource() <= 4) {
            // Reached only when contentType is not 3. Values 3 and 4 open drama unless a pack id
            // is set, 1 opens radio, and 2 opens video.
            if (articleInfo.getDataSource() == 3 || articleInfo.getDataSource() == 4) {
                if (TextUtils.isEmpty(articleInfo.getOwnVodPackId()))
                    RouteNavigator.openDrama(articleInfo);
                else RouteNavigator.openVodPackColumn(articleInfo);
            } else  if (articleInfo.getDataSource() == 1) {
                RouteNavigator.openRadioWithTVArticle(articleInfo);
            } else {
                RouteNavigator.openNewsVideo(articleInfo);
            }
        } else if (articleInfo.getDataSource() == 9) {
            // 专题
            RouteNavigator.openSpecialTopic(articleInfo);

        } else if (articleInfo.getDataSource() == 10) {
            // 活动H5 报名
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below Android O (API 26), H5 pages open in the X5 view; from O on, they open in
                // the H5 page with a title, and the same split applies to each H5 branch below.
                // vtime adds the current time in milliseconds, so each click builds a different
                // URL.
                RouteNavigator.openX5(ApiUrls.getH5BaseUrl() + "html/enroll/enrollactivity.html?objId=" + articleInfo.getObjId() + "&vtime=" + System.currentTimeMillis(), articleInfo.getTitle());
            } else {
                RouteNavigator.openH5WithTitle(ApiUrls.getH5BaseUrl() + "html/enroll/enrollactivity.html?objId=" + articleInfo.getObjId() + "&vtime=" + System.currentTimeMillis(), articleInfo.getTitle());
            }
        } else if (articleInfo.getDataSource() == 11) {
            // 优惠劵 抽奖
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // The lottery URL embeds objId in the file name rather than in a query parameter.
                RouteNavigator.openX5(ApiUrls.getH5BaseUrl() + "lottery/wheelDish_" + articleInfo.getObjId() + ".html", articleInfo.getTitle());
            } else {
                RouteNavigator.openH5WithTitle(ApiUrls.getH5BaseUrl() + "lottery/wheelDish_" + articleInfo.getObjId() + ".html", articleInfo.getTitle());
            }
        } else if (articleInfo.getDataSource() == 12) {
            // 投票H5
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                RouteNavigator.openX5(ApiUrls.getH5BaseUrl() + "html/vote/vote.html?objId=" + articleInfo.getObjId(), articleInfo.getTitle());

            } else {
                RouteNavigator.openH5WithTitle(ApiUrls.getH5BaseUrl() + "html/vote/vote.html?objId=" + articleInfo.getObjId(), articleInfo.getTitle());
            }
        } else if (articleInfo.getDataSource() == 13) {
            // 外链
            if (articleInfo.getIsJump() == 0) {
                // isJump 0 with openType 0 opens appOutUrl in the app. contentType 0 passes the
                // Article along; any other or null contentType passes only the URL and title. X5
                // is chosen below O, or when the URL's "opencore" query parameter equals "x5", as
                // in ...?opencore=x5.
                if (articleInfo.getOpenType() == 0) {
                    if (articleInfo.getContentType() != null && articleInfo.getContentType() == 0) {
                        // H5 链接
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || TextUtils.equals(UrlParamUtils.getQueryParam(articleInfo.getAppOutUrl(), "opencore"), "x5")) {
                            RouteNavigator.openX5WithArticle(articleInfo, articleInfo.getAppOutUrl(), articleInfo.getTitle());
                        } else {
                            RouteNavigator.openH5WithArticle(articleInfo, articleInfo.getAppOutUrl(), articleInfo.getTitle());
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || TextUtils.equals(UrlParamUtils.getQueryParam(articleInfo.getAppOutUrl(), "opencore"), "x5")) {
                            RouteNavigator.openX5(articleInfo.getAppOutUrl(), articleInfo.getTitle());
                        } else {
                            RouteNavigator.openH5WithTitle(articleInfo.getAppOutUrl(), articleInfo.getTitle());
                        }
                    }

                } else {
                    // Any other openType hands appOutUrl to the system with ACTION_VIEW, so
                    // another app opens it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(articleInfo.getAppOutUrl()));
                    context.startActivity(intent);
                }

            } else if (articleInfo.getIsJump() == 1) {
                // jumpType values not listed here do nothing, and isJump values other than 0 and 1
                // also do nothing.
                switch (articleInfo.getJumpType()) {
                    case 0:
                        // 我的
                        RouteNavigator.openPersonalCenter();
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // 频道、分类,关注
                        RouteNavigator.openLaunchPage(articleInfo);
                        break;
                    case 5:
                        // 搜索
                        RouteNavigator.openSearch();
                        break;
                    case 10:
                        // 发布投稿
                        if (TextUtils.isEmpty(AppConstants.Session.token)) {
                            // An empty session token means no one is logged in, so the login
                            // screen opens instead of the upload page.
                            RouteNavigator.openLogin();
                        } else {
                            RouteNavigator.openMyUpload();
                        }
                        break;
                    case 14:
                        //用户反馈
                        RouteNavigator.openFeedback();
                        break;
                    case 18:
                        // 立即注册
                        RouteNavigator.openRegister();
                        break;
                }


            }
        } else if (articleInfo.getDataSource() == 14) {
            // 点播
            articleInfo.setOwnVodPackId(articleInfo.getObjId());
            // ownVodPackId was set to objId just above, so the column receives the objId as its
            // pack id.
            RouteNavigator.openVodPackColumn(articleInfo);
        } else if (articleInfo.getDataSource() == 15) {
            // dataSource 15 opens the special topic the same way as 9.
            RouteNavigator.openSpecialTopic(articleInfo);
        } else if (articleInfo.getDataSource() == 16) {
            /// 订阅
            Subscribe s = new Subscribe();
            // The Subscribe is filled from Article fields, with objId becoming its id.
            s.setId(articleInfo.getObjId());
            s.setDeptId(articleInfo.getDeptId());
            s.setPlatformId(articleInfo.getPlatformId());
            s.setTemplateId(articleInfo.getTemplateId());
            // The name prefers contentSource and falls back to title when that is empty.
            s.setName(TextUtils.isEmpty(articleInfo.getContentSource()) ? articleInfo.getTitle() : articleInfo.getContentSource());
            s.setPic(articleInfo.getHeadpic1());
            s.setIsSpecial(articleInfo.getIsSpecial());
            s.setSpecialPage(articleInfo.getSpecialPage());
            s.setOutUrl(articleInfo.getOutUrl());
            s.setDescription(articleInfo.getDescription());
            s.setContent(articleInfo.getContent());
            RouteNavigator.routeSubscribe(s);

        } else if (articleInfo.getDataSource() == 21) {
            // 答题H5
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                RouteNavigator.openX5(ApiUrls.getH5BaseUrl() + "html/answer/answerTheme.html?objId=" + articleInfo.getObjId(), articleInfo.getTitle());
            } else {
                RouteNavigator.openH5WithTitle(ApiUrls.getH5BaseUrl() + "html/answer/answerTheme.html?objId=" + articleInfo.getObjId(), articleInfo.getTitle());
            }
        } else if (articleInfo.getDataSource() == 22) {
            // 答题活动H5
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                RouteNavigator.openX5(ApiUrls.getH5BaseUrl() + "html/answer/answer.html?objId=" + articleInfo.getObjId(), articleInfo.getTitle());
            } else {
                RouteNavigator.openH5WithTitle(ApiUrls.getH5BaseUrl() + "html/answer/answer.html?objId=" + articleInfo.getObjId(), articleInfo.getTitle());
            }
        } else if (articleInfo.getDataSource() == 25) {
            // 跳转更多栏目
            RouteNavigator.openMoreTemplate(articleInfo.getObjId(), articleInfo.getObjId(), articleInfo.getTemplateId(),
                    articleInfo.getTitle(), articleInfo.getDeptId(), articleInfo.getAppPlatformId(),
                    TextUtils.isEmpty(articleInfo.getShareImg()) ? articleInfo.getHeadpic1() : articleInfo.getShareImg(),
                    articleInfo.getDescription(), "0");
        }

    }

}
