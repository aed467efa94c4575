/*
 * Shows a paged comment list for an article, with a comment bar for writing new comments. Dagger
 * injects the presenter, adapter, article and user observer, and ButterKnife binds the three
 * views. initData wires the views, has the presenter bind its touch listener and load the first
 * page, and keeps the adapter's current user in step with the user observer. Refresh, load-more,
 * the collection toggle and saving a comment from the bar all go to the presenter. The presenter
 * answers through showLoading, hideLoading, loadMoreFail, cleanDialogComment and showTips.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.CommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.umeng.socialize.UMShareAPI;

import app.common.helper.EmptyViewHelper;
import app.di.component.DaggerCommentComponent;
import app.di.TangramEngineProvider;
import app.contract.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import common.util.ErrorToastUtils;

public class CommentFragment extends BaseFragment<CommentPresenter> implements CommentContract.View2, CommentBar.CommentBarListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A single instance serves as the RecyclerView adapter, the holder of the empty view and the
     * source of load-more callbacks.
     */
    @Inject
    public CommentRoomAdapter mCommentRoomAdapter;
    /**
     * This article comes from injection, not from the arguments. SaveComment uses its objType and
     * objId, while getItemsBean reads the parcelled article from the arguments.
     */
    @Inject
    public Article baseNews;
    public int mCurrentCounter = 0;
    /**
     * The three view fields are assigned by CommentFragment_ViewBinding and set back to null on
     * unbind. They must stay non-private, because that class writes them directly.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mCommentBar)
    public CommentBar mCommentBar;
    /**
     * Gives the adapter the user at start-up and reports later user changes through the listener
     * registered in initData.
     */
    @Inject
    public UserManageObserver mUserManageObserver;

    private int mTotal = 0;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created in initData, then dismissed and cleared in onDestroy.
     */
    public TipsUtil mTipsUtil;

    public static CommentFragment newInstance(Article article) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        // The "BaseNews" key must match the one read in getItemsBean.
        bundle.putParcelable("BaseNews", article);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject fills every @Inject field and mPresenter. It must run before initData, which uses
        // the adapter, the observer and the presenter.
        DaggerCommentComponent
                .builder()
                .setComponent(appComponent)
                .setPresenterModule(this)
                .setActivityModule(new TangramEngineProvider(mContext))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTipsUtil = new TipsUtil(mContext);
        mCommentBar.setListener(this);
        mCommentBar.setCollectionVisibility(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mCommentRoomAdapter);
        // The empty view is attached after the adapter is set on the list. It is shown while the
        // adapter holds no comments.
        EmptyViewHelper.showEmptyView("聊天室还没有人发言，快来抢沙发吧", mContext, mRecyclerView, mCommentRoomAdapter);
        // Passing the RecyclerView lets the adapter detect when the end of the list is reached and
        // call onLoadMoreRequested.
        mCommentRoomAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mPresenter.bindTouchListener();
        // The first page is requested only after the adapter, empty view and load-more listener
        // are in place, so results land in a fully wired list.
        mPresenter.loadComments(true);
        ErrorToastUtils.e("mCommentRoomAdapter");
        // The current user is set before the listener is registered, so the adapter has a user
        // even if no change ever fires. Each later change replaces it.
        mCommentRoomAdapter.setCurrentUser(mUserManageObserver.getUser());
        mUserManageObserver.addListener(new UserManageObserver.UserChangeListener() {
            @Override
            public void onChange(User user) {
                mCommentRoomAdapter.setCurrentUser(user);
                ErrorToastUtils.e("mCommentRoomAdapter");
            }
        });
    }

    @Override
    public void Collection(boolean isCollection) {
        // The boolean from the comment bar is passed on unchanged as the presenter's initTangram
        // argument.
        mPresenter.initTangram(isCollection);
    }

    @Override
    public void Comment() {

    }

    /**
     * 保存评论
     */
    @Override
    public void SaveComment(int commentType, String parentId, String text) {
        // Nothing is submitted when text is null; commentType and parentId are not used.
        if (text != null) {
            // objType becomes a string by concatenation, so 3 is sent as "3". 0 and "" are always
            // sent as the last two arguments.
            mPresenter.submitComment(baseNews.objType + "", text, baseNews.objId, 0, "");
        }
    }

    /**
     * 获取Item Bean
     */
    @Override
    public Article getItemsBean() {
        // Returns null when there are no arguments or nothing is stored under "BaseNews".
        Article items = null;
        if (getArguments() != null) {
            items = getArguments().getParcelable("BaseNews");
        }
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }


    @Override
    public void loadMoreFail() {
        // Switches the adapter's load-more footer to its failed state, so paging does not stay
        // stuck on loading.
        mCommentRoomAdapter.loadMoreFail();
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
    public void killMyself() {
    }

    /**
     * 清空评论栏输入内容
     */
    @Override
    public void cleanDialogComment() {
        // Clears the text in the comment bar's input field.
        mCommentBar.ClearEditText();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 提示积分
     */
    @Override
    public void showTips(String message) {
        mTipsUtil.setIcon(R.drawable.ic_tips_star);
        // The points text from the presenter follows a fixed prefix. For example, "5" gives
        // "评论成功，积分 5".
        mTipsUtil.setMessage("评论成功，积分 " + message);
        mTipsUtil.show();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        // mTipsUtil is null when initData never ran, so it is checked before being dismissed.
        if (mTipsUtil != null) {
            mTipsUtil.dismiss();
        }
        mTipsUtil = null;
        super.onDestroy();
        // The UMShareAPI instance for this context is released only while mContext is still set.
        if (mContext != null) {
            UMShareAPI.get(mContext).release();
        }
    }
}
