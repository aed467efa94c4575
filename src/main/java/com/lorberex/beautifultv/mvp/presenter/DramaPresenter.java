/*
 * Builds and drives a video detail screen whose cards are filled on demand: the injected
 * TangramEngine calls loadData for each card, the card's load key picks a data source, and most
 * sources fetch from the model and map the rows into JSON components that the engine parses into
 * cells. The shared currentVideo field decides what every fetch asks for. Entry points such as
 * playVideoById, loadDrama, playVideo and playRelate set it before cards load, and loadData
 * finishes a card empty while it is still null. Starting playback also sets share data, checks
 * collection state and restarts a timer that saves watch history locally and remotely and reports
 * progress. The click support routes taps on cells to playback, sharing, likes, replies and bottom
 * sheets, and the load*Page methods feed those sheets with pages of 20 rows.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.DramaData;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.DetailAdView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.PartVideoView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RelateVideoView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ShareView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.SubscriberView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.VideoProgramme2View;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.blankj.utilcode.util.NetworkUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

import com.alibaba.android.vlayout.Range;
import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.common.helper.ErrorHandlingMaybeObserver;
import app.contract.VodDetailContract;
import app.config.url.ApiUrls;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.SimpleClickSupport;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per activity scope. It implements the engine's AsyncLoader, so cards that declare a
 * load key are filled through loadData, and it hands out clickSupport for the same engine.
 */
@com.jess.arms.di.scope.ActivityScope
public class DramaPresenter extends SatisticsPresenter<VodDetailContract.Model, VodDetailContract.View2> implements com.tmall.wireless.tangram.support.async.AsyncLoader {

    /**
     * Receives the share URL and texts from shareVideo, and later performs share2 when a share
     * cell is tapped.
     */
    @Inject
    public ShareObserver shareObserver;
    /**
     * Parses the JSON components and holds the cards that the methods below look up by id.
     * onDestroy destroys it and sets the field to null.
     */
    @Inject
    public TangramEngine dataManager;
    /**
     * Supplies the department id for loadPartPage and for adding a collection, in place of the
     * current video's own id.
     */
    @Inject
    public Article article;
    /**
     * Holds the video history DAO: seekToHistory reads from it and the watch timer writes to it.
     */
    @Inject
    public AppDatabase database;
    /**
     * Row count for the first page of each inline card. The "more" entry appears only when the
     * server total exceeds it, while the bottom-sheet loaders ask for 20 rows.
     */
    private int pageSize = 5;
    private String searchText = "";
    /**
     * Server total from the last paged comment load, overwritten by mapCommentPage.
     */
    public int totalComments = 0;

