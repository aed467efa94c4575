/*
 * Shows one broadcast's summary in a two-part nested scroll: an author header above a WebView of
 * the broadcast's HTML content, with a Tangram-driven list below. The Broadcast and Article come
 * in through the fragment arguments, and the presenter fills in the author's department through
 * setSubscribe. It pages related articles into a bottom-sheet adapter through setRelateAdapterData
 * and loadMoreFaiRelate. initData must run first, because it builds the header, WebView, list and
 * dialog that the callbacks, refresh and setView then use. The list's card layout always comes
 * from the same bundled JSON asset, whether on first load, on refresh or on a rebuild.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoSummaryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.ArticleVideoAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.AuthorView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.jess.arms.base.BaseFragment;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopWebView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.di.component.DaggerNewsVideoSummaryComponent;
import app.di.TangramEngineProvider;
import app.contract.BroadcastRelateContract;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class NewsVideoSummaryFragment extends BaseFragment<NewsVideoSummaryPresenter> implements BroadcastRelateContract.View2, QMUIPullRefreshLayout.OnPullListener {

    @BindView(R.id.mCoordinatorLayout)
    public QMUIContinuousNestedScrollLayout mCoordinatorLayout;

    /**
     * Both views are created in initCoordinatorLayout and reused by setView; onDestroy destroys
     * the WebView and nulls it.
     */
    private QMUIContinuousNestedTopWebView mTopWebView;
    private QMUIContinuousNestedTopDelegateLayout mTopDelegateLayout;
    /**
     * Replaced several times: a plain RecyclerView in onAttach, then a nested-scroll bottom list
     * in initCoordinatorLayout and again in setView.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created in initCoordinatorLayout, so setAuthor and setSubscribe need that method to have
     * run.
     */
    public AuthorView mAuthorView;

    @Inject
    public TangramEngine mEngine;

    @Inject
    public TangramBuilder.InnerBuilder builder;

    public Broadcast mBroadcast;
    public Article mItemsBean;

    @Inject
    public Gson mGson;
    private ArticleVideoAdapter mRelateAdapter;
    private BottomSheetDialog mRelateBottomSheetDialog;
    /**
     * Last related page requested, starting at 1; loadNextRelatePage pre-increments it, so the
     * first load-more asks for page 2.
     */
    private int mRelatePageNumber = 1;
    /**
     * Number of related items held by the adapter after the last accepted page, compared with the
     * server total to detect the end.
     */
    private int mRelateCurrentCounter;

    /**
     * Advances the page counter before the request, so loadMoreFaiRelate can roll it back if the
     * load fails.
     */
    private void loadNextRelatePage() {
        mPresenter.loadRelatePage(++mRelatePageNumber);
    }

    /**
     * Undoes the increment from loadNextRelatePage, so a retry asks for the same page: a failed
     * page 2 sets the counter back to 1, and the next load-more requests 2 again.
     */
    @Override
    public void loadMoreFaiRelate() {
        mRelatePageNumber--;
        mRelateAdapter.loadMoreFail();
    }

    @SensorsDataInstrumented
    private void closeRelateDialog(View view) {
        mRelateBottomSheetDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The argument keys "Broadcast" and "itemsBean" must match the ones onCreate reads back.
     */
    public static NewsVideoSummaryFragment newInstance(Broadcast broadcast, Article itemsBean) {
        NewsVideoSummaryFragment fragment = new NewsVideoSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable("Broadcast",broadcast);
        args.putParcelable("itemsBean",itemsBean);
        fragment.setArguments(args);
        return fragment;
    }
    private void setAuthor() {
        mAuthorView.setAuthor(mItemsBean);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);

        com.jess.arms.utils.ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);

        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Copies the subscription's id, name, picture and description onto the article, then redraws
     * the author header from it. The description uses the content when it is non-empty and
     * otherwise falls back to the description field.
     */
    @Override
    public void setSubscribe(Subscribe subscribe) {
        mItemsBean.setDeptId(subscribe.getId());
        mItemsBean.setDeptName(subscribe.getName());
        mItemsBean.setDeptDesc(TextUtils.isEmpty(subscribe.getContent()) ? subscribe.getDescription() : subscribe.getContent());
        mItemsBean.setDeptPic(subscribe.getPic());
        setAuthor();
    }

    /**
     * Dagger injects mEngine, builder and mGson here; the Tangram engine is built from this
     * fragment's context.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNewsVideoSummaryComponent
                .builder()
                .setAppComponent(appComponent)
                .setTangramEngineProvider(new TangramEngineProvider(mContext))
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_video_summary, container, false);
    }

    @Override
    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    @Override
    public void onMoveRefreshView(int distance) {

    }

    @Override
    public void onMoveTarget(int offset) {

    }

    /**
     * With no arguments both models stay null, and initData and initCoordinatorLayout then fail
     * when they dereference mBroadcast.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBroadcast = getArguments().getParcelable("Broadcast");
            mItemsBean = getArguments().getParcelable("itemsBean");
        }

    }

    @Override
    public Article getItemsBean() {
        return mItemsBean;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Creates a placeholder list so getRecyclerView returns a view before initData runs.
     * initCoordinatorLayout later swaps in the nested-scroll list, so any reference taken earlier
     * points at the discarded view.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRecyclerView = new RecyclerView(mContext);
    }

    /**
     * Builds the top area (author header over the WebView) and the bottom area (nested-scroll
     * RecyclerView) inside the coordinator layout, each with its QMUI behavior so scrolling passes
     * between them. It then sets up the WebView and loads the broadcast HTML.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initCoordinatorLayout() {

        mAuthorView = new AuthorView(mContext);
        mTopWebView = new QMUIContinuousNestedTopWebView(mContext);
        mTopDelegateLayout = new QMUIContinuousNestedTopDelegateLayout(mContext);
        mTopDelegateLayout.setHeaderView(mAuthorView);
        mTopDelegateLayout.setDelegateView(mTopWebView);
        CoordinatorLayout.LayoutParams topParam = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        topParam.setBehavior(new QMUIContinuousNestedTopAreaBehavior(mContext));
        mCoordinatorLayout.setTopAreaView(mTopDelegateLayout, topParam);

        // This replaces the placeholder from onAttach, and it is the list that initData then binds
        // to the Tangram engine.
        mRecyclerView = new QMUIContinuousNestedBottomRecyclerView(mContext);
        CoordinatorLayout.LayoutParams bottomParam = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomParam.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        mCoordinatorLayout.setBottomAreaView(mRecyclerView, bottomParam);

        // 初始化 WebView
        mTopWebView.setVerticalScrollBarEnabled(false);
        mTopWebView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = mTopWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mTopWebView.setWebViewClient(new com.qmuiteam.qmui.widget.webview.QMUIWebViewClient(false, false) {
            // Cancels the load on any certificate error instead of proceeding, so such a page is
            // not shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Loads every clicked link in this same WebView and reports the load to the analytics
            // helper; returning true tells the WebView the navigation has already been handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view,url);
                return true;
            }
        });
        // The bundled template has a "{@html@}" placeholder that is replaced with the broadcast
        // content; empty or null content becomes a single space.
        String html = ResourceUtils.readAssets2String("editor3.html").replace("{@html@}", TextUtils.isEmpty(getBroadcast().getContent()) ? " " : getBroadcast().getContent());
        mTopWebView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mTopWebView,"", html, "text/html", "utf-8", null);
    }

    /**
     * The order matters: the subscription request is sent first, the views are built next, and
     * then the engine binds to the new bottom list and gets its load and click supports before its
     * card data is set. The related-articles dialog is set up last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadSubscribe(mBroadcast.getDeptId());
        initCoordinatorLayout();
        mEngine.bindView(mRecyclerView);
        // Forwards each scroll to the engine so its card-load support can react as the list moves.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mEngine.onScrolled();
            }
        });

        mEngine.addCardLoadSupport(new CardLoadSupport(mPresenter));
        mEngine.addSimpleClickSupport(new SampleClickSupport());
        String json = ResourceUtils.readAssets2String("直播活动简介相关.json");
        // A malformed asset is only logged, and the list is left without cards.
        try {
            JSONArray rawData = new JSONArray(json);
            mEngine.setData(rawData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setUpRelateBottomSheetDialog();
    }

    /**
     * Uses the item count from the previous page to decide whether the end is reached. With a
     * total of 25 and 10 items held, page 2 brings the count to 20 and page 3 to 25, both
     * completing normally. A later call sees 25 >= 25, ends load-more and discards its result.
     * With a total of 0, the first call ends at once and sets no data.
     */
    @Override
    public void setRelateAdapterData(List<Article> result, int totalCount, int pageNo) {
        if (mRelateCurrentCounter >= totalCount) {
            mRelateAdapter.loadMoreEnd();
        } else {
            if (pageNo == 1) {
                mRelateAdapter.setNewData(result);
            } else {
                mRelateAdapter.addData(result);
            }
            mRelateCurrentCounter = mRelateAdapter.getData().size();
            mRelateAdapter.loadMoreComplete();
        }
    }

    /**
     * A pull refresh only rebuilds the cards from the same bundled JSON; it sends no request to
     * the presenter.
     */
    @Override
    public void onRefresh() {
        String json = ResourceUtils.readAssets2String("直播活动简介相关.json");
        try {
            JSONArray rawData = new JSONArray(json);
            mEngine.setData(rawData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The WebView is removed from the layout before it is destroyed, and the engine is destroyed
     * before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        if (mTopWebView != null) {
            if (mCoordinatorLayout != null) {
                mCoordinatorLayout.removeView(mTopWebView);
            }
            mTopWebView.destroy();
            mTopWebView = null;
        }
        if (null != mEngine) {
            mEngine.destroy();
        }
        builder = null;
        mEngine = null;
        super.onDestroy();

    }

    /**
     * Runs only once, because later calls return early. Until it has run, mRelateAdapter is null,
     * so the related-page callbacks rely on initData having called it.
     */
    private void setUpRelateBottomSheetDialog() {
        if (mRelateBottomSheetDialog != null) {
            return;
        }
        mRelateAdapter = new ArticleVideoAdapter();
        mRelateBottomSheetDialog = new BottomSheetDialog(mContext, R.style.Theme_MaterialComponents_BottomSheetDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.drama_dialog_bottom_sheet, null);
        mRelateBottomSheetDialog.setContentView(view);
        // Makes the sheet's own container transparent so that only the inflated layout's
        // background shows.
        mRelateBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.list_view);
        AppCompatTextView mTitle = (AppCompatTextView) view.findViewById(R.id.mTitle);
        mTitle.setText("相关推荐");
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setAdapter(mRelateAdapter);
        // Item clicks in the related list are registered but do nothing.
        mRelateAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });
        mRelateAdapter.setOnLoadMoreListener(this::loadNextRelatePage, listView);
        view.findViewById(R.id.mClose).setOnClickListener(v -> {
            closeRelateDialog(v);
        });
    }

    /**
     * Rebuilds both scroll areas. It detaches the header and WebView from the delegate layout and
     * removes both areas from the coordinator, then reattaches them. It creates a new bottom list,
     * rebinds the engine to it and reloads the card JSON. It relies on initCoordinatorLayout
     * having created the delegate layout and WebView.
     */
    public void setView() {
        mTopDelegateLayout.removeView(mAuthorView);
        mTopDelegateLayout.removeView(mTopWebView);
        mCoordinatorLayout.removeView(mTopDelegateLayout);
        mCoordinatorLayout.removeView(mRecyclerView);
        mTopDelegateLayout.setHeaderView(mAuthorView);
        mTopDelegateLayout.setDelegateView(mTopWebView);
        CoordinatorLayout.LayoutParams topParam = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        topParam.setBehavior(new QMUIContinuousNestedTopAreaBehavior(mContext));
        mCoordinatorLayout.setTopAreaView(mTopDelegateLayout, topParam);

        // A new list is created instead of reusing the removed one, so the scroll listener and the
        // engine binding are set up again below.
        mRecyclerView = new QMUIContinuousNestedBottomRecyclerView(mContext);
        CoordinatorLayout.LayoutParams bottomParam = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomParam.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        mCoordinatorLayout.setBottomAreaView(mRecyclerView, bottomParam);
        mEngine.bindView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mEngine.onScrolled();
            }
        });

        String json = ResourceUtils.readAssets2String("直播活动简介相关.json");
        try {
            JSONArray rawData = new JSONArray(json);
            mEngine.setData(rawData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
