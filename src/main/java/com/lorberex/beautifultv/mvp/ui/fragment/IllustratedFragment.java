/*
 * Shows a paged list of one kind of uploaded item, with the kind taken from the "type" argument:
 * type 1 runs the image-text path and any other value the video path. onCreate reads the type
 * before initData uses it to set the adapter mode and empty view and to start the first load.
 * Refresh and load-more ask the presenter for pages through the shared pageNum counter. A tap
 * opens the detail screen only when the item's status fields allow it; otherwise it shows a
 * message.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;
import com.lorberex.beautifultv.mvp.presenter.IllustratedPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.EmptyViewHelper;
import app.databinding.FragmentIllustratedBinding;
import app.di.component.IllustratedComponent;
import app.di.TangramEngineProvider;
import app.contract.UploadArticleContract;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

public class IllustratedFragment extends BaseFragment<FragmentIllustratedBinding, IllustratedPresenter>
        implements UploadArticleContract.View2, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Current page index. Refresh resets it to 1 and load-more raises it before each request.
     */
    public int pageNum = 1;
    /**
     * Item kind from the arguments, 0 if the key is missing. It is only compared with 1, so any
     * other value follows the video path.
     */
    public int mType;

    @Inject
    public UploadArticleAdapter mUploadArticleAdapter;

    /**
     * The type is passed through arguments so that it is restored with the fragment and read again
     * in onCreate.
     */
    public static IllustratedFragment newInstance(int type) {
        IllustratedFragment fragment = new IllustratedFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_illustrated;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter mode must be set before the adapter is attached so rows are built for the
        // right kind.
        mUploadArticleAdapter.setMode(mType);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mUploadArticleAdapter);
        // The empty-view label depends on the type: one label for 1 and another for every other
        // value.
        EmptyViewHelper.showEmptyView(mType == 1 ? "图文":"视频", mContext, mBinding.recyclerView, mUploadArticleAdapter);
        mUploadArticleAdapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        mUploadArticleAdapter.setOnItemClickListener(this);
        // The first page loads through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void showLoading() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either of two result codes from AppConstants reloads the list from page 1. Any other
        // result leaves the list as it is.
        if (resultCode == AppConstants.CODE_303 || resultCode == AppConstants.CODE_304) {
            onRefresh();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 0);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the dependency component with this fragment as the view. inject fills mPresenter
        // and mUploadArticleAdapter, which initData needs.
        IllustratedComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .setModule(new TangramEngineProvider(mContext))
                .build()
                .injectIllustratedFragment(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: after page 1 the next request is for page 2. The counter is not stepped
        // back here if the request fails.
        mPresenter.loadArticles(++pageNum, mType);
    }

    @Override
    public void onRefresh() {
        // Resetting pageNum keeps the next load-more at page 2 after a refresh.
        pageNum = 1;
        mPresenter.loadArticles(1, mType);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final UploadArticle article = mUploadArticleAdapter.getItem(position);
        // Image-text items go straight to the review check. Video items must first pass the
        // contentStatus check.
        if (mType == 1) {
            clickItem(article);

        } else {
            // Only status 1 goes on to the review check. Statuses 0 and 3 show a message, and any
            // other value does nothing.
            switch (article.contentStatus) {
                case 0:
                    showMessage("转码中，不能观看");
                    break;

                case 3:
                    showMessage("转码失败，不能观看");
                    break;

                case 1:
                    clickItem(article);
                    break;
            }
        }
    }


    /**
     * 浏览
     */
    private void browseArticle(UploadArticle uploadArticle){
        Article article = new Article();
        // The upload id is used for both the object id and the id of the Article passed to the
        // detail route.
        article.setObjId(uploadArticle.id);
        article.setId(uploadArticle.id);
        // The content type maps the list type to 1 for image-text (mType 1) and 2 for every other
        // type.
        article.setContentType(mType != 1 ? 2 : 1);
        RouteNavigator.openNewsDetails(article);
    }

    private void clickItem(final UploadArticle article) {
        // Only auditOpinion 3 opens the item. Values 0, 1, 2 and 4 show a message, and other
        // values are ignored.
        switch (article.auditOpinion){
            case 0:
                showMessage("待审核，不能观看");
                break;
            case 1:
            case 2:
                showMessage("审核中，不能观看");
                break;
            case 3:
                //浏览
                browseArticle(article);
                break;

            case 4:
                showMessage("取消审核，不能观看");
                break;
        }
    }
}