    @Inject
    public DramaPresenter(VodDetailContract.Model model, VodDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Inline comment card: fetches the first pageSize comments of currentVideo with flag "0" (the
     * hot request uses "1") and the device id, then maps them through mapCommentList. page and
     * searchText are passed as the trailing arguments; loadData passes 0 and an empty string.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getCommentObservable(int page, String searchText) {
        return mModel.listComments(currentVideo.getId(), 1, pageSize, "0", page, 20, searchText, DeviceConfig.getDeviceId(mRootView.getActivity()))
                .map(this::mapCommentList);
    }

    /**
     * Hot comment card: asks for up to 20 rows with flag "1", passes 0, 0 and an empty string as
     * the trailing arguments, and maps the result through mapHotComments.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getHotCommentObservable() {
        return mModel.listComments(currentVideo.getId(), 1, 20, "1", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                .map(this::mapHotComments);
    }

    /**
     * Fetches the first 5 ads of the current drama series. observeOn(main) comes before map, so
     * mapAdList, which also edits the divider card, runs on the main thread. Of the two
     * subscribeOn calls, the io one is closest to the source and takes effect.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getAdObservable() {
        return mModel.listDetailAds(currentVideo.getDramaSeriesId(), 1, 5).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(this::mapAdList);
    }

    /**
     * Related videos are fetched only when currentVideo has tags, since the tags are the query.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getRelateObservable() {
        if (!TextUtils.isEmpty(currentVideo.getTags())) {
            return mModel.listRelatedVods(1, pageSize, currentVideo.getTags(), currentVideo.getId(), currentVideo.getDeptId())
                    .map(this::mapRelateList);
        } else {
            // With no tags, an empty component list is emitted, so the card finishes with no cells
            // and no request is made.
            JSONArray jsonArray = new JSONArray();
            return Observable.just(dataManager.parseComponent(jsonArray));
        }
    }

    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getDramaObservable() {
        // When currentVideo has no platform id, a fixed platform id is sent in its place.
        return mModel.listVodVideos(currentVideo.getDramaSeriesId(), 1, pageSize, TextUtils.isEmpty(currentVideo.getPlatformId()) ? "ef21c9b22f5a11e9b12a00163e001fb3" : currentVideo.getPlatformId(), currentVideo.getDeptId())
                .map(this::mapDramaList);
    }

    /**
     * One subscribe record for the current video's department, rendered as a single cell by
     * mapSubscriber.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getSubscriberObservable() {
        return mModel.getSubscribe(currentVideo.getDeptId())
                .map(this::mapSubscriber);
    }

    /**
     * First pageSize part clips of currentVideo, mapped with their selection set to false.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getPartListObservable() {
        return mModel.listPartVideos(1, pageSize, currentVideo.getId(), currentVideo.getDeptId())
                .map(this::mapPartList);
    }

    /**
     * Built locally from the video's summary and name without a request, so the card fills right
     * away.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getPresentationObservable() {
        DramaData.Presentation presentation = new DramaData.Presentation();
        presentation.description = currentVideo.getSummary();
        presentation.title = currentVideo.getName();
        JSONArray list = new JSONArray();
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("type", "VideoDescribeView");
            // org.json stores the Presentation object itself, not a JSON copy. updatePresentation
            // later replaces this same "data" entry on the card's first cell.
            jobj.put("data", presentation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        list.put(jobj);
        return Observable.just(dataManager.parseComponent(list));
    }

    /**
     * Turns each DetailAd row into an Article of type DetailAdView and serializes it with Gson
     * into a JSONObject, so the engine builds an ad cell from it. The cast assumes the rows are
     * DetailAd. If an exception is thrown partway, it is printed and the ads converted before it
     * are still returned.
     */
    private List mapAdList(TotalRows TotalRows) throws Exception {
        JSONArray list = new JSONArray();
        try {
            for (DetailAd detailAd : (ArrayList<DetailAd>) TotalRows.getRows()) {
                Article jsonObject = new Article();
                jsonObject.setId(detailAd.getId());
                jsonObject.setTitle(detailAd.getDataObjName());
                jsonObject.setObjId(detailAd.getDataObjId());
                jsonObject.setObjType(detailAd.getObjType());
                jsonObject.setContentType(detailAd.getDataContentType());
                jsonObject.setDataSource(detailAd.getDataSource());
                jsonObject.setPlatformId(detailAd.getDataPlatformId());
                jsonObject.setDeptId(detailAd.getDataDeptId());
                jsonObject.setHeadpic1(detailAd.getDataHeadpic1());
                jsonObject.setState(detailAd.getState());
                jsonObject.setOwnVodPackId(detailAd.getOwnVodPackId());
                jsonObject.setAppOutUrl(detailAd.getOutUrl());
                jsonObject.setLinkType(detailAd.getLinkType());
                jsonObject.setOpenType(detailAd.getOpenType());
                jsonObject.setPrice(detailAd.getPrice());
                jsonObject.setDiscountPrice(detailAd.getDiscountPrice());
                jsonObject.setSmallAppId(detailAd.getSmallAppId());
                jsonObject.setSmallAppUrl(detailAd.getSmallAppUrl());
                jsonObject.setTemplateId(detailAd.getTemplateId());
                jsonObject.setIsSpecial(detailAd.getIsSpecial());
                jsonObject.setSpecialPage(detailAd.getSpecialPage());
                // The type value selects the DetailAdView cell for this component.
                jsonObject.setType("DetailAdView");
                jsonObject.setIsJump(detailAd.getIsJump());
                jsonObject.setJumpType(detailAd.getJumpType());
                jsonObject.setFrontPage("广告");
                list.put(new JSONObject(GsonUtils.toJson(jsonObject)));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // The card with id "divider" gets a titled divider cell only when at least one ad was
        // converted. With no ads, the divider card is left as it was.
        if (list.length() > 0) {
            Card divider = dataManager.getCardById("divider");
            JSONArray dividerList = new JSONArray();
            dividerList.put(new JSONObject("{\n" +
                    "        \"title\": \"广告\",\n" +
                    "        \"type\": \"29\",\n" +
                    "        \"showTitleDivider\": true\n" +
                    "      }"));
            divider.setCells(dataManager.parseComponent(dividerList));
        }
        return dataManager.parseComponent(list);
    }

    /**
     * Paged comment mapper used by loadCommentData for card s. It records the server total in
     * totalComments, adds a title cell only on page 1 when rows exist, and gives each comment the
     * cell type named in the card's "itemType" extra.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> mapCommentPage(@NonNull Card s, TotalRows<Comment> comments) throws Exception {
        totalComments = comments.getTotal();
        JSONArray commentList = new JSONArray();
        try {
            // The title goes only on page 1, so later pages append comments alone below it.
            if (s.page == 1 && comments.getRows() != null && comments.getRows().size() > 0)
                commentList.put(new JSONObject("{\n" +
                        "        \"title\": \"评论\",\n" +
                        "        \"id\": \"评论ID\",\n" +
                        "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true" +
                        "      }"));

            for (Comment c : (ArrayList<Comment>) comments.getRows()) {

                JSONObject jsonObject = new JSONObject();
                // Taking the type from the card's extras lets the card layout choose which view
                // renders a comment.
                jsonObject.put("type", s.extras.getString("itemType"));
                jsonObject.put("data", new JSONObject(GsonUtils.toJson(c)));

                commentList.put(jsonObject);
            }

        } catch (Exception ignored) {
        }
        // more pages exist while the loaded comments are fewer than the total
        s.hasMore = s.getCells().size() + commentList.length() >= comments.getTotal() ? false : true;
        // Worked example for hasMore: the card holds 6 cells (a title and 5 comments), 5 new rows
        // arrive and the total is 12; 6 + 5 = 11 < 12, so hasMore stays true. On the next page 1
        // row arrives and 12 >= 12 ends paging.
        return dataManager.parseComponent(commentList);
    }

    /**
     * Inline comment card mapper. The title carries commentTotal and gets a "more" entry only when
     * the total exceeds pageSize. For example, a total of 12 with pageSize 5 shows "more", while a
     * total of 5 omits it. Each comment becomes a CommentView cell holding the Gson JSON of the
     * Comment.
     */
    private List mapCommentList(TotalRows comments) throws Exception {
        JSONArray commentList = new JSONArray();
        try {
            // The title is added only when rows exist, so an empty result yields no cells at all.
            if (comments.getRows() != null && comments.getRows().size() > 0)
                commentList.put(new JSONObject("{\n" +
                        "        \"title\": \"评论\",\n" +
                        "        \"id\": \"评论ID\",\n" +
                        (comments.getTotal() > pageSize ? "\"more\": \"全部\",\n" : "") +
                        "        \"moreColor\": \"#fa5614\",\n" +
                        "        \"commentTotal\": \"" + comments.getTotal() + "\",\n" +
                        "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true" +
                        "      }"));

            for (Comment c : (ArrayList<Comment>) comments.getRows()) {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "CommentView");
                jsonObject.put("data", new JSONObject(GsonUtils.toJson(c)));
                commentList.put(jsonObject);
            }

        } catch (Exception ignored) {
        }

        return dataManager.parseComponent(commentList);
    }

    /**
     * Hot comment mapper: the same title-then-CommentView layout as mapCommentList, but its title
     * has no "more" entry and no total.
     */
    private List mapHotComments(TotalRows totalRows) throws Exception {
        JSONArray commentList = new JSONArray();
        try {

            if (totalRows.getRows() != null && totalRows.getRows().size() > 0)
                commentList.put(new JSONObject("{\n" +
                        "        \"title\": \"热门评论\",\n" +
                        "        \"id\": \"热门评论ID\",\n" +
                        "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true" +
                        "      }"));
            for (Comment c : (ArrayList<Comment>) totalRows.getRows()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "CommentView");
                jsonObject.put("data", new JSONObject(GsonUtils.toJson(c)));

                commentList.put(jsonObject);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return dataManager.parseComponent(commentList);
    }

    /**
     * Part clip mapper. Its "more" entry appears once the total exceeds 1 rather than pageSize, so
     * a total of 2 already shows it. Unlike the comment mappers, this method has no try block, so
     * a JSONException fails the observable.
     */
    private List mapPartList(TotalRows totalRows) throws Exception {
        JSONArray commentList = new JSONArray();

        if (totalRows.getRows() != null && totalRows.getRows().size() > 0)
            commentList.put(new JSONObject("{\n" +
                    "        \"title\": \"片段\",\n" +
                    "        \"id\": \"片段ID\",\n" +
                    (totalRows.getTotal() > 1 ? "\"more\": \"全部\",\n" : "") +
                    "        \"moreColor\": \"#fa5614\",\n" +
                    "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true" +
                    "      }"));

        for (PartVideo c : (ArrayList<PartVideo>) totalRows.getRows()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "剧集片段");
            // The PartVideo object itself is stored, so the click handler and selectPart can cast
            // cell.extras "data" back to PartVideo.
            jsonObject.put("data", c);
            // Every clip starts unselected; selectPart and playVideo set the flag later.
            jsonObject.put("selection", false);
            commentList.put(jsonObject);
        }
        return dataManager.parseComponent(commentList);
    }


    /**
     * Related video mapper. A "more" entry appears when the total exceeds pageSize, and each
     * VodVideo is stored as an object under type "剧集相关" for the RelateVideoView click branch.
     */
    private List mapRelateList(TotalRows totalRows) throws Exception {
        JSONArray commentList = new JSONArray();

        if (totalRows.getRows() != null && totalRows.getRows().size() > 0)
            commentList.put(new JSONObject("{\n" +
                    "        \"title\": \"相关推荐\",\n" +
                    "        \"id\": \"相关推荐ID\",\n" +
                    (totalRows.getTotal() > pageSize ? "\"more\": \"全部\",\n" : "") +
                    "        \"moreColor\": \"#fa5614\",\n" +
                    "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true" +
                    "      }"));

        for (VodVideo c : (ArrayList<VodVideo>) totalRows.getRows()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "剧集相关");
            jsonObject.put("data", c);
            commentList.put(jsonObject);
        }
        return dataManager.parseComponent(commentList);
    }

    /**
     * Wraps the Subscribe object in a single SubscriberView component. A put failure is swallowed
     * and leaves the card empty.
     */
    private List mapSubscriber(Subscribe subscribe) throws Exception {
        JSONArray renderList = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "SubscriberView");
            jsonObject.put("data", subscribe);
            renderList.put(jsonObject);

        } catch (Exception ignored) {
        }
        return dataManager.parseComponent(renderList);
    }

    /**
     * Episode mapper. The title carries the total under "drmamTotal" and the "showSwitch" flag,
     * and each episode becomes a VideoProgramme2View cell holding the VodVideo object, its index
     * and a selection flag.
     */
    private List mapDramaList(TotalRows<VodVideo> totalRows) throws Exception {
        JSONArray commentList = new JSONArray();

        if (totalRows.getRows() != null && totalRows.getRows().size() > 0)
            commentList.put(new JSONObject("{\n" +
                    "        \"title\": \"整集\",\n" +
                    "        \"id\": \"整集ID\",\n" +
                    (totalRows.getTotal() > pageSize ? "\"more\": \"全部\",\n" : "") +
                    "        \"moreColor\": \"#fa5614\",\n" +
                    "        \"drmamTotal\": \"" + totalRows.getTotal() + "\",\n" +
                    "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true, \"showSwitch\": true" +
                    "      }"));

        // index is the 0-based position within this response page, not within the whole series.
        int i = 0;
        for (VodVideo c : totalRows.getRows()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "VideoProgramme2View");
            jsonObject.put("data", c);
            jsonObject.put("index", i);
            // TextUtils.equals compares null-aware, and it marks the episode whose id matches the
            // playing video as selected.
            jsonObject.put("selection", TextUtils.equals(c.getId(), currentVideo.getId()));
            commentList.put(jsonObject);
            i++;
        }

        return dataManager.parseComponent(commentList);
    }

    /**
     * Shared playback state that nearly every fetch reads. It must be set before the
     * get*Observable methods, loadCommentData or reportPlayProgress run, because they dereference
     * it. The click handlers, playVideo, playRelate and playVideoById replace it, and loadDrama
     * sets it only when it is null.
     */
    private VodVideo currentVideo;

    /**
     * Skipped for guests. On success it keeps the server's collection id for a later batchDelete,
     * and passes setCollection the negation of isCollected. The argument is true when the video is
     * not collected, matching the error path and toggleCollect.
     */
    public void checkCollection(String id, String videoInfoId) {
        if (!mUserManageObserver.isLogin()) {
            return;
        }
        mModel.checkCollected(id, videoInfoId)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<isCollection>(mErrorHandler) {
                    @Override
                    public void onNext(isCollection isCollection) {
                        collectionId = isCollection.id;
                        mRootView.setCollection(!isCollection.isCollected);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.setCollection(true);
                    }
                });
    }

    /**
     * Dispatches taps by view type and id through an else-if chain, so the first matching branch
     * wins and the order of the checks matters. JSONExceptions from reading tags or extras are
     * caught and printed.
     */
    private SampleClickSupport clickSupport = new SampleClickSupport() {
        @Override
        public void defaultClick(View view, com.tmall.wireless.tangram.structure.BaseCell cell, int position) {
            try {
                // On the first tap, the inner mSubscriber button gets a listener and is clicked in
                // code so this tap is not lost. Once the button has a listener, this branch does
                // nothing more and the button handles its own taps.
                if (view instanceof SubscriberView) {
                    if (!view.findViewById(R.id.mSubscriber).hasOnClickListeners()) {
                        view.findViewById(R.id.mSubscriber).setOnClickListener(v -> {
                            if (mUserManageObserver.isLogin()) {
                                RouteNavigator.toSubscribe();
                            } else {
                                RouteNavigator.toLogin();
                            }
                        });
                        view.findViewById(R.id.mSubscriber).performClick();
                    }
                } else if (view instanceof DetailAdView) {
                    // Ad cells use SampleClickSupport's own handling instead of custom routing.
                    super.defaultClick(view, cell, position);
                } else if (view instanceof ShareView) {
                    // The cell's "image" extra picks the target: 0 to 3 map to the four cases
                    // below, and any other value keeps the initial SHARE_MEDIA.QQ.
                    SHARE_MEDIA platform = SHARE_MEDIA.QQ;
                    switch (cell.extras.getInt("image")) {
                        case 0:
                            platform = SHARE_MEDIA.WEIXIN;
                            break;
                        case 1:
                            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                            break;
                        case 2:
                            platform = SHARE_MEDIA.QQ;
                            break;
                        case 3:
                            platform = SHARE_MEDIA.SINA;
                            break;
                    }
                    // Shares whatever shareVideo last stored for the current video.
                    shareObserver.share2(platform);
                } else if (view.getId() == R.id.more) {
                    // The tag holds the title component's JSON, and its "id" set by the mappers
                    // picks the sheet. Ids with no case here, such as the hot comment title's, do
                    // nothing.
                    JSONObject object = (JSONObject) view.getTag();
                    if(object.has("id")) {
                        switch ((String) object.getString(("id"))) {
                            case "整集ID":
                                mRootView.showDramaBottomSheetDialog();
                                break;
                            case "片段ID":
                                mRootView.showPartBottomSheetDialog();
                                break;
                            case "相关推荐ID":
                                mRootView.showRelateBottomSheetDialog();
                                break;
                            case "评论ID":
                                mRootView.showCommentBottomSheetDialog();
                                break;
                            default:

                        }
                    }
                } else if (view instanceof VideoProgramme2View && "整集".equals(cell.parent.id)) {
                    if (cell.extras.has("data") && cell.extras.get("data") instanceof VodVideo) {
                        currentVideo = (VodVideo) cell.extras.get("data");
                        playVideo(currentVideo);
                    }
                } else if (view instanceof RelateVideoView) {
                    // Related videos replace currentVideo and then load their whole series through
                    // playRelate with the presenter's platformId.
                    if (cell.extras.has("data") && cell.extras.get("data") instanceof VodVideo) {
                        currentVideo = (VodVideo) cell.extras.get("data");
                        playRelate(currentVideo, platformId);
                    }
                } else if (view instanceof PartVideoView) {
                    // A part clip does not replace currentVideo; selectPart only changes the
                    // selection and what the view plays.
                    if (cell.extras.has("data") && cell.extras.get("data") instanceof PartVideo) {
                        PartVideo v = (PartVideo) cell.extras.get("data");
                        selectPart(v);
                    }
                } else if (view instanceof LinearLayout) {
                    // For R.id.like_reply, the view's tag must be the Comment. For R.id.like, the
                    // cell's "data" JSON is read back into a Comment with Gson.
                    switch (view.getId()) {
                        case R.id.like_reply:
                            Comment oj = (Comment) view.getTag();
                            likeComment(oj.getId(), oj.getDeptId(), view);
                            break;
                        case R.id.like:
                            if (cell.extras.has("data")) {
                                String json = cell.extras.get("data").toString();
                                Comment c = GsonUtils.fromJson(json, Comment.class);
                                likeComment(c.getId(), c.getDeptId(), view);
                            }
                            break;
                    }
                } else if (view instanceof TextView && view.getId() == R.id.reply) {
                    // The reply sheet gets the Comment rebuilt from the cell's "data" string,
                    // using optString so a missing entry does not throw here.
                    Comment c = GsonUtils.fromJson(cell.extras.optString("data"), Comment.class);
                    mRootView.replyComment(c);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns the same instance on every call, so the engine and presenter share one click router.
     */
    public SimpleClickSupport getClickSupport() {

        return clickSupport;
    }


    /**
     * Looks up saved history for this video and object and seeks the view to its stored
     * videoLength. A lookup error seeks to 0, so playback starts from the beginning.
     */
    public void seekToHistory(String videoInfoId, String dataObjId) {
        database.getVideoHistoryDao().findByVideoInfoIdAndObjId(videoInfoId, dataObjId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandlingMaybeObserver<VideoHistory>(mErrorHandler) {
                    @Override
                    public void onSuccess(VideoHistory videoHistory) {
                        mRootView.seek(videoHistory.videoLength);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.seek(0);
                    }
                });
    }

    public void syncSettings() {
        mRootView.setSetting(mUserManageObserver.getSetting());

    }

    /**
     * Paging callback for the comment card: requests the given page with pageSize rows and maps it
     * through mapCommentPage, which also sets s.hasMore. A failed request reports fail(false) to
     * the loader.
     */
    public void loadCommentData(int page, @NonNull Card s, @NonNull com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback myPtr) {
        mModel.listComments(currentVideo.getId(), page, pageSize, "0", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                .map(totalRows -> mapCommentPage(s, totalRows))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {

                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> list) {
                        if (s.page == 1) {
                            // first page replaces the card's items and refreshes its range in the adapter
                            com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter<Card, ?> adapter = dataManager.getGroupBasicAdapter();
                            s.setCells(list);
                            // The adapter is rebuilt without notifying, then told that one item at
                            // the card's start was removed and list.size() items were inserted
                            // there. With an empty list, only the removal is reported.
                            adapter.refreshWithoutNotify();
                            Range<Integer> range = adapter.getCardRange(s);
                            adapter.notifyItemRemoved(range.getLower());
                            if (list.size() > 0) {
                                adapter.notifyItemRangeInserted((int)range.getLower(),list.size());
                            }
                        } else {
                            // Later pages append to the existing cells instead of replacing them.
                            s.addCells(list);
                        }
                        // Passing hasMore stops further page requests once the loaded cells reach
                        // the server total.
                        myPtr.finish(s.hasMore);
                        s.notifyDataChange();
                    }

                    @Override
                    public void onError(Throwable t) {
                        myPtr.fail(false);
                        Timber.d("异常:" + t.getMessage());
                    }
                });
    }

    /**
     * Toggles a like on a comment, sending a fixed department id when deptId is empty. The
     * response data becomes the like count in the tapped view, and its message picks the active or
     * inactive thumb icon; any other message leaves the icon unchanged. This call takes the device
     * id from the commonsdk DeviceConfig, not the socialize one the other calls use.
     */
    public void likeComment(String id, String deptId, View view) {
        mModel.addFavorite(id, TextUtils.isEmpty(deptId) ? "0a509685ba1a11e884e55cf3fc49331c" : deptId, com.umeng.commonsdk.statistics.common.DeviceConfig.getDeviceId(mRootView.getActivity()))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Integer> xionBaseResponse) {
                        ImageView ic = view.findViewById(R.id.ic_like);
                        TextView tv = view.findViewById(R.id.tv_like_count);
                        tv.setText(String.valueOf(xionBaseResponse.getData()) + "");
                        tv.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(xionBaseResponse.getMessage(), "点赞成功")) {
                            ic.setImageResource(R.drawable.ic_thumb_up_active);
                        } else if (TextUtils.equals(xionBaseResponse.getMessage(), "取消点赞成功")) {
                            ic.setImageResource(R.drawable.ic_thumb_up);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Besides the default error handling, a "未登录" message sends the user to
                        // login.
                        if ("未登录".equals(t.getMessage())) {
                            RouteNavigator.toLogin();
                        }
                    }
                });
    }

    /**
     * The count is reset to 0 before the request so the sheet does not show the previous total
     * while loading. Pages are 20 rows, and the page number is passed on so the view can tell a
     * first load from an append.
     */
    public void loadCommentPage(int page, VodVideo currentVideo) {
        mRootView.setCommentCount(0);
        mModel.listComments(currentVideo.getId(), page, 20, "0", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Comment>>(mErrorHandler) {

                    @Override
                    public void onNext(TotalRows<Comment> xionResponse) {
                        mRootView.setCommentAdapterData(xionResponse, page);
                        mRootView.setCommentCount(xionResponse.getTotal());
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d("异常:" + t.getMessage());
                        mRootView.loadMoreFailedComment();
                    }
                });
    }

    public void loadPartPage(int page, VodVideo currentVideo) {
        // The department id comes from the injected article, not from the currentVideo argument.
        mModel.listPartVideos(page, 20, currentVideo.getId(), article.getDeptId())
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<PartVideo>>(mErrorHandler) {

                    @Override
                    public void onNext(TotalRows<PartVideo> xionResponse) {
                        mRootView.setPartAdapterData(xionResponse, page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d("异常:" + t.getMessage());
                        mRootView.loadMoreFaiPart();
                    }
                });
    }


    /**
     * Without tags this returns before any request, so the view gets neither data nor a failure
     * callback.
     */
    public void loadRelatePage(int page, VodVideo currentVideo) {
        if (TextUtils.isEmpty(currentVideo.getTags())) return;
        mModel.listRelatedVods(page, 20, currentVideo.getTags(), currentVideo.getId(), currentVideo.getDeptId())
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VodVideo>>(mErrorHandler) {

                    @Override
                    public void onNext(TotalRows<VodVideo> xionResponse) {
                        mRootView.setRelateAdapterData(xionResponse, page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d("异常:" + t.getMessage());
                        mRootView.loadMoreFaiRelate();
                    }
                });
    }

    /**
     * Passes the platform id and department id exactly as given, with 20 rows per page. On failure
     * the default handler runs before the view is told the load failed.
     */
    public void loadDramaPage(String dramaSeriesId, int page, String id, String deptID) {
        mModel.listVodVideos(dramaSeriesId, page, 20, id, deptID)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VodVideo>>(mErrorHandler) {

                    @Override
                    public void onNext(TotalRows<VodVideo> xionResponse) {
                        mRootView.setDramaAdapterData(xionResponse, page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d("异常:" + t.getMessage());
                        mRootView.loadMoreFailDrama();
                    }
                });
    }

    /**
     * Empties the hot and regular comment cards and reloads them through CardLoadSupport. loaded
     * and loading are cleared first so each card is loaded anew. Nothing happens when the engine
     * has no CardLoadSupport service.
     */
    public void onRefresh() {
        Card hot = dataManager.getCardById("HotCommentView");
        Card comment = dataManager.getCardById("CommentView");
        CardLoadSupport sectionController = dataManager.getService(CardLoadSupport.class);
        if (sectionController != null) {
            if (hot != null) {
                hot.removeAllCells();
                hot.loaded = false;
                hot.loading = false;
                sectionController.doLoad(hot);
            }

            if (comment != null) {
                comment.removeAllCells();
                comment.loaded = false;
                comment.loading = false;
                sectionController.doLoad(comment);
            }
        }
    }

    /**
     * Stops the watch timer before destroying the engine and dropping references, so no further
     * history writes start after the base teardown.
     */
    @Override
    public void onDestroy() {
        cancelWatchTimer();
        if (dataManager != null) {
            dataManager.destroy();
        }
        this.dataManager = null;
        collectionId = null;
        mUserManageObserver = null;
        super.onDestroy();
    }

    /**
     * Of the two observeOn calls the later one takes effect, so the consumer runs on the main
     * thread. Null data is skipped, and errors are only logged.
     */
    public void loadWatchCount(String currentId) {
        mModel.getWatchCount(currentId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResponse<WatchCount>>() {
                    @Override
                    public void accept(BaseResponse<WatchCount> watchCount) throws Exception {
                        if (watchCount.getData() != null)
                            mRootView.setWatchCount(watchCount.getData());
                    }
                }, throwable -> Timber.d("异常:" + throwable.getMessage()));
    }

    /**
     * Subscription of the running watch interval; cancelWatchTimer disposes it.
     */
    private Disposable timerDisposable;

    /**
     * Filter for the watch timer: a tick passes only while the view and player exist, the player
     * is playing and currentVideo is set. This is what lets onNext dereference all of them.
     */
    private boolean isPlayingVideo(Long a) throws Exception {

        return mRootView != null &&
                mRootView.getVideoPlayer() != null &&
                mRootView.getVideoPlayer().isPlaying() && currentVideo != null;
    }

    // records the play position locally and remotely at a fixed interval while the video plays
    public void startWatchTimer() {
        // Cancelling first keeps a single interval running when playback is started again.
        cancelWatchTimer();
        // The first tick fires at once, then one every getWatchRecord() seconds.
        // Observable.interval emits on RxJava's computation scheduler by default, so onNext and
        // the local insert run there.
        Observable.interval(0, mUserManageObserver.getStatisConfig().getWatchRecord(), TimeUnit.SECONDS)
                .filter(this::isPlayingVideo)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Timber.e("定时器%s", aLong);
                        // The player position is narrowed to int before it goes into the history
                        // record.
                        int currentPosition = (int) mRootView.getVideoPlayer().getcurrentPlayPosition();
                        VideoHistory history = new VideoHistory(currentVideo, 1, currentPosition);
                        // The same record is written locally first, then sent to the server, and
                        // then progress is reported as a separate request.
                        saveHistoryLocal(history);
                        saveHistoryRemote(history);
                        reportPlayProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in a tick ends the timer rather than retrying.
                        cancelWatchTimer();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Inserts synchronously on the calling thread, which is the computation thread when called
     * from the timer.
     */
    private void saveHistoryLocal(@NonNull VideoHistory history) {
        database.getVideoHistoryDao()
                .insert(history);
    }

    private void saveHistoryRemote(@NonNull VideoHistory history) {
        // Remote history is sent only for logged-in users with a network connection. The returned
        // count is ignored, and errors go to mErrorHandler.
        if (mUserManageObserver.isLogin() && NetworkUtils.isConnected()) {

            mModel.fetchCount(history.videoInfoId, history.objId, history.videoLength, history.contentSource, history.viewDeptId)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                        @Override
                        public void onNext(Integer t) {

                        }
                    });
        }
    }

    /**
     * A no-op when no timer exists or it is already disposed, so repeated calls are harmless.
     */
    private void cancelWatchTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            Timber.e("定时器取消");
            timerDisposable.dispose();
        }
    }

    /**
     * Does nothing without a current video and sends guests to login. collect=true adds a
     * collection with type "4" and stores the new id. collect=false deletes using the collectionId
     * from checkCollection or an earlier add.
     */
    public void toggleCollect(boolean collect) {
        if (currentVideo == null) return;
        if (!mUserManageObserver.isLogin()) {
            RouteNavigator.toLogin();
            return;
        }

        if (collect) {
            mModel.getCollection(currentVideo.getVideoInfoId(), "4", currentVideo.getId(), article.getDeptId())
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Collection>(mErrorHandler) {

                        @Override
                        public void onNext(Collection xionBaseResponse) {
                            mRootView.showMessage("收藏成功！");
                            collectionId = xionBaseResponse.getId();
                            mRootView.setCollection(false);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A "请先登录" error goes to login; other errors show a failure message.
                            // Both reset the state to not collected.
                            if ("请先登录".equals(t.getMessage())) {
                                RouteNavigator.toLogin();
                            } else
                                mRootView.showMessage("收藏失败！");
                            mRootView.setCollection(true);
                        }
                    });
        } else {
            mModel.batchDelete(collectionId)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {

                        @Override
                        public void onNext(BaseResponse<Integer> xionBaseResponse) {
                            // The state is first shown as collected. Only a response with code 0
                            // and success flips it to not collected and clears collectionId, so a
                            // failed delete leaves it shown as collected.
                            mRootView.setCollection(false);
                            if (xionBaseResponse.getCode() == 0 && xionBaseResponse.isSuccess()) {
                                mRootView.showMessage("取消收藏成功！");
                                collectionId = "";
                                mRootView.setCollection(true);
                            } else if ("请先登录".equals(xionBaseResponse.getMessage())) {
                                RouteNavigator.toLogin();
                            } else {
                                mRootView.showMessage("取消收藏失败！");
                            }
                        }
                    });
        }
    }

    /**
     * Set by loadDrama, with a fixed fallback when empty, and passed to playRelate when a related
     * video is tapped.
     */
    private String platformId;

    /**
     * 3 while a drama series is loaded and 4 for a single video. shareVideo uses the H5 base URL
     * only for 3.
     */
    private int sourceType = 0;

    /**
     * Last series loaded; loadDrama counts a type "3" visit only when the series id changes.
     */
    private String dramaSeriesId;
    /**
     * Server id of the current collection, needed to delete it. It is cleared to an empty string
     * after a delete and to null in onDestroy.
     */
    private String collectionId;

    /**
     * Counts a type "4" visit before fetching the video. On arrival, currentVideo is set before
     * loadLocalNews installs the cards, because loadData finishes any card empty while
     * currentVideo is null. Sharing, collection check, watch timer and view update follow.
     */
    public void playVideoById(String id, String dept) {
        sourceType = 4;
        addVisitCount("4", id, DeviceConfig.getDeviceId(mRootView.getActivity()));
        mModel.getVodVideo(id, dept)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<VodVideo>(mErrorHandler) {

                    @Override
                    public void onNext(VodVideo xionBaseResponse) {
                        currentVideo = (xionBaseResponse);
                        shareVideo(id);
                        playDrama(currentVideo);
                        loadLocalNews();
                        checkCollection(xionBaseResponse.getId(), xionBaseResponse.getVideoInfoId());
                        startWatchTimer();
                        mRootView.setVideo(currentVideo);
                    }
                });
    }

    private void playDrama(@NonNull VodVideo video) {
        mRootView.onPlayDrama(video);
    }

    /**
     * Uses the submitFeedback response's success flag as the play right, and any error counts as
     * no right.
     */
    public void checkPlayRight(@NonNull VodVideo article) {
        mModel.submitFeedback(article.getId(), article.getDeptId(), article.getPlatformId())
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse xionBaseResponse) {
                        mRootView.setPlayRight(xionBaseResponse.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.setPlayRight(false);
                    }
                });
    }

    /**
     * Switches to another episode. It resets the selection in the card with id "片段", marks the
     * matching cell in "整集", tells the view, updates the presentation text, and reloads the
     * comment, "片段" and "相关" cards for the new currentVideo.
     */
    public void playVideo(VodVideo article) {
        currentVideo = article;
        sourceType = 4;
        shareVideo(article.getId());
        playDrama(currentVideo);
        checkCollection(currentVideo.getId(), currentVideo.getVideoInfoId());
        startWatchTimer();
        mRootView.setVideo(currentVideo);
        String selectedId = article.getId();

        // If either card is missing, the null access throws inside this try and is caught, so the
        // view update and reloads below still run.
        try {
            Card part = dataManager.getCardById("片段");
            for (com.tmall.wireless.tangram.structure.BaseCell cell : part.getCells()) {
                cell.extras.put("selection", false);
            }
            part.notifyDataChange();

            Card episode = dataManager.getCardById("整集");
            for (com.tmall.wireless.tangram.structure.BaseCell cell : episode.getCells()) {
                cell.extras.put("selection", false);
                if (cell.extras.has("data")) {
                    VodVideo video = (VodVideo) cell.extras.get("data");
                    if (video != null && TextUtils.equals(article.getId(), (video.getId()))) {
                        cell.extras.put("selection", true);
                        selectedId = article.getId();
                    }
                }
            }
            episode.notifyDataChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first argument 0 tells the view the selection is in the episode list; selectPart
        // passes 1 for clips. selectedId equals the article id either way.
        mRootView.notifyDataChange(0, selectedId);
        updatePresentation(article.getName(), article.getContent());
        onRefresh();
        clearDramaSelection();
        clearRelateSelection();
    }

    /**
     * Reloads the card with id "片段" so its clips are fetched again for the new currentVideo.
     */
    private void clearDramaSelection() {
        Card drama = dataManager.getCardById("片段");
        CardLoadSupport sectionController = dataManager.getService(CardLoadSupport.class);
        if (drama != null && sectionController != null) {
            drama.loading = false;
            drama.loaded = false;
            sectionController.doLoad(drama);
        }
    }

    /**
     * Reloads the card with id "相关" so related videos are fetched again for the new currentVideo.
     */
    private void clearRelateSelection() {
        Card drama = dataManager.getCardById("相关");
        CardLoadSupport sectionController = dataManager.getService(CardLoadSupport.class);
        if (drama != null && sectionController != null) {
            drama.loading = false;
            drama.loaded = false;
            sectionController.doLoad(drama);
        }
    }

    private void playPart(@NonNull PartVideo article) {
        mRootView.onPlayPart(article);
    }

    /**
     * currentVideo is set before loadDrama, so loadDrama's null check keeps this video instead of
     * picking the series' first episode.
     */
    public void playRelate(VodVideo article, String platformId) {
        currentVideo = article;
        loadDrama(article.getDramaSeriesId(), article.getPlatformId(), platformId);
    }

    /**
     * Marks the tapped clip by videoId in the card with id "片段" and clears every episode
     * selection. It tells the view with index 1, plays the clip, and shows its title with an empty
     * description. currentVideo is not changed.
     */
    public void selectPart(PartVideo article) {
        String selectedId = article.getVideoId();

        try {
            Card episode = dataManager.getCardById("整集");
            for (com.tmall.wireless.tangram.structure.BaseCell cell : episode.getCells()) {
                cell.extras.put("selection", false);
            }
            episode.notifyDataChange();

            Card part = dataManager.getCardById("片段");
            for (com.tmall.wireless.tangram.structure.BaseCell cell : part.getCells()) {
                cell.extras.put("selection", false);
                if (cell.extras.has("data")) {
                    PartVideo video = (PartVideo) cell.extras.get("data");
                    if (video != null && TextUtils.equals(article.getVideoId(), (video.getVideoId()))) {
                        cell.extras.put("selection", true);
                        selectedId = article.getVideoId();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRootView.notifyDataChange(1, selectedId);
        playPart(article);

        updatePresentation(article.getTitle(), "");
    }

    /**
     * Does nothing when the presentation card is missing or has no cells. Otherwise it replaces
     * the first cell's data with a new Presentation and redraws the card.
     */
    private void updatePresentation(String title, String description) {
        Card vod = dataManager.getCardById("presentation");
        if (vod == null) return;
        try {

            if (vod.getCells() == null || vod.getCells().size() <= 0) return;
            DramaData.Presentation presentation = new DramaData.Presentation();
            presentation.description = description;
            presentation.title = title;


            vod.getCells().get(0).extras.put("data", presentation);

            vod.notifyDataChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the engine's cards with the layout from the bundled asset. A missing asset or bad
     * JSON is printed, and the current layout stays.
     */
    private void loadLocalNews() {
        String dataString = "NewsVideo3.json";
        try {
            String data = ResourceUtils.readAssets2String(dataString);
            JSONArray datalist = new JSONArray(data);

            dataManager.setData(datalist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The second parameter s is not read. A blank platformId is replaced by a fixed id, and
     * sourceType becomes 3 before the view and share URL use it. The first page of the series is
     * requested with "ID_EMPTY" as both platform and department.
     */
    public void loadDrama(String dramaSeriesId, String s, String platformId) {
        this.platformId = TextUtils.isEmpty(platformId) ? "0a509685ba1a11e884e55cf3fc49331c" : platformId;
        if (dramaSeriesId != null && !TextUtils.equals(dramaSeriesId, this.dramaSeriesId))
            addVisitCount("3", dramaSeriesId, DeviceConfig.getDeviceId(mRootView.getActivity()));
        this.dramaSeriesId = dramaSeriesId;
        sourceType = 3;
        mRootView.setDataSource(sourceType, this.dramaSeriesId);
        // An empty or null result is filtered out, so onNext never runs: nothing plays and no
        // error reaches the view.
        mModel.listVodVideos(this.dramaSeriesId, 1, pageSize, "ID_EMPTY", "ID_EMPTY")
                .filter(totalRows -> totalRows != null && totalRows.getRows() != null && totalRows.getRows().size() > 0)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VodVideo>>(mErrorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(TotalRows<VodVideo> datalist) {
                        // without a chosen episode, the first one of the series is played
                        if (currentVideo == null) {
                            currentVideo = datalist.getRows().get(0);
                            addVisitCount("4", currentVideo.getId(), DeviceConfig.getDeviceId(mRootView.getActivity()));
                        }
                        // sourceType is 3 here, so the shared link is the H5 base URL followed by
                        // the series id rather than the episode id.
                        shareVideo(dramaSeriesId);
                        playDrama(currentVideo);
                        loadLocalNews();
                        checkCollection(currentVideo.getId(), currentVideo.getVideoInfoId());
                        startWatchTimer();
                        mRootView.setVideo(currentVideo);
                    }
                });
    }

    /**
     * Builds the share link from the given id: with sourceType 3 it is the H5 base URL plus id,
     * and otherwise the API base URL plus id. It does nothing without a current video.
     */
    private void shareVideo(String id) {
        if (currentVideo == null) return;
        String shareUrl = ApiUrls.getApiBaseUrl() +  id;
        if (sourceType == 3) {
            shareUrl = ApiUrls.getH5BaseUrl() + id;
        }
        shareObserver.setShareData(shareUrl, currentVideo.getName(), currentVideo.getListPic1(), currentVideo.getSummary());
    }

    /**
     * Sends the player's duration and position for currentVideo. Both the player and currentVideo
     * must be present; from the timer, the isPlayingVideo filter ensures that.
     */
    public void reportPlayProgress() {
        mModel.saveWatchProgress(currentVideo.getId(), currentVideo.getTitle(), mRootView.getVideoPlayer().getDuration(), mRootView.getVideoPlayer().getcurrentPlayPosition(), currentVideo.getDeptId(), currentVideo.getPlatformId())
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        Timber.e(t);
                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        Timber.d(o.toString());
                    }


                });
    }

    /**
     * Engine callback for each card with a load key. Unknown keys and calls made before a video is
     * chosen finish at once with no cells.
     */
    @Override
    public void loadData(Card s, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback myPtr) {
        if (currentVideo == null) {
            myPtr.finish();
            return;
        }
        Timber.e("loadData:" + s.load);
        // the card's load key selects its data source
        switch (s.load) {
            case "getComment":
                loadInto(getCommentObservable(0, ""), s, myPtr);
                break;
            case "getHotComment":
                loadInto(getHotCommentObservable(), s, myPtr);
                break;
            case "AdList":
                loadInto(getAdObservable(), s, myPtr);
                break;
            case "相关":
                loadInto(getRelateObservable(), s, myPtr);
                break;
            case "整集":
                loadInto(getDramaObservable(), s, myPtr);
                break;
            case "片段":
                loadInto(getPartListObservable(), s, myPtr);
                break;

            case "介绍":
                loadInto(getPresentationObservable(), s, myPtr);
                break;

            case "getSubscriber":
                loadInto(getSubscriberObservable(), s, myPtr);
                break;

            default:
                myPtr.finish();
                break;
        }
    }

    /**
     * On success it replaces the card's cells, finishes the loader and redraws the card. On error
     * the stack trace is printed and the callback is not finished.
     */
    private void loadInto(Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> observable, Card s, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback myPtr) {
        observable.compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> list) {
                        s.setCells(list);
                        myPtr.finish();
                        s.notifyDataChange();
                    }
                });
    }

    /**
     * Guests are sent to login before any request. A posted comment shows a message and the earned
     * points, then reloads both comment cards through onRefresh. A "用户未登录" error also goes to
     * login.
     */
    public void submitComment(String articleId, String articleType, String commentText, int parent, String placeId) {
        if (!mUserManageObserver.isLogin()) {
            RouteNavigator.toLogin();
            return;
        }
        mModel.postComment(articleId, articleType, commentText, parent, placeId)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<addComment>(mErrorHandler) {
                    @Override
                    public void onNext(addComment c) {
                        mRootView.showMessage("评论成功");
                        mRootView.showTips(c.integral);
                        onRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if ("用户未登录".equals(t.getMessage())) {
                            RouteNavigator.toLogin();
                        }
                    }
                });
    }

    /**
     * Removes the card with id "CommentView" from the engine when present; after that, onRefresh
     * no longer finds it to reload.
     */
    public void removeCommentCard() {
        Card commentSection = dataManager.getCardById("CommentView");

        if (commentSection != null) {
            dataManager.removeData(commentSection);
        }
    }
}
